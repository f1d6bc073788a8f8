/*
 * Holds the five connection values a client sends for a new cluster data source. There are getters
 * but no setters, so the fields are filled by JSON binding; under Jackson's default settings, a
 * visible getter lets the matching private field be written directly.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "DatasourcesCreateDto")
public class DatasourceCreateDto {
	/**
	 * required=true only marks the property in the generated API model; actual enforcement comes
	 * from NotNull when a validator runs.
	 */
	@ApiModelProperty(
			value = "Hostname or IP address of ONTAP Cluster Management LIF",
			required = true)
	@NotNull
	private String hostnameOrAddress;

	@ApiModelProperty(
			value = "Port of ONTAP Cluster",
			required = true)
	@NotNull
	private int port;

	@ApiModelProperty(
			value = "Username to connect to ONTAP Cluster via ZAPIs",
			required = true)
	@NotNull
	private String username;

	@ApiModelProperty(
			value = "Password of the ZAPI user",
			required = true)
	@NotNull
	private String password;

	@ApiModelProperty(
			value = "Transport protocol on which ONTAP Cluster listens. Value is either https or http",
			required = true)
	@NotNull
	private String protocol;

	public String getHostnameOrAddress() {
		return hostnameOrAddress;
	}

	public int getPort() {
		return port;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getProtocol() {
		return protocol;
	}
}
