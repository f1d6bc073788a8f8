/*
 * Holds the empty reply to the storage-disk-set-foreign-lun call, linked to its request type
 * through APIResponse. It carries no fields, so any instance stands for any other.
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
 * Marks a lun disk as a foreign lun disk or not.
 * <p>
 * Corresponds to the <code>storage-disk-set-foreign-lun</code> API.
 */
@Api("storage-disk-set-foreign-lun")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskSetForeignLunResponse 
        implements APIResponse<StorageDiskSetForeignLunRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Equality is just a type check, because there is no state to compare.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof StorageDiskSetForeignLunResponse;
    }

    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's fixed starting value,
        // which keeps equal objects at equal hashes.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
