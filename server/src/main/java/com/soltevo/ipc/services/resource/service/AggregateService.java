/*
 * Spring service for aggregate lookups that mostly passes calls through to an aggregate DAO. A
 * volume service is used to find the aggregates behind a volume. The boolean handed to the DAO is
 * true in exactly the methods named Live and false in the others. The class adds its own logic in
 * three places: resolving aggregates from a volume, including FlexGroup volumes spread over
 * several constituent volumes; deciding whether an aggregate is all-flash from its type or from
 * its disks; and reading an id string either as a resource key or as a numeric object id.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.dao.IAggregateDao;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateService implements IAggregateService {
	private static final Logger logger = Logger.getLogger(AggregateService.class);

	private IAggregateDao aggregateDao;
	private IVolumeService volumeService;

	@Autowired
	public void setAggregateDao(IAggregateDao aggregateDao) {
		this.aggregateDao = aggregateDao;
	}

	@Autowired
	public void setVolumeService(IVolumeService volumeService) {
		this.volumeService = volumeService;
	}

	@Override
	public Set<Aggregate> getLiveAggregatesByVserver(long vserverId) {
		return aggregateDao.getAggregatesByVserver(vserverId, true);
	}

	@Override
	public Aggregate getAggregate(long objId) {
		return aggregateDao.getAggregate(objId);
	}

	@Override
	public Aggregate getAggregateByVolumeId(long volumeId) {
		// Returns null when the volume is unknown. Otherwise it returns whatever getAggregate
		// finds for the volume's aggregate id.
		Volume volume = volumeService.getVolume(volumeId);
		if (volume == null) {
			return null;
		}
		else {
			return getAggregate(volume.getAggregateId());
		}
	}

	@Override
	public Set<Aggregate> getAggregatesByVolume(Volume volume) {
		if (volume == null) {
			return null;
		}

		// Handle normal volumes
		if (!volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP)) {
			return Sets.newHashSet(getAggregate(volume.getAggregateId()));
		}

		// Handle FlexGroups
		Set<Volume> volumes = volumeService.getFlexGroupVolumes(volume);
		Set<Long> ids = Sets.newHashSet();
		for (Volume vol : volumes) {
			ids.add(vol.getAggregateId());
		}
		// The result holds only those aggregates the DAO returns for the gathered ids.
		Map<Long, Aggregate> aggs = getAggregates(ids);
		return Sets.newHashSet(aggs.values());
	}

	@Override
	public Set<Aggregate> getAggregates() {
		return aggregateDao.getAggregates(false);
	}

	@Override
	public Map<Long, Aggregate> getAggregates(Set<Long> ids) {
		return aggregateDao.getAggregates(ids);
	}

	@Override
	public Aggregate getAggregateByResourceKey(String resourceKey) {
		return aggregateDao.getAggregateByResourceKey(resourceKey);
	}

	@Override
	public Set<Aggregate> getAggregatesByCluster(long clusterId) {
		return aggregateDao.getAggregatesByCluster(clusterId);
	}

	@Override
	public long getAggregateCountByCluster(long clusterId){
		return aggregateDao.getAggregateCountByCluster(clusterId);
	}
	
	@Override
	public Map<Long, Set<Aggregate>> getAggregatesByClusters(Set<Long> clusterIds) {
		return aggregateDao.getAggregatesByClusters(clusterIds);
	}
	
	@Override
	public Set<Aggregate> getAggregatesByNode(long nodeId) {
		return aggregateDao.getAggregatesByNode(nodeId, false);
	}

	@Override
	public Set<Aggregate> getLiveAggregatesByNode(long nodeId) {
		return aggregateDao.getAggregatesByNode(nodeId, true);
	}
	
	@Override
	public Map<Long, Set<Aggregate>> getAggregatesByNodes(Set<Long> nodeIds) {
		return aggregateDao.getAggregatesByNodes(nodeIds);
	}

	@Override
	public Map<String, Object> getAggregateMappings(long objId) {
		return aggregateDao.getAggregateMappings(objId);
	}

	@Override
	public boolean isAggregateAllFlash(long aggregateId) {
		Aggregate aggr = getAggregate(aggregateId);
		if (aggr == null) {
			// A missing aggregate is logged and reported as not all-flash, so callers always get a
			// boolean.
			logger.warn(MessageFormat.format("No aggregate found for objid {0}", aggregateId));
			return false;
		}
		return isAggregateAllFlash(aggregateId, aggr.getType());
	}

	@Override
	public boolean isAggregateAllFlash(long aggregateId, Aggregate.AggregateType type) {
		// Without a type, check the disks of the aggregate
		if (type == null) {
			return aggregateDao.areAllDisksInAggregateSSD(aggregateId);
		}
		return type == Aggregate.AggregateType.SSD;
	}

	@Override
	public HashLongObjMap<Aggregate.AggregateType> getAggregateIdAndTypes(long clusterId) {
		return aggregateDao.getAggregateIdAndTypes(clusterId);
	}

	@Override
	public Aggregate retrieveAggregate(String id) {
		// Any id containing "type=aggregate" is treated as a resource key. Every other id must
		// parse as a long object id, or Long.parseLong throws NumberFormatException.
		if (id.contains("type=aggregate")) {
			return getAggregateByResourceKey(id);
		} else {
			return getAggregate(Long.parseLong(id));
		}
	}

	@Override
	public List<Aggregate> getAggregateByName(long clusterId, String name) {
		return aggregateDao.getAggregateByName(clusterId, name);
	}

	@Override
	public Set<Aggregate> getLiveAggregates() {
		return aggregateDao.getAggregates(true);
	}

	@Override
	public Set<Aggregate> getAggregatesByNames(long clusterId, Set<String> aggrNames) {
		return aggregateDao.getAggregatesByNames(clusterId, aggrNames);
	}

	@Override
	public Map<Long, Set<Long>> getLiveAggregateIdsByCluster() {
		return aggregateDao.getAggregateIdsByCluster(true);
	}

	@Override
	public List<Aggregate> getFabricPoolAggregatesByCluster(long clusterId) {
		return aggregateDao.getFabricPoolAggregatesByCluster(clusterId);
	}

}
