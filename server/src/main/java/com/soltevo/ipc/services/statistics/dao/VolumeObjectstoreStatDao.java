/*
 * Serves volume object-store performance data through the shared ElementStatDao machinery. The two
 * public getPerformanceSamples overloads pass their arguments, with or without a cluster id, to
 * the inherited getPerformanceStatistics. The protected getSamples and getSummaries overrides
 * forward to a VolumeObjectStorePerformanceQueryService that Spring injects through the setter.
 * The static getStatisticValue reads one statistic out of a single measurement.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.ipc.services.performance.service.VolumeObjectStorePerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class VolumeObjectstoreStatDao extends ElementStatDao<VolumeObjectstoreMeasurements, VolumeObjectstoreStatisticType>
		implements IVolumeObjectstoreStatDao {

	private VolumeObjectStorePerformanceQueryService volObjectstorePerformanceQueryService;

	@Override
	public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime,
																				 VolumeObjectstoreStatisticType... volOSStatisticTypes) {
		// The cluster id passes through unchanged, with the same fixed false flag and
		// ACQ_INFO_START_TIME start-time type as the overload below, so the two differ only in
		// cluster scoping.
		return getPerformanceStatistics(clusterId, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, 
				VolumeObjectstoreStatisticType.class, volOSStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, 
				VolumeObjectstoreStatisticType... volStatisticTypes) {
		// Null is passed in place of a cluster id. A call with no statistic types still reaches
		// getPerformanceStatistics, as a zero-length array.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, 
				VolumeObjectstoreStatisticType.class, volStatisticTypes);
	}

	@Override
	protected Map<Long, List<SampleInfo<VolumeObjectstoreMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return volObjectstorePerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<SampleInfo<VolumeObjectstoreMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
													Date toTime)
			throws Exception {
		return volObjectstorePerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<VolumeObjectstoreMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return volObjectstorePerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	/**
	 * The first Long is named vserverId here, but it is forwarded in the same position as
	 * clusterId in the sample overload above.
	 */
	@Override
	protected Map<Long, List<Summary<VolumeObjectstoreMeasurements>>> getSummaries(Long vserverId, Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return volObjectstorePerformanceQueryService.getSummaries(vserverId, ids, fromTime, toTime);
	}

	@Autowired
	public void setVolumeObjectstorePerformanceQueryService(VolumeObjectStorePerformanceQueryService volOSPerformanceQueryService) {
		this.volObjectstorePerformanceQueryService = volOSPerformanceQueryService;
	}

	/**
	 * Returns the value of the given statistic type from a measurement.
	 * @param vosMeasurement
	 * @param type
	 * @return
	 */
	public static Float getStatisticValue(VolumeObjectstoreMeasurements vosMeasurement, VolumeObjectstoreStatisticType type) {
		// Each case maps one enum constant to one getter. A constant not listed falls to the
		// default and throws UnsupportedOperationException naming the type, and a null type throws
		// NullPointerException at the switch itself.
		switch (type) {
            case OTHER_OPS: return vosMeasurement.getOtherOps();
            case READ_DATA: return vosMeasurement.getReadData();
            case READ_OPS: return vosMeasurement.getReadOps();
            case WRITE_DATA: return vosMeasurement.getWriteData();
            case WRITE_OPS:	return vosMeasurement.getWriteOps();
            case AVG_READ_LATENCY: return vosMeasurement.getAvgReadLatency();
            case AVG_WRITE_LATENCY: return vosMeasurement.getAvgWriteLatency();
			case TOTAL_OPS: return vosMeasurement.getTotalOps();
			// The two capacity-transferred values are cast to float before boxing to Float. A
			// float holds 24 significant bits, so values above 16,777,216 can round; for example,
			// 16,777,217 becomes 16,777,216.
			case READ_CAPACITY_TRANSFERRED: return (float)vosMeasurement.getReadCapacityTransferred();
			case WRITE_CAPACITY_TRANSFERRED: return (float)vosMeasurement.getWriteCapacityTransferred();
            default: throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
	}
}
