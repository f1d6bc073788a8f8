package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

import com.soltevo.ipc.analyses.dataMining.Utils;

/**
 * Holds a model curve, its CV and service time inputs, and the chosen optimal point; the arrays
 * are copied on every get and set.
 */
public class ModelBasedCurve {

	private double arrivalCV;

	private double serviceCV;

	private double serviceTime;

	private double[] latencyArray;

	private double[] utilizationArray;

	/**
	 * Stored by reference, unlike the arrays.
	 */
	private ModelBasedOptimalPoint optimalPoint;

	public void setArrivalCV(double value) {
		this.arrivalCV = value;
	}

	public void setServiceCV(double value) {
		this.serviceCV = value;
	}

	public void setServiceTime(double value) {
		this.serviceTime = value;
	}

	/**
	 * @return the arrivalCV
	 */
	public double getArrivalCV() {
		return arrivalCV;
	}

	/**
	 * @return the serviceCV
	 */
	public double getServiceCV() {
		return serviceCV;
	}

	/**
	 * @return the serviceTime
	 */
	public double getServiceTime() {
		return serviceTime;
	}

	/**
	 * @return the optimalPoint
	 */
	public ModelBasedOptimalPoint getOptimalPoint() {
		return optimalPoint;
	}

	/**
	 * @param optimalPoint
	 *            the optimalPoint to set
	 */
	public void setOptimalPoint(ModelBasedOptimalPoint optimalPoint) {
		this.optimalPoint = optimalPoint;
	}

	/**
	 * @return the latencyArray
	 */
	public double[] getLatencyArray() {
		return Utils.getCopyOf(latencyArray);
	}

	/**
	 * @param latencyArray
	 *            the latencyArray to set
	 */
	public void setLatencyArray(double[] latencyArray) {
		this.latencyArray = Utils.getCopyOf(latencyArray);
	}

	/**
	 * @return the utilizationArray
	 */
	public double[] getUtilizationArray() {
		return Utils.getCopyOf(utilizationArray);
	}

	/**
	 * @param utilizationArray
	 *            the utilizationArray to set
	 */
	public void setUtilizationArray(double[] utilizationArray) {
		this.utilizationArray = Utils.getCopyOf(utilizationArray);
	}
}
