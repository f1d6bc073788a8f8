/*
 * Holds one aggr-get-iter reply: a list of AggrAttributes records, a next tag and a record count,
 * each set on its own and null until set. Nothing here derives numRecords from the list, so the
 * count and the list size are whatever the caller stored. The GetIterAPIResponse type parameters
 * pair this class with AggrGetIterRequest.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetIterResponse implements GetIterAPIResponse<AggrGetIterRequest, AggrAttributes>, Serializable
{
	private static final long serialVersionUID = 1L;
	private List<AggrAttributes> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("aggr-attributes[]")
	@Optional
	public void setAttributesList(List<AggrAttributes> attributesList)
	{
		this.attributesList = attributesList;
	}

	public List<AggrAttributes> getAttributesList()
	{
		return this.attributesList;
	}

	public AggrGetIterResponse withAttributesList(List<AggrAttributes> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	public AggrGetIterResponse withAttributesList(AggrAttributes... attributesList)
	{
		// The varargs are copied into a new ArrayList. Calling with no arguments gives an empty
		// list, and equals treats an empty list as different from a null one.
		this.attributesList = new ArrayList<AggrAttributes>(Arrays.asList(attributesList));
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

	public AggrGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Unlike attributes-list and next-tag, this setter has no Optional marker. A count of 0 is
	 * inside the declared range even while the list is null.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
	}

	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	public AggrGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if(o == this)
		{
			return true;
		}
		else if(!(o instanceof AggrGetIterResponse))
		{
			return false;
		}

		AggrGetIterResponse rhs = (AggrGetIterResponse)o;
		// Order matters when comparing attributesList, because List.equals walks both lists
		// position by position.
		return new EqualsBuilder()
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// The hash uses the same three fields as equals, so equal responses keep equal hash codes.
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
}
