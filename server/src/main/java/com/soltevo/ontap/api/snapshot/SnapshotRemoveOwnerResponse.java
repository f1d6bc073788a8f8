/*
 * Represents the snapshot-remove-owner reply, which carries no data. It gives the request's
 * generic type a matching response class with the same call annotations.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

// snapshot-remove-owner
@Api("snapshot-remove-owner")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SnapshotRemoveOwnerResponse implements APIResponse<SnapshotRemoveOwnerRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Every instance equals every other because there is no state to compare; null gives
        // false.
        return obj instanceof SnapshotRemoveOwnerResponse;
    }

    @Override
    public int hashCode() {
        // Returns the builder's starting value, which is the same for every instance and so stays
        // consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
