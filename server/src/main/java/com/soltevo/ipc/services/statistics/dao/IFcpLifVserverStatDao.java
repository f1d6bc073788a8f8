package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines database-related operations for {@link FcpLifVserver}
 * statistics objects.
 */
public interface IFcpLifVserverStatDao {

	/**
	 * Fetch the most appropriate performance sample data for a list of FCP
	 * vservers over a time range with a specified maximum number of samples to
	 * be returned, from the database. Note that the returned sample list is
	 * also sliced between fromTime and toTime.
	 * 
	 * @param fcpLifVserverIds
	 *            The identifiers of the FCP vservers for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given FCP vservers over the given time window
	 */
	public Map<Long, List<Sample<FcpLifVserverStatisticType>>> getPerformanceSamples(Set<Long> fcpLifVserverIds,
			Date fromTime, Date toTime, FcpLifVserverStatisticType... statisticTypes);
}
