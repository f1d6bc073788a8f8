/*
 * Holds the result of the autogenzapi-modify call, which declares no output fields, so instances
 * carry no state. Equality and hashing follow from that: all instances compare equal and share one
 * constant hash code.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autogenzapi-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AutogenzapiModifyResponse implements APIResponse<AutogenzapiModifyRequest>, Serializable
{

    /** Serial Version. */           
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) 
    {
        if(obj == this) 
        {
            return true;
        }

        // A null argument fails this check and returns false; any instance of this class or a
        // subclass returns true.
        return obj instanceof AutogenzapiModifyResponse;
    }
                    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder() 
            .toHashCode();
    }
}
