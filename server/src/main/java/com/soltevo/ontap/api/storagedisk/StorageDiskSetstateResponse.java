/*
 * Holds the empty reply to the storage-disk-setstate call, typed to its request through
 * APIResponse. Having no fields, every instance is equal to every other.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the state of the specified disk.
 * <p>
 * Corresponds to the <code>storage-disk-setstate</code> API.
 */
@Api("storage-disk-setstate")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskSetstateResponse 
        implements APIResponse<StorageDiskSetstateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns true for any instance of this type, since no state exists to distinguish them.
        return obj instanceof StorageDiskSetstateResponse;
    }

    public int hashCode() {
        // The hash comes from an empty builder, so it is one shared constant, as equals requires.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
