/*
 * Serves WAFL performance data through ElementStatDao. Both getPerformanceSamples overloads pass a
 * cluster id, or null, to the inherited getPerformanceStatistics with the same fixed options. The
 * protected getSamples and getSummaries overrides forward each call, with or without the cluster
 * id, to a WaflPerformanceQueryService injected through the setter. getStatisticValue reads one
 * statistic from a single measurement.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.WaflStatisticType;
import com.soltevo.ipc.services.performance.service.WaflPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class WaflStatDao extends ElementStatDao<WaflMeasurements, WaflStatisticType> implements IWaflStatDao {

	private WaflPerformanceQueryService waflPerformanceQueryService;

	public WaflStatDao() {
	}

	@Override
	public Map<Long, List<Sample<WaflStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			WaflStatisticType... waflStatisticTypes) {
		// The two public entry points differ only here: this one passes a null cluster id, and the
		// overload below passes the caller's id.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, 
				WaflStatisticType.class, waflStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<WaflStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime, WaflStatisticType... waflStatisticTypes) {
		return getPerformanceStatistics(clusterId, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, 
				WaflStatisticType.class, waflStatisticTypes);
	}

	/**
	 * Returns the value of the given statistic type from a measurement;
	 * the collection period is a fixed value.
	 * @param waflMeasurements
	 * @param type
	 * @return
	 */
	public static Float getStatisticValue(WaflMeasurements waflMeasurements, WaflStatisticType type) {
		// Four cases read the measurement. COLLECTION_PERIOD ignores it and returns the same
		// constant for every measurement, so a null measurement is accepted only for that case.
		switch (type) {
			case TOTAL_CP_MSECS: return waflMeasurements.getTotalCpMsecs();
			case P2FLUSH: return waflMeasurements.getP2Flush();
			case WAFL_CP_BLOCKS_READ: return waflMeasurements.getWaflCpBlksRead();
			case CP_COUNT: return waflMeasurements.getCpCount();
			case COLLECTION_PERIOD: return 300000.0F;
			// A constant with no case throws UnsupportedOperationException carrying the type's
			// name.
			default: throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	@Autowired
	public void setWaflPerformanceQueryService(WaflPerformanceQueryService svqs) {
		this.waflPerformanceQueryService = svqs;
	}

	@Override
	protected Map<Long, List<SampleInfo<WaflMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return waflPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<WaflMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime)
			throws Exception {
		// The cluster id is forwarded in the service's leading argument position, as in the
		// summary overload below.
		return waflPerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<WaflMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return waflPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<WaflMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime)
			throws Exception {
		return waflPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

}
