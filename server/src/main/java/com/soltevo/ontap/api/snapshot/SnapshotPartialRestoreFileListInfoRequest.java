/*
 * Models the snapshot-partial-restore-file-list-info request, which takes no inputs, so an
 * instance only identifies the call and ties it to its response type through the generic
 * interface.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Return 64-bit max-byte-count which can be used in single input for
 * list-info APIs of snapshot-partial-restore-file.
 * 
 */
@Api("snapshot-partial-restore-file-list-info")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY", "EVSERVERNOTFOUND"})
public class SnapshotPartialRestoreFileListInfoRequest implements
        APIRequest<SnapshotPartialRestoreFileListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPartialRestoreFileListInfoRequest)) {
            return false;
        }
        // With no fields to compare, any two instances of this class or a subclass are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its seed, 17, for every instance, which
        // agrees with equals.
        return new HashCodeBuilder()
                        .toHashCode();
    }

}
