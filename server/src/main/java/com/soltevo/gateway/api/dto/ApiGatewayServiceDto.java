/*
 * Holds a datasource's management IP, name, UUID and type for JSON mapping. The object can be
 * filled through the constructor, through setters, or through chainable with-methods that change
 * this same instance and return it. build turns inventory data into one.
 */
package com.soltevo.gateway.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.gateway.api.util.DatasourceType;
import com.soltevo.ipc.services.aggregation.domain.DatasourceInventoryData;

public class ApiGatewayServiceDto {

	/**
	 * Maps the field to the JSON key ip_address rather than the field name.
	 */
	@JsonProperty("ip_address")
	private String ipAddress;

	private String name;

	private String uuid;

	/**
	 * This field is public, so it can also be set directly as well as through setType and
	 * withType.
	 */
	public DatasourceType type;

	public ApiGatewayServiceDto() {
	}

	public ApiGatewayServiceDto(String ipAddress,
			String name, String uuid, DatasourceType type) {
		super();
		this.ipAddress = ipAddress;
		this.uuid = uuid;
		this.name = name;
		this.type = type;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setType(DatasourceType type) {
		this.type = type;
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

	public DatasourceType getType() {
		return type;
	}
	
	/**
	 * Returns this, so calls can be chained as createApiGatewayServiceDto does.
	 */
	public ApiGatewayServiceDto withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ApiGatewayServiceDto withType(DatasourceType type) {
		this.type = type;
		return this;
	}

	public ApiGatewayServiceDto withName(String name) {
		this.name = name;
		return this;
	}

	public ApiGatewayServiceDto withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}
	
	/**
	 * A null inventoryData gives null instead of an exception.
	 */
	public static ApiGatewayServiceDto build(DatasourceInventoryData inventoryData) {
		return inventoryData != null ? createApiGatewayServiceDto(inventoryData) : null;
	}
	
	/**
	 * Sets the type to ONTAP whatever the data holds, and stores the management IP as ipAddress.
	 */
	private static ApiGatewayServiceDto createApiGatewayServiceDto(DatasourceInventoryData data) {
		return new ApiGatewayServiceDto()
				.withIpAddress(data.getManagementIp())
				.withType(DatasourceType.ONTAP)
				.withName(data.getName())
				.withUuid(data.getUuid());
	}
}
