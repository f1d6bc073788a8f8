/*
 * Request for the fcp-adapter-zone-list-iter-end call, whose only input is a tag string. Its
 * interface type pairs it with FcpAdapterZoneListIterEndResponse, and its equals and hashCode
 * depend on the tag alone.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-adapter-zone-list-iter-end")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterZoneListIterEndRequest implements IterEndAPIRequest<FcpAdapterZoneListIterEndResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// Nothing here checks the tag, so a null or empty value is kept as given.
	private String tag;
	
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
	public FcpAdapterZoneListIterEndRequest withTag(String tag)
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
	    if (!(obj instanceof FcpAdapterZoneListIterEndRequest))
	    {
	    	return false;
	    }
	    FcpAdapterZoneListIterEndRequest rhs = (FcpAdapterZoneListIterEndRequest) obj;
	    // Two end requests are equal exactly when their tags are equal, with two null tags
	    // counting as equal.
	    return new EqualsBuilder()
	    		.append(tag, rhs.tag)
	    		.isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.tag)
	    		.toHashCode();
	}
}
