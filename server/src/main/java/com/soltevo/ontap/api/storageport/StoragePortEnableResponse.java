/*
 * Models the empty result of the storage-port-enable call, tied by its type parameter to
 * StoragePortEnableRequest; with no fields, its instances are interchangeable in equality and
 * hashing.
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
 * Enables a disabled storage port. <details><br>
 * Brings the storage port online.<br>
 * </details> <br>
 * 
 *
 */
@Api("storage-port-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "ESTORAGEPORTINVALID", "ESTORAGEPORTNOTOFFLINE", "ESTORAGEPORTOPFAILED", "ESTORAGEPORTOPNOTALLOWED",
        "ESTORAGEPORTSTATUSNOTAVAILABLE" })
public class StoragePortEnableResponse implements APIResponse<StoragePortEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null fails instanceof, so equals(null) returns false.
        if (!(obj instanceof StoragePortEnableResponse)) {
            return false;
        }
        // Every StoragePortEnableResponse, subclasses included, equals every other since there is
        // no state to differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so this yields the builder's default seed of 17 each time.
        return new HashCodeBuilder()
                
                .toHashCode();
    }
}
