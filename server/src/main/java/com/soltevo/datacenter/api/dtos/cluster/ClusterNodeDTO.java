/*
 * Turns the node models of a cluster into the DTOs listed in the cluster's record. The builder
 * maps each model through prepareDto, which copies the node's fields one by one and builds its
 * version object. Jackson then writes the DTO through its getters, with serial_number the only
 * field here given another JSON name.
 */
package com.soltevo.datacenter.api.dtos.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.api.dtos.util.Version;
import com.soltevo.datacenter.model.ClusterNode;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A node as listed in its cluster's record, with the link to the node.
 */
@JsonSerialize
public class ClusterNodeDTO extends LinkSupport {

	private String key;
	private String name;
	private String uuid;
	private String location;
	private String model;
	private Integer uptime;
	@JsonProperty(value = "serial_number")
	private String serialNumber;
	private Version version;

	/**
	 * Private, so DTOs are made only through ClusterNodeDTOBuilder.build. Each call gives a new
	 * DTO, and the model is only read.
	 */
	private static ClusterNodeDTO prepareDto(ClusterNode node) {
		ClusterNodeDTO dto = new ClusterNodeDTO();
		// The key is the model's resource key, not its uuid; the DTO keeps both.
		dto.setKey(node.getResourceKey());
		dto.setName(node.getName());
		dto.setUuid(node.getUuid());
		dto.setLocation(node.getLocation());
		dto.setModel(node.getModel());
		dto.setUptime(node.getUptime());
		dto.setSerialNumber(node.getSerialNumber());
		// Version is built from the model's version string together with its generation, major and
		// minor numbers.
		dto.setVersion(Version.VersionBuilder.build(node.getVersion(), node.getVersionGeneration(),
				node.getVersionMajor(), node.getVersionMinor()));
		return dto;
	}

	public static class ClusterNodeDTOBuilder {

		/**
		 * Returns null for a null list, so that a cluster read without its nodes has no node list.
		 */
		public static List<ClusterNodeDTO> build(List<ClusterNode> nodes) {
			// An empty list gives an empty list, not null, and the order of the nodes is kept.
			return (nodes == null) ? null : nodes.stream().map(ClusterNodeDTO::prepareDto).collect(Collectors.toList());
		}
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

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public Integer getUptime() {
		return uptime;
	}

	public void setUptime(Integer uptime) {
		this.uptime = uptime;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}
}
