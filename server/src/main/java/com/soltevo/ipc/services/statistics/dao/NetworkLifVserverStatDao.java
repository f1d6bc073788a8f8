/*
 * Supplies per-vserver network LIF performance data to the shared statistics base class. Samples
 * and summaries are fetched from a NetworkLifVserverPerformanceQueryService that Spring injects
 * through a setter. getPerformanceSamples delegates to the inherited getPerformanceStatistics with
 * a null cluster id and the vserver LIF statistic enum class. The static getStatisticValue maps a
 * measurement and a statistic type to an unscaled Float. The setter must have run before any
 * delegating fetch is called.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.services.performance.service.NetworkLifVserverPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifVserverMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NetworkLifVserverStatDao extends ElementStatDao<NetworkLifVserverMeasurements, NetworkLifVserverStatisticType>
		implements INetworkLifVserverStatDao {

	private NetworkLifVserverPerformanceQueryService networkLifVserverPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<NetworkLifVserverStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			NetworkLifVserverStatisticType... lifStatisticTypes) {
		// Passes a null cluster id, false, the ACQ_INFO_START_TIME start-time type and the
		// caller's types unchanged, as the sibling DAOs do.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				NetworkLifVserverStatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<NetworkLifVserverMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return networkLifVserverPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<NetworkLifVserverMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Returns null for every input, and the query service is not called.
		return null;
	}

	@Override
	protected Map<Long, List<Summary<NetworkLifVserverMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {

		return networkLifVserverPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<NetworkLifVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {

		// Only summaries are looked up per cluster, with the cluster id passed through to the
		// service.
		return networkLifVserverPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNetworkLifVserverPerformanceQueryService(NetworkLifVserverPerformanceQueryService lifPerformanceQueryService) {
		this.networkLifVserverPerformanceQueryService = lifPerformanceQueryService;
	}

	/**
	 * Reads one field of the measurement per type. A null type throws NullPointerException at the
	 * switch.
	 */
	public static Float getStatisticValue(NetworkLifVserverMeasurements lifMeasurement, NetworkLifVserverStatisticType type) {
		switch (type) {
			case RECV_DATA:
				return lifMeasurement.getRecvData();
			case RECV_ERRORS:
				return lifMeasurement.getRecvErrors();
			case RECV_PACKET:
				return lifMeasurement.getRecvPacket();
			case SENT_DATA:
				return lifMeasurement.getSentData();
			case SENT_ERRORS:
				return lifMeasurement.getSentErrors();
			case SENT_PACKET:
				return lifMeasurement.getSentPacket();
			// Only the six receive and send types have cases, so any other type ends here with
			// UnsupportedOperationException.
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
