/*
 * Reply to "netgroups-file-get-iter": a page of NetgroupsFileConfigInfo records, the count of
 * records in the page, and a next-tag for fetching the following page. Through GetIterAPIResponse
 * it pairs with NetgroupsFileGetIterRequest, whose tag takes this next-tag for the following call.
 * The record list can be supplied either as an existing list or as varargs, and equals and
 * hashCode cover all three outputs.
 */
package com.soltevo.ontap.api.netgroup;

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

@Api("netgroups-file-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND" })
public class NetgroupsFileGetIterResponse
		implements GetIterAPIResponse<NetgroupsFileGetIterRequest, NetgroupsFileConfigInfo>, Serializable
{
	private static final long serialVersionUID = 1L;
	// Nothing initialises attributesList, so it stays null until one of its setters runs.
	private List<NetgroupsFileConfigInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("netgroups-file-config-info[]")
	@Optional
	public void setAttributesList(List<NetgroupsFileConfigInfo> attributesList)
	{
		this.attributesList = attributesList;
	}

	public List<NetgroupsFileConfigInfo> getAttributesList()
	{
		return attributesList;
	}

	// Stores the given list reference as is, so later changes to that list show up in this
	// response.
	public NetgroupsFileGetIterResponse withAttributesList(List<NetgroupsFileConfigInfo> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the result can grow and is independent of the
	// caller's array; e.g. withAttributesList(a, b) gives a two-element list, no arguments gives
	// an empty list, and a null array throws NullPointerException from Arrays.asList.
	public NetgroupsFileGetIterResponse withAttributesList(NetgroupsFileConfigInfo... attributesList)
	{
		this.attributesList = new ArrayList<NetgroupsFileConfigInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
		this.nextTag = nextTag;
	}

	/*
	 * <p>
	 * Tag for the next call if there are more records than max-records to be
	 * retrieved.
	 * </p>
	 */
	public String getNextTag()
	{
		return nextTag;
	}

	public NetgroupsFileGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs this one has no @Optional, and its declared range starts at 0,
	// the count for an empty page.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
	}

	/*
	 * <p>
	 * The number of records returned in this call.
	 * </p>
	 */
	public Integer getNumRecords()
	{
		return numRecords;
	}

	public NetgroupsFileGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof NetgroupsFileGetIterResponse))
		{
			return false;
		}
		NetgroupsFileGetIterResponse that = ((NetgroupsFileGetIterResponse) obj);
		EqualsBuilder builder = new EqualsBuilder();
		// Lists compare with List.equals, so the same records in a different order make the
		// responses unequal.
		builder.append(attributesList, that.attributesList);
		builder.append(nextTag, that.nextTag);
		builder.append(numRecords, that.numRecords);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(attributesList);
		builder.append(nextTag);
		builder.append(numRecords);
		return builder.toHashCode();
	}

}
