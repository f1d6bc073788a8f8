/*
 * Asks to close a perf-object-instance-list-info iteration, naming it only by a tag string. That
 * single input is the only state, and equals and hashCode rest on it alone, so two end requests
 * for the same tag are equal.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-instance-list-info-iter-end")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoIterEndRequest implements IterEndAPIRequest<PerfObjectInstanceListInfoIterEndResponse>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Only input, treated as required because its setter has no @Optional. A null tag compares
	// equal only to another null tag.
	private String tag;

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

	public PerfObjectInstanceListInfoIterEndRequest withTag(String tag)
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
		if (!(obj instanceof PerfObjectInstanceListInfoIterEndRequest))
		{
			return false;
		}
		PerfObjectInstanceListInfoIterEndRequest that = (PerfObjectInstanceListInfoIterEndRequest) obj;
		// Single-field comparison: for example, two requests both holding tag "t1" are equal and
		// hash alike.
		return new EqualsBuilder()
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.tag)
				.toHashCode();
	}

}
