/*
 * Holds the result of the "snapmirror-snapshot-owner-get-snapshots" call as one list of snapshot
 * identifiers, paired through its generic type with SnapmirrorSnapshotOwnerGetSnapshotsRequest.
 * The list is set by the annotated setter or by either withSnapshots overload and read back
 * through getSnapshots. equals and hashCode both rest on that list alone.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-snapshot-owner-get-snapshots")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorSnapshotOwnerGetSnapshotsResponse implements APIResponse<SnapmirrorSnapshotOwnerGetSnapshotsRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Starts as null, and null stays distinct from an empty list in both equals and hashCode.
    private List<String> snapshots;

    @Output("snapshots")
    @Type("snapshot-id[]")
    public void setSnapshots(List<String> snapshots) {
        this.snapshots = snapshots;
    }

    // Returns the stored reference itself, so a caller that changes the list changes this response
    // and its hash.
    public List<String> getSnapshots() {
        return this.snapshots;
    }

    // Keeps the caller's list without copying it, so the caller and this object share one list.
    public SnapmirrorSnapshotOwnerGetSnapshotsResponse withSnapshots(List<String> snapshots) {
        this.snapshots = snapshots;
        return this;
    }

    // Copies the arguments into a new resizable ArrayList, so adding to it later works and the
    // caller's array is not shared; calling with no arguments gives an empty list.
    public SnapmirrorSnapshotOwnerGetSnapshotsResponse withSnapshots(String... snapshots) {
        this.snapshots = new ArrayList<String>(Arrays.asList(snapshots));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorSnapshotOwnerGetSnapshotsResponse))
            return false;

        SnapmirrorSnapshotOwnerGetSnapshotsResponse that = (SnapmirrorSnapshotOwnerGetSnapshotsResponse) obj;
        return new EqualsBuilder()
                .append(this.snapshots, that.snapshots)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The builder starts at 17 and multiplies by 37, giving 17 × 37 + list.hashCode(): an
        // empty list (hash 1) yields 630 and a null list yields 629.
        return new HashCodeBuilder()
                .append(this.snapshots)
                .toHashCode();
    }
}
