/*
 * Represents the reply to cifs-domain-preferred-dc-remove, which carries no values; every instance
 * equals every other, and none equals null or an object of another type.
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

@Api("cifs-domain-preferred-dc-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainPreferredDcRemoveResponse implements APIResponse<CifsDomainPreferredDcRemoveRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) 
	{
		if(obj == this) 
		{
			return true;
		}
		
		if((obj instanceof CifsDomainPreferredDcRemoveResponse)) 
		{
			// No fields, so any instance of this class is equal
			return true;
		}
		return false;
	}

	@Override
    public int hashCode() 
	{
		// With no fields appended, HashCodeBuilder returns its starting value 17 for every
		// instance, which keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
