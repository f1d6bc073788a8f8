/*
 * Holds the two counts returned by the snapshot-restore-file-info call, maxSfsrLimit and
 * sfsrInProgress, both as nullable Long values. Each count has an annotated setter, a getter and a
 * with-method that mutates this object and returns it. Equals and hashCode use both counts.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// snapshot-restore-file-info
@Api("snapshot-restore-file-info")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVERSERVERNOTFOUND","EVOLUMEBUSY","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreFileInfoResponse implements APIResponse<SnapshotRestoreFileInfoRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    // Unlike the other integer outputs in this package, these fields carry no Range annotation, so
    // no bounds are declared for them. Each stays null until set.
    private Long maxSfsrLimit;
    private Long sfsrInProgress;

    @Output("max-sfsr-limit")
    @Type("integer")
    public void setMaxSfsrLimit(Long maxSfsrLimit) {
        this.maxSfsrLimit = maxSfsrLimit;
    }
    
    public Long getMaxSfsrLimit() {
        return this.maxSfsrLimit;
    }

    // Chains on the same instance, for example new
    // SnapshotRestoreFileInfoResponse().withMaxSfsrLimit(8L).withSfsrInProgress(3L).
    public SnapshotRestoreFileInfoResponse withMaxSfsrLimit(Long maxSfsrLimit) {
        this.maxSfsrLimit = maxSfsrLimit;
        return this;
    }

    @Output("sfsr-in-progress")
    @Type("integer")
    public void setSfsrInProgress(Long sfsrInProgress) {
        this.sfsrInProgress = sfsrInProgress;
    }
    
    public Long getSfsrInProgress() {
        return this.sfsrInProgress;
    }

    public SnapshotRestoreFileInfoResponse withSfsrInProgress(Long sfsrInProgress) {
        this.sfsrInProgress = sfsrInProgress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotRestoreFileInfoResponse)) return false;
        SnapshotRestoreFileInfoResponse that = (SnapshotRestoreFileInfoResponse)obj;

        // Both fields must match. A response with a limit of 8 and 3 in progress differs from one
        // with those values swapped.
        return new EqualsBuilder()
                .append(maxSfsrLimit, that.maxSfsrLimit)
                .append(sfsrInProgress, that.sfsrInProgress)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The order of the appends shapes the result. A limit of 8 with 3 in progress gives
        // (629+8)*37+3 = 23572, while the swapped values give (629+3)*37+8 = 23392.
        return new HashCodeBuilder()
                .append(maxSfsrLimit)
                .append(sfsrInProgress)
                .toHashCode();
    }
}
