/*
 * Holds the optional snapshot-list output of snapvault-get-all-softlocked-snapshots as a list of
 * strings, typed on the wire as an array of snapshot-name. The list may be set as a List, which is
 * kept by reference, or as varargs, which are copied into a new ArrayList. Equality and hashing
 * rest on the list alone, element by element in order.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("snapvault-get-all-softlocked-snapshots")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPVAULTERR")
public class SnapvaultGetAllSoftlockedSnapshotsResponse implements APIResponse<SnapvaultGetAllSoftlockedSnapshotsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> snapshotList;

    /**
     * Marked optional, so getSnapshotList returns null when no list was set, and callers must tell
     * that case apart from an empty list.
     */
    @Output("snapshot-list")
    @Type("snapshot-name[]")
    @Optional
    public void setSnapshotList(List<String> snapshotList) {
        this.snapshotList = snapshotList;
    }

    public List<String> getSnapshotList() {
        return snapshotList;
    }

    public SnapvaultGetAllSoftlockedSnapshotsResponse withSnapshotList(List<String> snapshotList) {
        this.snapshotList = snapshotList;
        return this;
    }

    public SnapvaultGetAllSoftlockedSnapshotsResponse withSnapshotList(String... snapshotList) {
        // Because of the copy, changes to the passed array after this call leave the list
        // unchanged. With no arguments the list is empty rather than null.
        this.snapshotList = new ArrayList<>(Arrays.asList(snapshotList));
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultGetAllSoftlockedSnapshotsResponse)) {
            return false;
        }
        final SnapvaultGetAllSoftlockedSnapshotsResponse that = (SnapvaultGetAllSoftlockedSnapshotsResponse) obj;
        return new EqualsBuilder()
            .append(this.snapshotList, that.snapshotList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.snapshotList)
            .toHashCode();
    }
}
