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
 * Returns the availability of the iSCSI service for all network
 * interfaces.
 * 
 * 
 * 
 * 
 *                     This is a root API XML request for iscsi-service-status.
 */
@Api("iscsi-service-status")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiServiceStatusRequest implements APIRequest<IscsiServiceStatusResponse>,Serializable {

    
    // The class carries no fields, so this version id only guards class compatibility.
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
        // With no parameters, all status requests are equal, and null is never equal.
        return (obj instanceof IscsiServiceStatusRequest) ;
    }

    /**
     * Get the hash code value for this class.
     *
     * @return Returns the hash code of this object.
     */
    @Override
    public int hashCode() {
        // A constant hash for all instances, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
