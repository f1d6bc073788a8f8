/*
 * Holds a latency curve and its utilization values, with every getter and setter passing the array
 * through Utils.getCopyOf rather than keeping or returning the given reference.
 */
package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import com.soltevo.ipc.analyses.dataMining.Utils;

public class LatencyUtilization {

	private double[] latency;

	private double[] utilization;

	public double[] getLatency() {
		return Utils.getCopyOf(latency);
	}

	public void setLatency(double[] latency) {
		this.latency = Utils.getCopyOf(latency);
	}

	public double[] getUtilization() {
		return Utils.getCopyOf(utilization);
	}

	public void setUtilization(double[] utilization) {
		this.utilization = Utils.getCopyOf(utilization);
	}

}
