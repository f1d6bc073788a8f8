/*
 * Holds the inputs of a vfiler-dr-resync call: an alternate source and destination host pair, a
 * synchronous flag, plain and encrypted remote credentials, the remote vfiler location and a
 * secure-channel flag. Each has a setter carrying its input annotations, a getter and a
 * with-method returning this so calls chain, for example new
 * VfilerDrResyncRequest().withSynchronous(true).withRemoteVfilerLocation(loc). Setters store
 * references as given with no validation. equals and hashCode cover all six fields in the same
 * order.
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
 * The request type of the vfiler-dr-resync API.
 */
@Api("vfiler-dr-resync")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND"})
public class VfilerDrResyncRequest implements APIRequest<VfilerDrResyncResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private HostnamePair alternateSrcDst;
	// Both flags are boxed Booleans that may stay null, so unboxing isSynchronous() or
	// isUseSecureCommandChannel() in a condition while unset throws NullPointerException.
	private Boolean synchronous;
	private AuthenticationInfo remoteAuthenticationInfo;
	private EncryptedAuthenticationInfo remoteEncryptedAuthenticationInfo;
	private VfilerLocation remoteVfilerLocation;
	private Boolean useSecureCommandChannel;

	/**
	 * Provide the alternate source and destination pair.
	 */
	@Input("alternate-src-dst")
	@Type("hostname-pair")
	@Optional
	public void setAlternateSrcDst(HostnamePair alternateSrcDst) {
		// Stores the HostnamePair object itself, so later changes to it show up in this request.
		this.alternateSrcDst = alternateSrcDst;
	}

	public HostnamePair getAlternateSrcDst() {
		return alternateSrcDst;
	}

	public VfilerDrResyncRequest withAlternateSrcDst(HostnamePair alternateSrcDst) {
		this.alternateSrcDst = alternateSrcDst;
		return this;
	}

	/**
	 * Specify as 'false' if the command should execute asynchronously.
	 */
	@Input("is-synchronous")
	@Type("boolean")
	public void setSynchronous(Boolean synchronous) {
		// Together with the remote location setter, one of the two setters here without @Optional.
		this.synchronous = synchronous;
	}

	public Boolean isSynchronous() {
		return synchronous;
	}

	public VfilerDrResyncRequest withSynchronous(Boolean synchronous) {
		this.synchronous = synchronous;
		return this;
	}

	/**
	 * Authentication info to be used for the remote side.
	 */
	@Input("remote-authentication-info")
	@Type("authentication-info")
	@Optional
	public void setRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
		// Stored separately from the encrypted credentials below, and nothing here stops both, or
		// neither, being set.
		this.remoteAuthenticationInfo = remoteAuthenticationInfo;
	}

	public AuthenticationInfo getRemoteAuthenticationInfo() {
		return remoteAuthenticationInfo;
	}

	public VfilerDrResyncRequest withRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
		this.remoteAuthenticationInfo = remoteAuthenticationInfo;
		return this;
	}

	/**
	 * Encrypted authentication info to be used for the remote side.
	 */
	@Input("remote-encrypted-authentication-info")
	@Type("encrypted-authentication-info")
	@Optional
	public void setRemoteEncryptedAuthenticationInfo(EncryptedAuthenticationInfo remoteEncryptedAuthenticationInfo) {
		this.remoteEncryptedAuthenticationInfo = remoteEncryptedAuthenticationInfo;
	}

	public EncryptedAuthenticationInfo getRemoteEncryptedAuthenticationInfo() {
		return remoteEncryptedAuthenticationInfo;
	}

	public VfilerDrResyncRequest withRemoteEncryptedAuthenticationInfo(EncryptedAuthenticationInfo remoteEncryptedAuthenticationInfo) {
		this.remoteEncryptedAuthenticationInfo = remoteEncryptedAuthenticationInfo;
		return this;
	}

	/**
	 * Provide the location of the remote vfiler.
	 */
	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
	}

	public VfilerLocation getRemoteVfilerLocation() {
		return remoteVfilerLocation;
	}

	// Calling a setter or with-method again simply replaces the earlier value; nothing accumulates
	// or merges.
	public VfilerDrResyncRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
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

	public VfilerDrResyncRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-cut before field comparison; a null argument fails the instanceof test
		// and returns false.
		if(obj == this) {
			return true;
		}
		if(!( obj instanceof VfilerDrResyncRequest )) {
			return false;
		}
		VfilerDrResyncRequest that = (VfilerDrResyncRequest) obj;
		// Six field pairs are compared in order; null on both sides counts as equal and null
		// against a value does not, so an unset synchronous flag differs from false.
		return ( new EqualsBuilder() )
				.append(this.alternateSrcDst, that.alternateSrcDst)
				.append(this.synchronous, that.synchronous)
				.append(this.remoteAuthenticationInfo, that.remoteAuthenticationInfo)
				.append(this.remoteEncryptedAuthenticationInfo, that.remoteEncryptedAuthenticationInfo)
				.append(this.remoteVfilerLocation, that.remoteVfilerLocation)
				.append(this.useSecureCommandChannel, that.useSecureCommandChannel)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Field order mirrors equals, so equal requests hash alike; changing a field after using
		// the request as a hash key changes its hash.
		return ( new HashCodeBuilder() )
				.append(this.alternateSrcDst)
				.append(this.synchronous)
				.append(this.remoteAuthenticationInfo)
				.append(this.remoteEncryptedAuthenticationInfo)
				.append(this.remoteVfilerLocation)
				.append(this.useSecureCommandChannel)
				.toHashCode();
	}
}
