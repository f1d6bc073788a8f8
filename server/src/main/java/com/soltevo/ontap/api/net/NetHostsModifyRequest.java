/*
 * Holds the inputs of net-hosts-modify: a host IP address, plus an optional list of aliases and an
 * optional hostname, bound through APIRequest to NetHostsModifyResponse. It has the same fields
 * and accessors as the create request except for the return-record flag. Here the hostname carries
 * @Optional, while the IP address does not. Annotated setters name and type the inputs,
 * with-methods chain, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-hosts-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetHostsModifyRequest implements APIRequest<NetHostsModifyResponse>, Serializable
{
	private static final long	serialVersionUID	= 1L;
	private List<String>	aliases;
	private String			hostIpAddress;
	private String			hostname;


	@Input("aliases")
	@Type("string[]")
	@Optional
	public void setAliases(List<String> aliases)
	{
		// Stores the caller's list, not a copy, so the caller's later edits show up here.
		this.aliases = aliases;
	}

	public List<String> getAliases()
	{
		return this.aliases;
	}

	public NetHostsModifyRequest withAliases(List<String> aliases)
	{
		this.aliases = aliases;
		return this;
	}

	public NetHostsModifyRequest withAliases(String... aliases)
	{
		// Copies the arguments into a fresh resizable ArrayList; calling with no arguments stores
		// an empty list rather than leaving the field null.
		this.aliases = new ArrayList<String>(Arrays.asList(aliases));
		return this;
	}

	@Input("host-ip-address")
	@Type("ip-address")
	public void setHostIpAddress(String hostIpAddress)
	{
		this.hostIpAddress = hostIpAddress;
	}

	public String getHostIpAddress()
	{
		return this.hostIpAddress;
	}

	public NetHostsModifyRequest withHostIpAddress(String hostIpAddress)
	{
		this.hostIpAddress = hostIpAddress;
		return this;
	}

	@Input("hostname")
	@Type("string")
	@Optional
	@Range(min = "1", max = "255")
	public void setHostname(String hostname)
	{
		// The 1 to 255 bounds are only declared in the annotation; the value, including null, is
		// stored unchecked.
		this.hostname = hostname;
	}

	public String getHostname()
	{
		return this.hostname;
	}

	public NetHostsModifyRequest withHostname(String hostname)
	{
		this.hostname = hostname;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsModifyRequest) ) return false;

		NetHostsModifyRequest that = (NetHostsModifyRequest) obj;
		// Compares the alias lists in order and element by element; fields that are null on both
		// sides count as equal.
		return new EqualsBuilder().append(this.aliases, that.aliases).append(this.hostIpAddress, that.hostIpAddress).append(this.hostname,
				that.hostname).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same three fields in the same order as equals, so equal requests give equal
		// hash codes.
		return new HashCodeBuilder().append(this.aliases).append(this.hostIpAddress).append(this.hostname).toHashCode();
	}
}
