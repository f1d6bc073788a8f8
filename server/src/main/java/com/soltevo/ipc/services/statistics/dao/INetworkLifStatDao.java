package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for network LIF statistics. The returned map is keyed by LIF id, each value
 * being the samples for that LIF; statisticTypes limits which fields are filled, and the call
 * names no sample cap.
 */
public interface INetworkLifStatDao {
	/**
	 * Fetch the most appropriate performance sample data for a list of NetworkLifStat
	 * over a time range with a specified maximum number of samples to be
	 * returned, from the database. Note that the returned sample list is also
	 * sliced between fromTime and toTime.
	 * 
	 * @param networkLifIds
	 *            The identifiers of the networkLifs for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given networkLifs over the given time window
	 */
	public Map<Long, List<Sample<NetworkLifStatisticType>>> getPerformanceSamples(Set<Long> networkLifIds,
			Date fromTime, Date toTime, NetworkLifStatisticType... statisticTypes);
}
