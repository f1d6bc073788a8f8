/*
 * Spring service for cluster lookups. Fetching a single cluster by id tries the topology service
 * first and falls back to the DAO. The class also decides whether a cluster is VSA by matching its
 * node model strings against a pattern. It caches each cluster's answer in a concurrent map for
 * the life of the bean and uses those answers to filter cluster sets. The remaining methods pass
 * straight through to the DAO.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.resource.dao.IClusterDao;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClusterService implements IClusterService {
	
	private IClusterDao clusterDao;
	private INodeService nodeService;
	private IObjTopologyService objTopologyService;
	/**
	 * Used with String.matches, so the whole model string must match: at least one character, then
	 * "vM", then at least one more. For example, "XvMY" matches, while "vMX" does not.
	 */
	private static final String VSA_MODEL_REGEX = ".+vM.+";
	// Caches whether a cluster is VSA, by cluster id
	private final ConcurrentHashMap<Long, Boolean>clusterVSAMap = new ConcurrentHashMap<>();

	@Override
	public Cluster retrieveCluster(String id) {
		// Ids containing "type=cluster" are resource keys. Any other id must parse as a long, or a
		// NumberFormatException is thrown.
		if(id.contains("type=cluster")){
			return getClusterByResourceKey(id);
		}else{
			return getCluster(Long.parseLong(id));
		}
	}

	@Override
	public Cluster getCluster(long objId) {
		// The topology service is asked first, and the database is read only when it returns null.
		Cluster cluster = objTopologyService.getCluster(objId);
		if (cluster == null) {
			cluster = getClusterFromDB(objId);
		}
		return cluster;
	}

	@Override
	public Cluster getClusterFromDB(long objId) {
		return clusterDao.getCluster(objId);
	}

	@Override
	public Cluster getClusterByDatasource(long datasourceId) {
		return clusterDao.getClusterByDatasource(datasourceId);
	}

	@Override
	public Set<Cluster> getClusters() {
		return clusterDao.getClusters();
	}

	/**
	 * Get non-VSA clusters. Whether a cluster is VSA is cached.
	 * @see IClusterService#getClusters()
	 */
	@Override
	public Set<Cluster> getNonVSAClusters() {
		// Filter vsa clusters
		Set<Cluster> allClusters = getClusters();
		if(allClusters == null || allClusters.isEmpty()) {
			// The empty-input case returns an immutable empty set. Otherwise the set from
			// getClusters is changed in place, so that set must support Iterator.remove.
			return Collections.emptySet();
		}
		Iterator<Cluster> iter = allClusters.iterator();
		while(iter.hasNext()) {
			Cluster cluster = iter.next();
			if (isClusterVSA(cluster.getObjId())) {
				iter.remove();
			}
		}
		return allClusters;
	}

	@Override
	public Map<Long, Cluster> getClusters(Set<Long> ids) {
		return clusterDao.getClusters(ids);
	}

	@Override
	public Cluster getClusterByResourceKey(String resourceKey) {
		return clusterDao.getClusterByResourceKey(resourceKey);
	}

	@Override
	public int getFullClustersCount() {
		return clusterDao.getClustersCount(true);
	}

	@Override
	public int getLiveClustersCount() {
		return clusterDao.getClustersCount(false);
	}
	
	@Override
	public boolean isClusterVSA(long objId) {
		// Only a cache miss triggers the node lookup below. A hit goes straight to the stored
		// value.
		final Boolean isClusterVSA = clusterVSAMap.containsKey(objId);
		if (!isClusterVSA) {
			boolean vsaFlag = false;
			// Asks for the nodes of this one cluster only. A missing map or a missing or empty
			// node set is cached as not VSA.
			Map<Long, Set<Node>> nodeMap = nodeService.getNodesByClusters(Collections.singleton(objId));
			if (nodeMap == null || nodeMap.isEmpty()) {
				clusterVSAMap.put(objId, vsaFlag);
				return vsaFlag;
			}
			Set<Node> nodes = nodeMap.get(objId);
			if (nodes==null || nodes.isEmpty()) {
				clusterVSAMap.put(objId, vsaFlag);
				return vsaFlag;
			}
			for (Node node : nodes) {
				// The first node whose model matches marks the cluster as VSA. Nodes with a null
				// model are skipped.
				if (node.getModel() != null && node.getModel().matches(VSA_MODEL_REGEX)) {
					vsaFlag = true;
					clusterVSAMap.put(objId, vsaFlag);
					return vsaFlag;
				}
			}
			clusterVSAMap.put(objId, vsaFlag);
			return vsaFlag;
		}
		return clusterVSAMap.get(objId);
	}

	@Autowired
	public void setClusterDao(IClusterDao clusterDao) {
		this.clusterDao = clusterDao;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setObjTopologyService(IObjTopologyService objTopologyService) {
		this.objTopologyService = objTopologyService;
	}

	@Override
	public Set<Long> getClusterIdsByName(String clusterName) {
		return clusterDao.getClusterIdsByName(clusterName);
	}

	@Override
	public Set<Long> getClusterIds() {
		return clusterDao.getClusterIds();
	}
	
	@Override
	public Cluster getClusterByUuid(String uuid) {
		return clusterDao.getClusterByUuid(uuid);
	}
}
