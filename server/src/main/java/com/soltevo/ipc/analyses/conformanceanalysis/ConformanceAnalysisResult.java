package com.soltevo.ipc.analyses.conformanceanalysis;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.SingleStatThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.slo.conformance.api.ConformanceStatResult;

/**
 * Result of one conformance analysis run against a single threshold; adds the threshold, its
 * level, the policy and the source stats to the single-stat threshold result.
 */
public class ConformanceAnalysisResult extends SingleStatThresholdResult {

	// For each analysis execution store
	// (a) the threshold id (the threshold could be for any SLO level)
	private final long thresholdId;

	// (b) the seriousness level: warning or error
	private final Notification.Level thresholdLevel;

	// (c) the policy id
	private final long policyId;

	// keep a copy of the conformance stats used to compute the result
	private ConformanceStatResult statResult;

	// CHECKSTYLE.OFF: ParameterNumber
	public ConformanceAnalysisResult(final long objectId, final ElementType objectType, final StatType statType,
			final float currentValue, final float threshold, final Notification.Level thresholdLevel,
			final long thresholdId, final long policyId, final long time,
			final AnalysisThresholdResult.ResultType resultType, final ConformanceStatResult statResult) {
		// CHECKSTYLE.ON: ParameterNumber

		super(time, objectId, objectType, statType, currentValue, threshold, resultType);

		// The threshold id, level and policy id are fixed at construction; only the stat result
		// field is non-final, though no setter changes it here.
		this.thresholdId = thresholdId;
		this.thresholdLevel = thresholdLevel;
		this.policyId = policyId;
		// Stored as the given reference, so later changes to that object show through
		// getStatResult().
		this.statResult = statResult;
	}

	public long getThresholdId() {
		return thresholdId;
	}

	public Notification.Level getThresholdLevel() {
		return thresholdLevel;
	}

	public long getPolicyId() {
		return policyId;
	}

	public ConformanceStatResult getStatResult() {
		return statResult;
	}

	@Override
	public String toString() {
		// Includes the inherited stat, value, threshold, time, object and result type fields so a
		// single log line describes the whole result.
		return "ConformanceAnalysisResult [thresholdId=" + this.thresholdId + ", thresholdLevel=" + this.thresholdLevel
				+ ", policyId=" + this.policyId + ", statResult=" + this.statResult + ", statType=" + this.statType
				+ ", currentValue=" + this.currentValue + ", threshold=" + this.threshold + ", time=" + this.time
				+ ", objectId=" + this.objectId + ", objectType=" + this.objectType + ", resultType="
				+ this.resultType + "]";
	}
}
