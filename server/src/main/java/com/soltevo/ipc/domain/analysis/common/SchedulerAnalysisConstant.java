package com.soltevo.ipc.domain.analysis.common;

/**
 * Holds all constants which are equivalent to time as long values possible.
 *
 */
public enum SchedulerAnalysisConstant {

	/**
	 * Negative and zero sentinels stored where a time value is expected; they must never collide
	 * with real times.
	 */
	PENDING_ANALYSIS(-99), PENDING_HEADROOM_ANALYSIS(-98), RUNNING_ANALYSIS(0), COLLECTION_ERROR(-1);

	private int value;

	SchedulerAnalysisConstant(int value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

}
