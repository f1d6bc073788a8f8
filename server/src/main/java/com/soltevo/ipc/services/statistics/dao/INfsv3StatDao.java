package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface that defines Database related operations for {@link Nfsv3} statistics objects.
 */
public interface INfsv3StatDao {
	
	/**
	 * Fetch the most appropriate performance sample data for a list of NFS
	 * clients over a time range with a specified maximum number of samples to
	 * be returned, from the database. Note that the returned sample list is
	 * also sliced between fromTime and toTime.
	 * 
	 * @param nfsClientIds
	 *            The identifiers of the NFS clients for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List of Sample objects representing the performance data for the
	 *         given NFS clients over the given time window
	 */
	public Map<Long, List<Sample<Nfsv3StatisticType>>> getPerformanceSamples(final Set<Long> nfsClientIds, final Date fromTime,
			final Date toTime, final Nfsv3StatisticType... statisticTypes);

}
