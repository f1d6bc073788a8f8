package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for NFSv4.1 client statistics. The returned map is keyed by NFS client id,
 * each value being that client's samples; statisticTypes limits which fields are filled, and the
 * call names no sample cap.
 */
public interface INfsv41StatDao {
	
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
	public Map<Long, List<Sample<Nfsv41StatisticType>>> getPerformanceSamples(final Set<Long> nfsClientIds, final Date fromTime,
			final Date toTime, final Nfsv41StatisticType... statisticTypes);

}
