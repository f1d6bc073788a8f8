/*
 * Holds the result of the snapshot-reserve-list-info call as a list of SnapshotReserveDetailInfo
 * entries. The list can be supplied whole through the setter or the list-taking with-method, and
 * both keep the caller's list object. It can also be built from separate entries through the
 * varargs with-method, which copies them into a new ArrayList. Equality compares the lists element
 * by element in order, using each entry's own equals.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// snapshot-reserve-list-info
@Api("snapshot-reserve-list-info")
@Family({"ontap-c","ontap-cluster","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND"})
public class SnapshotReserveListInfoResponse implements APIResponse<SnapshotReserveListInfoRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    // Null until assigned. A null list and an empty list are not equal.
    private List<SnapshotReserveDetailInfo> snapshotReserveDetails;

    @Output("snapshot-reserve-details")
    @Type("snapshot-reserve-detail-info[]")
    public void setSnapshotReserveDetails(List<SnapshotReserveDetailInfo> snapshotReserveDetails) {
        this.snapshotReserveDetails = snapshotReserveDetails;
    }
    
    public List<SnapshotReserveDetailInfo> getSnapshotReserveDetails() {
        return this.snapshotReserveDetails;
    }

    // Stores the given list itself, so later changes the caller makes to that list show up here.
    public SnapshotReserveListInfoResponse withSnapshotReserveDetails(List<SnapshotReserveDetailInfo> snapshotReserveDetails) {
        this.snapshotReserveDetails = snapshotReserveDetails;
        return this;
    }

    // Called with no arguments, this yields an empty, growable list. Arrays.asList alone returns a
    // fixed-size list, so wrapping it in an ArrayList lets entries be added later.
    public SnapshotReserveListInfoResponse withSnapshotReserveDetails(SnapshotReserveDetailInfo... snapshotReserveDetails) {
        this.snapshotReserveDetails = new ArrayList<>(Arrays.asList(snapshotReserveDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotReserveListInfoResponse)) return false;
        SnapshotReserveListInfoResponse that = (SnapshotReserveListInfoResponse)obj;

        return new EqualsBuilder()
                .append(snapshotReserveDetails, that.snapshotReserveDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(snapshotReserveDetails)
                .toHashCode();
    }
}
