/*
 * Serves FCP and network port lookups through two DAOs, one per port kind, both injected by Spring
 * through setters. Most methods delegate directly to one of them. A few combine or choose between
 * them: string ids are routed to a resource-key or numeric lookup, a cluster's port count adds
 * both kinds together, and a port's type is found by probing the network port DAO.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.resource.dao.IFcpPortDao;
import com.soltevo.ipc.services.resource.dao.INetworkPortDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PortService implements IPortService {

	private IFcpPortDao fcpPortDao;
	private INetworkPortDao networkPortDao;

	@Autowired
	public void setFcpPortDao(IFcpPortDao fcpPortDao) {
		this.fcpPortDao = fcpPortDao;
	}

	@Autowired
	public void setNetworkPortDao(INetworkPortDao networkPortDao) {
		this.networkPortDao = networkPortDao;
	}

	@Override
	public FcpPort getFcpPort(long objId) {
		return fcpPortDao.getFcpPort(objId);
	}

	/**
	 * An id that contains the text "type" is treated as a resource key. Otherwise it must parse as
	 * a long, or Long.parseLong throws NumberFormatException.
	 */
	@Override
	public FcpPort retrieveFcpPort(String id) {
		if (id.contains("type")) {
			return getFcpPortByResourceKey(id);
		}
		else {
			return getFcpPort(Long.parseLong(id));
		}
	}

	@Override
	public Set<FcpPort> getFcpPorts() {
		return fcpPortDao.getFcpPorts();
	}

	@Override
	public Map<Long, FcpPort> getFcpPorts(Set<Long> ids) {
		return fcpPortDao.getFcpPorts(ids);
	}

	@Override
	public FcpPort getFcpPortByResourceKey(String resourceKey) {
		return fcpPortDao.getFcpPortByResourceKey(resourceKey);
	}

	@Override
	public Set<FcpPort> getFcpPortsByNode(long nodeId) {
		return fcpPortDao.getFcpPortsByNode(nodeId);
	}

	@Override
	public Map<Long, Set<FcpPort>> getFcpPortsByNodes(Set<Long> nodeIds) {
		return fcpPortDao.getFcpPortsByNodes(nodeIds);
	}

	@Override
	public NetworkPort getNetworkPort(long objId) {
		return networkPortDao.getNetworkPort(objId);
	}

	/**
	 * This routes ids the same way as retrieveFcpPort, but against the network port DAO.
	 */
	@Override
	public NetworkPort retrieveNetworkPort(String id) {
		if (id.contains("type")) {
			return getNetworkPortByResourceKey(id);
		}
		else {
			return getNetworkPort(Long.parseLong(id));
		}
	}

	@Override
	public Set<NetworkPort> getNetworkPorts() {
		return networkPortDao.getNetworkPorts();
	}

	@Override
	public Map<Long, NetworkPort> getNetworkPorts(Set<Long> ids) {
		return networkPortDao.getNetworkPorts(ids);
	}

	@Override
	public NetworkPort getNetworkPortByResourceKey(String resourceKey) {
		return networkPortDao.getNetworkPortByResourceKey(resourceKey);
	}

	@Override
	public List<NetworkPort> getLiveNetworkPortsByName(long clusterId, String name) {
		return networkPortDao.getLiveNetworkPortsByName(clusterId, name);
	}

	@Override
	public Set<NetworkPort> getNetworkPortsByNode(long nodeId) {
		return networkPortDao.getNetworkPortsByNode(nodeId);
	}

	@Override
	public Map<Long, Set<NetworkPort>> getNetworkPortsByNodes(
			Set<Long> nodeIds) {
		return networkPortDao.getNetworkPortsByNodes(nodeIds);
	}

	/**
	 * The count adds the cluster's network port inventory count to its FCP port count. For
	 * example, 12 network ports and 4 FCP ports give 16.
	 */
	@Override
	public long getPortCountByCluster(final long clusterId) {
		return (networkPortDao.getNetworkPortInventoryCountByCluster(clusterId)
				+fcpPortDao.getFcpPortCountByCluster(clusterId));
	}

	/**
	 * Only the network port table is queried. Any id with no network port, whether or not an FCP
	 * port with that id exists, is reported as FCP_PORT.
	 */
	@Override
	public ElementType getPortType(long portId) {
		NetworkPort networkPort = this.getNetworkPort(portId);
		if(networkPort != null){
			return ElementType.NETWORK_PORT;
		}
		return ElementType.FCP_PORT;	}

	/**
	 * This uses the same probe as getPortType, keyed by resource key instead of numeric id. A key
	 * matching no network port yields FCP_PORT.
	 */
	@Override
	public ElementType getPortTypeByResourceKey(String id) {
		NetworkPort networkPort = this.getNetworkPortByResourceKey(id);
		if(networkPort != null){
			return ElementType.NETWORK_PORT;
		}
		return ElementType.FCP_PORT;
	}

	@Override
	public Set<NetworkPort> getLiveNetworkPortsByClusterAndType(long clusterId,
			NetworkPort.PortType type, NetworkPort.Role role, boolean isHealthyOnly) {
		return networkPortDao.getLiveNetworkPortsByClusterAndType(clusterId, type, role, isHealthyOnly);
	}

	@Override
	public Set<NetworkPort> getLiveNetworkPortsByClusterAndRole(long clusterId, NetworkPort.Role role, boolean isHealthyOnly) {
		return networkPortDao.getLiveNetworkPortsByClusterAndRole(clusterId, role, isHealthyOnly);
	}

	@Override
	public List<FcpPort> getLiveFcpPortsByLIFs(Set<FcpLif> fcplifsByServer) {
		return this.fcpPortDao.getLiveFcpPortsByLIFs(fcplifsByServer);
	}

	@Override
	public List<FcpPort> getFcpPortsByCluster(long clusterId) {
		return this.fcpPortDao.getFcpPortsByCluster(clusterId);
	}

	@Override
	public Map<Long, Set<FcpLif>> getFcpPortsToLIFsByCluster(Long clusterId) {
		return this.fcpPortDao.getFcpPortsToLIFsByCluster(clusterId);
	}

	@Override
	public Map<Long, Set<FcpLif>> getFcpPortsToLIFsByPorts(Set<Long> portIds) {
		return this.fcpPortDao.getFcpPortsToLIFsByPorts(portIds);
	}
}
