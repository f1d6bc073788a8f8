/*
 * Contract for namespace statistics with two reads that have the same parameters,
 * getPerformanceSamples and getSamples, each returning samples keyed by id for a time range and
 * chosen types.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INamespaceStatService {

	public Map<Long, List<Sample<NamespaceStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, 
			Date toTime, NamespaceStatisticType... statisticTypes);

	public Map<Long, List<Sample<NamespaceStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, NamespaceStatisticType... statisticTypes);
}
