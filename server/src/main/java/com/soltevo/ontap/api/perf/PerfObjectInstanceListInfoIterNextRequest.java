/*
 * Requests the next page of a perf-object-instance-list-info iteration. The tag names the cursor,
 * and maximum caps how many instances come back. Neither setter is marked @Optional. Equals and
 * hashCode use both fields, so the same tag with different maximums gives different requests.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-instance-list-info-iter-next")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoIterNextRequest implements IterNextAPIRequest<PerfObjectInstanceListInfoIterNextResponse>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Page-size cap, annotated for 0 to 2^31-1. As an Integer, it stays null until set.
	private Integer maximum;
	private String tag;

/**
 * <b>required</b>:<blockquote><br>
 * Maximum number of instances to retrieve.<br>
 * <br>
 * Data type of <code>maximum</code> is <code>ZapiElementInteger</code>.<br>
 * </blockquote>
*/
	@Input("maximum")
	@Type("integer")
	@Range( min = "0", max = "2^31-1")
	public void setMaximum(Integer maximum)
	{
		this.maximum = maximum;
	}

	public Integer getMaximum()
	{
		return maximum;
	}

	public PerfObjectInstanceListInfoIterNextRequest withMaximum(Integer maximum)
	{
		this.maximum = maximum;
		return this;
	}

/**
 * <b>required</b>:<blockquote><br>
 * Tag from a previous call to perf-object-instance-list-info-iter-start.<br>
 * <br>
 * Data type of <code>tag</code> is <code>ZapiElementString</code>.<br>
 * </blockquote>
*/
	@Input("tag")
	@Type("string")
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{
		return tag;
	}

	public PerfObjectInstanceListInfoIterNextRequest withTag(String tag)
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
		if (!(obj instanceof PerfObjectInstanceListInfoIterNextRequest))
		{
			return false;
		}
		PerfObjectInstanceListInfoIterNextRequest that = (PerfObjectInstanceListInfoIterNextRequest) obj;
		// The Integer field compares by value through equals, so two separately boxed 500s match
		// even where == would not.
		return new EqualsBuilder()
				.append(this.maximum, that.maximum)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends in the same order as equals. For example, two requests each holding maximum 10
		// and tag "t" produce one hash.
		return new HashCodeBuilder()
				.append(this.maximum)
				.append(this.tag)
				.toHashCode();
	}

}
