package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reply for iscsi-initiator-get-auth. It mirrors the add-auth request but holds no passphrases, so
 * secrets are never echoed back.
 */
@Api("iscsi-initiator-get-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorGetAuthResponse implements APIResponse<IscsiInitiatorGetAuthRequest>,Serializable {
	private static final long serialVersionUID = 1L;
	// Output-only summary of the policy; the add request has no matching input.
	private String authChapPolicy;

	@Output("auth-chap-policy")
	@Type("string")
	@Optional
	@Internable
	public void setAuthChapPolicy(String authChapPolicy) {
		this.authChapPolicy = authChapPolicy;
	}
	/**
	 * The summary of the authentication policy.
	 */
	public String getAuthChapPolicy() {
		return authChapPolicy;
	}

	// @formatter:off
	/**
	 * The summary of the authentication policy.
	 */
	// @formatter:on
	public IscsiInitiatorGetAuthResponse withAuthChapPolicy(String authChapPolicy) {
		this.authChapPolicy = authChapPolicy;
		return this;
	}

	// Not @Optional, so every reply should carry auth-type, unlike the other fields.
	private String authType;

	@Output("auth-type")
	@Type("string")
	@Internable
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	/**
	 * An acceptable authentication type to be applied.
	 */
	public String getAuthType() {
		return authType;
	}

	// @formatter:off
	/**
	 * An acceptable authentication type to be applied.
	 */
	// @formatter:on
	public IscsiInitiatorGetAuthResponse withAuthType(String authType) {
		this.authType = authType;
		return this;
	}

	// Null when the entry has no address ranges, and left as null rather than set to an empty
	// list.
	private List<String> initiatorAddressRanges;

	@Output("initiator-address-ranges")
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
	public IscsiInitiatorGetAuthResponse
		withInitiatorAddressRanges(List<String> initiatorAddressRanges) {
		// Stores the given reference itself, without copying it.
		this.initiatorAddressRanges = initiatorAddressRanges;
		return this;
	}

	// @formatter:off
	/**
	 * Optional list of ranges of IP addresses the given entity uses.
	 */
	// @formatter:on
	public IscsiInitiatorGetAuthResponse
		withInitiatorAddressRanges(String... initiatorAddressRanges) {
		// The varargs overload copies into a growable ArrayList; calling it with no arguments
		// gives an empty list.
		this.initiatorAddressRanges =
			new ArrayList<String>(Arrays.asList(initiatorAddressRanges));
		return this;
	}

	private String outboundUserName;

	@Output("outbound-user-name")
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
	public IscsiInitiatorGetAuthResponse
		withOutboundUserName(String outboundUserName) {
		this.outboundUserName = outboundUserName;
		return this;
	}

	private String userName;

	@Output("user-name")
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
	public IscsiInitiatorGetAuthResponse withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	// Compares all five output fields, and list order counts.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IscsiInitiatorGetAuthResponse))
			return false;
		IscsiInitiatorGetAuthResponse peer =
			(IscsiInitiatorGetAuthResponse) obj;
		EqualsBuilder equals = new EqualsBuilder();
		equals.append(this.authChapPolicy, peer.authChapPolicy);
		equals.append(this.authType, peer.authType);
		equals.append(this.initiatorAddressRanges, peer.initiatorAddressRanges);
		equals.append(this.outboundUserName, peer.outboundUserName);
		equals.append(this.userName, peer.userName);
		return equals.isEquals();
	}

	// Covers the same five fields as equals, so equal replies give equal hash codes.
	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();
		hashcode.append(this.authChapPolicy);
		hashcode.append(this.authType);
		hashcode.append(this.initiatorAddressRanges);
		hashcode.append(this.outboundUserName);
		hashcode.append(this.userName);
		return hashcode.toHashCode();
	}
}
