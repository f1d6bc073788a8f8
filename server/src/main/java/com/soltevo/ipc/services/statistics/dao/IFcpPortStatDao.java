package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines database-related operations for {@link FcpPort}
 * statistics objects.
 */
public interface IFcpPortStatDao {

	/**
	 * Fetch the most appropriate performance sample data for a list of FCP
	 * ports over a time range with a specified maximum number of samples to be
	 * returned, from the database. Note that the returned sample list is also
	 * sliced between fromTime and toTime.
	 * 
	 * @param fcpPortIds
	 *            The identifiers of the FCP ports for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given FCP ports over the given time window
	 */
	public Map<Long, List<Sample<FcpPortStatisticType>>> getPerformanceSamples(Set<Long> fcpPortIds, Date fromTime,
			Date toTime, FcpPortStatisticType... statisticTypes);
}
