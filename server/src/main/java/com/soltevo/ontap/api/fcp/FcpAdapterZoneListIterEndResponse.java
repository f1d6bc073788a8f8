/*
 * Response for fcp-adapter-zone-list-iter-end; it carries no fields, so all its instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-zone-list-iter-end")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterZoneListIterEndResponse implements IterEndAPIResponse<FcpAdapterZoneListIterEndRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    // With no fields to compare, any other instance of this class counts as equal.
	    return obj instanceof FcpAdapterZoneListIterEndResponse;
	}
	public int hashCode()
	{
		// No values are appended, so every instance gets the builder's same initial hash, which
		// keeps it consistent with equals.
		return new HashCodeBuilder()
	    		.toHashCode();
	}
}
