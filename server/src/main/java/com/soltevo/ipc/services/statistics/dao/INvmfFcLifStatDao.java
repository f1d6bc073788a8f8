package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for NVMe over FC LIF statistics. The returned map is keyed by LIF id, each
 * value being that LIF's samples; statisticTypes limits which fields are filled, and the call
 * names no sample cap.
 */
public interface INvmfFcLifStatDao {
	/**
	 * Fetch the most appropriate performance sample data for a list of FC LIF
	 * over a time range with a specified maximum number of samples to be
	 * returned, from the database. Note that the returned sample list is also
	 * sliced between fromTime and toTime.
	 * 
	 * @param fcLifStatsIds
	 *            The identifiers of the FC LIFs for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given FC LIFs over the given time window
	 */
	Map<Long, List<Sample<NvmfFcLifStatisticType>>> getPerformanceSamples(
			Set<Long> fcLifStatsIds, Date fromTime, Date toTime, NvmfFcLifStatisticType... statisticTypes);
}
