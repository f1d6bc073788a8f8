/*
 * Builds the cluster response object from a Cluster model. ClusterListDtoBuilder.build returns
 * null for a null cluster and otherwise calls prepareDto. prepareDto copies the identity and
 * contact fields and assembles nested Version, node list, protocol breakdown and storage capacity
 * objects. The SAN-optimized flag lives in two fields: prepareDto sets only isSanOptimized, and
 * the is_san_optimized field is refreshed from it whenever getIsSanoptimized is read.
 */
package com.soltevo.datacenter.api.dtos.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.api.dtos.util.ProtocolBreakdown;
import com.soltevo.datacenter.api.dtos.util.StorageCapacity;
import com.soltevo.datacenter.api.dtos.util.Version;
import com.soltevo.datacenter.model.Cluster;

import java.util.List;

@JsonSerialize
public class ClusterDTO {

	private String key;
	
	private String name;
	
	private String uuid;
	
	private String contact;
	
	private String location;
	
	private Version version;
	
	@JsonProperty("management_ip")
	private String managementIp;
	
	/**
	 * Source value for the SAN flag; prepareDto sets it, and it is copied into isSanoptimized on
	 * read.
	 */
	private Boolean isSanOptimized;
	
	/**
	 * Serialized copy of isSanOptimized. Its getter overwrites it before returning, so a value
	 * passed to setIsSanoptimized does not survive the next read.
	 */
	@JsonProperty("is_san_optimized")
	private Boolean isSanoptimized;
	
	@JsonProperty("nodes")
	private List<ClusterNodeDTO> nodeList;
	
	@JsonProperty("protocol_breakdown")
	private ProtocolBreakdown protocolBreakdown;
	
	@JsonProperty("storage_capacity")
	private StorageCapacity storageCapacity;
	
	@JsonProperty("models")
	private String models;
	
	/**
	 * Static entry point for conversion. It reaches the outer class's private prepareDto; the
	 * class also keeps its implicit public no-arg constructor.
	 */
	public static class ClusterListDtoBuilder {
		public static ClusterDTO build(Cluster cluster) {
			return (cluster != null) ? prepareDto(cluster) : null;
		}
	}
	
	private static ClusterDTO prepareDto(Cluster cluster) {
		ClusterDTO clusterDto = new ClusterDTO();
		clusterDto.setKey(cluster.getResourceKey());
		clusterDto.setUuid(cluster.getUuid());
		clusterDto.setName(cluster.getName());
		clusterDto.setContact(cluster.getContact());
		clusterDto.setLocation(cluster.getLocation());
		// Version combines the full version value with its generation, major and minor parts,
		// passed to VersionBuilder in that order.
		clusterDto.setVersion(Version.VersionBuilder.build(cluster.getVersion(), cluster.getVersionGeneration(), cluster.getVersionMajor(),
				cluster.getVersionMinor()));
		// managementIp is filled from the model's getIp value.
		clusterDto.setManagementIp(cluster.getIp());
		// Node conversion is delegated to ClusterNodeDTOBuilder, which receives the whole node
		// list.
		clusterDto.setNodeList(ClusterNodeDTO.ClusterNodeDTOBuilder.build(cluster.getClusterNodeList()));
		clusterDto.setIsSanOptimized(cluster.getIsSanOptimized());
		clusterDto.setIsSanOptimized(cluster.getIsSanOptimized());
		// ProtocolBreakdown takes byte counts by position in the order CIFS, FCP, iSCSI, NFS, so
		// reordering these arguments would mislabel the protocols.
		clusterDto.setProtocolBreakdown(new ProtocolBreakdown(cluster.getProtocolBreakdownCifsBytes(),
				cluster.getProtocolBreakdownFcpBytes(), cluster.getProtocolBreakdownIscsiBytes(),
				cluster.getProtocolBreakdownNfsBytes()));
		// StorageCapacity takes total, used and available in that order.
		clusterDto.setStorageCapacity(new StorageCapacity(cluster.getStorageCapacityTotal(),
				cluster.getStorageCapacityUsed(), cluster.getStorageCapacityAvailable()));
		clusterDto.setModels(cluster.getModels());
		return clusterDto;
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public String getManagementIp() {
		return managementIp;
	}

	public void setManagementIp(String managementIp) {
		this.managementIp = managementIp;
	}
	
	public List<ClusterNodeDTO> getNodeList() {
		return nodeList;
	}

	public void setNodeList(List<ClusterNodeDTO> nodeList) {
		this.nodeList = nodeList;
	}

	public Boolean getIsSanOptimized() {
		return isSanOptimized;
	}

	public void setIsSanOptimized(Boolean isSanOptimized) {
		this.isSanOptimized = isSanOptimized;
	}

	public Boolean getIsSanoptimized() {
		isSanoptimized=getIsSanOptimized();
		return isSanoptimized;
	}

	public void setIsSanoptimized(Boolean isSanOptimized) {
		this.isSanoptimized = isSanOptimized;
	}

	public StorageCapacity getStorageCapacity() {
		return storageCapacity;
	}

	public void setStorageCapacity(StorageCapacity storageCapacity) {
		this.storageCapacity = storageCapacity;
	}

	public ProtocolBreakdown getProtocolBreakdown() {
		return protocolBreakdown;
	}

	public void setProtocolBreakdown(ProtocolBreakdown protocolBreakdown) {
		this.protocolBreakdown = protocolBreakdown;
	}
	
	public String getModels() {
		return models;
	}

	public void setModels(String models) {
		this.models = models;
	}
}
