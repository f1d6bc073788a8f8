/*
 * Carries the three inputs of a "vfiler-migrate-cancel" call as a mutable value object. Each input
 * has a plain setter that carries the element name and type annotations, a getter, and a fluent
 * `with` method that writes the same field. Equality and hashing cover all three fields, so two
 * requests built with the same values compare equal.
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

@Api("vfiler-migrate-cancel")
@Status(StatusEnum.PUBLIC)
@Errno("EVFILERNOTFOUND")
public class VfilerMigrateCancelRequest implements APIRequest<VfilerMigrateCancelResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed so that "not supplied" (null) stays distinct from an explicit false; `EqualsBuilder`
	 * treats null and `Boolean.FALSE` as unequal.
	 */
	private Boolean force;
	private VfilerLocation remoteVfilerLocation;
	private Boolean useSecureCommandChannel;
	
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	/**
	 * Returns the wrapper, so unboxing it into a primitive boolean while the field is unset throws
	 * `NullPointerException`.
	 */
	public Boolean isForce() {
		return force;
	}
	/**
	 * Mutates and returns this same instance rather than a copy, so chained calls all land on one
	 * object.
	 */
	public VfilerMigrateCancelRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	
	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
	}
	public VfilerLocation getRemoteVfilerLocation() {
		return remoteVfilerLocation;
	}
	public VfilerMigrateCancelRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}
	
	@Input("use-secure-command-channel")
	@Type("boolean")
	@Optional
	public void setUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
	}
	public Boolean isUseSecureCommandChannel() {
		return useSecureCommandChannel;
	}
	public VfilerMigrateCancelRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateCancelRequest))
			return false;
		
		VfilerMigrateCancelRequest that = (VfilerMigrateCancelRequest) obj;
		return new EqualsBuilder().append(this.force, that.force).append(this.remoteVfilerLocation, that.remoteVfilerLocation)
		.append(this.useSecureCommandChannel, that.useSecureCommandChannel).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends fields in the same order as equals. With all three null the result is 17·37³ =
		// 861101. With only force set to `TRUE` it is ((629+1231)·37)·37 = 2546340, because
		// `Boolean.TRUE` hashes to 1231.
		return new HashCodeBuilder().append(this.force).append(this.remoteVfilerLocation).append(this.useSecureCommandChannel).toHashCode();
	}

}
