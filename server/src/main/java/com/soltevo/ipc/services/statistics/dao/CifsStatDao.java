/*
 * Supplies CIFS vserver performance samples by handing the inherited getPerformanceStatistics the
 * requested CIFS statistic types. The four overrides fetch raw samples and summaries from the
 * injected query service, either across all given ids or limited to one cluster. The static
 * getStatisticValue pulls one numeric field out of a measurement for a given type. The query
 * service arrives through setter injection, so the overrides need the setter to have run first.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.services.performance.service.CifsVserverPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data.CifsVserverMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CifsStatDao extends ElementStatDao<CifsVserverMeasurements, CifsStatisticType> implements ICifsStatDao {
	private CifsVserverPerformanceQueryService cifsPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<CifsStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
	                                                                        CifsStatisticType... cifsStatisticTypes) {
		// Passes a null first argument and ACQ_INFO_START_TIME, with no cluster scope. An empty
		// type array is passed through as given.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false,
				StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, CifsStatisticType.class, cifsStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<CifsVserverMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return cifsPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<CifsVserverMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return cifsPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<CifsVserverMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return cifsPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<CifsVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return cifsPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Maps each listed type to its measurement getter. A type not handled here throws
	 * UnsupportedOperationException.
	 */
	public static Float getStatisticValue(CifsVserverMeasurements cifsMeasurement, CifsStatisticType type) {
		switch (type) {
			case CIFS_LATENCY_BASE:
				// The latency base getter does not return a float, so it is cast to fit the Float
				// return type.
				return (float) cifsMeasurement.getCifsLatencyBase();
			case CIFS_LATENCY:
				return cifsMeasurement.getCifsLatency();
			case CIFS_OPS:
				return cifsMeasurement.getCifsOps();
			case CIFS_READ_LATENCY:
				return cifsMeasurement.getCifsReadLatency();
			case CIFS_WRITE_LATENCY:
				return cifsMeasurement.getCifsWriteLatency();
			case CIFS_READ_OPS:
				return cifsMeasurement.getCifsReadOps();
			case CIFS_WRITE_OPS:
				return cifsMeasurement.getCifsWriteOps();
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	/**
	 * The setter name differs from the field name, but it is the only place the field is assigned.
	 */
	@Autowired
	public void setCifPerformanceQueryService(CifsVserverPerformanceQueryService cifsPerformanceQueryService) {
		this.cifsPerformanceQueryService = cifsPerformanceQueryService;
	}
}
