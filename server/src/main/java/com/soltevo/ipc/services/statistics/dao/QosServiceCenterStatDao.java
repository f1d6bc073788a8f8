/*
 * Serves QoS service center performance data, such as wait time, utilization and collection
 * period, as typed samples for a set of object ids. Both public getPerformanceSamples overloads
 * feed the inherited getPerformanceStatistics routine, which calls back into the protected
 * getSamples and getSummaries overrides. Those overrides forward to the injected
 * QosServiceCenterPerformanceQueryService. A static mapper extracts one statistic from a
 * measurement, and getLatestStatsTime reports the newest sample time, logging service failures
 * instead of throwing.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.services.performance.service.QosServiceCenterPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data.QosServiceCenterMeasurements;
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
public class QosServiceCenterStatDao extends
		ElementStatDao<QosServiceCenterMeasurements, QosServiceCenterStatisticType>
		implements IQosServiceCenterStatDao {

	private static Logger logger = Logger.getLogger(QosServiceCenterStatDao.class);
	protected QosServiceCenterPerformanceQueryService qosServiceCenterPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(
			final Long clusterId, final Set<Long> ids, final Date fromTime, final Date toTime,
			final boolean prefilledRawSamplesOnly,
 final QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {
		// Derives the start time type from the flag: true gives OBJ_CREATION_TIME and false gives
		// ALL_CHANGES. Through this overload the two settings always move together.
		final StatisticUtils.StatStartTimeType startTimeType = prefilledRawSamplesOnly
				? StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME : StatisticUtils.StatStartTimeType.ALL_CHANGES;

		return getPerformanceStatistics(clusterId, ids, fromTime, toTime,
				prefilledRawSamplesOnly, startTimeType,
				QosServiceCenterStatisticType.class, qosServiceCenterStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<QosServiceCenterStatisticType>>> getPerformanceSamples(
			final Long clusterId, final Set<Long> ids, final Date fromTime, final Date toTime,
			final boolean prefilledRawSamplesOnly, final StatisticUtils.StatStartTimeType startTimeType,
			final QosServiceCenterStatisticType... qosServiceCenterStatisticTypes) {

		// Lets the caller set the prefill flag and the start time type independently. For example,
		// prefilled true with ALL_CHANGES is a pairing the other overload never produces.
		return getPerformanceStatistics( clusterId, ids, fromTime, toTime,
  prefilledRawSamplesOnly, startTimeType,
				QosServiceCenterStatisticType.class, qosServiceCenterStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosServiceCenterMeasurements>>> getSamples(
			final Set<Long> ids, final Date fromTime, final Date toTime)
			throws Exception {

		return qosServiceCenterPerformanceQueryService.getSamples(ids,
				fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<QosServiceCenterMeasurements>>> getSamples(
			final Long clusterId, final Set<Long> ids, final Date fromTime, final Date toTime)
					throws Exception {

		// A null cluster id falls back to the id-only service query; otherwise the lookup is
		// limited to that cluster.
		if (clusterId == null) {
			return qosServiceCenterPerformanceQueryService.getSamples(ids,
					fromTime, toTime);
		} else {
			return qosServiceCenterPerformanceQueryService.getSamples(clusterId,
					ids, fromTime, toTime);
		}
	}

	@Override
	protected Map<Long, List<Summary<QosServiceCenterMeasurements>>> getSummaries(
			final Set<Long> ids, final Date fromTime, final Date toTime)
					throws Exception {

		return qosServiceCenterPerformanceQueryService.getSummaries(ids,
				fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<QosServiceCenterMeasurements>>> getSummaries(
			final Long clusterId, final Set<Long> ids, final Date fromTime, final Date toTime)
					throws Exception {

		// Same null-cluster fallback as getSamples, applied to summaries.
		if (clusterId == null) {
			return qosServiceCenterPerformanceQueryService.getSummaries(ids,
					fromTime, toTime);
		} else {
			return qosServiceCenterPerformanceQueryService.getSummaries(
					clusterId, ids, fromTime, toTime);
		}
	}

	/**
	 * Three types are mapped to measurement getters, each normalised by StatisticUtils. Any other
	 * constant throws UnsupportedOperationException, and a null type throws NullPointerException
	 * from the switch.
	 */
	public static Float getStatisticValue(
			final QosServiceCenterMeasurements measurement,
			final QosServiceCenterStatisticType type) {

		switch (type) {
		case WAIT_TIME:
			return StatisticUtils.getStatisticValue(measurement.getWaitTime());
		case UTILIZATION:
			return StatisticUtils.getStatisticValue(measurement.getUtilization());
		case COLLECTION_PERIOD:
			return StatisticUtils.getStatisticValue(measurement.getCollectionPeriod());
		default:
			throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	/**
	 * Setter injection by Spring; every query method reads the field it assigns.
	 */
	@Autowired
	public void setQosServiceCenterPerformanceQueryService(
			final QosServiceCenterPerformanceQueryService qosServiceCenterPerformanceQueryService) {
		this.qosServiceCenterPerformanceQueryService = qosServiceCenterPerformanceQueryService;
	}

	/**
	 * Catches NetappInterfaceException, logs it and returns null, so null means either no sample
	 * for objId or a failed lookup. Callers cannot tell the two apart.
	 */
	@Override
	public Long getLatestStatsTime(final long clusterId, final long objId) {
		try {
			// Queries a one-element id set within clusterId.
			Map<Long, SampleInfo<QosServiceCenterMeasurements>> map = qosServiceCenterPerformanceQueryService.getLatestSample(clusterId, Collections.singleton(objId));
			if (map == null || !map.containsKey(objId)) {
				return null;
			}
			// Returns the sample's Date as epoch milliseconds.
			return map.get(objId).getTime().getTime();
		} catch (NetappInterfaceException e) {
			String msg = "Error retrieving latest stats time";
			logger.error(msg, e);
			return null;
		}
	}
}
