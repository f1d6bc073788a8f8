package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines database-related operations for {@link FcpLif}
 * statistics objects.
 */
public interface IFcpLifStatDao {

	/**
	 * Fetch the most appropriate performance sample data for a list of FCP
	 * LIFs over a time range with a specified maximum number of samples to be
	 * returned, from the database. Note that the returned sample list is also
	 * sliced between fromTime and toTime.
	 * 
	 * @param fcpLifIds
	 *            The identifiers of the FCP LIFs for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given FCP LIFs over the given time window
	 */
	public Map<Long, List<Sample<FcpLifStatisticType>>> getPerformanceSamples(Set<Long> fcpLifIds, Date fromTime,
			Date toTime, FcpLifStatisticType... statisticTypes);
}
