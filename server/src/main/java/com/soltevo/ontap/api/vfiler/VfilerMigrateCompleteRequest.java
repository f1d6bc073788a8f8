/*
 * Carries the inputs of a "vfiler-migrate-complete" call as a mutable value object. There are two
 * boxed flags, a nested `AuthenticationInfo` and a `VfilerLocation`. Each input has an annotated
 * setter, a getter and a fluent `with` method that all write one field. Equality and hashing cover
 * all four fields in the same order. The reply type, `VfilerMigrateCompleteResponse`, carries no
 * data, so the request holds everything this call exchanges.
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

@Api("vfiler-migrate-complete")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateCompleteRequest implements APIRequest<VfilerMigrateCompleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed so an omitted value (null) is distinguishable from an explicit false.
	private Boolean migrateTransparent;
	// Compared by its own `equals` and `hashCode` inside the builders, so equality of whole
	// requests depends on that type's implementation.
	private AuthenticationInfo remoteAuthenticationInfo;
	private VfilerLocation remoteVfilerLocation;
	private Boolean useSecureCommandChannel;
	
	@Input("migrate-transparent")
	@Type("boolean")
	@Optional
	public void setMigrateTransparent(Boolean migrateTransparent) {
		this.migrateTransparent = migrateTransparent;
	}
	public Boolean isMigrateTransparent() {
		return migrateTransparent;
	}
	public VfilerMigrateCompleteRequest withMigrateTransparent(Boolean migrateTransparent) {
		this.migrateTransparent = migrateTransparent;
		return this;
	}
	
	@Input("remote-authentication-info")
	@Type("authentication-info")
	@Optional
	public void setRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
		this.remoteAuthenticationInfo = remoteAuthenticationInfo;
	}
	public AuthenticationInfo getRemoteAuthenticationInfo() {
		return remoteAuthenticationInfo;
	}
	public VfilerMigrateCompleteRequest withRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
		this.remoteAuthenticationInfo = remoteAuthenticationInfo;
		return this;
	}

	// Only input here without `@Optional`.
	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
	}
	public VfilerLocation getRemoteVfilerLocation() {
		return remoteVfilerLocation;
	}
	public VfilerMigrateCompleteRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}
	
	@Input("use-secure-command-channel")
	@Type("boolean")
	@Optional
	public void setUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
	}
	// Returns the wrapper; unboxing while unset throws `NullPointerException`.
	public Boolean isUseSecureCommandChannel() {
		return useSecureCommandChannel;
	}
	// Modifies this instance; changing a field after the request sits in a hash-based collection
	// changes its hash code.
	public VfilerMigrateCompleteRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateCompleteRequest))
			return false;
		
		VfilerMigrateCompleteRequest that = (VfilerMigrateCompleteRequest) obj;
		// Nulls on both sides count as equal. A null against a set value does not.
		return new EqualsBuilder().append(this.migrateTransparent, that.migrateTransparent).append(this.remoteAuthenticationInfo, that.remoteAuthenticationInfo)
		.append(this.remoteVfilerLocation, that.remoteVfilerLocation).append(this.useSecureCommandChannel, that.useSecureCommandChannel).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same four fields in the same order as equals, keeping the two methods
		// consistent.
		return new HashCodeBuilder().append(this.migrateTransparent).append(this.remoteAuthenticationInfo).append(this.remoteVfilerLocation)
		.append(this.useSecureCommandChannel).toHashCode();
	}

}
