package com.soltevo.dfm.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * The qtree-iter API lists one or more qtrees in an aggregate that match the filtering
 * criteria. If tag is not provided in the input parameters a new iterator context
 * is created. If tag is provided the API returns the next set of qtrees from the
 * corresponding iterator context. An API client can control the max records returned
 * in the output using "max-records" input parameter. An API client can omit this
 * parameter to get the default number of qtree entries or do a get-next using returned
 * next tag to get next logical chunk of records. 
 * 
 */
@Api(value = "qtree-iter")
@Privilege(value = "Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
public class QtreeIterRequest implements IterAPIRequest<QtreeIterResponse, QtreeInfo>, Serializable
{

	/** Serial Version ID. */
	private static final long serialVersionUID = 1L;

	/** The max-records. */
	private Integer maxRecords;

	/** The resource-filter. */
	private ResourceKey resourceFilter;

	/** The tag. */
	private String tag;

	/**
	 * Set the max-records.<br>
	 * An API client can specify this field to limit the number of collected data objects
	 * to be returned in the response.
	 * 
	 * @param maxRecords
	 *            max-records
	 */
	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	public void setMaxRecords(final Integer maxRecords)
	{
		// Null leaves max-records unset, and the API then returns its default number of entries.
		// No check is made here that the value is positive.
		this.maxRecords = maxRecords;
	}

	/**
	 * Get the max-records.
	 * 
	 * @return max-records
	 */
	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	/**
	 * Set the max-records.<br>
	 * An API client can specify this field to limit the number of collected data objects
	 * to be returned in the response.
	 * 
	 * @param maxRecords
	 *            max-records
	 * @return QtreeIterRequest
	 */
	@Override
	public QtreeIterRequest withMaxRecords(final Integer maxRecords)
	{
		// This overrides the iterator request contract, so generic paging code can set the page
		// size without knowing this concrete type.
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Set the resource-filter.<br>
	 * If this parameter is specified, then qtrees that match the filter will be returned.
	 * If not specified, the API will return all qtrees. 
	 * 
	 * @param resourceFilter
	 *            resource-filter
	 */
	@Input(value = "resource-filter")
	@Type(value = "resource-key")
	@Optional
	public void setResourceFilter(final ResourceKey resourceFilter)
	{
		// Null means no filter, and every qtree is listed.
		this.resourceFilter = resourceFilter;
	}

	/**
	 * Get the resource-filter.
	 * 
	 * @return resource-filter
	 */
	public ResourceKey getResourceFilter()
	{
		return this.resourceFilter;
	}

	/**
	 * Set the resource-filter.<br>
	 * If this parameter is specified, then qtrees that match the filter will be returned.
	 * If not specified, the API will return all qtrees. 
	 * 
	 * @param resourceFilter
	 *            resource-filter
	 * @return QtreeIterRequest
	 */
	public QtreeIterRequest withResourceFilter(final ResourceKey resourceFilter)
	{
		// Unlike max-records and tag, this has no interface counterpart, so generic paging code
		// never touches the filter.
		this.resourceFilter = resourceFilter;
		return this;
	}

	/**
	 * Set the tag.<br>
	 * The <b>next-tag</b> as returned by the response of this API in a previous call. 
	 * If an API client is interested in the next logical set of results relative to a
	 * previous get-next, this parameter should be specified. 
	 * 
	 * @param tag
	 *            tag
	 */
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(final String tag)
	{
		// Null starts a new iterator context. A non-null value must be a next-tag from an earlier
		// response for the same query to continue it.
		this.tag = tag;
	}

	/**
	 * Get the tag.
	 * 
	 * @return tag
	 */
	public String getTag()
	{
		return this.tag;
	}

	/**
	 * Set the tag.<br>
	 * The <b>next-tag</b> as returned by the response of this API in a previous call. 
	 * If an API client is interested in the next logical set of results relative to a
	 * previous get-next, this parameter should be specified. 
	 * 
	 * @param tag
	 *            tag
	 * @return QtreeIterRequest
	 */
	@Override
	public QtreeIterRequest withTag(final String tag)
	{
		// Paging code calls this with each response's next-tag, reusing one request for every
		// page.
		this.tag = tag;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		else if (!(obj instanceof QtreeIterRequest))
		{
			return false;
		}
		final QtreeIterRequest that = (QtreeIterRequest) obj;
		// The tag is part of equality, so the requests for two pages of the same query are not
		// equal.
		return new EqualsBuilder()
			.append(this.maxRecords, that.maxRecords)
			.append(this.resourceFilter, that.resourceFilter)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		// The same three fields as equals are hashed, so both methods must change together.
		return new HashCodeBuilder()
			.append(this.maxRecords)
			.append(this.resourceFilter)
			.append(this.tag)
			.toHashCode();
	}

}
