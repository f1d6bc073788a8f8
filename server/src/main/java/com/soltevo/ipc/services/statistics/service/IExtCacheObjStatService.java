/*
 * Contract with one method returning samples keyed by id for a time range and the requested
 * ExtCacheObjStatisticType values.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.ExtCacheObjStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IExtCacheObjStatService {
	
	public Map<Long, List<Sample<ExtCacheObjStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, 
			ExtCacheObjStatisticType... extCacheObjStatisticTypes);

}
