/*
 * Reads QoS LUN workload performance data for a set of object ids and turns it into typed samples.
 * The public range getters hand off to routines inherited from ElementStatDao, which call back
 * into the protected getSamples and getSummaries overrides. Those overrides forward to the
 * injected QosLunWorkloadPerformanceQueryService and pick a cluster-scoped or id-only query
 * depending on whether a cluster id is given. Point lookups for the latest, first-after and
 * last-before sample go straight to the same service and are converted through StatisticUtils.
 * Every data method dereferences the service, so the setter must run before any query.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.services.performance.service.QosLunWorkloadPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosLunWorkloadMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class QosLunWorkloadStatDao extends
		ElementStatDao<QosLunWorkloadMeasurements, QosLunWorkloadStatisticType>
		implements IQosLunWorkloadStatDao {

	/**
	 * Assigned by the autowired setter at the end of the class and read by every data method.
	 */
	protected QosLunWorkloadPerformanceQueryService qosLunWorkloadPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSamples(
			final Long clusterId, final Set<Long> ids, final Date fromTime,
			final Date toTime, final QosLunWorkloadStatisticType... qosLunWorkloadStatisticTypes) {

		// Always asks for raw samples (prefilled flag false) anchored on OBJ_CREATION_TIME, so
		// callers cannot choose either value. The enum class lets the inherited routine resolve
		// the requested statistic types.
		return getPerformanceStatistics(clusterId, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, QosLunWorkloadStatisticType.class, qosLunWorkloadStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<QosLunWorkloadStatisticType>>> getPerformanceSummaries(
			final Long clusterId, final Set<Long> ids, final Date fromTime,
			final Date toTime, final QosLunWorkloadStatisticType... qosLunWorkloadStatisticTypes) {

		// Same delegation as for samples, but through the inherited summaries routine, again
		// anchored on OBJ_CREATION_TIME.
		return getPerformanceSummaries(clusterId, ids, fromTime, toTime, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, QosLunWorkloadStatisticType.class, qosLunWorkloadStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosLunWorkloadMeasurements>>> getSamples(
			final Set<Long> ids, final Date fromTime, final Date toTime) throws Exception {

		return qosLunWorkloadPerformanceQueryService.getSamples(ids, fromTime,
				toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosLunWorkloadMeasurements>>> getSamples(
			final Long clusterId, final Set<Long> ids, final Date fromTime,
			final Date toTime) throws Exception {

		// A null cluster id widens the lookup to the ids alone. A non-null one, e.g. 7, limits the
		// same id set to that cluster.
		if (clusterId == null) {
			return qosLunWorkloadPerformanceQueryService.getSamples(ids,
					fromTime, toTime);
		} else {
			return qosLunWorkloadPerformanceQueryService.getSamples(clusterId,
					ids, fromTime, toTime);
		}
	}

	@Override
	protected Map<Long, List<Summary<QosLunWorkloadMeasurements>>> getSummaries(
			final Set<Long> ids, final Date fromTime, final Date toTime) throws Exception {

		return qosLunWorkloadPerformanceQueryService.getSummaries(ids,
				fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<QosLunWorkloadMeasurements>>> getSummaries(
			final Long clusterId, final Set<Long> ids, final Date fromTime,
			final Date toTime) throws Exception {

		// Same null-cluster fallback as getSamples, applied to the summary series.
		if (clusterId == null) {
			return qosLunWorkloadPerformanceQueryService.getSummaries(ids,
					fromTime, toTime);
		} else {
			return qosLunWorkloadPerformanceQueryService.getSummaries(
					clusterId, ids, fromTime, toTime);
		}
	}

	@Override
	public Long getLatestStatisticsTime(final long clusterId, final long objId) throws NetappInterfaceException {
		// Wraps objId in a one-element set to ask for the newest sample of that single object. A
		// NetappInterfaceException from the service propagates to the caller.
		Map<Long, SampleInfo<QosLunWorkloadMeasurements>> map = qosLunWorkloadPerformanceQueryService.getLatestSample(clusterId, Collections.singleton(objId));
		// A null map, or one without this id, yields null instead of a time, so callers must read
		// null as no sample yet.
		if (map != null && map.containsKey(objId)) {
			// Converts the sample's Date to epoch milliseconds via Date.getTime().
			return map.get(objId).getTime().getTime();
		} else {
			return null;
		}
	}

	@Override
	public Sample<QosLunWorkloadStatisticType> getFirstSampleAfterTime(final Long clusterId, final long id,
	        final Date time, final boolean isSample) throws NetappInterfaceException {

		// isSample picks the raw sample series, while false searches the summary series. Both
		// results become the same Sample type tagged with id, and the Date is passed to the
		// service as epoch milliseconds.
		if (isSample) {
			final SampleInfo<QosLunWorkloadMeasurements> sampleInfo = qosLunWorkloadPerformanceQueryService.getFirstSampleAfterTime(
					clusterId, id, time.getTime());
			return StatisticUtils.getSampleFromSampleInfo(id, sampleInfo, QosLunWorkloadStatisticType.class);
		} else {
			final Summary<QosLunWorkloadMeasurements> summary = qosLunWorkloadPerformanceQueryService.getFirstSummaryAfterTime(
					clusterId, id, time.getTime());
			return StatisticUtils.getSampleFromSummary(id, summary, QosLunWorkloadStatisticType.class);
		}
	}

	@Override
	public Sample<QosLunWorkloadStatisticType> getLastSampleBeforeTime(final Long clusterId, final long id,
	        final Date time, final boolean isSample) throws NetappInterfaceException {

		// Mirror of getFirstSampleAfterTime that searches backwards from time, in either the raw
		// or the summary series.
		if (isSample) {
			final SampleInfo<QosLunWorkloadMeasurements> sampleInfo = qosLunWorkloadPerformanceQueryService.getLastSampleBeforeTime(
					clusterId, id, time.getTime());

			return StatisticUtils.getSampleFromSampleInfo(id, sampleInfo, QosLunWorkloadStatisticType.class);
		} else {
			final Summary<QosLunWorkloadMeasurements> summary = qosLunWorkloadPerformanceQueryService.getLastSummaryBeforeTime(
					clusterId, id, time.getTime());

			return StatisticUtils.getSampleFromSummary(id, summary, QosLunWorkloadStatisticType.class);
		}
	}

	/**
	 * Maps one statistic type to the matching getter and normalises the value through
	 * StatisticUtils.getStatisticValue. A constant without a case throws
	 * UnsupportedOperationException, so a new enum value needs a case here. A null type throws
	 * NullPointerException from the switch itself, and measurement is dereferenced in every
	 * matching case.
	 */
	public static Float getStatisticValue(final QosLunWorkloadMeasurements measurement, final QosLunWorkloadStatisticType type) {
		switch (type) {
		case LATENCY:
			return StatisticUtils.getStatisticValue(measurement.getLatency());
		case OPS:
			return StatisticUtils.getStatisticValue(measurement.getOps());
		case TOTAL_DATA:
			return StatisticUtils.getStatisticValue(measurement.getTotalData());
		case READ_DATA:
			return StatisticUtils.getStatisticValue(measurement.getReadData());
		case READ_LATENCY:
			return StatisticUtils.getStatisticValue(measurement.getReadLatency());
		case READ_OPS:
			return StatisticUtils.getStatisticValue(measurement.getReadOps());
		case WRITE_DATA:
			return StatisticUtils.getStatisticValue(measurement.getWriteData());
		case WRITE_LATENCY:
			return StatisticUtils.getStatisticValue(measurement.getWriteLatency());
		case WRITE_OPS:
			return StatisticUtils.getStatisticValue(measurement.getWriteOps());
		case TOTAL_MBPS:
			return StatisticUtils.getStatisticValue(measurement.getTotalData());
		case LOGICAL_SIZE_BYTES:
			return StatisticUtils.getStatisticValue(measurement.getLogicalSize());
		case IOPS_PER_TB:
			return StatisticUtils.getStatisticValue(measurement.getOpsPerTB());
        case MIN_IOPS:
            return StatisticUtils.getStatisticValue(measurement.getMinIOPS());
        case MAX_IOPS:
            return StatisticUtils.getStatisticValue(measurement.getMaxIOPS());
        case MAX_MBPS:
            return StatisticUtils.getStatisticValue(measurement.getMaxMBPS());
        case MIN_IOPS_PER_TB:
            return StatisticUtils.getStatisticValue(measurement.getMinIOPSPerTB());
        case MAX_IOPS_PER_TB:
            return StatisticUtils.getStatisticValue(measurement.getMaxIOPSPerTB());
		default:
			throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	/**
	 * Setter injection by Spring; it fills the field that all query methods rely on.
	 */
	@Autowired
	public void setQosLunWorkloadPerformanceQueryService(
			final QosLunWorkloadPerformanceQueryService qosLunWorkloadPerformanceQueryService) {
		this.qosLunWorkloadPerformanceQueryService = qosLunWorkloadPerformanceQueryService;
	}
}
