package com.soltevo.slo.conformance.monitor;

import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceType;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.domain.ConformanceConfig;

import java.util.EnumMap;

/**
 * Adds a per-stat monitoring step on top of the time service; each implementation decides which
 * stat and which conformance types it evaluates.
 */
public interface IConformanceStatisticMonitor extends IConformanceMonitorTimeService {
	
	/**
	 * This method provides the general abstraction for monitoring conformance 
	 * for all stats at a workload consistency decision step.<br> <br>
	 * The returned enum map <b>shall</b> contain only the result of the conformance check
	 * If the workload already isConforming. This avoids the a conformance result be set if
	 * conformance monitoring was not enabled for that conformance type.
	 * @param storageSystemKey					storage system key that workload resides on
	 * @param workloadKey						workload key
	 * @param config							conformance configuration
	 * @param currentStats						current workload statistics
	 * @return conformance result summarizing whether the decision step is conforming
	 */
	public EnumMap<ConformanceType, ConformanceResult> isConforming(String storageSystemKey, String workloadKey, ConformanceConfig config, WorkloadStats currentStats);

	/**
	 * Returns the value that is recorded and compared for this monitor's stat, computed from
	 * config and current workload stats.
	 */
	public float getCurrentConformanceStatistic(String workloadKey,
			ConformanceConfig config, WorkloadStats currentStats);
	
	/**
	 * May return null when the stat has no threshold to compare against.
	 */
	public Float getConformanceThreshold(ConformanceEntry cEntry, WorkloadStats currentStats);

}
