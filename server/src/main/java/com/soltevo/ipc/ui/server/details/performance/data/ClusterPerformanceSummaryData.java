/*
 * Holds the summary of one performance metric: a total plus a highest and a lowest value, each set
 * to zero by the constructor with no way to change them afterwards.
 */
package com.soltevo.ipc.ui.server.details.performance.data;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang.math.NumberUtils;

@Immutable
public final class ClusterPerformanceSummaryData implements Serializable {

	private final Float total;

	private static final String HIGH_NAME = "";

	private final Float highValue;

	private static final String LOW_NAME = "";

	private final Float lowValue;

	public ClusterPerformanceSummaryData() {
		total = NumberUtils.FLOAT_ZERO;

		highValue = NumberUtils.FLOAT_ZERO;

		lowValue = NumberUtils.FLOAT_ZERO;
	}

	public Float getTotal() {
		return total;
	}

	/**
	 * Both name getters return an empty string for every instance.
	 */
	public String getHighName() {
		return "";
	}

	public Float getHighValue() {
		return highValue;
	}

	public String getLowName() {
		return "";
	}

	public Float getLowValue() {
		return lowValue;
	}

}
