package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for network LIF vserver statistics. The returned map is keyed by vserver id,
 * each value being the samples for that vserver; statisticTypes limits which fields are filled,
 * and the call names no sample cap.
 */
public interface INetworkLifVserverStatDao {
	/**
	 * Fetch the most appropriate performance sample data for a list of network
	 * LIF vservers over a time range with a specified maximum number of samples
	 * to be returned, from the database. Note that the returned sample list is
	 * also sliced between fromTime and toTime.
	 * 
	 * @param networkLifVserverIds
	 *            The identifiers of the network LIF vservers for which values are
	 *            to be returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given network LIF vservers over the given time window
	 */
	public Map<Long, List<Sample<NetworkLifVserverStatisticType>>> getPerformanceSamples(
			Set<Long> networkLifVserverIds, Date fromTime, Date toTime, NetworkLifVserverStatisticType... statisticTypes);
}
