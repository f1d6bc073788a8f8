/*
 * Response paired with the firmware update request. It holds no fields, so it carries no data
 * back.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-bridge-firmware-firmware-update")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class StorageBridgeFirmwareFirmwareUpdateResponse implements APIResponse<StorageBridgeFirmwareFirmwareUpdateRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// With no state, any two instances are equal.
	public boolean equals(java.lang.Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof StorageBridgeFirmwareFirmwareUpdateResponse);
	}
	
	// Nothing is appended, so the builder's initial value is returned. Every instance therefore
	// gets the same constant hash, which is consistent with equals.
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
