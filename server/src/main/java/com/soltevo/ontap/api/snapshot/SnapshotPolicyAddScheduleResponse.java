/*
 * Models the reply to snapshot-policy-add-schedule, which returns no output fields, so an instance
 * carries no data and only pairs with its request type through the generic interface.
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

/**
 * Adds a Snapshot policy schedule to an existing Snapshot policy.
 * 
 */
@Api("snapshot-policy-add-schedule")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EOPNOTSUPPORTED"})
public class SnapshotPolicyAddScheduleResponse implements
        APIResponse<SnapshotPolicyAddScheduleRequest>, Serializable {

    // Fixed serialization version; altering it stops earlier serialized instances from loading.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPolicyAddScheduleResponse)) {
            return false;
        }
        // No fields exist, so any two instances of this class or a subclass compare equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Appending nothing leaves the builder's seed, so every instance hashes to 17.
        return new HashCodeBuilder()
                        .toHashCode();
    }

}
