/*
 * Contract with one method returning iSCSI LIF samples keyed by id for a time range and the chosen
 * statistic types.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IIscsiLifStatService {
	
	public Map<Long, List<Sample<IscsiLifStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, IscsiLifStatisticType... statisticTypes) ;

}
