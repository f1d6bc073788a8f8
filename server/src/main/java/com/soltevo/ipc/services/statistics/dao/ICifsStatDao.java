package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for CIFS session statistics. Results are keyed by session id, each holding
 * that session's samples; statisticTypes limits which fields are filled, and the call names no
 * sample cap.
 */
public interface ICifsStatDao {
	/**
	 * Fetch the most appropriate performance sample data for a list of CIFS
	 * sessions over a time range with a specified maximum number of samples to be
	 * returned, from the database. Note that the returned sample list is also
	 * sliced between fromTime and toTime.
	 * 
	 * @param cifsSessionIds
	 *            The identifiers of the CIFS sessions for which the values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @return List of Sample objects representing the performance data for the
	 *         given CIFS sessions over the given time window
	 */
	public Map<Long, List<Sample<CifsStatisticType>>> getPerformanceSamples(Set<Long> cifsSessionIds, Date fromTime,
			Date toTime, CifsStatisticType... statisticTypes);
}
