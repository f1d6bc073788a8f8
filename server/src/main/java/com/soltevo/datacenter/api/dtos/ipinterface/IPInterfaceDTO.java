/*
 * Converts an IPInterface model into a JSON-ready response object for an IP interface. The static
 * builder guards against a null model and hands off to prepareDto. prepareDto copies the scalar
 * fields, normalises state and enabled, wraps the address data in the inner IP object, and turns
 * the cluster, SVM and IP-space references into DTOs. Each of those references is set
 * independently, so any may be null in the result, and location stays null unless all five of its
 * references are present.
 */
package com.soltevo.datacenter.api.dtos.ipinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.model.IPInterface;
import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

public class IPInterfaceDTO {

	private String key;
	private String uuid;
	private String name;
	private NestedObjectDTO cluster;
	private IPSpaceDTO ipspace;
	private NestedObjectDTO svm;
	private IP ip;
	private LocationDTO location;
	private String scope;
	private String state;
	private Boolean enabled;

	public static class IPInterfaceDTOBuilder {
		/**
		 * Returns null rather than an empty DTO for a null model, so callers must null-check the
		 * result.
		 */
		public static IPInterfaceDTO build(IPInterface ipInterfaceModel) {
			IPInterfaceDTO prepareDto = null;
			if (ipInterfaceModel != null) {
				prepareDto = prepareDto(ipInterfaceModel);
			}
			return prepareDto;
		}
	}

	private static IPInterfaceDTO prepareDto(IPInterface ipInterfaceModel) {
		IPInterfaceDTO ipInterfaceDTO = new IPInterfaceDTO();
		ipInterfaceDTO.setKey(ipInterfaceModel.getKey());
		ipInterfaceDTO.setName(ipInterfaceModel.getName());
		ipInterfaceDTO.setUuid(ipInterfaceModel.getUuid());
		ipInterfaceDTO.setScope(ipInterfaceModel.getScope());
		// The model state must be non-null here because toLowerCase is called on it; the output
		// always carries the lowercase form, e.g. "UP" becomes "up".
		ipInterfaceDTO.setState(ipInterfaceModel.getState().toLowerCase());
		// True only when the model value equals "UP" exactly; "up", "DOWN" or any other value
		// gives false, and a null value throws before the comparison.
		ipInterfaceDTO.setEnabled(ipInterfaceModel.getEnabled().equals("UP"));
		// IP is an inner, non-static class, so it needs this DTO as its enclosing instance; its
		// constructor takes address, family, netmask in that order, which differs from the field
		// order.
		ipInterfaceDTO.setIp(ipInterfaceDTO.new IP(ipInterfaceModel.getIpAddress(), ipInterfaceModel.getIpFamily(),
				ipInterfaceModel.getIpNetmask()));

		NestedObjectModel cluster = ipInterfaceModel.getCluster();
		NestedObjectModel svm = ipInterfaceModel.getSvm();
		NestedObjectModel broadcastDomain = ipInterfaceModel.getBroadcastDomain();
		NestedObjectModel ipSpace = ipInterfaceModel.getIpSpace();
		NestedObjectModel homeNode = ipInterfaceModel.getHomeNode();
		Port port = ipInterfaceModel.getHomePort();
		NestedObjectModel node = ipInterfaceModel.getNode();
		Port currentPort = ipInterfaceModel.getPort();

		if (cluster != null) {
			ipInterfaceDTO.setCluster(
					new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		if (svm != null) {
			ipInterfaceDTO.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}
		if (ipSpace != null) {
			// IPSpaceDTO takes key, name, uuid, whereas NestedObjectDTO above takes key, uuid,
			// name; mixing the two orders would silently swap name and uuid.
			ipInterfaceDTO.setIpspace(new IPSpaceDTO(ipSpace.getResourceKey(), ipSpace.getName(), ipSpace.getUuid()));
		}
		// If any one of broadcast domain, home node, home port, current node or current port is
		// missing, the whole location is omitted even when the others exist. Auto-revert, failover
		// and is-home are not checked, and failover must be non-null because it is lowercased.
		if (broadcastDomain != null && homeNode != null && port != null && node != null && currentPort != null) {
			// Both ports are rebuilt as new Port objects from their uuid, key, name and node
			// rather than passed through as the model's instances.
			ipInterfaceDTO.setLocation(new LocationDTO(
					ipInterfaceModel.getAutoRevert(), 
					new BroadcastDomainDTO(broadcastDomain.getResourceKey(), broadcastDomain.getName(), broadcastDomain.getUuid()),
					ipInterfaceModel.getFailover().toLowerCase(), 
					new NestedObjectDTO(homeNode.getResourceKey(), homeNode.getUuid(), homeNode.getName()),
					new Port(port.getUuid(), port.getKey(), port.getName(), port.getNode()),
					ipInterfaceModel.getIsHome(),
					new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()),
					new Port(currentPort.getUuid(), currentPort.getKey(), currentPort.getName(), currentPort.getNode())));
		}
		return ipInterfaceDTO;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public IPSpaceDTO getIpspace() {
		return ipspace;
	}

	public void setIpspace(IPSpaceDTO ipspace) {
		this.ipspace = ipspace;
	}

	public IP getIp() {
		return ip;
	}

	public void setIp(IP ip) {
		this.ip = ip;
	}

	public LocationDTO getLocation() {
		return location;
	}

	public void setLocation(LocationDTO location) {
		this.location = location;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The field annotations serialize these values under the JSON names address, netmask and
	 * family instead of the Java names.
	 */
	class IP {
		@JsonProperty("address")
		private String ipAddress;
		@JsonProperty("netmask")
		private String ipNetmask;
		@JsonProperty("family")
		private String ipAddressFamily;

		IP() {
		}

		IP(String ipAddress, String ipAddressFamily, String ipNetmask) {
			this.ipAddress = ipAddress;
			this.ipAddressFamily = ipAddressFamily;
			this.ipNetmask = ipNetmask;
		}

		public String getIpAddress() {
			return ipAddress;
		}

		public void setIpAddress(String ipAddress) {
			this.ipAddress = ipAddress;
		}

		public String getIpNetmask() {
			return ipNetmask;
		}

		public void setIpNetmask(String ipNetmask) {
			this.ipNetmask = ipNetmask;
		}

		public String getIpAddressFamily() {
			return ipAddressFamily;
		}

		public void setIpAddressFamily(String ipAddressFamily) {
			this.ipAddressFamily = ipAddressFamily;
		}
	}
}
