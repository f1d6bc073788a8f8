/*
 * Serves QoS workload queue Dblade measurements as typed samples, keyed by the ids the callers
 * name qosWorkloadNodeRelationshipIds. The public range queries pass the
 * QosWorkloadQueueDbladeStatisticType class to inherited ElementStatDao methods, and the protected
 * getSamples and getSummaries overrides forward straight to the injected query service. The static
 * getStatisticValue derives one Float per statistic type in one of three ways: it reads a single
 * counter, sums background service-time parts through getReattributedServiceTime, or computes a
 * utilization from two counters. The query service field is filled by setter injection and must be
 * set before any query runs.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.services.performance.service.QosWorkloadQueueDBladePerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements;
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
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadQueueDbladeStatDao extends
		ElementStatDao<QosWorkloadQueueDBladeMeasurements, QosWorkloadQueueDbladeStatisticType>
		implements IQosWorkloadQueueDbladeStatDao {

	private static final Logger logger = Logger.getLogger(QosWorkloadQueueDbladeStatDao.class);

	/**
	 * Injected through setQosWorkloadQueueDBladePerformanceQueryService; every query method
	 * dereferences it.
	 */
	protected QosWorkloadQueueDBladePerformanceQueryService qosWorkloadQueueDbladePerformanceQueryService;

	@Override
	public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds,
	                                                                                          Date fromTime, Date toTime,
	                                                                                          boolean prefilledRawSamplesOnly,
	                                                                                          StatisticUtils.StatStartTimeType startTimeType,
	                                                                                          QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDBladeStatisticTypes) {

		// The enum class argument lets the inherited method produce samples typed to this DAO's
		// statistics; the other arguments pass through unchanged.
		return getPerformanceStatistics(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, prefilledRawSamplesOnly, startTimeType,
				QosWorkloadQueueDbladeStatisticType.class, qosWorkloadQueueDBladeStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> getPerformanceSummaries(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds,
	                                                                                            Date fromTime, Date toTime,
	                                                                                            StatisticUtils.StatStartTimeType startTimeType,
	                                                                                            QosWorkloadQueueDbladeStatisticType... qosWorkloadQueueDBladeStatisticTypes) {

		// Resolves to the inherited overload that takes the enum class, not to this method.
		return getPerformanceSummaries(clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime, startTimeType,
				QosWorkloadQueueDbladeStatisticType.class, qosWorkloadQueueDBladeStatisticTypes);
	}

	/**
	 * Cases that read one counter go through StatisticUtils.getStatisticValue and return its
	 * result as is; any constant without a case throws UnsupportedOperationException from default,
	 * so new enum constants need a branch here.
	 */
	public static Float getStatisticValue(QosWorkloadQueueDBladeMeasurements measurement, QosWorkloadQueueDbladeStatisticType type) {
		switch (type) {
			case CPU_DBLADE_RESIDENCE_TIME:
				return StatisticUtils.getStatisticValue(measurement.getCpuDBladeResidenceTime());
			case COLLECTION_PERIOD:
				return StatisticUtils.getStatisticValue(measurement.getCollectionPeriod());
			case CPU_DBLADE_UTIL_SERVICE_TIME:
				return StatisticUtils.getStatisticValue(measurement.getCpuDBladeUtilServiceTime());
			case CPU_DBLADE_BACKGROUND_SERVICE_TIME:
				// The three background service-time types add their WAFL CP, background delete and
				// stripe-X counters to the direct counter; the argument order must match the
				// helper's parameters (direct, waflCP, backgrndDelete, raStripex).
				return getReattributedServiceTime(measurement.getCpuDBladeBackgroundServiceTime(),
						measurement.getCpuDBladeBackgroundWAFLCPServiceTime(),
						measurement.getCpuDBladeBackgroundBackgroundDeleteServiceTime(),
						measurement.getCpuDBladeBackgroundRAStripXServiceTime());
			case DISK_HDD_BACKGROUND_SERVICE_TIME:
				return getReattributedServiceTime(measurement.getDiskHDDBackgroundServiceTime(),
						measurement.getDiskHDDBackgroundWAFLCPServiceTime(),
						measurement.getDiskHDDBackgroundBackgroundDeleteServiceTime(),
						measurement.getDiskHDDBackgroundRAStripeXServiceTime());
			case DISK_SSD_BACKGROUND_SERVICE_TIME:
				return getReattributedServiceTime(measurement.getDiskSSDBackgroundServiceTime(),
						measurement.getDiskSSDBackgroundWAFLCPServiceTime(),
						measurement.getDiskSSDBackgroundBackgroundDeleteServiceTime(),
						measurement.getDiskSSDBackgroundRAStripeXServiceTime());
			case DELAY_WAFL_SUSP_CP_WAIT_TIME:
				return StatisticUtils.getStatisticValue(measurement.getDelayWAFLSuspCPWaitTime());
			case DELAY_DISK_IO_WAIT_TIME:
				return StatisticUtils.getStatisticValue(measurement.getDelayDiskIOWaitTime());
			case DELAY_NVLOG_TRANSFER_WAIT_TIME:
				return StatisticUtils.getStatisticValue(measurement.getDelayNvlogTransferWaitTime());
			case CACHE_MISS_RATE:
				return StatisticUtils.getStatisticValue(measurement.getCacheMissRate());
			case CPU_DBLADE_PERCENT_UTILIZATION: {
				// Utilization is MathUtils.quotient of the util service time and the collection
				// period, then divided by 10: whatever the quotient, the result is a tenth of it,
				// so a quotient of 250 gives 25.0.
				Float dbladeServiceTime = StatisticUtils.getStatisticValue(measurement.getCpuDBladeUtilServiceTime());
				Float collectionPeriod = StatisticUtils.getStatisticValue(measurement.getCollectionPeriod());
				Float utilization = MathUtils.quotient(dbladeServiceTime, collectionPeriod);
				// A null quotient is returned as null, because dividing it would throw
				// NullPointerException on unboxing.
				if (utilization == null) {
					return null;
				}
				return utilization / 10F;
			}
			case DELAY_CLOUD_IO_WAIT_TIME:
				return StatisticUtils.getStatisticValue(measurement.getDelayCloudIOWaitTime());
			case DELAY_SYNC_REPL_WAIT_TIME:
				return StatisticUtils.getStatisticValue(measurement.getDelaySyncReplWaitTime());
			case DELAY_COP_WAIT_TIME:
				return StatisticUtils.getStatisticValue(measurement.getDelayCopWaitTime());
			default:
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	// Direct service time plus the WAFL CP, background delete and RAID stripe-X parts; null if the direct time is missing.
	private static Float getReattributedServiceTime(long direct, long waflCP, long backgrndDelete, long raStripex) {

		Float directServiceTime = StatisticUtils.getStatisticValue(direct);

		// A null direct time makes the whole result null and the other three counters are never
		// read; the parts only become optional once a direct value exists.
		if (directServiceTime == null)
			return directServiceTime;

		Float waflCp = StatisticUtils.getStatisticValue(waflCP);
		Float backgroundDelete = StatisticUtils.getStatisticValue(backgrndDelete);
		Float raStripeX = StatisticUtils.getStatisticValue(raStripex);

		// Each += below unboxes, adds and reboxes the Float; the running total cannot be null here
		// because of the check above.
		Float totalReattributedServiceTime = directServiceTime;
		// Each missing part counts as zero; for example direct 100, background delete null,
		// stripe-X 20 and WAFL CP 5 sum to 125.0.
		totalReattributedServiceTime += backgroundDelete == null ? 0.0f : backgroundDelete;
		totalReattributedServiceTime += raStripeX == null ? 0.0f : raStripeX;
		totalReattributedServiceTime += waflCp == null ? 0.0f : waflCp;
		return totalReattributedServiceTime;
	}

	@Override
	protected Map<Long, List<SampleInfo<QosWorkloadQueueDBladeMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
	                                                                                       Date toTime)
			throws Exception {
		// Unlike the cluster overloads of the volume workload DAO, clusterId is forwarded as
		// given, with no switch to the cluster-less query when it is null.
		return qosWorkloadQueueDbladePerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosWorkloadQueueDBladeMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		return qosWorkloadQueueDbladePerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<QosWorkloadQueueDBladeMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
	                                                                                    Date toTime)
			throws Exception {
		// Summaries follow the same pass-through rule: clusterId reaches the service unchanged.
		return qosWorkloadQueueDbladePerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<QosWorkloadQueueDBladeMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		return qosWorkloadQueueDbladePerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	/**
	 * Spring calls this to fill the query service field; until then every query method throws
	 * NullPointerException.
	 */
	@Autowired
	public void setQosWorkloadQueueDBladePerformanceQueryService(QosWorkloadQueueDBladePerformanceQueryService qosWorkloadQueueDBladePerformanceQueryService) {
		this.qosWorkloadQueueDbladePerformanceQueryService = qosWorkloadQueueDBladePerformanceQueryService;
	}

	@Override
	public Long getLatestStatsTime(long clusterId, long objId) {
		try {
			// The object id is wrapped in a one-element set because the service looks up many ids
			// at once; the answer is read back by objId.
			Map<Long, SampleInfo<QosWorkloadQueueDBladeMeasurements>> map =
					qosWorkloadQueueDbladePerformanceQueryService.getLatestSample(clusterId, Collections.singleton(objId));

			// No map or no entry for objId means no latest sample, reported as null.
			if (map == null || !map.containsKey(objId)) {
				return null;
			}

			// Converts the sample's Date to epoch milliseconds.
			return map.get(objId).getTime().getTime();
		} catch (NetappInterfaceException e) {
			// A NetappInterfaceException is logged and turned into null, the same value used for
			// no sample, so callers cannot tell a failure apart.
			String message = "Error retrieving latest stats time";
			logger.error(message, e);
		}
		return null;
	}

}
