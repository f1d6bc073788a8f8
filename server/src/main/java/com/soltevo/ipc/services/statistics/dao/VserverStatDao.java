/*
 * Serves vserver performance data through ElementStatDao. The single public getPerformanceSamples
 * passes a null cluster id to the inherited getPerformanceStatistics. Three of the protected query
 * overrides forward to a VserverPerformanceQueryService that Spring injects through the setter.
 * The static getStatisticValue turns one measurement and statistic type into a Float.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.performance.service.VserverPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class VserverStatDao extends ElementStatDao<VserverMeasurements, VserverStatisticType> implements IVserverStatDao {

	private VserverPerformanceQueryService vserverPerformanceQueryService;

	public VserverStatDao() {
	}

	@Override
	public Map<Long, List<Sample<VserverStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			VserverStatisticType... vserverStatisticTypes) {
		// Uses the same fixed false flag and ACQ_INFO_START_TIME start-time type as the other
		// element DAOs here; only the element type and its class differ.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, 
				VserverStatisticType.class, vserverStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<VserverMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return vserverPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<VserverMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime)
			throws Exception {
		return null;
	}

	@Override
	protected Map<Long, List<Summary<VserverMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return vserverPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<VserverMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime)
			throws Exception {
		// The cluster id is forwarded in the service's leading argument position.
		return vserverPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Returns the value of the given statistic type from a measurement;
	 * protocol-specific op counts are not available and yield null.
	 * @param vserverMeasurements
	 * @param type
	 * @return
	 */
	public static Float getStatisticValue(VserverMeasurements vserverMeasurements, VserverStatisticType type) {
		// Several constants are aliases read from the same getter. TOTAL_OPS and OPM_OPS both
		// return getOpmOps, AVG_LATENCY and OPM_LATENCY return getOpmLatency, and TOTAL_THROUGHPUT
		// and OPM_THROUGHPUT return getOpmThroughput, so changing one getter of a pair without the
		// other makes them disagree.
		switch (type) {
			case AVG_LATENCY: return vserverMeasurements.getOpmLatency();
			case AVG_READ_LATENCY: return vserverMeasurements.getOpmReadLatency();
			case AVG_WRITE_LATENCY: return vserverMeasurements.getOpmWriteLatency();
			case TOTAL_OPS: return vserverMeasurements.getOpmOps();
			case TOTAL_READ_OPS: return vserverMeasurements.getOpmReadOps();
			case TOTAL_WRITE_OPS: return vserverMeasurements.getOpmWriteOps();
			case TOTAL_THROUGHPUT: return vserverMeasurements.getOpmThroughput();
			case TOTAL_READ_THROUGHPUT: return vserverMeasurements.getOpmReadThroughput();
			case TOTAL_WRITE_THROUGHPUT: return vserverMeasurements.getOpmWriteThroughput();
			case OPM_OPS: return vserverMeasurements.getOpmOps();
			case OPM_THROUGHPUT: return vserverMeasurements.getOpmThroughput();
			case OPM_LATENCY: return vserverMeasurements.getOpmLatency();
			// These five protocol cases return null explicitly rather than falling to the default,
			// so callers get a null value instead of an exception for them.
			case NFS_OPS: return null;
			case CIFS_OPS: return null;
			case FCP_OPS: return null;
			case ISCSI_OPS: return null;
			case NVMF_OPS: return null;
			// Any constant without a case throws here; a null type throws NullPointerException at
			// the switch itself.
			default: throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	@Autowired
	public void setVserverPerformanceQueryService(VserverPerformanceQueryService svqs) {
		this.vserverPerformanceQueryService = svqs;
	}
}
