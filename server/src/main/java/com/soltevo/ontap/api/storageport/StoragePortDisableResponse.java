/*
 * Models the empty result of the storage-port-disable call, tied by its type parameter to
 * StoragePortDisableRequest; it carries no fields, so all instances compare equal and share one
 * hash code.
 */
package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Disables an enabled storage port. <details><br>
 * Takes the storage port offline. <br>
 * </details> <br>
 * 
 *
 */
@Api("storage-port-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "ESTORAGEPORTALREADYOFFLINE", "ESTORAGEPORTDISKCURRENTLYSANITIZING", "ESTORAGEPORTINVALID",
        "ESTORAGEPORTLASTPATHTODISK", "ESTORAGEPORTOPFAILED", "ESTORAGEPORTOPNOTALLOWED",
        "ESTORAGEPORTSTATUSNOTAVAILABLE" })
public class StoragePortDisableResponse implements APIResponse<StoragePortDisableRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument or an object of another class fails this check and gives false.
        if (!(obj instanceof StoragePortDisableResponse)) {
            return false;
        }
        // With no fields to compare, any remaining instance is equal, which matches the constant
        // hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value, 17 by default, for every instance.
        return new HashCodeBuilder()
                
                .toHashCode();
    }
}
