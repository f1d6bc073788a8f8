/*
 * Request for the storage-bridge-firmware-firmware-update API, carrying a bridge name and a uri
 * string. The class annotations tie it to the ontap-cluster family and list EINTERNALERROR and
 * EOBJECTNOTFOUND as its errors. The APIRequest type parameter pairs it with its response class.
 * Unlike the other classes here, neither input setter carries @Optional.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-bridge-firmware-firmware-update")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class StorageBridgeFirmwareFirmwareUpdateRequest implements APIRequest<StorageBridgeFirmwareFirmwareUpdateResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private String bridge;
	
	@Input("bridge")
	@Type("string")
	public void setBridge(String bridge) {
		this.bridge = bridge;
	}
	
	public String getBridge() {
		return bridge;
	}
	
	public StorageBridgeFirmwareFirmwareUpdateRequest withBridge(String bridge) {
		this.bridge = bridge;
		return this;
	}
	
	// Kept as a raw string. Nothing here parses it or checks its format.
	private String uri;
	
	@Input("uri")
	@Type("string")
	public void setUri(String uri) {
		this.uri = uri;
	}
	
	public String getUri() {
		return uri;
	}
	
	public StorageBridgeFirmwareFirmwareUpdateRequest withUri(String uri) {
		this.uri = uri;
		return this;
	}
	
	// Two requests are equal when both bridge and uri match null-safely, so two requests with both
	// fields null are equal.
	public boolean equals(java.lang.Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageBridgeFirmwareFirmwareUpdateRequest)) {
			return false;
		}
		StorageBridgeFirmwareFirmwareUpdateRequest rhs = ((StorageBridgeFirmwareFirmwareUpdateRequest) obj);
		return new EqualsBuilder().append(bridge, rhs.bridge).append(uri, rhs.uri).isEquals();
	}
	
	public int hashCode() {
		return new HashCodeBuilder().append(bridge).append(uri).toHashCode();
	}
}
