package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Destroys an iSCSI service. 
 * 
 * 
 * 
 *                     This is a root API XML request for
 *                     iscsi-service-destroy.
 */
@Api("iscsi-service-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiServiceDestroyRequest implements APIRequest<IscsiServiceDestroyResponse>,Serializable {

    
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
        // With no fields, any two instances are equal, and a null argument fails instanceof and
        // yields false.
        return (obj instanceof IscsiServiceDestroyRequest) ;
    }

    /**
     * Get the hash code value for this class.
     *
     * @return Returns the hash code of this object.
     */
    @Override
    public int hashCode() {
        // It hashes no fields, so every instance returns the same constant, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
