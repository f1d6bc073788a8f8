/*
 * Turns a Node model into a JSON shape for API responses. Callers go through NodeDTOBuilder.build,
 * which hands a non-null Node to prepareDto. prepareDto copies the scalar fields one by one,
 * builds a Version from four version parts and wraps capacity use in a PerformanceCapacity. It
 * also converts the cluster and the first HA partner from NestedObjectModel into NestedObjectDTO
 * references; cluster and ha stay null when the Node lacks them. The system id is written twice,
 * under system_id and the deprecated systemid key, so both names carry the same value.
 */
package com.soltevo.datacenter.api.dtos.node;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.api.dtos.util.PerformanceCapacity;
import com.soltevo.datacenter.api.dtos.util.Version;
import com.soltevo.datacenter.model.Ha;
import com.soltevo.datacenter.model.Node;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.Arrays;
import java.util.Objects;

@JsonSerialize
public class NodeDTO {

	private String key;
	private String name;
	private String uuid;
	private String location;
	private String model;
	private Long uptime;
	@JsonProperty(value = "serial_number")
	private String serialNumber;
	@JsonProperty(value = "system_id")
	private String systemId;
	/**
	 * Marked for removal but still serialized as systemid, and filled by prepareDto from the same
	 * getSystemid value as systemId.
	 */
	@Deprecated(forRemoval = true, since = "9.7P1")
	@JsonProperty(value = "systemid")
	private String systemIdDeprecated;
	private NestedObjectDTO cluster;
	private Version version;
	@JsonProperty(value = "ha")
	private HaDTO ha;
	@JsonProperty("performance_capacity")
	private PerformanceCapacity performanceCapacity;

	@JsonProperty("health")
	private Boolean health;

	/**
	 * Assumes a non-null node; the null check lives in NodeDTOBuilder.build.
	 */
	private static NodeDTO prepareDto(Node node) {

		NodeDTO nodeDTO = new NodeDTO();
		nodeDTO.setKey(node.getResourceKey());
		nodeDTO.setUuid(node.getUuid());
		nodeDTO.setName(node.getName());
		nodeDTO.setLocation(node.getLocation());
		nodeDTO.setModel(node.getModel());

		// The DTO always holds a PerformanceCapacity object, whatever getPerformanceCapacityUsed
		// returns.
		nodeDTO.setPerformanceCapacity(new PerformanceCapacity(node.getPerformanceCapacityUsed()));
		nodeDTO.setUptime(node.getUptime());
		nodeDTO.setSerialNumber(node.getSerialNumber());
		nodeDTO.setSystemId(node.getSystemid());
		// Same value as systemId, so the deprecated systemid key mirrors system_id in the output.
		nodeDTO.setSystemIdDeprecated(node.getSystemid());
		nodeDTO.setHealth(node.getHealth());
		// VersionBuilder gets the full version string plus its generation, major and minor parts,
		// in that order.
		nodeDTO.setVersion(
				Version.VersionBuilder.build(node.getVersion(), node.getVersionGeneration(), node.getVersionMajor(),
						node.getVersionMinor()));
		NestedObjectModel cluster = node.getCluster();
		// Without a cluster, the cluster field stays null rather than holding an empty reference.
		if (cluster != null) {
			nodeDTO.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}

		Ha ha = node.getHa();
		// Each check guards the next: a missing ha, a null partner list or an empty one all leave
		// ha null, so get(0) below never sees an empty list.
		if (Objects.nonNull(ha) && Objects.nonNull(ha.getPartners()) && ha.getPartners().size() > 0) {
			// Only the first partner is carried over; for example, with partners [n2, n3] the
			// output lists just n2.
			NestedObjectModel haPartner = ha.getPartners().get(0);
			HaDTO haDTO = new HaDTO();
			haDTO.setPartners(Arrays.asList(new NestedObjectDTO(haPartner.getResourceKey(), haPartner.getUuid(),
					haPartner.getName())));
			nodeDTO.setHa(haDTO);
		}

		return nodeDTO;

	}

	public static class NodeDTOBuilder {

		/**
		 * Null in, null out; any other Node goes through prepareDto.
		 */
		public static NodeDTO build(Node node) {
			return node != null ? NodeDTO.prepareDto(node) : null;
		}

	}

	/**
	 * @return the key
	 * @Example 974c2e63-e853-11e9-94bf-9c8ed8d3ec6b:type=node,uuid=39f86414-ea08-11e9-bc2f-9c8ed8d3ec6b
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return the name
	 * @Example my_node
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the uuid
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * @param uuid the uuid to set
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the version
	 */
	public Version getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Version version) {
		this.version = version;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * @return the uptime
	 */
	public Long getUptime() {
		return uptime;
	}

	/**
	 * @param uptime the uptime to set
	 */
	public void setUptime(Long uptime) {
		this.uptime = uptime;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the cluster
	 */
	public NestedObjectDTO getCluster() {
		return cluster;
	}

	/**
	 * @param cluster the cluster to set
	 */
	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public HaDTO getHa() {
		return ha;
	}

	public void setHa(HaDTO ha) {
		this.ha = ha;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * @return the systemIdDeprecated
	 */
	public String getSystemIdDeprecated() {
		return systemIdDeprecated;
	}

	/**
	 * @param systemIdDeprecated the systemIdDeprecated to set
	 */

	public void setSystemIdDeprecated(String systemIdDeprecated) {
		this.systemIdDeprecated = systemIdDeprecated;
	}

	public PerformanceCapacity getPerformanceCapacity() {
		return performanceCapacity;
	}

	public void setPerformanceCapacity(PerformanceCapacity performanceCapacity) {
		this.performanceCapacity = performanceCapacity;
	}

	public Boolean getHealth() {
		return health;
	}

	public void setHealth(Boolean health) {
		this.health = health;
	}

}
