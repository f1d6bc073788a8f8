/*
 * Request for the fcp-adapter-zone-list-iter-next call, with two inputs: a maximum count and a
 * tag. Its interface type pairs it with FcpAdapterZoneListIterNextResponse. Each field has a
 * setter, a getter and a chainable with-method, and equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

@Api("fcp-adapter-zone-list-iter-next")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterZoneListIterNextRequest implements IterNextAPIRequest<FcpAdapterZoneListIterNextResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// The setter declares a range of 0 to 2^32-1 but does not check it. The field stays null when
	// the maximum is never set.
	private Integer maximum;
	private String tag;
	
	@Input("maximum")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setMaximum(Integer maximum)
	{
		this.maximum = maximum;
	}
	public Integer getMaximum()
	{
		return this.maximum;
	}
	public FcpAdapterZoneListIterNextRequest withMaximum(Integer maximum)
	{
		this.maximum = maximum;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	public void setTag(String tag)
	{
		this.tag = tag;
	}
	public String getTag()
	{
		return this.tag;
	}
	public FcpAdapterZoneListIterNextRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    if (!(obj instanceof FcpAdapterZoneListIterNextRequest))
	    {
	    	return false;
	    }
	    FcpAdapterZoneListIterNextRequest rhs = (FcpAdapterZoneListIterNextRequest) obj;
	    // Two requests are equal only when both inputs match, with nulls counting as equal. The
	    // maximum is compared as an Integer object through equals, not by reference.
	    return new EqualsBuilder()
	    		.append(maximum, rhs.maximum)
	    		.append(tag, rhs.tag)
	    		.isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.maximum)
	    		.append(this.tag)
	    		.toHashCode();
	}
}
