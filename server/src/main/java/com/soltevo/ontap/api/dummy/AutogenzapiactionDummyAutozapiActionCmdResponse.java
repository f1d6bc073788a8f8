/*
 * Holds the result of the autogenzapiaction-dummy-autozapi-action-cmd call, which declares no
 * output fields, so instances carry no state and all of them are interchangeable.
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

@Api("autogenzapiaction-dummy-autozapi-action-cmd")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AutogenzapiactionDummyAutozapiActionCmdResponse implements APIResponse<AutogenzapiactionDummyAutozapiActionCmdRequest>, Serializable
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

        // Null fails the instanceof test and yields false; every instance of this class or a
        // subclass yields true.
        return obj instanceof AutogenzapiactionDummyAutozapiActionCmdResponse;
    }
                    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // An empty builder appends nothing, so the same value comes back for every instance, as
        // equals requires.
        return new HashCodeBuilder() 
            .toHashCode();
    }
}
