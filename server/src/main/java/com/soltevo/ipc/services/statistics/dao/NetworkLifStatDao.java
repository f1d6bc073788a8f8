/*
 * Supplies network LIF performance data to the shared statistics base class. Raw samples and
 * summaries come from a NetworkLifPerformanceQueryService that Spring injects through a setter.
 * getPerformanceSamples forwards to the inherited getPerformanceStatistics with a null cluster id
 * and the LIF statistic enum class. The static getStatisticValue turns one measurement and one
 * statistic type into a Float without scaling. The query service has to be injected before the
 * delegating methods run, because each of them dereferences it.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.services.performance.service.NetworkLifPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NetworkLifStatDao extends ElementStatDao<NetworkLifMeasurements, NetworkLifStatisticType> implements INetworkLifStatDao {

	private NetworkLifPerformanceQueryService networkLifPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<NetworkLifStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			NetworkLifStatisticType... lifStatisticTypes) {
		// Uses the same call as the other element DAOs: a null cluster id, false,
		// ACQ_INFO_START_TIME start times, and the requested types passed through as given.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				NetworkLifStatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<NetworkLifMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return networkLifPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<NetworkLifMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Returns null for any input without consulting the query service.
		return null;
	}

	@Override
	protected Map<Long, List<Summary<NetworkLifMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {

		return networkLifPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<NetworkLifMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {

		// The cluster id goes straight to the query service, so per-cluster lookups here are
		// served for summaries only.
		return networkLifPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNetworkLifPerformanceQueryService(NetworkLifPerformanceQueryService lifPerformanceQueryService) {
		this.networkLifPerformanceQueryService = lifPerformanceQueryService;
	}

	/**
	 * Each listed type reads one field of the measurement. A null type throws NullPointerException
	 * from the switch, and a type with no case throws UnsupportedOperationException.
	 */
	public static Float getStatisticValue(NetworkLifMeasurements lifMeasurement, NetworkLifStatisticType type) {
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
			case LIF_THROUGHPUT:
				// This value is read from the getOpmLifThroughput getter.
				return lifMeasurement.getOpmLifThroughput();
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
