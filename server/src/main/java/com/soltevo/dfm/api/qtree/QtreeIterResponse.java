package com.soltevo.dfm.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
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
 * <p>
 * See <b>qtree-iter</b> for documentation. 
 * 
 */
@Api(value = "qtree-iter")
@Status(StatusEnum.UNSUPPORTED)
public class QtreeIterResponse implements IterAPIResponse<QtreeIterRequest, QtreeInfo>, Serializable
{

	/** Serial Version ID. */
	private static final long serialVersionUID = 1L;

	/** The next-tag. */
	private String nextTag;

	/** The num-records. */
	private Integer numRecords;

	/** The records. */
	private List<QtreeInfo> records;

	/**
	 * Set the next-tag.<br>
	 * Next-tag field acts as an iterator reference. A non-empty next-tag in the response
	 * indicates that there are more collected data objects for the given criteria.
	 * An API client should re-send the same request with the tag in the <b>tag</b>
	 * field to get next set of collected data objects. 
	 * 
	 * @param nextTag
	 *            next-tag
	 */
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(final String nextTag)
	{
		// A non-empty value means more records remain, and it is passed back as the request tag to
		// fetch them.
		this.nextTag = nextTag;
	}

	/**
	 * Get the next-tag.
	 * 
	 * @return next-tag
	 */
	public String getNextTag()
	{
		return this.nextTag;
	}

	/**
	 * Set the next-tag.<br>
	 * Next-tag field acts as an iterator reference. A non-empty next-tag in the response
	 * indicates that there are more collected data objects for the given criteria.
	 * An API client should re-send the same request with the tag in the <b>tag</b>
	 * field to get next set of collected data objects. 
	 * 
	 * @param nextTag
	 *            next-tag
	 * @return QtreeIterResponse
	 */
	@Override
	public QtreeIterResponse withNextTag(final String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Set the num-records.<br>
	 * The number of data objects being returned in this response. 
	 * 
	 * @param numRecords
	 *            num-records
	 */
	@Output(value = "num-records")
	@Type(value = "integer")
	public void setNumRecords(final Integer numRecords)
	{
		// The value is stored as given and is never checked against the size of the records list.
		this.numRecords = numRecords;
	}

	/**
	 * Get the num-records.
	 * 
	 * @return num-records
	 */
	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	/**
	 * Set the num-records.<br>
	 * The number of data objects being returned in this response. 
	 * 
	 * @param numRecords
	 *            num-records
	 * @return QtreeIterResponse
	 */
	@Override
	public QtreeIterResponse withNumRecords(final Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * Set the records.<br>
	 * Details about a qtrees, including details of any rules, file systems, etc associated
	 * with this qtree. 
	 * 
	 * @param records
	 *            records
	 */
	@Output(value = "records")
	@Type(value = "qtree-info[]")
	@Optional
	public void setRecords(final List<QtreeInfo> records)
	{
		// The caller's list is kept by reference, so later changes to it alter this response.
		this.records = records;
	}

	/**
	 * Get the records.
	 * 
	 * @return records
	 */
	public List<QtreeInfo> getRecords()
	{
		return this.records;
	}

	/**
	 * Set the records.<br>
	 * Details about a qtrees, including details of any rules, file systems, etc associated
	 * with this qtree. 
	 * 
	 * @param records
	 *            records
	 * @return QtreeIterResponse
	 */
	@Override
	public QtreeIterResponse withRecords(final List<QtreeInfo> records)
	{
		// As with the setter, the list is shared rather than copied.
		this.records = records;
		return this;
	}

	/**
	 * Set the records from the given entries, copied into a new modifiable list.
	 * 
	 * @param records
	 *            records
	 * @return QtreeIterResponse
	 */
	public QtreeIterResponse withRecords(final QtreeInfo... records)
	{
		// The entries are copied into a new ArrayList, so the result can be added to without
		// touching the caller's array. No arguments give an empty list, while an explicit null
		// array makes Arrays.asList throw NullPointerException.
		this.records = new ArrayList<>(Arrays.asList(records));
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
		else if (!(obj instanceof QtreeIterResponse))
		{
			return false;
		}
		final QtreeIterResponse that = (QtreeIterResponse) obj;
		// List equality is ordered, so the same qtrees in a different order make two responses
		// unequal.
		return new EqualsBuilder()
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.append(this.records, that.records)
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
			.append(this.nextTag)
			.append(this.numRecords)
			.append(this.records)
			.toHashCode();
	}

}
