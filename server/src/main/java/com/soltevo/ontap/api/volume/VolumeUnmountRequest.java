/*
 * Input of the "volume-unmount" call for the ontap-vserver family, typed to VolumeUnmountResponse.
 * It holds a volume name and an optional force setting, set through setters or chaining
 * with-methods and read back unchanged; equals and hashCode use both.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-unmount")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EJUNCTION_DELETE_FAILED", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_NOT_MOUNTED", "EVOL_UNMOUNT_FAILED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeUnmountRequest implements APIRequest<com.soltevo.ontap.api.volume.VolumeUnmountResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null here means unset and is kept distinct from false; isForce returns it as is, so unboxing
	// an unset value throws NullPointerException.
	private Boolean force;

	private java.lang.String volumeName;

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return force;
	}

	public VolumeUnmountRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	// Not marked @Optional, unlike force; the setter still accepts null without checking.
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(java.lang.String volumeName) {
		this.volumeName = volumeName;
	}

	public java.lang.String getVolumeName() {
		return volumeName;
	}

	public VolumeUnmountRequest withVolumeName(java.lang.String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeUnmountRequest)) return false;
		VolumeUnmountRequest that = (VolumeUnmountRequest) obj;
		// Nulls match nulls, so two requests that set only the same volume name are equal.
		return new EqualsBuilder()
			.append(this.force, that.force)
			.append(this.volumeName, that.volumeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field order as equals; changing a field after the request is put in a hash-based
		// collection changes its hash, and the entry can no longer be found.
		return new HashCodeBuilder()
			.append(this.force)
			.append(this.volumeName)
			.toHashCode();
	}

}
