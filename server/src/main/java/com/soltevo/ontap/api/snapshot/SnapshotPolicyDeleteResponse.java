/*
 * Stands for the result of a snapshot-policy-delete call and is tied back to
 * SnapshotPolicyDeleteRequest by its APIResponse type parameter. It holds no fields.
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
 * This API deletes an existing snapshot policy
 * 
 */
@Api("snapshot-policy-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED"})
public class SnapshotPolicyDeleteResponse implements APIResponse<SnapshotPolicyDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With nothing to compare, every instance of this type equals every other; only null and other
    // types are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPolicyDeleteResponse)) {
            return false;
        }

        return true;
    }

    // An empty default HashCodeBuilder returns its start value of 17, so all instances share one
    // hash code, consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
