/*
 * Declares network port lookups by id, resource key, name, node or cluster, with batch maps keyed
 * by id. It also provides two per-cluster counts, one for ports and one for port inventory.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.NetworkPort;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INetworkPortDao {

    public NetworkPort getNetworkPort(long portId);
    public Set<NetworkPort> getNetworkPorts();
    public Map<Long, NetworkPort> getNetworkPorts(Set<Long> portIds);
    public NetworkPort getNetworkPortByResourceKey(String resourceKey);
    public List<NetworkPort> getLiveNetworkPortsByName(long clusterId, String name);
    public Set<NetworkPort> getNetworkPortsByNode(long nodeId);
    /**
     * Filters a cluster's live ports by port type and role. includePhysicalInterfaces is passed
     * through to decide whether physical interfaces join the result.
     */
    public Set<NetworkPort> getLiveNetworkPortsByClusterAndType(long clusterId, NetworkPort.PortType portType, NetworkPort.Role role, boolean includePhysicalInterfaces);
    public Map<Long, Set<NetworkPort>> getNetworkPortsByNodes(Set<Long> nodeIds);
    public long getNetworkPortCountByCluster(long clusterId);
    public long getNetworkPortInventoryCountByCluster(long clusterId);
    /**
     * Same filter as the method above without the port type.
     */
    public Set<NetworkPort> getLiveNetworkPortsByClusterAndRole(long clusterId, NetworkPort.Role role, boolean includePhysicalInterfaces);

}
