package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.WaflStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wafl Statistics Service data access API
 */
public interface IWaflStatService  {
	
	/**
	 * Returns samples for the given ids over from/to, without a cluster filter.
	 */
	public Map<Long, List<Sample<WaflStatisticType>>> 
		getPerformanceSamples(Set<Long> ids, Date from, Date to, 
				WaflStatisticType... statTypes);
	
	/**
	 * Method to get Performance Samples filtered by clusterId
	 * 
	 * @param clusterId 
	 * @param ids
	 * @param from
	 * @param to
	 * @param statTypes
	 * @return
	 */
	public Map<Long, List<Sample<WaflStatisticType>>> 
		getPerformanceSamples
		(Long clusterId, Set<Long> ids, Date from, Date to,
				WaflStatisticType... statTypes);

}
