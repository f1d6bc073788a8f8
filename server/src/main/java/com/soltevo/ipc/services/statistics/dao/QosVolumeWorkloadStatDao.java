/*
 * Serves QoS volume workload performance data as typed samples. The two public range queries hand
 * the statistic-type enum class to inherited ElementStatDao methods, while the protected
 * getSamples and getSummaries overrides forward raw measurement and summary queries to the
 * injected query service. The static getStatisticValue turns one measurement into a Float for a
 * chosen statistic type. The point lookups fetch the latest sample time, or the first or last
 * sample or summary around a moment, and convert results with StatisticUtils. Every query method
 * reads qosVolumeWorkloadPerformanceQueryService, so the setter must have run before any of them
 * is called.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.performance.service.QosVolumeWorkloadPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class QosVolumeWorkloadStatDao extends ElementStatDao<QosVolumeWorkloadMeasurements, QosVolumeWorkloadStatisticType>
		implements IQosVolumeWorkloadStatDao {

	private static Logger logger = Logger.getLogger(QosVolumeWorkloadStatDao.class);
	protected QosVolumeWorkloadPerformanceQueryService qosVolumeWorkloadPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime, boolean prefilledRawSamplesOnly, StatisticUtils.StatStartTimeType startTimeType,
			QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
		// Passing QosVolumeWorkloadStatisticType.class lets the inherited method build samples
		// keyed by this DAO's enum; prefilledRawSamplesOnly and startTimeType are forwarded
		// unchanged.
		return getPerformanceStatistics(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
				QosVolumeWorkloadStatisticType.class, qosVolumeWorkloadStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> getPerformanceSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime, StatisticUtils.StatStartTimeType startTimeType, QosVolumeWorkloadStatisticType... qosVolumeWorkloadStatisticTypes) {
		// Not a recursive call: the extra Class argument selects the inherited overload, which
		// receives the same range and requested types.
		return getPerformanceSummaries(clusterId, ids, fromTime, toTime, startTimeType, QosVolumeWorkloadStatisticType.class,
				qosVolumeWorkloadStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosVolumeWorkloadMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return qosVolumeWorkloadPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosVolumeWorkloadMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// A null clusterId routes to the service overload that takes no cluster, so callers
		// without a cluster still get results for the given ids.
		if (clusterId == null) {
			return qosVolumeWorkloadPerformanceQueryService.getSamples(ids, fromTime, toTime);
		}
		return qosVolumeWorkloadPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<QosVolumeWorkloadMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return qosVolumeWorkloadPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<QosVolumeWorkloadMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Same null-cluster fallback as getSamples, applied to summaries.
		if (clusterId == null) {
			return qosVolumeWorkloadPerformanceQueryService.getSummaries(ids, fromTime, toTime);
		}
		return qosVolumeWorkloadPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Each case reads one getter and passes it through StatisticUtils.getStatisticValue, and
	 * returns whatever that helper gives. A type missing from the switch reaches default and
	 * throws UnsupportedOperationException, so a new enum constant needs a case here.
	 */
	public static Float getStatisticValue(QosVolumeWorkloadMeasurements measurement, QosVolumeWorkloadStatisticType type) {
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
			case CACHE_MISS_RATE:
				return StatisticUtils.getStatisticValue(measurement.getCacheMissRate());
			// TOTAL_MBPS reads the same getTotalData value as TOTAL_DATA, so both types return
			// equal numbers for one measurement.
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
			// The capacity and cloud-transfer types share this branch and return 0.0f without
			// touching the measurement, so they give zero even for a null measurement, whereas
			// every other listed case throws NullPointerException on null.
			case TOTAL_CAPACITY_KB:
			case USED_CAPACITY_KB:
			case SNAPSHOT_RESERVE_USED_KB:
			case SNAPSHOT_RESERVE_TOTAL_KB:
			case LOGICAL_USED_CAPACITY_KB:
			case AVAILABLE_CAPACITY_KB:
			case PERF_TIER_CAP_FOOTPRINT_KB:
			case CLOUD_TIER_CAP_FOOTPRINT_KB:
			case CLOUD_READ_DATA_BYTES:
			case CLOUD_WRITE_DATA_BYTES:
			case CLOUD_READ_CAPACITY_TRANSFERRED_BYTES:
			case CLOUD_WRITE_CAPACITY_TRANSFERRED_BYTES:
				return 0.0f;
			case STORAGE_EFFICIENCY:
				return StatisticUtils.getStatisticValue(measurement.getStorageEfficiency());
			case STORAGE_EFFICIENCY_AVG:
				return StatisticUtils.getStatisticValue(measurement.getStorageEfficiencyAverage());
			case STORAGE_EFFICIENCY_VARIABILITY:
				return StatisticUtils.getStatisticValue(measurement.getStorageEfficiencyVariability());
			case STORAGE_EFFICIENCY_VARIABILITY_PREV:
				return StatisticUtils.getStatisticValue(measurement.getStorageEfficiencyVariabilityPrev());
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	@Autowired
	public void setQosVolumeWorkloadPerformanceQueryService(QosVolumeWorkloadPerformanceQueryService qosVolumeWorkloadPerformanceQueryService) {
		this.qosVolumeWorkloadPerformanceQueryService = qosVolumeWorkloadPerformanceQueryService;
	}

	@Override
	public Long getLatestStatisticsTime(long clusterId, long objId) throws NetappInterfaceException {

		// The service takes a set of ids, so the single object id is wrapped in a one-element set
		// and the result is looked up by that id.
		Map<Long, SampleInfo<QosVolumeWorkloadMeasurements>> map =
				qosVolumeWorkloadPerformanceQueryService.getLatestSample(clusterId, Collections.singleton(objId));

		// A null map or a map without objId returns null; otherwise the sample's Date is converted
		// to epoch milliseconds, so a Date one second after the epoch gives 1000.
		if (map != null && map.containsKey(objId)) {
			return map.get(objId).getTime().getTime();
		}
		return null;
	}

	@Override
	public Long getLatestStatsTime(long clusterId, long objId) {
		// Swallows NetappInterfaceException after logging it, so a null return means either no
		// sample or a failed lookup, and callers cannot tell which.
		try {
			return getLatestStatisticsTime(clusterId, objId);
		} catch (NetappInterfaceException e) {
			String message = "Error retrieving latest stats time";
			logger.error(message, e);
		}
		return null;
	}

	@Override
	public Sample<QosVolumeWorkloadStatisticType> getFirstSampleAfterTime(Long clusterId, long id, Date time, boolean isSample)
			throws NetappInterfaceException {
		// isSample chooses between raw samples and summaries; both branches pass the time as epoch
		// milliseconds, so a null time throws NullPointerException, and both convert the result
		// with the enum class.
		if (isSample) {
			SampleInfo<QosVolumeWorkloadMeasurements> sampleInfo =
					qosVolumeWorkloadPerformanceQueryService.getFirstSampleAfterTime(clusterId, id, time.getTime());
			return StatisticUtils.getSampleFromSampleInfo(id, sampleInfo, QosVolumeWorkloadStatisticType.class);
		}
		else {
			Summary<QosVolumeWorkloadMeasurements> summary =
					qosVolumeWorkloadPerformanceQueryService.getFirstSummaryAfterTime(clusterId, id, time.getTime());
			return StatisticUtils.getSampleFromSummary(id, summary, QosVolumeWorkloadStatisticType.class);
		}
	}

	@Override
	public Sample<QosVolumeWorkloadStatisticType> getLastSampleBeforeTime(Long clusterId, long id, Date time, boolean isSample)
			throws NetappInterfaceException {
		// Mirror of getFirstSampleAfterTime, searching backwards from time through the matching
		// last-before service calls.
		if (isSample) {
			SampleInfo<QosVolumeWorkloadMeasurements> sampleInfo =
					qosVolumeWorkloadPerformanceQueryService.getLastSampleBeforeTime(clusterId, id, time.getTime());
			return StatisticUtils.getSampleFromSampleInfo(id, sampleInfo, QosVolumeWorkloadStatisticType.class);
		}
		else {
			Summary<QosVolumeWorkloadMeasurements> summary =
					qosVolumeWorkloadPerformanceQueryService.getLastSummaryBeforeTime(clusterId, id, time.getTime());
			return StatisticUtils.getSampleFromSummary(id, summary, QosVolumeWorkloadStatisticType.class);
		}
	}

}
