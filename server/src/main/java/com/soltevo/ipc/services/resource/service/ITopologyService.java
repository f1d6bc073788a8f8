/*
 * Declares retrieval of a Topology of ElementType for a cluster and of an IpcTopologyNode for a
 * node, each taking an int vservers argument.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.topology.Topology;

public interface ITopologyService {

	public Topology<ElementType> retrieveTopology(long clusterId, int vservers);

	public IpcTopologyNode retrieveNode(long nodeId, int vservers);
}
