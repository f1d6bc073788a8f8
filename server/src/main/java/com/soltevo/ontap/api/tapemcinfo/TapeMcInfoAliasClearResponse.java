/*
 * Stands for the empty result of tape-mc-info-alias-clear and carries the same call annotations as
 * its request. It has no fields, so every instance is interchangeable.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("tape-mc-info-alias-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoAliasClearResponse implements APIResponse<TapeMcInfoAliasClearRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	

   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfoAliasClearResponse)) 
        {   
	        return false;   
        }  
		    
        // Any two instances are equal, since there is no state to compare.
        return true;
    }    
 
    @Override 
    public int hashCode() 
    {   
        // With nothing appended the builder returns its fixed starting value, so all instances
        // share one hash, as equals requires.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
		.toHashCode();
    }    
    
}
