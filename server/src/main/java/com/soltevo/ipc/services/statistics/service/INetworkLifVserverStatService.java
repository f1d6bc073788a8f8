/*
 * Declares one lookup that takes a set of Long ids, a Date window and varargs statistic types, and
 * returns sample lists grouped by Long key.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INetworkLifVserverStatService {

	public Map<Long, List<Sample<NetworkLifVserverStatisticType>>> getSamples(Set<Long> ids, Date startTime, Date endTime, NetworkLifVserverStatisticType... statisticTypes);
}
