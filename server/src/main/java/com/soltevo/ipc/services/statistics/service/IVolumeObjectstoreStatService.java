package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Volume ObjectStore Statistics Service API
 */
public interface IVolumeObjectstoreStatService {
	/**
	 * Get object-store stats for the Volume with the given volumeId
	 * @param volumeId - the volume id
	 * @param from - start time
	 * @param to - end time
	 * @param statTypes - statistics to retrieve
	 * @return map of volumeId to object-store stats
	 */
	public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamplesByVolumeId(Long volumeId, Date from,
			Date to, VolumeObjectstoreStatisticType... statTypes);

	/**
	 * Get object-store stats for the Volumes with the given volumeIds
	 * @param volumeIds list of volume ids
	 * @param from - start time
	 * @param to - end time
	 * @param statTypes - statistics to retrieve
	 * @return map of volumeId to object-store stats
	 */
	public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamples(Set<Long> volumeIds,
			Date from, Date to, VolumeObjectstoreStatisticType... statTypes);

	/**
	 * Get object-store stats for the Volume with the given volumeId
	 * @param clusterId - cluster id that this volume is on
	 * @param volumeId - the volume id
	 * @param from - start time
	 * @param to - end time
	 * @param statTypes - statistics to retrieve
	 * @return map of volumeId to object-store stats
	 */
	public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamplesByVolumeId(Long clusterId, 
			Long volumeId, Date from, Date to, VolumeObjectstoreStatisticType... statTypes);
	
	/**
	 * Get object-store stats for the Volumes with the given volumeIds
	 * @param clusterId - cluster id that this volume is on
	 * @param volumeIds list of volume ids
	 * @param from - start time
	 * @param to - end time
	 * @param statTypes - statistics to retrieve
	 * @return map of volumeId to object-store stats
	 */
	public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamples(Long clusterId, 
			Set<Long> volumeIds, Date from, Date to, VolumeObjectstoreStatisticType... statTypes);
}
