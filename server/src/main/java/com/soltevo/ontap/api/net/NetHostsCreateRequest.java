/*
 * Holds the inputs of net-hosts-create: an IP address, a hostname, an optional list of aliases and
 * an optional return-record flag, bound through APIRequest to NetHostsCreateResponse. Annotated
 * setters name and type each input, getters read them back, and with-methods set a field and
 * return this for chaining. equals and hashCode cover all four fields in one order.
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

@Api("net-hosts-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetHostsCreateRequest implements APIRequest<NetHostsCreateResponse>, Serializable
{
	private static final long	serialVersionUID	= 1L;
	private List<String>	aliases;
	private String			hostIpAddress;
	private String			hostname;
	// Boolean rather than boolean, so an unset optional flag stays null; isReturnRecord hands that
	// null back, and unboxing it into a boolean throws NullPointerException.
	private Boolean			returnRecord;


	@Input("aliases")
	@Type("string[]")
	@Optional
	public void setAliases(List<String> aliases)
	{
		// Keeps the caller's list reference, so edits the caller makes afterwards change this
		// request too.
		this.aliases = aliases;
	}

	public List<String> getAliases()
	{
		return this.aliases;
	}

	public NetHostsCreateRequest withAliases(List<String> aliases)
	{
		this.aliases = aliases;
		return this;
	}

	public NetHostsCreateRequest withAliases(String... aliases)
	{
		// Wraps the arguments in a fresh ArrayList, so the result is resizable and detached from
		// the array; no arguments give an empty list.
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

	public NetHostsCreateRequest withHostIpAddress(String hostIpAddress)
	{
		this.hostIpAddress = hostIpAddress;
		return this;
	}

	@Input("hostname")
	@Type("string")
	@Range(min = "1", max = "255")
	public void setHostname(String hostname)
	{
		// The 1 to 255 bounds live only in the annotation; this assignment accepts null, empty or
		// longer strings without checking.
		this.hostname = hostname;
	}

	public String getHostname()
	{
		return this.hostname;
	}

	public NetHostsCreateRequest withHostname(String hostname)
	{
		this.hostname = hostname;
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord)
	{
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord()
	{
		return this.returnRecord;
	}

	public NetHostsCreateRequest withReturnRecord(Boolean returnRecord)
	{
		this.returnRecord = returnRecord;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsCreateRequest) ) return false;

		NetHostsCreateRequest that = (NetHostsCreateRequest) obj;
		// Lists compare in order and element by element; two requests that both leave an optional
		// field null still count as equal.
		return new EqualsBuilder().append(this.aliases, that.aliases).append(this.hostIpAddress, that.hostIpAddress).append(this.hostname,
				that.hostname).append(this.returnRecord, that.returnRecord).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the same fields in the same order as equals, so equal requests always produce
		// equal hash codes.
		return new HashCodeBuilder().append(this.aliases).append(this.hostIpAddress).append(this.hostname).append(this.returnRecord).toHashCode();
	}
}
