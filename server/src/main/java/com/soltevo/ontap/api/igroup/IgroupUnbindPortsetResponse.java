/*
 * Represents the igroup-unbind-portset result with no fields, paired with
 * IgroupUnbindPortsetRequest through APIResponse and annotated like the request.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Unbind the initiator group from the port set.
 */
@Api("igroup-unbind-portset")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_NOT_BOUND","EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED"})
public class IgroupUnbindPortsetResponse implements APIResponse<IgroupUnbindPortsetRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this) 
		{
			return true;
		}
		
		if (!(obj instanceof IgroupUnbindPortsetResponse)) 
		{
			return false;
		}
		
		// Any non-null instance of this type equals any other, since there is no state to tell
		// them apart.
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() 
	{
		// The hash is always 17, the builder's initial value, which agrees with all instances
		// being equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
