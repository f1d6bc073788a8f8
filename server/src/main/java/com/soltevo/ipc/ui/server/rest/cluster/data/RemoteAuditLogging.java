/*
 * Carries two nullable flags about remote audit-log forwarding. Jackson serializes them as enabled
 * and encrypted, and Swagger documents them through the field annotations.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel(value = "Specifies if log forwarding uses encryption")
public class RemoteAuditLogging {

	/**
	 * Boolean wrappers let null mean the state was not reported, which is distinct from false.
	 */
	@ApiModelProperty(value = "Specifies if log forwarding is enabled")
	private Boolean enabled;

	@ApiModelProperty(value = "Specifies if log forwarding uses encryption")
	private Boolean encrypted;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getEncrypted() {
		return encrypted;
	}

	public void setEncrypted(Boolean encrypted) {
		this.encrypted = encrypted;
	}

}
