/*
 * Reads disk performance samples and summaries through an injected disk query service and maps a
 * disk measurement to the value of a requested statistic type. getPerformanceSamples passes the
 * ids, the time window and the requested types to the inherited getPerformanceStatistics. The
 * protected getSamples and getSummaries overrides implement the base class hooks with calls to the
 * query service. Spring injects that service through a setter, and it must be set before any of
 * these calls.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.services.performance.service.DiskPerformanceQueryService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.disk.interfaces.data.DiskMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DiskStatDao extends ElementStatDao<DiskMeasurements, DiskStatisticType> implements IDiskStatDao
{
	/**
	 * Set only by the setter at the end; until then every override that delegates to it fails with
	 * a NullPointerException.
	 */
	private DiskPerformanceQueryService diskPerformanceQueryService;

	@Override
	public Map<Long, List<Sample<DiskStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			DiskStatisticType... diskStatisticTypes) {
		// Uses acquisition-info start times and passes DiskStatisticType.class along with the
		// varargs types; the leading argument is null and the flag is false.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, DiskStatisticType.class, diskStatisticTypes);
	}
	
	@Override
	protected Map<Long, List<SampleInfo<DiskMeasurements>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		// Unscoped sample lookup, delegated straight to the query service.
		return diskPerformanceQueryService.getSamples(ids, fromTime, toTime);
	}
	
	@Override
	protected Map<Long, List<SampleInfo<DiskMeasurements>>> getSamples(Long clusterId, Set<Long> ids,
			Date fromTime, Date toTime) throws Exception {
		// The cluster-scoped sample lookup returns an immutable empty map, so this path yields no
		// disk samples. The cluster-scoped summary lookup below does query the service.
		return Collections.emptyMap();
	}

	@Override
	protected Map<Long, List<Summary<DiskMeasurements>>> getSummaries(
			Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		return diskPerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}
	
	@Override
	protected Map<Long, List<Summary<DiskMeasurements>>> getSummaries(
			Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		// Passes clusterId through to the service along with the ids and the window.
		return diskPerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}
	
	/**
	 * Static, so callers can use it without a DAO instance. Each listed type maps to exactly one
	 * getter of the measurements object.
	 */
	public static Float getStatisticValue(DiskMeasurements diskMeasurements,
			DiskStatisticType type) {
		// Switching on a null type throws NullPointerException before any case is tested.
		switch (type) {
		case CP_READ_BLOCKS:
			return diskMeasurements.getCpReadBlocks();
		case CP_READ_LATENCY:
			return diskMeasurements.getCpReadLatency();
		case CP_READS:
			return diskMeasurements.getCpReads();
		case DISK_BUSY:
			return diskMeasurements.getDiskBusy();
		case GUARANTEED_READ_BLOCKS:
			return diskMeasurements.getGuaranteedReadBlocks();
		case GUARANTEED_READ_LATENCY:
			return diskMeasurements.getGuaranteedReadLatency();
		case GUARANTEED_READS:
			return diskMeasurements.getGuaranteedReads();
		case GUARANTEED_WRITE_BLOCKS:
			return diskMeasurements.getGuaranteedWriteBlocks();
		case GUARANTEED_WRITE_LATENCY:
			return diskMeasurements.getGuaranteedWriteLatency();
		case GUARANTEED_WRITES:
			return diskMeasurements.getGuaranteedWrites();
		case TOTAL_TRANSFERS:
			return diskMeasurements.getTotalTransfers();
		case USER_READ_BLOCKS:
			return diskMeasurements.getUserReadBlocks();
		case USER_READ_LATENCY:
			return diskMeasurements.getUserReadLatency();
		case USER_READS:
			return diskMeasurements.getUserReads();
		case USER_WRITE_BLOCKS:
			return diskMeasurements.getUserWriteBlocks();
		case USER_WRITE_LATENCY:
			return diskMeasurements.getUserWriteLatency();
		case USER_WRITES:
			return diskMeasurements.getUserWrites();
		case BASE_FOR_DISK_BUSY:
			// The only case with an explicit cast: the getter's value is converted to float and
			// then boxed into the Float return value.
			return (float) diskMeasurements.getBaseForDiskBusy();
		default:
			// Any constant not listed above ends here, and the message carries its name.
			throw new UnsupportedOperationException("Unsupported statistic type: "
					+ type);
		}
	}	
	
	/**
	 * Spring calls this setter to inject the query service into the repository bean.
	 */
	@Autowired
	public void setDiskPerformanceQueryService(DiskPerformanceQueryService diskPerformanceQueryService)
	{
		this.diskPerformanceQueryService = diskPerformanceQueryService;
	}
}
