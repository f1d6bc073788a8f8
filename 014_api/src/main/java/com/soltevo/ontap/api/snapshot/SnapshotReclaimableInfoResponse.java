/*
 * Holds the single output of the snapshot-reclaimable-info call, the reclaimable size, and links
 * it to its request type through the generic APIResponse parameter. The setter, the getter and the
 * fluent with-method all read or write that one field. Equality and hashing are derived from that
 * field alone.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// snapshot-reclaimable-info
@Api("snapshot-reclaimable-info")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER","EAGGRRELOCATING","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","ESNAPSHOTCORRUPT","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTTOOMANY","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVSERVERNOTFOUND"})
public class SnapshotReclaimableInfoResponse implements APIResponse<SnapshotReclaimableInfoRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    // Null until set. A Long covers the declared range of 0 to 2^63-1, because the top of that
    // range equals Long.MAX_VALUE.
    private Long reclaimableSize;

    @Output("reclaimable-size")
    @Type("integer")
    @Range(min="0",max="2^63-1")
    public void setReclaimableSize(Long reclaimableSize) {
        this.reclaimableSize = reclaimableSize;
    }
    
    public Long getReclaimableSize() {
        return this.reclaimableSize;
    }

    // Changes this object and returns it for chaining; no copy is made.
    public SnapshotReclaimableInfoResponse withReclaimableSize(Long reclaimableSize) {
        this.reclaimableSize = reclaimableSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotReclaimableInfoResponse)) return false;
        SnapshotReclaimableInfoResponse that = (SnapshotReclaimableInfoResponse)obj;

        return new EqualsBuilder()
                .append(reclaimableSize, that.reclaimableSize)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each append. A null size gives
        // 17*37 = 629, and a size of 5 gives 629 + 5 = 634.
        return new HashCodeBuilder()
                .append(reclaimableSize)
                .toHashCode();
    }
}
