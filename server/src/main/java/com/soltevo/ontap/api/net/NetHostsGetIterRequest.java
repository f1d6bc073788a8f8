/*
 * Holds the inputs of net-hosts-get-iter: an optional HostsInfo query, an optional HostsInfo of
 * desired attributes, a maximum record count and a tag. It implements GetIterAPIRequest, typed by
 * its response and by HostsInfo as the element type. The @Override marks show what that interface
 * declares: set, get and with for the query and the desired attributes, but only the with-method
 * for max-records and tag. The with-methods return NetHostsGetIterRequest itself, so a chain keeps
 * access to the methods that exist only on this class.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-hosts-get-iter")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetHostsGetIterRequest implements GetIterAPIRequest<NetHostsGetIterResponse, HostsInfo>, Serializable
{
	private static final long	serialVersionUID	= 1L;
	// Held by reference, like query; changing the HostsInfo after setting it changes this request
	// and its hash.
	private HostsInfo	desiredAttributes;
	private Integer		maxRecords;
	private HostsInfo	query;
	private String		tag;


	@Override
	@Input("desired-attributes")
	@Type("hosts-info")
	@Optional
	public void setDesiredAttributes(HostsInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public HostsInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	@Override
	public NetHostsGetIterRequest withDesiredAttributes(HostsInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords)
	{
		// The range lives only in the annotation; null, zero or negative values are stored
		// unchecked.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	@Override
	public NetHostsGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("hosts-info")
	@Optional
	public void setQuery(HostsInfo query)
	{
		this.query = query;
	}

	@Override
	public HostsInfo getQuery()
	{
		return this.query;
	}

	@Override
	public NetHostsGetIterRequest withQuery(HostsInfo query)
	{
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{
		return this.tag;
	}

	@Override
	public NetHostsGetIterRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsGetIterRequest) ) return false;

		NetHostsGetIterRequest that = (NetHostsGetIterRequest) obj;
		// The two HostsInfo fields are compared through HostsInfo's own equals, and maxRecords and
		// tag by value.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query,
				that.query).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same four fields in the same order as equals, which keeps equal requests at
		// equal hash codes.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}
}
