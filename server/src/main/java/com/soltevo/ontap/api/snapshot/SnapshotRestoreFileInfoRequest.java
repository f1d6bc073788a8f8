/*
 * Represents the snapshot-restore-file-info request, which takes no inputs. It only names
 * SnapshotRestoreFileInfoResponse as its reply and carries the call's annotations.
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

// snapshot-restore-file-info
@Api("snapshot-restore-file-info")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVERSERVERNOTFOUND","EVOLUMEBUSY","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreFileInfoRequest implements APIRequest<SnapshotRestoreFileInfoResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // With no fields, every instance equals every other; null fails the instanceof test.
        return obj instanceof SnapshotRestoreFileInfoRequest;
    }

    @Override
    public int hashCode() {
        // Returns the same starting value for every instance, which matches equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
