/*
 * Carries the parameters of an aggr-get-iter call: a query template, a desired-attributes
 * template, a record cap and a tag, each optional and null until set. Members marked Override
 * satisfy the GetIterAPIRequest contract, and its with-methods return this concrete type so
 * chained calls keep it. The max-records and tag setters and getters carry no Override marker.
 * equals and hashCode use all four fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetIterRequest implements GetIterAPIRequest<AggrGetIterResponse, AggrAttributes>, Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * desiredAttributes and query share the AggrAttributes type and are stored as references, so
	 * changing the passed object after setting it also changes this request.
	 */
	private AggrAttributes desiredAttributes;
	private Integer maxRecords;
	private AggrAttributes query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("aggr-attributes")
	@Optional
	public void setDesiredAttributes(AggrAttributes desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AggrAttributes getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	@Override
	public AggrGetIterRequest withDesiredAttributes(AggrAttributes desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Range declares 1 as the minimum, so 0 is outside the declared bounds. The setter still
	 * stores any Integer, including null, without checking.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	@Override
	public AggrGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("aggr-attributes")
	@Optional
	public void setQuery(AggrAttributes query)
	{
		this.query = query;
	}

	@Override
	public AggrAttributes getQuery()
	{
		return this.query;
	}

	@Override
	public AggrGetIterRequest withQuery(AggrAttributes query)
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
	public AggrGetIterRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if(o == this)
		{
			return true;
		}
		else if(!(o instanceof AggrGetIterRequest))
		{
			return false;
		}

		AggrGetIterRequest rhs = (AggrGetIterRequest)o;
		// The fields are compared through EqualsBuilder, with two nulls counting as equal. The
		// nested AggrAttributes values are compared using their own equals.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
