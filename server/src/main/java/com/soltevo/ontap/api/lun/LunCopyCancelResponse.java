/*
 * Stands for the "lun-copy-cancel" reply, which has no output fields, so all instances are equal
 * and share one hash code.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-copy-cancel")
@Family ({ "ontap-cluster", "ontap-vserver" })
@Status (StatusEnum.PUBLIC)
@Errno ({ "EOBJECTNOTFOUND", "EOD_CANT_CANCEL_OPERATION", "EOD_INVALID_ECV", "EVSERVERNOTFOUND" })
public class LunCopyCancelResponse implements APIResponse<LunCopyCancelRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// With no fields to compare, any LunCopyCancelResponse matches, and null fails the
		// instanceof test.
		return obj instanceof LunCopyCancelResponse;
	}
	
	@Override
	public int hashCode ()
	{
		// An empty HashCodeBuilder returns its initial value, 17 by default, for every instance,
		// which keeps hashCode consistent with equals.
		return new HashCodeBuilder ()
			.toHashCode ();
	}
	
}
