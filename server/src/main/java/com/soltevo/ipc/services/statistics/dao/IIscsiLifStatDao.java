package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database operations for iSCSI LIF statistics. The returned map is keyed by LIF id, each holding
 * that LIF's samples; statisticTypes limits which fields are filled, and the call names no sample
 * cap.
 */
public interface IIscsiLifStatDao {
	/**
	 * Fetch the most appropriate performance sample data for a
	 * list of IscsiLifs over a time range with a specified maximum number of
	 * samples to be returned, from the database. Note that the returned sample
	 * list is also sliced between fromTime and toTime.
	 * 
	 * @param iscsiLifIds
	 *            The identifiers of the iSCSI LIFs for which values are to be
	 *            returned
	 * @param fromTime
	 *            The start time of the resulting objects
	 * @param toTime
	 *            The end time of the resulting objects
	 * @param statisticTypes
	 *            The specific statistic fields to return
	 * @return List<Sample<IscsiLifStatisticType>>
	 */
	public Map<Long, List<Sample<IscsiLifStatisticType>>> getPerformanceSamples(Set<Long> iscsiLifIds, Date fromTime,
			Date toTime, IscsiLifStatisticType... statisticTypes);
}
