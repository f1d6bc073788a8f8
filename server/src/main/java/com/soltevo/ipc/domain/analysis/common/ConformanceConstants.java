/*
 * Non-instantiable holder of the QoS delay-center window size, window percentage and latency
 * threshold.
 */
package com.soltevo.ipc.domain.analysis.common;

public class ConformanceConstants {
	
	private ConformanceConstants(){
		
	}
	
	public static final int QOS_DELAY_CENTER_WINDOW_SIZE = 5;
	public static final float QOS_DELAY_CENTER_WINDOW_PERCENT = 60.000004F;
	
	public static final float QOS_DELAY_CENTER_LATENCY_THRESHOLD = 0.0F;
}
