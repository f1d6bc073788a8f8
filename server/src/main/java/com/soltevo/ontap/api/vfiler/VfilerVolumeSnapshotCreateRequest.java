/*
 * Request for the vfiler-volume-snapshot-create call, marked unsupported, with a single string
 * input naming the vfiler; unlike the start and stop requests, its declared error codes include
 * EVFILEROPNOTCOMPLETED.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-volume-snapshot-create")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTCOMPLETED"})
public class VfilerVolumeSnapshotCreateRequest implements APIRequest<VfilerVolumeSnapshotCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter runs; both setters accept null.
	private String vfiler;

	/* Base */
	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	// Updates this instance rather than a copy and returns it for chaining.
	public VfilerVolumeSnapshotCreateRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerVolumeSnapshotCreateRequest))
			return false;
		VfilerVolumeSnapshotCreateRequest that = (VfilerVolumeSnapshotCreateRequest) obj;
		// Equal when both names are equal or both are null.
		return new EqualsBuilder()
			.append(this.vfiler, that.vfiler)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash folds the name into the starting 17; a null name gives 629.
		return new HashCodeBuilder()
			.append(vfiler)
			.toHashCode();
	}
}
