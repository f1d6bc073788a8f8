/*
 * Contract with one method returning samples keyed by id for a time range and the chosen
 * IscsiLifVserverStatisticType values.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IIscsiLifVserverStatService {
	
	public Map<Long, List<Sample<IscsiLifVserverStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, 
			IscsiLifVserverStatisticType... statisticTypes) ;

}
