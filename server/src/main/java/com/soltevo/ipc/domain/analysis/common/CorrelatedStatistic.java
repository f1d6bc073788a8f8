package com.soltevo.ipc.domain.analysis.common;

public class CorrelatedStatistic {
	/**
	 * Represents different type of statistic values accumulated from a series.
	 *
	 */
	public static enum CSType {
		timestamp,
		avgLatency,
		avgCpuBusy;
	}


}
