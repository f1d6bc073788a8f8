/*
 * Holds the outputs of net-hosts-get-iter: an optional list of HostsInfo records, an optional next
 * tag and a record count, bound through GetIterAPIResponse to NetHostsGetIterRequest. Annotated
 * setters name and type each output, getters read them back, and with-methods set a field and
 * return this for chaining. Nothing here ties numRecords to the size of attributesList; each is
 * stored as given. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("net-hosts-get-iter")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetHostsGetIterResponse implements GetIterAPIResponse<NetHostsGetIterRequest, HostsInfo>, Serializable
{
	private static final long	serialVersionUID	= 1L;
	private List<HostsInfo>	attributesList;
	private String			nextTag;
	private Integer			numRecords;


	@Output("attributes-list")
	@Type("hosts-info[]")
	@Optional
	public void setAttributesList(List<HostsInfo> attributesList)
	{
		// Keeps the given list reference; it stays null when the optional output is never set.
		this.attributesList = attributesList;
	}

	public List<HostsInfo> getAttributesList()
	{
		return this.attributesList;
	}

	public NetHostsGetIterResponse withAttributesList(List<HostsInfo> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	public NetHostsGetIterResponse withAttributesList(HostsInfo... attributesList)
	{
		// Copies the records into a new ArrayList, detached from the array; no arguments give an
		// empty list, not null.
		this.attributesList = new ArrayList<HostsInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
		this.nextTag = nextTag;
	}

	public String getNextTag()
	{
		return this.nextTag;
	}

	public NetHostsGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords)
	{
		// Integer can be null when unset; the range of 0 upward is declared only in the annotation
		// and is not checked here.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	public NetHostsGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsGetIterResponse) ) return false;

		NetHostsGetIterResponse that = (NetHostsGetIterResponse) obj;
		// Lists match only if they hold equal HostsInfo records in the same order and have the
		// same length.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords,
				that.numRecords).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the same fields in the same order as equals, so equal responses hash alike.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
