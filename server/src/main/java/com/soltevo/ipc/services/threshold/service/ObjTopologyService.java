/*
 * Keeps an in-memory snapshot of each cluster's object relationships and answers lookups against
 * it: QoS workload to volume or LUN, LUN to volume, volume to aggregate and node, aggregate flash
 * status, nodes, aggregates and QoS policy group membership, all loaded from the injected resource
 * services. refreshTopology fills fresh local Koloboke maps first, then takes that cluster's write
 * lock only to wrap them and publish a new ClusterTopology; refreshTopologyByObject swaps a subset
 * of maps on the existing topology under the same write lock. Lookups take the cluster's read
 * lock, and topologies and locks live in two concurrent maps keyed by cluster id, with locks
 * created on first refresh. Several getters load from the database and refresh when a cluster is
 * not yet cached. The setters must run before init or any refresh, since every loader calls an
 * injected service.
 */
package com.soltevo.ipc.services.threshold.service;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Aggregate.AggregateType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.cache.MapCache;
import com.soltevo.ipc.services.cache.MapCache.CacheName;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IResourceAggregateService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongLongMaps;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.map.hash.HashObjObjMap;
import net.openhft.koloboke.collect.map.hash.HashObjObjMaps;
import net.openhft.koloboke.collect.set.LongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ObjTopologyService implements IObjTopologyService {
	private static final Logger logger = LoggerFactory.getLogger(ObjTopologyService.class);
	/**
	 * Initial capacity for each Koloboke map built during a refresh; only a sizing hint, since the
	 * maps grow past it.
	 */
	private static final int CACHE_INIT_SIZE = 1000;
	/**
	 * Initial capacity of the two per-cluster maps below; they grow as more clusters are
	 * refreshed.
	 */
	private static final int CLUSTER_INIT_SIZE = 3;
	/**
	 * objType keys recognised by refreshTopologyByObject, matched case-insensitively; any other
	 * objType reloads nothing.
	 */
	private static final String QOSVOLWORKLOADS = "qosVolumeWorkloads";
	private static final String QOSLUNWORKLOADS = "qosLunWorkloads";
	private static final String VOLUME = "volume";
	private static final String LUN = "lun";
	private static final String AGGREGATES = "aggregate";
	/**
	 * A node argument to getClusterByNode that contains this substring is treated as a resource
	 * key rather than a numeric id.
	 */
	private static final String TYPE = "type";

	/**
	 * Published topology per cluster id; refreshTopology replaces an entry whole,
	 * refreshTopologyByObject mutates the existing entry through its setters.
	 */
	private Map<Long, ClusterTopology> clusterTopo = new ConcurrentHashMap<>(CLUSTER_INIT_SIZE);
	/**
	 * One read-write lock per cluster id, added by computeIfAbsent in the refresh methods and
	 * never removed, even by deleteTopologyByCluster; lookups fetch it with get after seeing a
	 * topology, so they depend on a refresh having created it first.
	 */
	private Map<Long, ReentrantReadWriteLock> clusterLocks = new ConcurrentHashMap<>(CLUSTER_INIT_SIZE);

	private IQosVolumeWorkloadService qosVolWkldSvc;
	private IQosLunWorkloadService qosLunWkldSvc;
	private IVolumeService volSvc;
	private ILunService lunSvc;
	private IClusterService clusterService;
	private IAggregateService aggregateService;
	private IResourceAggregateService resourceAggrService;
	private INodeService nodeService;
	private IQosPolicyGroupService qosPolicyGroupService;

	/**
	 * Loads a topology for each cluster the cluster service returns; refreshTopology logs and
	 * swallows its own failures, so one failing cluster does not stop the loop.
	 */
	@Override
	public void init() {
		Set<Cluster> clusters = clusterService.getClusters();
		for (Cluster c : clusters) {
			logger.info("Refreshing topology for cluster {}", c.getObjId());
			refreshTopology(c);
		}
	}

	/**
	 * Removes only the topology, without taking the write lock; the cluster's lock stays in
	 * clusterLocks and is reused by a later refresh.
	 */
	@Override
	public void deleteTopologyByCluster(long clusterId) {
		clusterTopo.remove(clusterId);
	}

	/**
	 * Builds every map for the cluster from the services, then publishes them together as a new
	 * ClusterTopology.
	 */
	@Override
	public void refreshTopology(Cluster cluster) {
		final long clusterId = cluster.getObjId();
		logger.debug("Refreshing objTopology for cluster {}", clusterId);

		// The lock is obtained before any loading so that concurrent refreshes and lookups for
		// this cluster share one lock instance.
		ReentrantReadWriteLock clusterLock = clusterLocks.computeIfAbsent(clusterId, id -> new ReentrantReadWriteLock());

		// All maps are new and local, so readers keep seeing the previous topology until the put
		// below replaces it.
		HashLongLongMap qosVolToVol = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongLongMap qosLunToLun = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongLongMap volToAggr = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongLongMap volToNode = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongLongMap lunToVol = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<Volume> volIdToVolObj = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongLongMap volToQosVol = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongLongMap lunToQosLun = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<Boolean> aggrIdToIsAllFlash = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<Node> nodeIdToNode = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		HashObjObjMap<String, Node> nodeRKToNode = HashObjObjMaps.newMutableMap();
		HashLongObjMap<Aggregate> aggrIdToAggregate = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<ResourceAggregate> resourceAggrIdToResourceAggr = HashLongObjMaps
				.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<Boolean> qosPolicyGroupIdToIsShared = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<LongSet> qosPolicyGroupIdToVolIds = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		HashLongObjMap<LongSet> qosPolicyGroupIdToLunIds = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
		try {
			// Reloads the cluster record so the published topology carries the database copy
			// rather than the caller's object.
			Cluster updatedCluster = clusterService.getClusterFromDB(clusterId);
			// qos volume workload to workload mapping
			getQosVolMapping(clusterId, qosVolToVol, true, false);
			getQosVolMapping(clusterId, volToQosVol, false, true);
			// qos lun workload to workload mapping
			getQosLunMapping(clusterId, qosLunToLun, true, false);
			getQosLunMapping(clusterId, lunToQosLun, false, true);
			// vol to aggregate and node mapping
			getVolMapping(clusterId, volToAggr, volToNode, volIdToVolObj);
			// lun to volume mapping
			getLunToVolMapping(clusterId, lunToVol);
			// aggregate to whether it is all flash mapping
			getAggrToIsFlashMapping(clusterId, aggrIdToIsAllFlash);
			// node ID to node object mapping
			getNodeIdToNodeMapping(clusterId, nodeIdToNode);
			// node resource key to node object mapping
			getNodeRKToNodeMapping(clusterId, nodeRKToNode);
			// aggregate ID to aggregate object mapping
			getAggrIdToAggregateMapping(clusterId, aggrIdToAggregate);
			// resource aggregate ID to resource aggregate object mapping
			getResourceAggrIdToResourceAggrMapping(clusterId, resourceAggrIdToResourceAggr);
			// qos policy group id to is shared mapping
			getQosPolicyGroupIdToIsSharedMapping(clusterId, qosPolicyGroupIdToIsShared);
			// qos policy group id to volume id set mapping
			getQosPolicyGroupIdToVolIdsMapping(clusterId, qosPolicyGroupIdToVolIds);
			// qos policy group id to lun id set mapping
			getQosPolicyGroupIdToLunIdsMapping(clusterId, qosPolicyGroupIdToLunIds);

			// Taken only after all service calls, so readers of this cluster wait just for object
			// construction and the put.
			clusterLock.writeLock().lock();
			// The constructor takes five long-to-long caches; the remaining maps are attached
			// through setters before the topology becomes visible.
			ClusterTopology clusterTopology = new ClusterTopology(updatedCluster,
					new MapCache(MapCache.CacheName.QOS_VOL_TO_VOL, qosVolToVol),
					new MapCache(MapCache.CacheName.QOS_LUN_TO_LUN, qosLunToLun),
					new MapCache(MapCache.CacheName.LUN_TO_VOL, lunToVol),
					new MapCache(MapCache.CacheName.VOL_TO_AGGR, volToAggr),
					new MapCache(MapCache.CacheName.VOL_TO_NODE, volToNode));
			clusterTopology.setVolIdToVolObj(new MapCache<>(CacheName.VOL_ID_TO_VOL_OBJ, volIdToVolObj));
			clusterTopology.setVolToQosVol(new MapCache<>(CacheName.VOL_TO_QOS_VOL, volToQosVol));
			clusterTopology.setLunToQosLun(new MapCache<>(CacheName.LUN_TO_QOS_LUN, lunToQosLun));
			clusterTopology.setLunToVol(new MapCache<>(CacheName.LUN_TO_VOL, lunToVol));
			clusterTopology.setAggrIdToIsAllFlash(new MapCache<>(CacheName.AGGR_ID_TO_IS_ALL_FLASH, aggrIdToIsAllFlash));
			clusterTopology.setNodeIdToNode(new MapCache<>(CacheName.NODE_ID_TO_NODE, nodeIdToNode));
			clusterTopology.setNodeRKToNode(new MapCache<>(CacheName.NODE_RK_TO_NODE, nodeRKToNode));
			clusterTopology.setAggrIdToAggregate(new MapCache<>(CacheName.AGGR_ID_TO_AGGR, aggrIdToAggregate));
			clusterTopology.setResourceAggrIdToResourceAggr(
					new MapCache<>(CacheName.AGGR_ID_TO_AGGR, resourceAggrIdToResourceAggr));
			clusterTopology.setQosPolicyGroupIdToIsShared(
					new MapCache<>(CacheName.QOS_POLICY_GROUP_ID_TO_IS_SHARED, qosPolicyGroupIdToIsShared));
			clusterTopology.setQosPolicyGroupIdToVolumeIds(
					new MapCache<>(CacheName.QOS_POLICY_GROUP_ID_TO_VOL_IDS, qosPolicyGroupIdToVolIds));
			clusterTopology.setQosPolicyGroupIdToLunIds(
					new MapCache<>(CacheName.QOS_POLICY_GROUP_ID_TO_LUN_IDS, qosPolicyGroupIdToLunIds));
			// The put is the last step in the try block, so an exception from any loader leaves
			// the previous topology (or none) in place.
			clusterTopo.put(clusterId, clusterTopology);

		} catch (Exception e) {
			// The exception is logged and not rethrown; callers get no signal that the refresh
			// failed.
			logger.error("Failed to refresh objTopology for cluster {}", clusterId);
			logger.error(e.getMessage(), e);
		} finally {
			// the write lock is only taken once all mappings have been loaded
			if (clusterLock.isWriteLockedByCurrentThread()) {
				clusterLock.writeLock().unlock();
			}
		}
		logger.debug("Completed refreshing objTopology for cluster {}", clusterId);
	}

	/**
	 * With a cached topology, reloads only the maps tied to objType and sets them on the existing
	 * object under the write lock; service calls run while the lock is held, so lookups for this
	 * cluster wait for the reload. Exceptions here are not caught and reach the caller after the
	 * unlock.
	 */
	@Override
	public void refreshTopologyByObject(long clusterId, String objType) {
		logger.debug("Refreshing objTopology for cluster {} and objType {}", clusterId, objType);
		ReentrantReadWriteLock clusterLock = clusterLocks.computeIfAbsent(clusterId, id -> new ReentrantReadWriteLock());

		ClusterTopology clusterTopology = clusterTopo.get(clusterId);
		if (clusterTopology != null) {
			clusterLock.writeLock().lock();
			try {
				// Same dead-workload split as the full refresh: the workload-keyed map includes
				// dead workloads, the volume-keyed map does not.
				if (QOSVOLWORKLOADS.equalsIgnoreCase(objType)) {
					HashLongLongMap qosVolToVol = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					HashLongLongMap volToQosVol = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					// qos volume workload to workload mapping
					getQosVolMapping(clusterId, qosVolToVol, true, false);
					getQosVolMapping(clusterId, volToQosVol, false, true);
					clusterTopology.setQosVolToVol(new MapCache<>(CacheName.QOS_VOL_TO_VOL, qosVolToVol));
					clusterTopology.setVolToQosVol(new MapCache<>(CacheName.VOL_TO_QOS_VOL, volToQosVol));
				} else if (QOSLUNWORKLOADS.equalsIgnoreCase(objType)) {
					HashLongLongMap qosLunToLun = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					HashLongLongMap lunToQosLun = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					// qos lun workload to workload mapping
					getQosLunMapping(clusterId, qosLunToLun, true, false);
					getQosLunMapping(clusterId, lunToQosLun, false, true);
					clusterTopology.setQosLunToLun(new MapCache<>(CacheName.QOS_LUN_TO_LUN, qosLunToLun));
					clusterTopology.setLunToQosLun(new MapCache<>(CacheName.LUN_TO_QOS_LUN, lunToQosLun));
				} else if (VOLUME.equalsIgnoreCase(objType)) {
					HashLongLongMap volToAggr = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					HashLongLongMap volToNode = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					HashLongObjMap<Volume> volIdToVolObj = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
					// vol to aggregate and node mapping
					getVolMapping(clusterId, volToAggr, volToNode, volIdToVolObj);
					clusterTopology.setVolToAggr(new MapCache<>(CacheName.VOL_TO_AGGR, volToAggr));
					clusterTopology.setVolToNode(new MapCache<>(CacheName.VOL_TO_NODE, volToNode));
					clusterTopology.setVolIdToVolObj(new MapCache<>(CacheName.VOL_ID_TO_VOL_OBJ, volIdToVolObj));
				} else if (LUN.equalsIgnoreCase(objType)) {
					HashLongLongMap lunToVol = HashLongLongMaps.newMutableMap(CACHE_INIT_SIZE);
					// lun to volume mapping
					getLunToVolMapping(clusterId, lunToVol);
					clusterTopology.setLunToVol(new MapCache<>(CacheName.LUN_TO_VOL, lunToVol));
				} else if (AGGREGATES.equalsIgnoreCase(objType)) {
					HashLongObjMap<Boolean> aggrIdToIsAllFlash = HashLongObjMaps.newMutableMap(CACHE_INIT_SIZE);
					// aggregate to whether it is all flash mapping
					getAggrToIsFlashMapping(clusterId, aggrIdToIsAllFlash);
					clusterTopology
							.setAggrIdToIsAllFlash(new MapCache<>(CacheName.AGGR_ID_TO_IS_ALL_FLASH, aggrIdToIsAllFlash));
				}
				// Re-puts the same object already in the map; the setters above have already
				// changed it in place.
				clusterTopo.put(clusterId, clusterTopology);
			} finally {
				clusterLock.writeLock().unlock();
			}
		} else {
			// No cached topology yet, so a partial update has nothing to modify and a full load is
			// done instead.
			Cluster cluster = clusterService.getClusterFromDB(clusterId);
			refreshTopology(cluster);
		}
		logger.debug("Completed refreshing objTopology for cluster {} and objType {}", clusterId, objType);
	}

	/**
	 * Copies workload-to-volume pairs from the workload service into qosVolMap; with volumeMap
	 * true each pair is inverted. When inverted, several workloads on one volume collapse to one
	 * entry: pairs (10→5) and (11→5) leave {5→10} or {5→11}, whichever the service map yields
	 * last.
	 */
	private void getQosVolMapping(long clusterId, HashLongLongMap qosVolMap, boolean includeDeadWorkloads,
			boolean volumeMap) {
		HashLongLongMap qosVols = qosVolWkldSvc.getQosVolumeWorkloadAndVolumeIds(clusterId, includeDeadWorkloads);
		for (Iterator<Entry<Long, Long>> iterator = qosVols.entrySet().iterator(); iterator.hasNext();) {
			Entry<Long, Long> qosVol = iterator.next();
			long objId = qosVol.getKey();
			long volumeId = qosVol.getValue();
			if (volumeMap) {
				qosVolMap.put(volumeId, objId);
			} else {
				qosVolMap.put(objId, volumeId);
			}

		}
	}

	/**
	 * LUN counterpart of getQosVolMapping, with the same inversion and the same last-write-wins
	 * result when one LUN has several workloads.
	 */
	private void getQosLunMapping(long clusterId, HashLongLongMap qosLunMap, boolean includeDeadWorkloads,
			boolean lunMap) {
		HashLongLongMap qosLuns = qosLunWkldSvc.getQosLunWorkloadAndLunIds(clusterId, includeDeadWorkloads);
		for (Iterator<Entry<Long, Long>> iterator = qosLuns.entrySet().iterator(); iterator.hasNext();) {
			Entry<Long, Long> qosLun = iterator.next();
			long objId = qosLun.getKey();
			long lunId = qosLun.getValue();
			if (lunMap) {
				qosLunMap.put(lunId, objId);
			} else {
				qosLunMap.put(objId, lunId);
			}

		}
	}

	/**
	 * One pass over the cluster's volumes fills all three maps keyed by volume objId; a repeated
	 * objId keeps the later volume's values.
	 */
	private void getVolMapping(long clusterId, HashLongLongMap volToAggr, HashLongLongMap volToNode,
			HashLongObjMap<Volume> volIdToVolObj) {
		Set<Volume> vols = volSvc.getVolumes(clusterId);
		for (Volume vol : vols) {
			volToAggr.put(vol.getObjId(), vol.getAggregateId());
			volToNode.put(vol.getObjId(), vol.getNodeId());
			volIdToVolObj.put(vol.getObjId(), vol);
		}
	}

	/**
	 * Copies live LUN-to-volume pairs unchanged into the caller's map.
	 */
	private void getLunToVolMapping(long clusterId, HashLongLongMap lunToVol) {
		HashLongLongMap lunAndVolIds = lunSvc.getLiveLunAndVolumeIdsByCluster(clusterId);
		for (Entry<Long, Long> ids : lunAndVolIds.entrySet()) {
			lunToVol.put(ids.getKey(), ids.getValue());
		}
	}

	/**
	 * Makes one isAggregateAllFlash call per aggregate id and type pair returned for the cluster
	 * and stores the answer per aggregate id.
	 */
	private void getAggrToIsFlashMapping(long clusterId, HashLongObjMap<Boolean> aggrIdToIsAllFlash) {
		HashLongObjMap<AggregateType> aggrMap = aggregateService.getAggregateIdAndTypes(clusterId);
		for (Iterator<Entry<Long, AggregateType>> iterator = aggrMap.entrySet().iterator(); iterator.hasNext();) {
			Entry<Long, AggregateType> aggr = iterator.next();
			long aggrId = aggr.getKey();
			Boolean isAllFlash = aggregateService.isAggregateAllFlash(aggrId, aggr.getValue());
			aggrIdToIsAllFlash.put(aggrId, isAllFlash);
		}
	}

	/**
	 * Queries nodes for a one-element cluster set and takes that cluster's entry; if the service
	 * has none for it, the map stays empty.
	 */
	private void getNodeIdToNodeMapping(long clusterId, HashLongObjMap<Node> nodeIdToNode) {
		Set<Long> clusterIds = new HashSet<>();
		clusterIds.add(clusterId);
		Map<Long, Set<Node>> nodeMap = nodeService.getNodesByClusters(clusterIds);
		Set<Node> nodes = nodeMap.get(clusterId);
		if (nodes != null) { // in case not found for this cluster
			for (Node node : nodes) {
				nodeIdToNode.put(node.getObjId(), node);
			}
		}
	}

	/**
	 * Same node query as the id mapping, keyed by resource key instead, so a full refresh queries
	 * the node service twice; nodes sharing a resource key keep the last one visited.
	 */
	private void getNodeRKToNodeMapping(long clusterId, HashObjObjMap<String, Node> nodeRKToNode) {
		Set<Long> clusterIds = new HashSet<>();
		clusterIds.add(clusterId);
		Map<Long, Set<Node>> nodeMap = nodeService.getNodesByClusters(clusterIds);
		Set<Node> nodes = nodeMap.get(clusterId);
		if (nodes != null) { // in case not found for this cluster
			for (Node node : nodes) {
				nodeRKToNode.put(node.getResourceKey(), node);
			}
		}
	}

	/**
	 * Indexes the cluster's aggregates by objId; a repeated objId keeps the later aggregate.
	 */
	private void getAggrIdToAggregateMapping(long clusterId, HashLongObjMap<Aggregate> aggrIdToAggregate) {
		Set<Aggregate> aggregates = aggregateService.getAggregatesByCluster(clusterId);
		for (Aggregate aggr : aggregates) {
			aggrIdToAggregate.put(aggr.getObjId(), aggr);
		}
	}

	/**
	 * Indexes the cluster's resource aggregates by objId in the same way.
	 */
	private void getResourceAggrIdToResourceAggrMapping(long clusterId,
			HashLongObjMap<ResourceAggregate> resourceAggrIdToResourceAggr) {
		Set<ResourceAggregate> resourceAggrs = resourceAggrService.getResourceAggrsByCluster(clusterId);
		for (ResourceAggregate aggr : resourceAggrs) {
			resourceAggrIdToResourceAggr.put(aggr.getObjId(), aggr);
		}
	}

	/**
	 * Records each policy group's shared flag, boxed, by group objId.
	 */
	private void getQosPolicyGroupIdToIsSharedMapping(long clusterId,
			HashLongObjMap<Boolean> qosPolicyGroupIdToIsShared) {
		Set<QosPolicyGroup> policyGroups = qosPolicyGroupService.getPolicyGroupsByCluster(clusterId);
		policyGroups.forEach((pg) -> qosPolicyGroupIdToIsShared.put(pg.getObjId(), Boolean.valueOf(pg.isShared())));
	}

	/**
	 * Each group's volume id set is copied into an immutable Koloboke LongSet, so sets handed out
	 * by lookups cannot be changed by callers.
	 */
	private void getQosPolicyGroupIdToVolIdsMapping(long clusterId,
			HashLongObjMap<LongSet> qosPolicyGroupIdToVolIds) {
		Map<Long, Set<Long>> pgIdToVolIdsMap = volSvc.getVolumeIdsByPolicyGroupIdAndClusterId(clusterId, false);
		pgIdToVolIdsMap.forEach((pgId, volIds) -> {
			qosPolicyGroupIdToVolIds.put(pgId, HashLongSets.newImmutableSet(volIds));
		});
	}

	/**
	 * Each group's LUN id set, held in the lambda's volIds parameter, is copied into an immutable
	 * LongSet.
	 */
	private void getQosPolicyGroupIdToLunIdsMapping(long clusterId,
			HashLongObjMap<LongSet> qosPolicyGroupIdToLunIds) {
		Map<Long, Set<Long>> pgIdToLunIdsMap = lunSvc.getLunIdsByPolicyGroupIdAndClusterId(clusterId);
		pgIdToLunIdsMap.forEach((pgId, volIds) -> {
			qosPolicyGroupIdToLunIds.put(pgId, HashLongSets.newImmutableSet(volIds));
		});
	}

	/**
	 * Backed by the map built with dead workloads included, so dead workload ids still resolve to
	 * their volume.
	 */
	@Override
	public Long getVolByQosVol(long clusterId, long qosVol) {
		return getMatchObjId(clusterId, qosVol, CacheName.QOS_VOL_TO_VOL);
	}

	@Override
	public Long getLunByQosLun(long clusterId, long qosLun) {
		return getMatchObjId(clusterId, qosLun, CacheName.QOS_LUN_TO_LUN);
	}

	/**
	 * Reads the live LUN-to-volume map; LUNs that are not live give null.
	 */
	@Override
	public Long getVolByLun(long clusterId, long lun) {
		return getMatchObjId(clusterId, lun, CacheName.LUN_TO_VOL);
	}

	@Override
	public Long getAggrByVol(long clusterId, long vol) {
		return getMatchObjId(clusterId, vol, CacheName.VOL_TO_AGGR);
	}

	@Override
	public Long getNodeByVol(long clusterId, long vol) {
		return getMatchObjId(clusterId, vol, CacheName.VOL_TO_NODE);
	}

	/**
	 * Two separate lookups, each taking and releasing the read lock, so a refresh can publish
	 * between them; null when the LUN has no volume.
	 */
	@Override
	public Long getNodeByLun(long clusterId, long lun) {
		Long vol = getVolByLun(clusterId, lun);
		if (vol == null) {
			return null;
		}
		return getNodeByVol(clusterId, vol);
	}

	/**
	 * Backed by the live-only reverse map, so a volume whose only workload is dead gives null.
	 */
	@Override
	public Long getQosVolByVol(long clusterId, long volId) {
		return getMatchObjId(clusterId, volId, CacheName.VOL_TO_QOS_VOL);
	}

	@Override
	public Long getQosLunByLun(long clusterId, long lunId) {
		return getMatchObjId(clusterId, lunId, CacheName.LUN_TO_QOS_LUN);
	}

	/**
	 * Picks the holder-to-workload map by holder type; any type other than VOLUME or LUN is logged
	 * and gives null.
	 */
	@Override
	public Long getWorkloadByHolder(long clusterId, long holderId, ElementType holderType) {
		if (holderType != ElementType.VOLUME && holderType != ElementType.LUN) {
			logger.error("Unsupported holder type {} to get workload, must be volume or lun", holderType);
			return null;
		}
		return getMatchObjId(clusterId, holderId,
				holderType == ElementType.VOLUME ? CacheName.VOL_TO_QOS_VOL : CacheName.LUN_TO_QOS_LUN);
	}

	/**
	 * Inverse of getWorkloadByHolder, reading the workload-keyed maps that include dead workloads.
	 */
	@Override
	public Long getHolderByWorkload(long clusterId, long workloadId, ElementType holderType) {
		if (holderType != ElementType.VOLUME && holderType != ElementType.LUN) {
			logger.error("Unsupported holder type {} to get holder, must be volume or lun", holderType);
			return null;
		}
		return getMatchObjId(clusterId, workloadId,
				holderType == ElementType.VOLUME ? CacheName.QOS_VOL_TO_VOL : CacheName.QOS_LUN_TO_LUN);
	}

	/**
	 * Null when the cluster is not cached, when the node map is not set, or when the node id is
	 * absent; only the first case is logged.
	 */
	@Override
	public Node getNodeByNodeId(long clusterId, long nodeId) {
		if (clusterTopo.get(clusterId) == null) {
			logger.error("Unable to find any object topology cached for cluster {}", clusterId);
			return null;
		}
		try {
			clusterLocks.get(clusterId).readLock().lock();
			Cache<Long, Node> cache = clusterTopo.get(clusterId).getNodeIdToNode();
			if (cache == null) {
				return null;
			}
			return cache.get(nodeId);
		} finally {
			clusterLocks.get(clusterId).readLock().unlock();
		}
	}

	/**
	 * Same null cases as getNodeByNodeId, reading the aggregate-object map.
	 */
	@Override
	public Aggregate getAggrByAggrId(long clusterId, long aggrId) {
		if (clusterTopo.get(clusterId) == null) {
			logger.error("Unable to find any object topology cached for cluster {}", clusterId);
			return null;
		}
		try {
			clusterLocks.get(clusterId).readLock().lock();
			Cache<Long, Aggregate> cache = clusterTopo.get(clusterId).getAggrIdToAggregate();
			if (cache == null) {
				return null;
			}
			return cache.get(aggrId);
		} finally {
			clusterLocks.get(clusterId).readLock().unlock();
		}
	}

	/**
	 * Scans every cached cluster in map iteration order and returns the first whose
	 * AGGR_ID_TO_AGGR cache gives a non-null value for aggrId; clusters that miss return null from
	 * getMatchObjId and the scan moves on.
	 */
	@Override
	public Cluster getClusterByAggrId(long aggrId) {
		Map<Long, ClusterTopology> cmap = getClusterTopology();
		for (Entry<Long, ClusterTopology> c : cmap.entrySet()) {
			Long aggr = getMatchObjId(c.getKey(), aggrId, MapCache.CacheName.AGGR_ID_TO_AGGR);
			if (aggr != null) {
				return c.getValue().getCluster();
			}
		}
		return null;
	}

	/**
	 * Shared path for the id-to-id lookups: null when the cluster is not cached or the named cache
	 * is missing (both logged), and null without logging when the id is absent. The read lock is
	 * held only for the get.
	 */
	private Long getMatchObjId(long clusterId, long id, MapCache.CacheName cacheName) {
		if (clusterTopo.get(clusterId) == null) {
			logger.error("Unable to find any object topology cached for cluster {}", clusterId);
			return null;
		}
		try {
			clusterLocks.get(clusterId).readLock().lock();
			Cache<Long, Long> cache = clusterTopo.get(clusterId).getCacheByName(cacheName);
			if (cache != null) {
				return cache.get(id);
			} else {
				logger.error("Unable to find cache {} for cluster {}", cacheName, clusterId);
				return null;
			}
		} finally {
			clusterLocks.get(clusterId).readLock().unlock();
		}
	}

	/**
	 * Read-locks every cluster lock, then returns the live map itself rather than a copy; the
	 * finally block releases all those locks before the caller receives it, so the caller reads
	 * the map without holding any lock.
	 */
	@SuppressFBWarnings(value = "UL_UNRELEASED_LOCK", justification = "False positive FindBug warning when reentrant read-write locks are read from Array.Refer FindBug bugs No:636")
	public Map<Long, ClusterTopology> getClusterTopology() {
		try {
			for (Iterator<ReentrantReadWriteLock> iterator = clusterLocks.values().iterator(); iterator.hasNext();) {
				ReentrantReadWriteLock lock = iterator.next();
				lock.readLock().lock();
			}
			return clusterTopo;
		} finally {
			for (Iterator<ReentrantReadWriteLock> iterator = clusterLocks.values().iterator(); iterator.hasNext();) {
				ReentrantReadWriteLock lock = iterator.next();
				lock.readLock().unlock();
			}
		}
	}

	/**
	 * Null volume gives false. A FlexGroup volume is all-flash only if each of its aggregates is,
	 * checked in turn and stopped at the first false: aggregates A true, B false, C true check A
	 * and B and return false. An empty aggregate set also gives false, because isAFF starts false.
	 * Other volumes check their single aggregate.
	 */
	@Override
	public boolean isVolumeOnAllFlash(Volume volume) {
		boolean isAFF = false;

		if (volume != null) {
			if (volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP)) { // flexgroup
				Set<Aggregate> aggregates = aggregateService.getAggregatesByVolume(volume);
				for (Aggregate agg : aggregates) {
					isAFF = isAggregateAllFlash(volume.getClusterId(), agg.getObjId());
					if (!isAFF) {
						break;
					}
				}
			} else { // flexvol, volume object will have its aggregate
				isAFF = isAggregateAllFlash(volume.getClusterId(), volume.getAggregateId());
			}
		}

		return isAFF;
	}

	/**
	 * False when the cluster is not cached, when the flash map is missing, or when the aggregate
	 * id has no entry.
	 */
	@Override
	public boolean isAggregateAllFlash(long clusterId, long aggrId) {
		if (clusterTopo.get(clusterId) == null) {
			logger.error("Unable to find any object topology cached for cluster {}", clusterId);
			return false;
		}

		try {
			clusterLocks.get(clusterId).readLock().lock();
			Cache<Long, Boolean> cache = clusterTopo.get(clusterId).getAggrIdToIsAllFlash();
			if (cache != null) {
				return Optional.ofNullable(cache.get(aggrId)).orElse(false); // for aggrId that is new, default to false
			} else {
				logger.error("Unable to find aggrIdToIsAllFlash cache for cluster {}", clusterId);
				return false;
			}
		} finally {
			clusterLocks.get(clusterId).readLock().unlock();
		}
	}

	/**
	 * Linear scan across cached clusters, holding each cluster's read lock only while checking its
	 * node map and releasing it before returning or moving on; the first match in iteration order
	 * wins.
	 */
	@Override
	public Cluster getClusterByNodeID(long nodeId) {
		for (Entry<Long, ClusterTopology> c : clusterTopo.entrySet()) {
			clusterLocks.get(c.getValue().getClusterId()).readLock().lock();
			Node node = c.getValue().getNodeIdToNode().get(nodeId);
			if (node != null) {
				clusterLocks.get(c.getValue().getClusterId()).readLock().unlock();
				return c.getValue().getCluster();
			}
			clusterLocks.get(c.getValue().getClusterId()).readLock().unlock();
		}
		return null;
	}

	/**
	 * Same scan as getClusterByNodeID, matching on node resource key instead of id.
	 */
	@Override
	public Cluster getClusterByNodeRK(String nodeRK) {
		for (Entry<Long, ClusterTopology> c : clusterTopo.entrySet()) {
			clusterLocks.get(c.getValue().getClusterId()).readLock().lock();
			Node node = c.getValue().getNodeRKToNode().get(nodeRK);
			if (node != null) {
				clusterLocks.get(c.getValue().getClusterId()).readLock().unlock();
				return c.getValue().getCluster();
			}
			clusterLocks.get(c.getValue().getClusterId()).readLock().unlock();
		}
		return null;
	}

	/**
	 * Same scan, reading each cluster's aggregate-object map directly rather than going through
	 * getMatchObjId as getClusterByAggrId does.
	 */
	@Override
	public Cluster getClusterByAggrID(long aggrId) {
		for (Entry<Long, ClusterTopology> c : clusterTopo.entrySet()) {
			clusterLocks.get(c.getValue().getClusterId()).readLock().lock();
			Aggregate aggr = c.getValue().getAggrIdToAggregate().get(aggrId);
			if (aggr != null) {
				clusterLocks.get(c.getValue().getClusterId()).readLock().unlock();
				return c.getValue().getCluster();
			}
			clusterLocks.get(c.getValue().getClusterId()).readLock().unlock();
		}
		return null;
	}

	/**
	 * Loads on demand: an uncached cluster is read from the database and fully refreshed, then
	 * looked up again. Null when the cluster is not in the database (logged with a stack dump) or
	 * when the refresh did not publish a topology, for example after a swallowed loader exception.
	 */
	@Override
	public ClusterTopology getClusterTopology(long clusterId) {
		ClusterTopology clusterTopology = getClusterTopology().get(clusterId);
		if (clusterTopology == null) {
			Cluster cluster = clusterService.getClusterFromDB(clusterId);
			if (cluster == null) {
				logger.error("Cluster does not exist in database {}", clusterId);
				Thread.dumpStack();
				return null;
			} else {
				refreshTopology(cluster);
				clusterTopology = getClusterTopology().get(clusterId);
				if (clusterTopology == null) {
					logger.debug("Unable to find any object topology cached for cluster after REFRESH, ID: {}",
							clusterId);
				}
			}
		}
		return clusterTopology;
	}

	@Override
	public Cluster getCluster(long clusterId) {
		ClusterTopology clusterTopology = getClusterTopology(clusterId);
		if (clusterTopology != null) {
			return clusterTopology.getCluster();
		}
		return null;
	}

	/**
	 * Scans cached clusters by resource key without taking locks; on a miss, asks the cluster
	 * service and refreshes so the cluster becomes cached. The returned object is the service's,
	 * not the copy refreshTopology reloads and stores.
	 */
	@Override
	public Cluster getCluster(String resourceKey) {
		for (Entry<Long, ClusterTopology> c : clusterTopo.entrySet()) {
			if (c.getValue().getCluster().getResourceKey().equals(resourceKey)) {
				return c.getValue().getCluster();
			}
		}
		Cluster cluster = clusterService.getClusterByResourceKey(resourceKey);
		if (cluster != null) {
			refreshTopology(cluster);
		}
		return cluster;
	}

	/**
	 * Setter injection; the nine setters here must all have run before init, any refresh or any
	 * lookup that falls back to a refresh.
	 */
	@Autowired
	public void setQosVolWkldSvc(IQosVolumeWorkloadService qosVolWkldSvc) {
		this.qosVolWkldSvc = qosVolWkldSvc;
	}

	@Autowired
	public void setQosLunWkldSvc(IQosLunWorkloadService qosLunWkldSvc) {
		this.qosLunWkldSvc = qosLunWkldSvc;
	}

	@Autowired
	public void setVolSvc(IVolumeService volSvc) {
		this.volSvc = volSvc;
	}

	@Autowired
	public void setLunSvc(ILunService lunSvc) {
		this.lunSvc = lunSvc;
	}

	@Autowired
	public void setClusterService(IClusterService clusterService) {
		this.clusterService = clusterService;
	}

	@Autowired
	public void setAggregateService(IAggregateService aggregateService) {
		this.aggregateService = aggregateService;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setResourceAggrService(IResourceAggregateService resourceAggrService) {
		this.resourceAggrService = resourceAggrService;
	}

	@Autowired
	public void setQosPolicyGroupService(IQosPolicyGroupService qosPolicyGroupService) {
		this.qosPolicyGroupService = qosPolicyGroupService;
	}

	/**
	 * Input containing TYPE goes to the resource-key scan; anything else is parsed as a long, so
	 * "123" looks up node id 123 and text that is neither throws NumberFormatException.
	 */
	@Override
	public Cluster getClusterByNode(String idOrResourceKey) throws NumberFormatException {
		Cluster cluster = null;
		if (idOrResourceKey.contains(TYPE)) {
			cluster = getClusterByNodeRK(idOrResourceKey);
		} else {
			cluster = getClusterByNodeID(Long.parseLong(idOrResourceKey));
		}
		return cluster;
	}

	/**
	 * False when the cluster is not cached, the map is missing, or the policy group has no entry.
	 */
	@Override
	public boolean isQosPolicyGroupShared(long clusterId, long policyGroupId) {
		if (clusterTopo.get(clusterId) == null) {
			logger.error("Unable to find any object topology cached for cluster {}", clusterId);
			return false;
		}

		try {
			clusterLocks.get(clusterId).readLock().lock();
			Cache<Long, Boolean> cache = clusterTopo.get(clusterId).getQosPolicyGroupIdToIsShared();
			if (cache != null) {
				return Optional.ofNullable(cache.get(policyGroupId)).orElse(false); // for policy group ID that is new, default to false
			} else {
				logger.error("Unable to find QosPolicyGroupIdToIsShared cache for cluster {}, policy group {}",
						clusterId, policyGroupId);
				return false;
			}
		} finally {
			clusterLocks.get(clusterId).readLock().unlock();
		}
	}

	/**
	 * Volume-typed wrapper over getWorkloadHolderIdsByQosPolicyGroup.
	 */
	@Override
	public Set<Long> getVolumeIdsByQosPolicyGroup(long clusterId, long policyGroupId) {
		return getWorkloadHolderIdsByQosPolicyGroup(clusterId, policyGroupId, ElementType.VOLUME);
	}

	/**
	 * LUN-typed wrapper over getWorkloadHolderIdsByQosPolicyGroup.
	 */
	@Override
	public Set<Long> getLunIdsByQosPolicyGroup(long clusterId, long policyGroupId) {
		return getWorkloadHolderIdsByQosPolicyGroup(clusterId, policyGroupId, ElementType.LUN);
	}

	/**
	 * Returns an empty set for an unsupported holder type, an uncached cluster or a missing map,
	 * but the cached map's null for a group with no entry, so callers must handle both. A found
	 * set is the immutable LongSet held in the topology.
	 */
	@Override
	public Set<Long> getWorkloadHolderIdsByQosPolicyGroup(long clusterId, long policyGroupId,
			ElementType holderType) {
		if (holderType != ElementType.VOLUME && holderType != ElementType.LUN) {
			logger.error("Unsupported workload holder type {}, must be either volume or lun", holderType);
			return Collections.emptySet();
		}
		if (clusterTopo.get(clusterId) == null) {
			logger.error("Unable to find any object topology cached for cluster {}", clusterId);
			return Collections.emptySet();
		}
		boolean isVolume = holderType == ElementType.VOLUME;

		try {
			clusterLocks.get(clusterId).readLock().lock();
			ClusterTopology topo = clusterTopo.get(clusterId);
			Cache<Long, LongSet> cache = isVolume ? topo.getQosPolicyGroupIdToVolumeIds()
					: topo.getQosPolicyGroupIdToLunIds();
			if (cache != null) {
				return cache.get(policyGroupId); // for policy group ID that has no volume, return null
			} else {
				logger.error("Unable to find QosPolicyGroupIdTo{}Ids cache for cluster {}, policy group {}",
						isVolume ? "Volume" : "Lun", clusterId, policyGroupId);
				return Collections.emptySet();
			}
		} finally {
			clusterLocks.get(clusterId).readLock().unlock();
		}
	}
}
