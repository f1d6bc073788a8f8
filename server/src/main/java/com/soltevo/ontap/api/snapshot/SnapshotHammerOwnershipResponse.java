/*
 * Models the reply to snapshot-hammer-ownership, which carries no output fields. With no state,
 * equals and hashCode treat every instance as the same value.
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

@Api("snapshot-hammer-ownership")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SnapshotHammerOwnershipResponse implements APIResponse<SnapshotHammerOwnershipRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class or a subclass counts as equal, and null gives false.
        return obj instanceof SnapshotHammerOwnershipResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its fixed starting value and every instance
        // gets the same hash.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
