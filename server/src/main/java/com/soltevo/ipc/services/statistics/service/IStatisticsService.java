package com.soltevo.ipc.services.statistics.service;

import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This service defines service methods to retrieve performance samples and summaries.
 *
 * @param <E> type of statistic entity
 * @param <S> type of summary
 */
public interface IStatisticsService<E extends Enum<E>, S> {
	
	/**
	 * Returns performance samples for the specified resource ids
	 * 
	 * @param ids List of keys/ids for Data Resource of interest
	 * @param from start time
	 * @param to end time
	 * @param statTypes List defining which statistics types to return
	 * @return {@link Sample} object filtered based on Data Resource type and provided
	 * start and end times
	 */
	public Map<Long, List<Sample<E>>> getPerformanceSamples(Set<Long> ids,
			Date from, Date to, E... statTypes);
	
	
	/**
	 * Returns a summary for the specified resources' performance data over a specified
	 * time range.
	 * 
	 * @param resourceIds List of keys/ids for Data Resource of interest
	 * @param from start time
	 * @param to end time
	 * @return {@link Map} of ids and summaries
	 */
	public Map<Long, S> getPerformanceSummaries(Set<Long> resourceIds,
			Date from, Date to);
	
}
