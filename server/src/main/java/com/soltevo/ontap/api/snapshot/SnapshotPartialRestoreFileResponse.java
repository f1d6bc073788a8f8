/*
 * Models the reply to snapshot-partial-restore-file, which has no output fields, so an instance
 * holds no state and only marks which request it answers through its generic interface and
 * annotations.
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
 * Restores files from a snapshot to active file system.
 * 
 */
@Api("snapshot-partial-restore-file")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND", "EONTAPI_EBUSY", "EONTAPI_EVOLOPNOTSUPP",
        "EVOLUMEBUSY", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotPartialRestoreFileResponse implements
        APIResponse<SnapshotPartialRestoreFileRequest>, Serializable {

    // Fixed serialization version; changing it breaks deserialization of instances written
    // earlier.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPartialRestoreFileResponse)) {
            return false;
        }
        // Having no fields, every instance of this class or a subclass equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its seed, 17, for every instance.
        return new HashCodeBuilder()
                        .toHashCode();
    }

}
