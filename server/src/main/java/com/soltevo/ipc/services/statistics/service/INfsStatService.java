/*
 * Declares combiners that take no ids or dates, only three maps of samples typed by separate
 * version-specific statistic types, and return one map typed by the shared NfsStatisticType.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NfsStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;
import java.util.Map;

public interface INfsStatService {
	
	Map<Long, List<Sample<NfsStatisticType>>> getSamples(Map<Long, List<Sample<Nfsv3StatisticType>>> nfsv3Stats, Map<Long, List<Sample<Nfsv4StatisticType>>> nfsv4Stats, Map<Long, List<Sample<Nfsv41StatisticType>>> nfsv41Stats);

	/**
	 * Has exactly the same parameter types as getSamples, so the compiler will not catch maps
	 * meant for one method being passed to the other.
	 */
	Map<Long, List<Sample<NfsStatisticType>>> getVserverSamples(
			Map<Long, List<Sample<Nfsv3StatisticType>>> nfsv3Samples,
			Map<Long, List<Sample<Nfsv4StatisticType>>> nfsv4Samples, Map<Long, List<Sample<Nfsv41StatisticType>>> nfsv41Samples);

}
