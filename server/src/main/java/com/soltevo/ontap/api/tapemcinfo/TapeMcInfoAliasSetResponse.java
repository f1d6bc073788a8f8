/*
 * Stands for the empty result of tape-mc-info-alias-set, annotated with the same call name,
 * family, status and error codes as its request. Having no fields, all instances are alike.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("tape-mc-info-alias-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoAliasSetResponse implements APIResponse<TapeMcInfoAliasSetRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	

   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfoAliasSetResponse)) 
        {   
	        return false;   
        }  
		    
        // No state to compare, so any instance of this class is equal to any other.
        return true;
    }    
 
    @Override 
    public int hashCode() 
    {   
        // An empty builder yields one fixed value for every instance, keeping hashCode consistent
        // with the always-equal equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
		.toHashCode();
    }    
    
}
