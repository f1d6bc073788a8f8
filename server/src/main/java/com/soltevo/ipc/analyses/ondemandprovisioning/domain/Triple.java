/*
 * Holds three public, mutable Double fields that the constructor assigns, each possibly null.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

public class Triple {
	
	public Double headroom;
	
	public Double utilization;
	
	public Double iops;
	
	public Triple( Double hd, Double util, Double io ) {
		headroom = hd;
		utilization = util;
		iops = io;
	}
}
