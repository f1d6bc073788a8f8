/*
 * Holds the inputs of a vfiler-dr-configure call as a mutable, serializable bean. Each input has a
 * setter carrying its input annotations, a getter, and a with-method that returns this so calls
 * chain. The list inputs also accept varargs, which are copied into a new ArrayList, while every
 * other setter keeps the reference it is given. No field is validated or defaulted, so anything
 * unset stays null. equals and hashCode walk the same ten fields in the same order, so requests
 * with equal inputs hash alike.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/***
 * The request type of the vfiler-dr-configure API.
 */
@Api("vfiler-dr-configure")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND"})
public class VfilerDrConfigureRequest implements APIRequest<VfilerDrConfigureResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Both address lists hold plain strings, and nothing here checks their format, duplicates or
	// emptiness.
	private List<String> dnsServerIpaddrs;
	private List<String> nisServerIpaddrs;
	private HostnamePair alternateSrcDst;
	private List<IpaddrInfo> ipaddrs;
	// The four flags are boxed Booleans so each can be left null, and their is-getters return
	// Boolean, so unboxing an unset flag in a condition such as if (req.isSynchronous()) throws
	// NullPointerException.
	private Boolean synchronous;
	private AuthenticationInfo remoteAuthenticationInfo;
	// Plain and encrypted remote credentials sit in separate fields, and nothing here makes them
	// exclusive, so both, or neither, may be set at once.
	private EncryptedAuthenticationInfo remoteEncryptedAuthenticationInfo;
	private VfilerLocation remoteVfilerLocation;
	private Boolean snapmirrorNotInitialize;
	private Boolean useSecureCommandChannel;

	/**
	 * Provide the DNS server IP addresses for the vfiler that is being configured.
	 */
	@Input("DNS-server-ipaddrs")
	@Type("ip-address[]")
	@Optional
	public void setDnsServerIpaddrs(List<String> dnsServerIpaddrs) {
		// Stores the caller's list itself, so later changes the caller makes to that list show up
		// in this request and in its equals and hashCode.
		this.dnsServerIpaddrs = dnsServerIpaddrs;
	}

	public List<String> getDnsServerIpaddrs() {
		return dnsServerIpaddrs;
	}

	// A bare null argument matches both this overload and the varargs one, so a caller passing
	// null must cast it to pick one.
	public VfilerDrConfigureRequest withDnsServerIpaddrs(List<String> dnsServerIpaddrs) {
		this.dnsServerIpaddrs = dnsServerIpaddrs;
		return this;
	}

	public VfilerDrConfigureRequest withDnsServerIpaddrs(String... dnsServerIpaddrs) {
		// Copies the varargs into a new ArrayList, so the result can grow or shrink, unlike the
		// fixed-size view Arrays.asList returns; calling with no arguments yields an empty list,
		// not null, and passing a null array throws NullPointerException.
		this.dnsServerIpaddrs = new ArrayList<String>(Arrays.asList(dnsServerIpaddrs));
		return this;
	}

	/**
	 * Provide the NIS server IP addresses for the vfiler that is being configured.
	 */
	@Input("NIS-server-ipaddrs")
	@Type("ip-address[]")
	@Optional
	public void setNisServerIpaddrs(List<String> nisServerIpaddrs) {
		this.nisServerIpaddrs = nisServerIpaddrs;
	}

	public List<String> getNisServerIpaddrs() {
		return nisServerIpaddrs;
	}

	public VfilerDrConfigureRequest withNisServerIpaddrs(List<String> nisServerIpaddrs) {
		this.nisServerIpaddrs = nisServerIpaddrs;
		return this;
	}

	public VfilerDrConfigureRequest withNisServerIpaddrs(String... nisServerIpaddrs) {
		// Same copy as the DNS variant: withNisServerIpaddrs("a", "b") gives a fresh two-element
		// list that later writes to the argument array do not reach.
		this.nisServerIpaddrs = new ArrayList<String>(Arrays.asList(nisServerIpaddrs));
		return this;
	}

	/**
	 * Provide the alternate source and destination pair.
	 */
	@Input("alternate-src-dst")
	@Type("hostname-pair")
	@Optional
	public void setAlternateSrcDst(HostnamePair alternateSrcDst) {
		this.alternateSrcDst = alternateSrcDst;
	}

	public HostnamePair getAlternateSrcDst() {
		return alternateSrcDst;
	}

	public VfilerDrConfigureRequest withAlternateSrcDst(HostnamePair alternateSrcDst) {
		this.alternateSrcDst = alternateSrcDst;
		return this;
	}

	/**
	 * A list of IP address information.
	 */
	@Input("ipaddrs")
	@Type("ipaddr-info[]")
	public void setIpaddrs(List<IpaddrInfo> ipaddrs) {
		// Unlike the two address lists, this setter has no @Optional annotation, and the list is
		// stored as given without copying.
		this.ipaddrs = ipaddrs;
	}

	public List<IpaddrInfo> getIpaddrs() {
		return ipaddrs;
	}

	public VfilerDrConfigureRequest withIpaddrs(List<IpaddrInfo> ipaddrs) {
		this.ipaddrs = ipaddrs;
		return this;
	}

	public VfilerDrConfigureRequest withIpaddrs(IpaddrInfo... ipaddrs) {
		// The copy is shallow, so the new list holds references to the same IpaddrInfo objects
		// rather than copies of them.
		this.ipaddrs = new ArrayList<IpaddrInfo>(Arrays.asList(ipaddrs));
		return this;
	}

	/**
	 * Specify as 'false' if the command should execute asynchronously.
	 */
	@Input("is-synchronous")
	@Type("boolean")
	public void setSynchronous(Boolean synchronous) {
		// Also without @Optional; passing null leaves the flag null, which is distinct from false.
		this.synchronous = synchronous;
	}

	public Boolean isSynchronous() {
		return synchronous;
	}

	public VfilerDrConfigureRequest withSynchronous(Boolean synchronous) {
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
		this.remoteAuthenticationInfo = remoteAuthenticationInfo;
	}

	public AuthenticationInfo getRemoteAuthenticationInfo() {
		return remoteAuthenticationInfo;
	}

	public VfilerDrConfigureRequest withRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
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

	public VfilerDrConfigureRequest withRemoteEncryptedAuthenticationInfo(EncryptedAuthenticationInfo remoteEncryptedAuthenticationInfo) {
		this.remoteEncryptedAuthenticationInfo = remoteEncryptedAuthenticationInfo;
		return this;
	}

	/**
	 * Provide the location of the remote vfiler.
	 */
	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		// One of three setters in this class without @Optional, alongside ipaddrs and
		// is-synchronous.
		this.remoteVfilerLocation = remoteVfilerLocation;
	}

	public VfilerLocation getRemoteVfilerLocation() {
		return remoteVfilerLocation;
	}

	public VfilerDrConfigureRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}

	/**
	 * Specify the Snapmirror not initialize flag.
	 */
	@Input("snapmirror-not-initialize")
	@Type("boolean")
	@Optional
	public void setSnapmirrorNotInitialize(Boolean snapmirrorNotInitialize) {
		this.snapmirrorNotInitialize = snapmirrorNotInitialize;
	}

	public Boolean isSnapmirrorNotInitialize() {
		return snapmirrorNotInitialize;
	}

	public VfilerDrConfigureRequest withSnapmirrorNotInitialize(Boolean snapmirrorNotInitialize) {
		this.snapmirrorNotInitialize = snapmirrorNotInitialize;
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

	public VfilerDrConfigureRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
		this.useSecureCommandChannel = useSecureCommandChannel;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-cut before any field work; a null argument fails the instanceof test
		// below and returns false.
		if(obj == this) {
			return true;
		}
		if(!( obj instanceof VfilerDrConfigureRequest )) {
			return false;
		}
		VfilerDrConfigureRequest that = (VfilerDrConfigureRequest) obj;
		// Compares all ten fields pairwise, with two nulls counting as equal; lists compare
		// element by element in order, so ["a","b"] and ["b","a"] make two requests unequal.
		return ( new EqualsBuilder() )
				.append(this.dnsServerIpaddrs, that.dnsServerIpaddrs)
				.append(this.nisServerIpaddrs, that.nisServerIpaddrs)
				.append(this.alternateSrcDst, that.alternateSrcDst)
				.append(this.ipaddrs, that.ipaddrs)
				.append(this.synchronous, that.synchronous)
				.append(this.remoteAuthenticationInfo, that.remoteAuthenticationInfo)
				.append(this.remoteEncryptedAuthenticationInfo, that.remoteEncryptedAuthenticationInfo)
				.append(this.remoteVfilerLocation, that.remoteVfilerLocation)
				.append(this.snapmirrorNotInitialize, that.snapmirrorNotInitialize)
				.append(this.useSecureCommandChannel, that.useSecureCommandChannel)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, which keeps equal requests on equal
		// hash codes; because every field is mutable, changing one after the request is used as a
		// hash key changes its hash.
		return ( new HashCodeBuilder() )
				.append(this.dnsServerIpaddrs)
				.append(this.nisServerIpaddrs)
				.append(this.alternateSrcDst)
				.append(this.ipaddrs)
				.append(this.synchronous)
				.append(this.remoteAuthenticationInfo)
				.append(this.remoteEncryptedAuthenticationInfo)
				.append(this.remoteVfilerLocation)
				.append(this.snapmirrorNotInitialize)
				.append(this.useSecureCommandChannel)
				.toHashCode();
	}
}
