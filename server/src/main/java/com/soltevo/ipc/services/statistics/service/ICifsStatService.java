/*
 * Contract offering two ways to fetch CIFS samples keyed by object id for a time range and chosen
 * types: getSamples and getPerformanceSamples, which have the same parameters.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ICifsStatService {
	
	public Map<Long, List<Sample<CifsStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, CifsStatisticType... statisticTypes);

	public Map<Long, List<Sample<CifsStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, CifsStatisticType... statisticTypes);
}
