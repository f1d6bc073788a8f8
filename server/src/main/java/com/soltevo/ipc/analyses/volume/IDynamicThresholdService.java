/*
 * Finds volumes in a cluster whose workload samples at a given time are abnormal against a dynamic
 * threshold. The second form also takes two static threshold checks.
 */
package com.soltevo.ipc.analyses.volume;

import com.soltevo.ipc.analyses.dynamicanalysis.DynamicThresholdResult;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IDynamicThresholdService {
	public List<DynamicThresholdResult> getAbnormalVolumesByDynamicThreshold(long clusterId, Set<Volume> volumes, Map<Long,List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStats, Date time);

	/**
	 * The two IStaticThreshold arguments, nonAffStaticThreshold and affStaticThreshold, let
	 * callers supply distinct sample tests.
	 */
	public List<DynamicThresholdResult> getAbnormalVolumesByDynamicThreshold(long clusterId, Set<Volume> volumes, Map<Long,List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStats, Date time,
			IStaticThreshold<QosVolumeWorkloadStatisticType> nonAffStaticThreshold, IStaticThreshold<QosVolumeWorkloadStatisticType> affStaticThreshold);
}
