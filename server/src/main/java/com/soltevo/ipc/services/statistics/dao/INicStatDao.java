package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link NetAppNic} statistics objects.
 */

public interface INicStatDao {

	/**
	 * Fetch the most appropriate performance sample data for a list of NICs
	 * over a time range with a specified maximum number of samples to be
	 * returned, from the database. Note that the returned sample list is also
	 * sliced between fromTime and toTime.
	 * 
	 * @param nicIds
	 *            The identifiers of the NICs for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given NICs over the given time window
	 */
	public Map<Long, List<Sample<NicStatisticType>>> getPerformanceSamples(final Set<Long> nicIds, final Date fromTime,
			final Date toTime,final NicStatisticType... statisticTypes);
}
