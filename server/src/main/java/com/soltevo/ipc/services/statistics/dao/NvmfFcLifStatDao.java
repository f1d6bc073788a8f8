/*
 * Exposes NvmfFcLif performance data through the ElementStatDao base class. getPerformanceSamples
 * delegates to the inherited getPerformanceStatistics. The four protected overrides forward sample
 * and summary queries, with or without a vserver id, to the injected
 * NvmfFcLifPerformanceQueryService. The static getStatisticValue picks the Float for a requested
 * statistic type from one measurement record. The service must be injected through the setter
 * before any of these overrides run.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.services.performance.service.NvmfFcLifPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NvmfFcLifStatDao extends ElementStatDao<NvmfFcLifMeasurements, NvmfFcLifStatisticType>
		implements INvmfFcLifStatDao {

	/**
	 * Assigned only by the Autowired setter, so it is null until Spring injects it.
	 */
	private NvmfFcLifPerformanceQueryService nvmfFcLifPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<NvmfFcLifStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			NvmfFcLifStatisticType... lifStatisticTypes) {
		// Passes a null leading argument, false, the acquisition-info start time mode and the enum
		// class to the inherited aggregation; the requested types pass through unchanged.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				NvmfFcLifStatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<NvmfFcLifMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return this.nvmfFcLifPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	/**
	 * The vserver id is handed to the query service together with the id set and the window.
	 */
	@Override
	protected Map<Long, List<SampleInfo<NvmfFcLifMeasurements>>> getSamples(Long vserverId, Set<Long> ids,
			Date fromTime, Date toTime) throws Exception {
		return this.nvmfFcLifPerformanceQueryService.getSamples(vserverId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<NvmfFcLifMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return this.nvmfFcLifPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<NvmfFcLifMeasurements>>> getSummaries(Long vserverId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		// Same pass-through as the sample variant, but for summaries.
		return this.nvmfFcLifPerformanceQueryService.getSummaries(vserverId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNvmfFcLifPerformanceQueryService(NvmfFcLifPerformanceQueryService lifPerformanceQueryService) {
		this.nvmfFcLifPerformanceQueryService = lifPerformanceQueryService;
	}

	/**
	 * Eight types map one-to-one to getters with no conversion; LIF_THROUGHPUT reads
	 * getThroughput. A type without a case throws UnsupportedOperationException, and a null type
	 * throws NullPointerException at the switch.
	 */
	public static Float getStatisticValue(NvmfFcLifMeasurements lifMeasurement, NvmfFcLifStatisticType type) {
		switch (type) {
		case OTHER_OPS:
			return lifMeasurement.getOtherOps();
		case READ_DATA:
			return lifMeasurement.getReadData();
		case READ_OPS:
			return lifMeasurement.getReadOps();
		case WRITE_DATA:
			return lifMeasurement.getWriteData();
		case WRITE_OPS:
			return lifMeasurement.getWriteOps();
		case AVG_LATENCY:
			return lifMeasurement.getAvgLatency();
		case TOTAL_OPS:
			return lifMeasurement.getTotalOps();
		case LIF_THROUGHPUT:
			return lifMeasurement.getThroughput();
		default:
			throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
