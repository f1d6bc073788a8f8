package com.soltevo.ontap.api.iscsi;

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
 * 
 * 
 *                     This is the result XML response for iscsi-service-destroy.
 */
@Api("iscsi-service-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiServiceDestroyResponse implements APIResponse<IscsiServiceDestroyRequest>,Serializable {

    
    // The class carries no fields, so the serialized form holds no state and this version id only
    // guards class compatibility.
    private static final long serialVersionUID = 1L;

        
   

    /**
     * Equality method for this class.
     *
     * @param obj is an instance of the present class.
     * @return Returns false when there is an equality mismatch between the objects.
     */
    @Override
    public boolean equals(Object obj) {
        // A shortcut for the same reference; the instanceof check below would give the same
        // answer.
        if(obj == this) {
          return true;
        }
        // The response carries no data, so any two instances are equal; null is never equal.
        return (obj instanceof IscsiServiceDestroyResponse) ;
    }

    /**
     * Get the hash code value for this class.
     *
     * @return Returns the hash code of this object.
     */
    @Override
    public int hashCode() {
        // A constant hash for every instance, which keeps it consistent with the field-free equals
        // above.
        return new HashCodeBuilder().toHashCode();
    }

}
