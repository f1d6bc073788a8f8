/*
 * Supplies NIC performance data to the ElementStatDao base class. The public getPerformanceSamples
 * entry delegates to the inherited getPerformanceStatistics. The protected getSamples and
 * getSummaries overrides are the hooks that the base class declares, and three of them forward to
 * the injected NicPerformanceQueryService. The static getStatisticValue maps a requested
 * NicStatisticType onto one field of a NicMeasurements record. The query service must be injected
 * through the setter before any fetch runs.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.services.performance.service.NicPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NicStatDao extends ElementStatDao<NicMeasurements, NicStatisticType>
		implements INicStatDao {

	/**
	 * Assigned only by the Autowired setter, so it is null until Spring injects it, and the
	 * forwarding methods throw NullPointerException if called earlier.
	 */
	private NicPerformanceQueryService nicPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<NicStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime,
			Date toTime, NicStatisticType... lifStatisticTypes) {
		// Passes a null leading argument, false, the acquisition-info start time mode and the enum
		// class to the inherited aggregation; the varargs types go through unchanged, so a call
		// with no types passes an empty array.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				NicStatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<NicMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return this.nicPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

    @Override
    protected Map<Long, List<SampleInfo<NicMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        return null;
    }
	@Override
	protected Map<Long, List<Summary<NicMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return this.nicPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	/**
	 * The cluster id goes straight to the query service along with the id set and the window.
	 */
	@Override
    protected Map<Long, List<Summary<NicMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        return this.nicPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
    }

    @Autowired
	public void setNicPerformanceQueryService(NicPerformanceQueryService lifPerformanceQueryService) {
		this.nicPerformanceQueryService = lifPerformanceQueryService;
	}

	/**
	 * Each type reads one getter with no scaling. NIC_THROUGHPUT and OPM_NIC_TOTAL_BYTE_PER_SEC
	 * share a source, as do NIC_UTILIZATION and OPM_NIC_UTILIZATION, so both names in a pair yield
	 * the same Float. A type without a case throws UnsupportedOperationException, and a null type
	 * throws NullPointerException when the switch reads it.
	 */
	public static Float getStatisticValue(NicMeasurements nicMeasurement, NicStatisticType type) {
		switch (type) {
		case RX_BYTES_RATE:
			return nicMeasurement.getRxBytes();
		case RX_ERRORS_RATE:
			return nicMeasurement.getRxErrors();
		case TX_BYTES_RATE:
			return nicMeasurement.getTxBytes();
		case TX_ERRORS_RATE:
			return nicMeasurement.getTxErrors();
		case NIC_UTILIZATION:
			return nicMeasurement.getOpmNicUtilization();
		case NIC_THROUGHPUT:
			return nicMeasurement.getOpmNicTotalBytePerSec();
		case OPM_NIC_TOTAL_BYTE_PER_SEC:
			return nicMeasurement.getOpmNicTotalBytePerSec();
		case OPM_NIC_UTILIZATION:
			return nicMeasurement.getOpmNicUtilization();
		case OPM_NIC_TOTAL_ERROR_RATE:
			return nicMeasurement.getOpmNicTotalErrorRate();
		default:
			throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

}
