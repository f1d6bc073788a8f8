/*
 * Serves node lookups, mostly by passing each call straight to the node DAO. A few methods add
 * logic of their own: a string id is sent to either a resource-key lookup or a numeric one, a
 * volume is mapped to the nodes that host it, and a cluster's nodes are folded into HA pairs.
 * Spring sets both collaborators through setters.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.dao.INodeDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NodeService implements INodeService {

	private INodeDao nodeDao;
	private IVolumeService volumeService;

	@Autowired
	public void setNodeDao(INodeDao nodeDao) {
		this.nodeDao = nodeDao;
	}

	@Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

	/**
	 * An id that contains the text "type" is treated as a resource key. Any other id must parse as
	 * a long: "42" goes to getNode(42), while "abc" makes Long.parseLong throw
	 * NumberFormatException.
	 */
	@Override
	public Node retrieveNode(String id) {
		if (id.contains("type")) {
			return getNodeByResourceKey(id);
		}
		else {
			return getNode(Long.parseLong(id));
		}
	}

	@Override
	public Node getNode(final long objId) {
		return nodeDao.getNode(objId);
	}

	@Override
	public Set<Node> getNodes() {
		return nodeDao.getNodes(false);
	}

	@Override
	public Set<Node> getLiveNodes() {
		return nodeDao.getNodes(true);
	}

	@Override
	public Map<Long, Node> getNodes(Set<Long> ids) {
		return nodeDao.getNodes(ids);
	}

	@Override
	public Node getNodeByResourceKey(String resourceKey) {
		return nodeDao.getNodeByResourceKey(resourceKey);
	}

	@Override
	public Set<Node> getNodesByVserver(long vserverId) {
		return nodeDao.getNodesByVserver(vserverId);
	}

	@Override
	public Map<Long, Set<Node>> getNodesByClusters(Set<Long> clusterIds) {
		return nodeDao.getNodesByClusters(clusterIds);
	}

	@Override
	public List<Map<String,Object>> getNodeModelsByClusterId(long clusterId) {
		return nodeDao.getNodeModelsByClusterId(clusterId);
	}

	@Override
	public Set<Long> getNodeIdsByCluster(final long clusterId) {
		return nodeDao.getNodeIdsByCluster(clusterId);
	}

	@Override
	public long getNodeCountByCluster(final long clusterId) {
		return nodeDao.getNodeCountByCluster(clusterId);
	}

    /**
     * A null volume gives null, not an empty set. A volume that is not a FlexGroup gives a
     * one-element set holding its own node.
     */
    @Override
    public Set<Node> getNodesByVolume(Volume volume) {
        if (volume == null) {
            return null;
        }
        if (!volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP)) {
            return Sets.newHashSet(getNode(volume.getNodeId()));
        }

        // A FlexGroup is resolved through its constituent volumes. Their node ids go into a set,
        // so a node shared by several constituents is fetched once. For example, constituents on
        // nodes 5, 5 and 7 give ids {5, 7} and two nodes from one batch call.
        Set<Volume> volumes  = this.volumeService.getFlexGroupVolumes(volume);
        Set<Long> ids = Sets.newHashSet();
        for (Volume vol : volumes) {
            ids.add(vol.getNodeId());
        }

        Map<Long, Node> nodes = this.getNodes(ids);
        return Sets.newHashSet(nodes.values());
    }

    @Override
    public Map<String, Object> getNodeMappings(long objId) {
        return nodeDao.getNodeMappings(objId);
    }

	/**
	 * Each node that has a partner adds the pair {node, partner}. Pairs are compared as sets, so
	 * {1, 2} from node 1 and {2, 1} from node 2 are equal and the pair appears once. Nodes without
	 * a partner are left out.
	 */
	@Override
	public Set<Set<Long>> getAllHAPairs(long clusterId) {
		Set<Set<Long>> haPairsByCluster = Sets.newHashSet();
		Map<Long, Set<Node>> nodesByCluster = getNodesByClusters(Sets.newHashSet(clusterId));
		for (Node node : nodesByCluster.get(clusterId)) {
			if (node.getPartnerNodeId() != null) {
				Set<Long> haPair = Sets.newLinkedHashSetWithExpectedSize(2);
				haPair.add(node.getObjId());
				haPair.add(node.getPartnerNodeId());
				haPairsByCluster.add(haPair);
			}
		}
		return  haPairsByCluster;
	}
}
