package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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

@Api("iscsi-initiator-add-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR","E_SAN_NOT_READY"})
public class IscsiInitiatorAddAuthRequest implements APIRequest<IscsiInitiatorAddAuthResponse>,Serializable {
	private static final long serialVersionUID = 1L;
	// Marked @Internable on its setter, unlike the other fields here, so repeated auth-type
	// strings may be shared rather than kept as separate copies.
	private String authType;
	@Input("auth-type")
	@Type("string")
	@Internable
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	/**
	 * Authentication type to be applied.
	 */
	public String getAuthType() {
		return authType;
	}

	// @formatter:off
	/**
	 * Authentication type to be applied.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest withAuthType(String authType) {
		this.authType = authType;
		return this;
	}

	private String initiator;
	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}
	/**
	 * Name of the initiator node.
	 */
	public String getInitiator() {
		return initiator;
	}

	// @formatter:off
	/**
	 * Name of the initiator node.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}

	// Holds whatever list the caller passes in, so later changes to that list show up in this
	// request and in equals and hashCode.
	private List<String> initiatorAddressRanges;
	@Input("initiator-address-ranges")
	@Type("ip-range-or-mask[]")
	@Optional
	public void setInitiatorAddressRanges(List<String> initiatorAddressRanges) {
		this.initiatorAddressRanges = initiatorAddressRanges;
	}
	/**
	 * Optional list of ranges of IP addresses the given entity uses.
	 */
	public List<String> getInitiatorAddressRanges() {
		return initiatorAddressRanges;
	}

	// @formatter:off
	/**
	 * Optional list of ranges of IP addresses the given entity uses.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest
		withInitiatorAddressRanges(List<String> initiatorAddressRanges) {
		// Keeps the caller's list itself rather than a copy, unlike the varargs overload below.
		this.initiatorAddressRanges = initiatorAddressRanges;
		return this;
	}

	/**
	 * Optional list of ranges of IP addresses the given entity uses.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest
		withInitiatorAddressRanges(String... initiatorAddressRanges) {
		// Arrays.asList is fixed-size, so it is wrapped in an ArrayList to give a growable list.
		// Passing no arguments gives an empty list rather than null, and equals treats that as
		// different from an unset field.
		this.initiatorAddressRanges =
			new ArrayList<String>(Arrays.asList(initiatorAddressRanges));
		return this;
	}

	// The two outbound fields carry the credentials for the outbound direction, kept apart from
	// user-name and passphrase.
	private String outboundPassphrase;
	@Input("outbound-passphrase")
	@Type("string")
	@Optional
	public void setOutboundPassphrase(String outboundPassphrase) {
		this.outboundPassphrase = outboundPassphrase;
	}
	/**
	 * Passphrase for outbound authentication.
	 */
	public String getOutboundPassphrase() {
		return outboundPassphrase;
	}

	// @formatter:off
	/**
	 * Passphrase for outbound authentication.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest
		withOutboundPassphrase(String outboundPassphrase) {
		this.outboundPassphrase = outboundPassphrase;
		return this;
	}

	private String outboundUserName;
	@Input("outbound-user-name")
	@Type("string")
	@Optional
	public void setOutboundUserName(String outboundUserName) {
		this.outboundUserName = outboundUserName;
	}
	/**
	 * User name used for outbound authentication.
	 */
	public String getOutboundUserName() {
		return outboundUserName;
	}

	// @formatter:off
	/**
	 * User name used for outbound authentication.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest
		withOutboundUserName(String outboundUserName) {
		this.outboundUserName = outboundUserName;
		return this;
	}

	private String passphrase;
	@Input("passphrase")
	@Type("string")
	@Optional
	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}
	/**
	 * Passphrase to be used.
	 */
	public String getPassphrase() {
		return passphrase;
	}

	// @formatter:off
	/**
	 * Passphrase to be used.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest withPassphrase(String passphrase) {
		this.passphrase = passphrase;
		return this;
	}

	// A boxed Boolean so that null can mean "not sent", which is distinct from an explicit false.
	private Boolean radius;
	@Input("radius")
	@Type("boolean")
	@Optional
	public void setRadius(Boolean radius) {
		this.radius = radius;
	}
	/**
	 * Set to "true" if RADIUS should be used for CHAP.
	 */
	public Boolean isRadius() {
		return radius;
	}

	// @formatter:off
	/**
	 * Set to "true" if RADIUS should be used for CHAP.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest withRadius(Boolean radius) {
		this.radius = radius;
		return this;
	}

	private String userName;
	@Input("user-name")
	@Type("string")
	@Optional
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * User name to be used for authentication.
	 */
	public String getUserName() {
		return userName;
	}

	// @formatter:off
	/**
	 * User name to be used for authentication.
	 */
	// @formatter:on
	public IscsiInitiatorAddAuthRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	// Compares all eight fields, secrets included, so two requests that differ only in passphrase
	// are not equal. Lists are compared by element order as well as content.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IscsiInitiatorAddAuthRequest))
			return false;
		IscsiInitiatorAddAuthRequest peer = (IscsiInitiatorAddAuthRequest) obj;
		EqualsBuilder equals = new EqualsBuilder();
		equals.append(this.authType, peer.authType);
		equals.append(this.initiator, peer.initiator);
		equals.append(this.initiatorAddressRanges, peer.initiatorAddressRanges);
		equals.append(this.outboundPassphrase, peer.outboundPassphrase);
		equals.append(this.outboundUserName, peer.outboundUserName);
		equals.append(this.passphrase, peer.passphrase);
		equals.append(this.radius, peer.radius);
		equals.append(this.userName, peer.userName);
		return equals.isEquals();
	}

	// Hashes the same fields that equals compares, so equal requests always give equal hash codes.
	// Changing one method without the other breaks hashed collections.
	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();
		hashcode.append(this.authType);
		hashcode.append(this.initiator);
		hashcode.append(this.initiatorAddressRanges);
		hashcode.append(this.outboundPassphrase);
		hashcode.append(this.outboundUserName);
		hashcode.append(this.passphrase);
		hashcode.append(this.radius);
		hashcode.append(this.userName);
		return hashcode.toHashCode();
	}
}
