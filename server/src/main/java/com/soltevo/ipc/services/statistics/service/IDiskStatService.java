/*
 * Contract for disk statistics, implemented by DiskStatService: averaged performance samples with
 * or without a cluster id, samples for all disks in a volume's aggregate, per-disk DISK_BUSY
 * lists, and raw unaveraged samples.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IDiskStatService {
	public Map<Long, List<Sample<DiskStatisticType>>> getPerformanceSamples
	(Set<Long> ids, Date fromTime, Date toTime, DiskStatisticType... statisticTypes);
	
	public Map<Long, List<Sample<DiskStatisticType>>> getPerformanceSamples
	(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, DiskStatisticType... statisticTypes);
	
	public Map<Long, List<Sample<DiskStatisticType>>> getDiskStatsByVolume(long volumeId, Date fromTime, Date toTime);
	
	/**
	 * Keyed by Disk rather than by id; in DiskStatService a disk with no samples can map to a null
	 * list.
	 */
	public Map<Disk, List<Float>> getDiskBusyStats(Set<Disk> disks, Date startTime, Date endTime);
	
	/**
	 * In DiskStatService this bypasses the rolling average and returns the DAO's raw samples.
	 */
	public Map<Long, List<Sample<DiskStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			DiskStatisticType... diskStatisticTypes);
	

}
