/*
 * Exposes NvmfFcLif vserver performance data through the ElementStatDao base class.
 * getPerformanceSamples delegates to the inherited getPerformanceStatistics. The protected
 * overrides supply samples and summaries from the injected
 * NvmfFcLifVserverPerformanceQueryService. The static getStatisticValue covers seven statistic
 * types of a NvmfFcLifVserverMeasurements record and throws for any other type.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.NvmfFcLifVserverStatisticType;
import com.soltevo.ipc.services.performance.service.NvmfFcLifVserverPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifVserverMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NvmfFcLifVserverStatDao extends ElementStatDao<NvmfFcLifVserverMeasurements, NvmfFcLifVserverStatisticType>
		implements INvmfFcLifVserverStatDao {

	/**
	 * Holds the NvmfFcLifVserverPerformanceQueryService, assigned only by the setter below, so it
	 * is null until injection.
	 */
	private NvmfFcLifVserverPerformanceQueryService nvmfFcLifPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<NvmfFcLifVserverStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime,
			Date toTime, NvmfFcLifVserverStatisticType... lifStatisticTypes) {
		// Passes a null leading argument, false, the acquisition-info start time mode and the enum
		// class to the inherited aggregation; the requested types pass through unchanged.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME,
				NvmfFcLifVserverStatisticType.class, lifStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<NvmfFcLifVserverMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		// Unscoped samples for the given ids and window, taken directly from the vserver query
		// service.
		return this.nvmfFcLifPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

    @Override
    protected Map<Long, List<SampleInfo<NvmfFcLifVserverMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
		return null;
    }
	@Override
	protected Map<Long, List<Summary<NvmfFcLifVserverMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return this.nvmfFcLifPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	/**
	 * The cluster id is forwarded to the vserver query service with the ids and the window.
	 */
	@Override
    protected Map<Long, List<Summary<NvmfFcLifVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return this.nvmfFcLifPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	@Autowired
	public void setNvmfFcLifVserverPerformanceQueryService(NvmfFcLifVserverPerformanceQueryService lifPerformanceQueryService) {
		this.nvmfFcLifPerformanceQueryService = lifPerformanceQueryService;
	}

	/**
	 * Seven types map one-to-one to getters with no conversion. Any other type throws
	 * UnsupportedOperationException, and a null type throws NullPointerException at the switch.
	 */
	public static Float getStatisticValue(NvmfFcLifVserverMeasurements lifMeasurement, NvmfFcLifVserverStatisticType type) {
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
		default:
			throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}
}
