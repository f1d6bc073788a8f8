/*
 * Holds the single input of a vfiler-dr-get-status call, the remote vfiler location, as a
 * serializable bean with a setter, a getter and a chaining with-method; equality and hashing rest
 * on that one field alone.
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

/***
 * The request type of the vfiler-dr-get-status API.
 */
@Api("vfiler-dr-get-status")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND"})
public class VfilerDrGetStatusRequest implements APIRequest<VfilerDrGetStatusResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private VfilerLocation remoteVfilerLocation;

	/**
	 * Provide the location of the remote vfiler.
	 */
	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		// Stored as given, without copying or a null check; unlike optional inputs elsewhere, this
		// setter has no @Optional annotation.
		this.remoteVfilerLocation = remoteVfilerLocation;
	}

	public VfilerLocation getRemoteVfilerLocation() {
		return remoteVfilerLocation;
	}

	public VfilerDrGetStatusRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!( obj instanceof VfilerDrGetStatusRequest )) {
			return false;
		}
		VfilerDrGetStatusRequest that = (VfilerDrGetStatusRequest) obj;
		// Two requests with no location set are equal, since EqualsBuilder treats two nulls as
		// equal.
		return ( new EqualsBuilder() )
				.append(this.remoteVfilerLocation, that.remoteVfilerLocation)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the location, matching equals, so every request with no location set gets
		// the same hash.
		return ( new HashCodeBuilder() )
				.append(this.remoteVfilerLocation)
				.toHashCode();
	}
}
