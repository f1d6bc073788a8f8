/*
 * Declares read access to FcpPort and NetworkPort records and to the FcpLif records tied to them.
 * Each port kind has lookups by id, by a set of ids, by resource key and by node, and the set
 * forms return a Map or a Set rather than a single value. Further methods narrow results to live
 * ports by cluster, name, type or role. Others count ports per cluster and report a port's
 * ElementType by id or resource key.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.NetworkPort;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IPortService {

	public FcpPort getFcpPort(long portId);

	public Set<FcpPort> getFcpPorts();

	public Map<Long, FcpPort> getFcpPorts(Set<Long> portIds);

	public FcpPort getFcpPortByResourceKey(String resourceKey);

	public Set<FcpPort> getFcpPortsByNode(long nodeId);

	public Map<Long, Set<FcpPort>> getFcpPortsByNodes(Set<Long> nodeIds);

	public NetworkPort getNetworkPort(long portId);

	public Set<NetworkPort> getNetworkPorts();

	public NetworkPort getNetworkPortByResourceKey(String resourceKey);

	public List<NetworkPort> getLiveNetworkPortsByName(long clusterId, String portName);

	public Map<Long, NetworkPort> getNetworkPorts(Set<Long> portIds);

	public Set<NetworkPort> getNetworkPortsByNode(long nodeId);

	public Set<NetworkPort> getLiveNetworkPortsByClusterAndType(long clusterId, NetworkPort.PortType portType, NetworkPort.Role role, boolean isCnfgdSpeedSetToAuto);

	public Map<Long, Set<NetworkPort>> getNetworkPortsByNodes(Set<Long> nodeIds);

	public long getPortCountByCluster(long clusterId);

	public ElementType getPortType(long portId);

	/**
	 * retrieveNetworkPort and retrieveFcpPort take a String portKey and are declared separately
	 * from the getXByResourceKey lookups above.
	 */
	public NetworkPort retrieveNetworkPort(String portKey);

	public FcpPort retrieveFcpPort(String portKey);

	public ElementType getPortTypeByResourceKey(String portKey);

	public List<FcpPort> getLiveFcpPortsByLIFs(Set<FcpLif> fcpLIFs);

	public List<FcpPort> getFcpPortsByCluster(long clusterId);

	/**
	 * Takes a boxed Long cluster id, unlike the primitive long used by the other cluster lookups,
	 * so a null argument compiles here.
	 */
	public Map<Long, Set<FcpLif>> getFcpPortsToLIFsByCluster(Long clusterId);

	public Map<Long, Set<FcpLif>> getFcpPortsToLIFsByPorts(Set<Long> fcpPorts);

	public Set<NetworkPort> getLiveNetworkPortsByClusterAndRole(long clusterId, NetworkPort.Role role, boolean isCnfgdSpeedSetToAuto);
}
