package com.soltevo.ipc.services.statistics.service;

import java.util.Map;

/**
 * Interface defining utility methods for statistics computation
 *
 */
public interface IStatisticsUtilService {

		/**
		 * Returns a mapping of ids to total operations over the specified time range.
		 * @param volumeId
		 * @param from
		 * @param to
		 * @return
		 */
	
	public Map<Long, Float> getVolumeOpsOverTimeRange(long volumeId, long from, long to);
}
