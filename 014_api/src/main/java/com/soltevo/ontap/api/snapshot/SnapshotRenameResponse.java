/*
 * Represents the snapshot-rename reply, which has no output fields, so the class only links the
 * call's annotations to its request class.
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

// snapshot-rename
@Api("snapshot-rename")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED","ESNAPSHOTACSLOCKED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTEXISTS","EVOLUMEBUSY","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRenameResponse implements APIResponse<SnapshotRenameRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any two instances are equal because there is no state to compare. The instanceof test
        // also yields false for null.
        return obj instanceof SnapshotRenameResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its starting value of 17 for every instance,
        // which agrees with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
