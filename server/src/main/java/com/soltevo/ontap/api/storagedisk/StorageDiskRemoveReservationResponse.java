/*
 * Holds the empty reply to the storage-disk-remove-reservation call. APIResponse ties it to its
 * request type, and since it carries no data every instance is interchangeable.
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
 * Removes a reservation from the disk.
 * <p>
 * Corresponds to the <code>storage-disk-remove-reservation</code> API.
 */
@Api("storage-disk-remove-reservation")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskRemoveReservationResponse 
        implements APIResponse<StorageDiskRemoveReservationRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no fields to compare, any two instances are equal, including a subclass instance that
    // passes the instanceof check.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof StorageDiskRemoveReservationResponse;
    }

    public int hashCode() {
        // An empty builder gives the same constant for every instance, which matches equals
        // treating all instances as equal.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
