/*
 * Holds the reply to an iter-start call for perf-object-get-instances: how many instance-data
 * records the iterator offers, the tag that identifies it, and the timestamp of the data. Its two
 * factory methods turn the stored tag into follow-up requests, so the calls run start, then
 * repeated next requests, then one end request, all carrying the same tag. Each factory reads the
 * tag when it runs, so the tag must be set before either factory is called.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-get-instances-iter-start")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesIterStartResponse implements IterStartAPIResponse<PerfObjectGetInstancesIterStartRequest>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Total count available through the iterator, not the size of one page; annotated for 0
	// through 2^31-1.
	private Integer records;
	// Cursor handle copied into every next and end request built below.
	private String tag;
	private String timestamp;

/**
 * <blockquote><br>
 * The count of instance-data elements available through the iterator.<br>
 * <br>
 * Data type of <code>records</code> is <code>ZapiElementInteger</code>.<br>
 * </blockquote>
*/
	@Output("records")
	@Type("integer")
	@Range( min = "0", max = "2^31-1")
	public void setRecords(Integer records)
	{
		this.records = records;
	}

	public Integer getRecords()
	{
		return records;
	}

	public PerfObjectGetInstancesIterStartResponse withRecords(Integer records)
	{
		this.records = records;
		return this;
	}

/**
 * <blockquote><br>
 * Tag that may be passed to the subsequent perf-object-get-instances-iter-next to advance the cursor<br>
 * <br>
 * Data type of <code>tag</code> is <code>ZapiElementString</code>.<br>
 * </blockquote>
*/
	@Output("tag")
	@Type("string")
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{
		return tag;
	}

	public PerfObjectGetInstancesIterStartResponse withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

/**
 * <blockquote><br>
 * The timestamp at which data was gathered<br>
 * <br>
 * Data type of <code>timestamp</code> is <code>ZapiElementString</code>.<br>
 * </blockquote>
 */
	@Output("timestamp")
	@Type("string")
	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public PerfObjectGetInstancesIterStartResponse withTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof PerfObjectGetInstancesIterStartResponse))
		{
			return false;
		}
		PerfObjectGetInstancesIterStartResponse that = (PerfObjectGetInstancesIterStartResponse) obj;
		// All three outputs take part, so two replies with the same counts and timestamps but
		// different tags are not equal.
		return new EqualsBuilder()
				.append(this.records, that.records)
				.append(this.tag, that.tag)
				.append(this.timestamp, that.timestamp)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.records)
				.append(this.tag)
				.append(this.timestamp)
				.toHashCode();
	}

	public IterNextAPIRequest<?> createIterNextRequest()
	{
		// Each call returns a new request holding the current tag. If the tag is still null, the
		// new request gets null.
		return new PerfObjectGetInstancesIterNextRequest().withTag(tag);
	}

	public IterEndAPIRequest<?> createIterEndRequest()
	{
		// Uses the same tag as the next requests, so the end call names the cursor they advanced.
		return new PerfObjectGetInstancesIterEndRequest().withTag(tag);
	}

}
