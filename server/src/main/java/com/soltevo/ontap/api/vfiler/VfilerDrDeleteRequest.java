/*
 * Holds the three inputs of a vfiler-dr-delete call, a force flag, the remote vfiler location and
 * a secure-channel flag, each with a setter, a getter and a chaining with-method. Setters store
 * references without copying or checks, so unset inputs stay null. equals and hashCode cover
 * exactly these three fields in matching order.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/***
 * The request type of the vfiler-dr-delete API.
 */
@Api("vfiler-dr-delete")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND"})
public class VfilerDrDeleteRequest implements APIRequest<VfilerDrDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boxed so it can stay null, and isForced returns Boolean, so unboxing it in a condition while
	// unset throws NullPointerException.
	private Boolean forced;
	private VfilerLocation remoteVfilerLocation;
	private Boolean useSecureCommandChannel;

	/**
	 * To forcibly delete a vfiler-dr pair, specify this as 'true'.
	 */
	@Input("is-forced")
	@Type("boolean")
	public void setForced(Boolean forced) {
		// Carries no @Optional annotation, unlike the secure-channel setter below.
		this.forced = forced;
	}

	public Boolean isForced() {
		return forced;
	}

	public VfilerDrDeleteRequest withForced(Boolean forced) {
		this.forced = forced;
		return this;
	}

	/**
	 * Provide the location of the remote vfiler.
	 */
	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		// Stores the given VfilerLocation object itself, so mutating it afterwards can also change
		// this request's equality and hash.
		this.remoteVfilerLocation = remoteVfilerLocation;
	}

	public VfilerLocation getRemoteVfilerLocation() {
		return remoteVfilerLocation;
	}

	public VfilerDrDeleteRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}

	/**
	 * Whether a secure command channel is to be used.
	 */
	@Input("use-secure-command-channel")
	@Type("boolean")
	@Optional
	public void setUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
	}

	public Boolean isUseSecureCommandChannel() {
		return useSecureCommandChannel;
	}

	public VfilerDrDeleteRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!( obj instanceof VfilerDrDeleteRequest )) {
			return false;
		}
		VfilerDrDeleteRequest that = (VfilerDrDeleteRequest) obj;
		// Null fields compare equal only to null, so a request with forced left null differs from
		// one with forced set to false.
		return ( new EqualsBuilder() )
				.append(this.forced, that.forced)
				.append(this.remoteVfilerLocation, that.remoteVfilerLocation)
				.append(this.useSecureCommandChannel, that.useSecureCommandChannel)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so equal requests share a hash code.
		return ( new HashCodeBuilder() )
				.append(this.forced)
				.append(this.remoteVfilerLocation)
				.append(this.useSecureCommandChannel)
				.toHashCode();
	}
}
