/*
 * Contract with one method returning network LIF samples keyed by id for a time range and the
 * chosen statistic types.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INetworkLifStatService {
	
	public Map<Long, List<Sample<NetworkLifStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, NetworkLifStatisticType... statisticTypes) ;

}
