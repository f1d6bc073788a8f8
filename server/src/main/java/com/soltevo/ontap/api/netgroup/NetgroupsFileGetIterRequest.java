/*
 * Request for "netgroups-file-get-iter", which returns netgroup file entries page by page. Both
 * query and desired-attributes are NetgroupsFileConfigInfo records, max-records sets a page size
 * and tag carries the paging position. A caller sends the first request with tag null, then reuses
 * the same request with tag set to the next-tag from each NetgroupsFileGetIterResponse.
 * GetIterAPIRequest fixes that response and record type, and its overridden with-methods return
 * this class so calls chain.
 */
package com.soltevo.ontap.api.netgroup;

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

@Api("netgroups-file-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND" })
public class NetgroupsFileGetIterRequest
		implements GetIterAPIRequest<NetgroupsFileGetIterResponse, NetgroupsFileConfigInfo>, Serializable
{
	private static final long serialVersionUID = 1L;
	// Every field is marked optional and starts null; equals and hashCode compare all four.
	private NetgroupsFileConfigInfo desiredAttributes;
	private Integer maxRecords;
	private NetgroupsFileConfigInfo query;
	private String tag;

	// @Override marks this as the GetIterAPIRequest setter; the mapping annotations still sit on
	// the implementation.
	@Override
	@Input("desired-attributes")
	@Type("netgroups-file-config-info")
	@Optional
	public void setDesiredAttributes(NetgroupsFileConfigInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NetgroupsFileConfigInfo getDesiredAttributes()
	{
		return desiredAttributes;
	}

	@Override
	public NetgroupsFileGetIterRequest withDesiredAttributes(NetgroupsFileConfigInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range starts at 1, so a page size of 0 lies outside it; null leaves the element
	// unset.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
	}

	/*
	 * <p>
	 * The maximum number of records to return in this call.
	 * </p>
	 */
	public Integer getMaxRecords()
	{
		return maxRecords;
	}

	// Overrides the interface method while the plain setter above does not, so code holding only a
	// GetIterAPIRequest must use this method to set the page size.
	@Override
	public NetgroupsFileGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("netgroups-file-config-info")
	@Optional
	public void setQuery(NetgroupsFileConfigInfo query)
	{
		this.query = query;
	}

	@Override
	public NetgroupsFileConfigInfo getQuery()
	{
		return query;
	}

	@Override
	public NetgroupsFileGetIterRequest withQuery(NetgroupsFileConfigInfo query)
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

	/*
	 * <p>
	 * Specify the tag from the last call. It is usually not specified for the
	 * first call. For subsequent calls, copy values from the 'next-tag'
	 * obtained from the previous call.
	 * </p>
	 */
	public String getTag()
	{
		return tag;
	}

	// Chaining form used between pages, e.g. request.withTag(previous.getNextTag()) before the
	// next call.
	@Override
	public NetgroupsFileGetIterRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof NetgroupsFileGetIterRequest))
		{
			return false;
		}
		NetgroupsFileGetIterRequest that = ((NetgroupsFileGetIterRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		// Nested records compare through NetgroupsFileConfigInfo.equals, so two queries with equal
		// field values count as the same request.
		builder.append(desiredAttributes, that.desiredAttributes);
		builder.append(maxRecords, that.maxRecords);
		builder.append(query, that.query);
		builder.append(tag, that.tag);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(desiredAttributes);
		builder.append(maxRecords);
		builder.append(query);
		builder.append(tag);
		return builder.toHashCode();
	}

}
