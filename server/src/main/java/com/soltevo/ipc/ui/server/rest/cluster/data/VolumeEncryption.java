/*
 * Carries four nullable volume counts split by encryption kind, documented for Swagger through the
 * model annotations and bound to snake_case JSON keys. Callers fill it through the setters. No
 * field is derived from another, so nothing checks that the counts add up to any total.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * SnakeCaseStrategy turns swHwEncryptedVolumeCount into sw_hw_encrypted_volume_count; the ApiModel
 * name is what the generated API docs show for this type.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("VolumeEncryption")
public class VolumeEncryption {
	
	@ApiModelProperty(value = "Number of volumes that use software encryption")
	private Integer softwareEncryptedVolumeCount;
	
	@ApiModelProperty(value = "Number of volumes that use hardware encryption")
	private Integer hardwareEncryptedVolumeCount;
	
	@ApiModelProperty(value = "Number of volumes that use both software and hardware encryption")
	private Integer swHwEncryptedVolumeCount;
	
	@ApiModelProperty(value = "Number of volumes that use both software and hardware encryption")
	private Integer unencryptedVolumeCount;

	/**
	 * Getters may return null when a setter was never called, since the class declares no
	 * constructor and no defaults.
	 */
	public Integer getSoftwareEncryptedVolumeCount() {
		return softwareEncryptedVolumeCount;
	}

	public void setSoftwareEncryptedVolumeCount(Integer softwareEncryptedVolumeCount) {
		this.softwareEncryptedVolumeCount = softwareEncryptedVolumeCount;
	}

	public Integer getHardwareEncryptedVolumeCount() {
		return hardwareEncryptedVolumeCount;
	}

	public void setHardwareEncryptedVolumeCount(Integer hardwareEncryptedVolumeCount) {
		this.hardwareEncryptedVolumeCount = hardwareEncryptedVolumeCount;
	}

	public Integer getSwHwEncryptedVolumeCount() {
		return swHwEncryptedVolumeCount;
	}

	public void setSwHwEncryptedVolumeCount(Integer swHwEncryptedVolumeCount) {
		this.swHwEncryptedVolumeCount = swHwEncryptedVolumeCount;
	}

	public Integer getUnencryptedVolumeCount() {
		return unencryptedVolumeCount;
	}

	public void setUnencryptedVolumeCount(Integer unencryptedVolumeCount) {
		this.unencryptedVolumeCount = unencryptedVolumeCount;
	}
	
}
