/*
 * Stands for the empty result of tape-mc-info-offline and shares its request's call annotations.
 * It has no fields, so all instances are interchangeable.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("tape-mc-info-offline")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoOfflineResponse implements APIResponse<TapeMcInfoOfflineRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	

   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfoOfflineResponse)) 
        {   
	        return false;   
        }  
		    
        // Nothing to compare, so every instance of this class equals every other.
        return true;
    }    
 
    @Override 
    public int hashCode() 
    {   
        // With nothing appended the builder gives a single fixed value, matching the always-equal
        // rule above.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
		.toHashCode();
    }    
    
}
