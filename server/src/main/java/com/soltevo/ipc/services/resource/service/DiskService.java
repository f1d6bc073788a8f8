/*
 * Spring service for disk lookups, mostly passed to a disk DAO. The boolean handed to the DAO is
 * true for the live-only aggregate query. The one computed value is an aggregate's data-disk
 * count. It is derived from the DAO's total disk count minus the parity disks of every RAID group
 * in every plex, where the plex and RAID group services supply the aggregate's layout.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.Plex;
import com.soltevo.ipc.domain.resource.RaidGroup;
import com.soltevo.ipc.services.resource.dao.IDiskDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiskService implements IDiskService {

	private IDiskDao diskDao;
	private IPlexService plexService;
	private IRaidGroupService raidGroupService;

	@Override
	public Disk getDisk(long objId) {
		return diskDao.getDisk(objId);
	}
	
	@Override
	public Set<Disk> getDisks() {
		return diskDao.getDisks();
	}

	@Override
	public Map<Long, Disk> getDisks(Set<Long> ids) {
		return diskDao.getDisks(ids);
	}

	@Override
	public Disk getDiskByResourceKey(String resourceKey) {
		return diskDao.getDiskByResourceKey(resourceKey);
	}

	@Override
	public Set<Disk> getDisksByAggregate(long aggregateId) {
		return diskDao.getDisksByAggregate(aggregateId, false);
	}
	
	@Override
	public Set<Disk> getLiveDisksByAggregate(long aggregateId) {
		return diskDao.getDisksByAggregate(aggregateId, true);
	}
	
	@Override
	public Map<Long, Set<Disk>> getDisksByAggregates(Set<Long> aggregateIds) {
		return diskDao.getDisksByAggregates(aggregateIds);
	}
	
	@Override
	public Map<Long, Set<Disk>> getDisksByRaidGroups(Set<Long> raidGroupIds) {
		return diskDao.getDisksByRaidGroups(raidGroupIds);
	}
	
	@Override
	public int getNumberOfDataDisksOfAggregate(long aggregateId) {
		return getNumDataDisks(aggregateId);
	}
	
	/**
	 * Example: an aggregate with 20 disks and two plexes, each holding one RAID group whose RAID
	 * type reports 2 parity disks, gives 20 - (2 + 2) = 16. Nothing clamps the result at zero.
	 */
	private int getNumDataDisks(long aggregateId) {
		int numDataDisksForAggregate = 0; // the result
		int numDisksOfAggregate = getNumberOfDisksOfAggregate(aggregateId);
		Set<Plex> plexs = plexService.getPlexsByAggregate(aggregateId);
		int totalParityDisksByRaidType = 0;
		for (Plex plex : plexs) {
			// RAID groups are looked up by aggregate and plex together, with the aggregate id
			// passed first.
			Set<RaidGroup> raidgroups = raidGroupService.getRaidGroupsByPlexIdAndAggrId(aggregateId, plex.getObjId());
			for(RaidGroup group : raidgroups) {
				// Parity is counted from each group's RAID type, not from inspecting individual
				// disks.
				totalParityDisksByRaidType += group.getRaidType().getNumParityDisk();
			}
		}
		numDataDisksForAggregate = numDisksOfAggregate - totalParityDisksByRaidType;
		
		return numDataDisksForAggregate;

	}
	
	@Override
	public int getNumberOfDisksOfAggregate(long aggregateId) {
		return diskDao.getNumberOfDisksOfAggregate(aggregateId);
	}
	
	@Override
	public Map<Long, Set<Disk>> getDisksByClusters(Set<Long> clusterIds) {
		return diskDao.getDisksByClusters(clusterIds);
	}

	@Override
	public Set<Long> getDiskIdsByCluster(long clusterId) {
		return diskDao.getDiskIdsByCluster(clusterId);
	}
	
	@Autowired
	public void setDiskDao(IDiskDao diskDao) {
		this.diskDao = diskDao;
	}

	@Autowired
	public void setPlexService(IPlexService plexService) {
		this.plexService = plexService;
	}

	@Autowired
	public void setRaidGroupService(IRaidGroupService rgService) {
		this.raidGroupService = rgService;
	}

	@Override
	public Set<Long> getDiskIdsByAggregate(long aggregateId) {
		return diskDao.getDiskIdsByAggregate(aggregateId);
	}
}
