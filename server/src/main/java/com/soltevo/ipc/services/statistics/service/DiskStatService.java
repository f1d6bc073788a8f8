/*
 * Spring service that serves per-disk performance samples, keyed by disk object id, by plugging a
 * disk DAO into the inherited rolling-average machinery. The public getPerformanceSamples
 * overloads hand off to the superclass's getRollingAvgPerformanceSamples. The
 * getUnavgedPerformanceSamples overrides supply raw rows from the DAO, and getSamples reads those
 * raw rows directly. Helper methods resolve ids first: a volume is mapped to the disks of its
 * aggregate, and a disk set is turned into per-disk lists of DISK_BUSY values. The three
 * collaborators and the inherited config service are injected through setters before any query
 * runs.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.dao.IDiskStatDao;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiskStatService extends RollingAvgSampleStatService<DiskStatisticType>
		implements IDiskStatService {

	/**
	 * Every query path in this class ends in this DAO; both getUnavgedPerformanceSamples overrides
	 * read from it.
	 */
	private IDiskStatDao diskStatDao;
	/**
	 * Together with diskService below, used only by getDiskStatsByVolume to resolve a volume and
	 * the disks of its aggregate.
	 */
	private IVolumeService volumeService;
	private IDiskService diskService;
	
	@Override
	public Map<Long, List<Sample<DiskStatisticType>>> getPerformanceSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			DiskStatisticType... diskStatisticTypes) {
		// Passes a null cluster id and no gap pre-filling, along with the enum class and the
		// requested types.
		return getRollingAvgPerformanceSamples(null, ids, fromTime, toTime, false, DiskStatisticType.class, diskStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<DiskStatisticType>>> getPerformanceSamples(
			Long clusterId, Set<Long> ids, Date fromTime, Date toTime, DiskStatisticType... diskStatisticTypes) {
		// Same as the overload above except that the caller's cluster id is forwarded.
		return getRollingAvgPerformanceSamples(clusterId, ids, fromTime, toTime, false, DiskStatisticType.class, diskStatisticTypes);
	}
	
	@Override
	public Map<Long, List<Sample<DiskStatisticType>>> getDiskStatsByVolume(long volumeId, Date fromTime, Date toTime)
	{
		
		// The volume's aggregate id decides which disks are read, so the result covers every disk
		// in that aggregate.
		final Volume volume = volumeService.getVolume(volumeId);
		final Set<Disk> disks = diskService.getDisksByAggregate(volume.getAggregateId());
		
		Set<Long> diskIdSet = new HashSet<>();
		for(Disk disk : disks)
			diskIdSet.add(disk.getObjId());
		
		// No statistic types are given, so the varargs array passed down is empty; the result is
		// keyed by disk id.
		return getPerformanceSamples(diskIdSet, fromTime, toTime);
	}
	
	@Override
	public Map<Disk, List<Float>> getDiskBusyStats(Set<Disk> diskSet, Date startTime, Date endTime) {
		Map<Long, List<Float>> diskStatMapForCorrelation = Maps.newHashMap();
		// Ids are collected so the sample query can be keyed by id; the results are mapped back to
		// Disk objects at the end.
		Set<Long> diskIdSet = ElementUtils.getElementObjIds(diskSet);
		Map<Long, List<Sample<DiskStatisticType>>> diskStatMap = 
						this.getPerformanceSamples(diskIdSet, startTime, endTime, DiskStatisticType.DISK_BUSY);
		
		Map<Disk, List<Float>> elementDiskStatMap = Maps.newHashMap();
		// With no samples at all the map is returned with no keys, unlike the later path where a
		// disk without samples still appears, with a null list.
		if(diskStatMap.isEmpty())
			return elementDiskStatMap;
		
		for(Map.Entry<Long, List<Sample<DiskStatisticType>>> entry : diskStatMap.entrySet()) {
			Long diskId = entry.getKey();
			List<Sample<DiskStatisticType>> diskStatList = entry.getValue();
			List<Float> diskStatListForCorrelation = Lists.newArrayList();
			for(Sample<DiskStatisticType> diskStat : diskStatList) {
				// Samples that carry no statistic types are skipped, so a list can be shorter than
				// the number of samples returned.
				if(!diskStat.getStatisticTypes().isEmpty())
					diskStatListForCorrelation.add(diskStat.getStatistic(DiskStatisticType.DISK_BUSY));
			}
			diskStatMapForCorrelation.put(diskId, diskStatListForCorrelation);
		}
		
		// Disks missing from the sample map get a null value. Example: disks A (id 1) and B (id
		// 2), with three samples for id 1, one of them empty, gives A mapped to two values and B
		// mapped to null.
		for(Disk disk : diskSet) {
			List<Float> diskStatList = diskStatMapForCorrelation.get(disk.getObjId());
			elementDiskStatMap.put(disk, diskStatList);
		}
		
		return elementDiskStatMap;
		
	}
	
	
	/**
	 * Only the ids, time range and types reach the DAO; preFillGapsWithNulls and startTimeType
	 * have no effect in this class.
	 */
	@Override
	protected Map<Long, List<Sample<DiskStatisticType>>> getUnavgedPerformanceSamples (Set<Long> ids,
			Date fromTime, Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType, DiskStatisticType... statisticTypes) {
		return diskStatDao.getPerformanceSamples(ids, fromTime, toTime, statisticTypes);
	}
	
	@Autowired
	public void setDiskStatDao(IDiskStatDao diskStatDao){
		this.diskStatDao = diskStatDao;
	}
	
	@Autowired
	public void setVolumeService(IVolumeService volumeService){
		this.volumeService = volumeService;
	}
	
	@Autowired
	public void setDiskService(IDiskService diskService){
		this.diskService = diskService;
	}


	/**
	 * The clusterId is not passed to the DAO either, so this returns the same rows as the overload
	 * above.
	 */
	@Override
	protected Map<Long, List<Sample<DiskStatisticType>>> getUnavgedPerformanceSamples(Long clusterId, Set<Long> ids,
			Date fromTime, Date toTime, boolean preFillGapsWithNulls, StatisticUtils.StatStartTimeType startTimeType,
			DiskStatisticType... statisticTypes) {
		return diskStatDao.getPerformanceSamples(ids, fromTime, toTime, statisticTypes);
	}	

	@Override
	@Autowired
	protected void setConfigService(IConfigService configService) {
		this.configService = configService;
	}
	@Override
	public Map<Long, List<Sample<DiskStatisticType>>> getSamples(
			Set<Long> ids, Date fromTime, Date toTime,
			DiskStatisticType... diskStatisticTypes) {
		// Skips the rolling average and returns the DAO's raw samples; the start time type given
		// here is ignored by the override it calls.
		return getUnavgedPerformanceSamples(ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, diskStatisticTypes);
	}


}
