/*
 * Empty response for the restore-transfer call, paired through its type parameter with the request
 * type. It holds no fields, so all instances carry the same content: equality depends only on
 * type, and the hash is a fixed value.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Initiate a transfer from a secondary into the
* original (primary) location. 
*/
@Api("snapvault-primary-initiate-restore-transfer")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryInitiateRestoreTransferResponse implements APIResponse<SnapvaultPrimaryInitiateRestoreTransferRequest>, Serializable{
    private static final long serialVersionUID=1L;

    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        // With no state to compare, any instance of this type or a subclass is equal; null fails
        // the instanceof check.
        return obj instanceof SnapvaultPrimaryInitiateRestoreTransferResponse;
    }
    @Override
    public int hashCode()
    {
        // Nothing is appended, so every instance gets the same builder default hash, which matches
        // equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
