/*
 * Contract with getSamples and getPerformanceSamples, which have the same parameters;
 * FcpPortStatService makes the second a pass-through to the first, so both return the same data.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IFcpPortStatService {
	
	public Map<Long, List<Sample<FcpPortStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, FcpPortStatisticType... fcpPortStatisticTypes);

	public Map<Long, List<Sample<FcpPortStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, 
			Date toTime, FcpPortStatisticType... fcpPortStatisticTypes);

}
