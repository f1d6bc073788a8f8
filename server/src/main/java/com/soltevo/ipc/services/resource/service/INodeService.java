/*
 * Contract for node lookups by id, resource key, vserver, volume or cluster, with live-only and
 * batch forms. Two queries return generic string-keyed maps instead of Node objects.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INodeService {

	Node getNode(long nodeId);

	Set<Node> getNodes();

	Set<Node> getLiveNodes();

	Map<Long, Node> getNodes(Set<Long> nodeIds);

	Node getNodeByResourceKey(String resourceKey);

	Set<Node> getNodesByVserver(long vserverId);

	Map<Long, Set<Node>> getNodesByClusters(Set<Long> clusterIds);

	Set<Long> getNodeIdsByCluster(long clusterId);

	long getNodeCountByCluster(long clusterId);

	Set<Node> getNodesByVolume(Volume volume);

	Map<String, Object> getNodeMappings(long nodeId);

	/**
	 * Returns a set of node id sets for one cluster, one inner set per pair.
	 */
	Set<Set<Long>> getAllHAPairs(long clusterId);

	Node retrieveNode(String nodeName);

	List<Map<String, Object>> getNodeModelsByClusterId(long clusterId);
}
