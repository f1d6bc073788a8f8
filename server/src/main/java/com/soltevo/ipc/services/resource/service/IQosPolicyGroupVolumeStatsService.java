/*
 * Declares two queries that return Float values under Long keys for a Date range. One works from a
 * policy group id; the other works from a set of workload ids, a Float adaptiveScale and a
 * StatType.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.common.StatType;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public interface IQosPolicyGroupVolumeStatsService {

    Map<Long, Float> getQosPolicyGroupWorkloadStats(long policyGroupId, Date statsStartDate, Date captureDate);

    Map<Long, Float> getQosPolicyGroupWorkloadStatsByWkldIds(Date statsStartDate, Date captureDate, Set<Long> wkldIds,
			Float adaptiveScale, StatType qosVolStatType);
}
