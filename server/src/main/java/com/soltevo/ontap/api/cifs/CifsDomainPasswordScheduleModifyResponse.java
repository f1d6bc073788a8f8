/*
 * Carries the reply to the cifs-domain-password-schedule-modify call, which has no output fields,
 * so an instance only marks that the call returned; it is paired with its request type through the
 * APIResponse type parameter.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-domain-password-schedule-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainPasswordScheduleModifyResponse implements APIResponse<CifsDomainPasswordScheduleModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) 
	{
		if(obj == this) 
		{
			return true;
		}
		
		if((obj instanceof CifsDomainPasswordScheduleModifyResponse)) 
		{
			// No fields, so any instance of this class is equal
			return true;
		}
		return false;
	}

	@Override
    public int hashCode() 
	{
		// With nothing appended, the builder returns its starting value, so every instance gets
		// the same hash code, consistent with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}

}
