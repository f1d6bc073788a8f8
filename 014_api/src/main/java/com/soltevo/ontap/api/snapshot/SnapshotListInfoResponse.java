/*
 * Holds the result of the "snapshot-list-info" call: one optional list of SnapshotInfo entries,
 * bound to the "snapshots" output element by the annotations on its setter. The list can be set
 * with setSnapshots or with either withSnapshots overload, and equals and hashCode both depend on
 * that list alone.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-list-info")
@Family({
        "ontap-c",
        "ontap-vserver",
        "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEMOUNTING",
        "EVOLUMEOFFLINE",
        "EVSERVERNOTFOUND"
})
public class SnapshotListInfoResponse implements APIResponse<SnapshotListInfoRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    // Instance variables

    private List<SnapshotInfo> snapshots;

    /**
     * <p>Gets the value of field 'snapshots'.</p>
     */
    public List<SnapshotInfo> getSnapshots()
    {
        return snapshots;
    }

    /**
     * <p>Sets the value of field 'snapshots'.</p>
     *
     * @param snapshots the value of field 'snapshots'.
     */
    @Output("snapshots")
    @Type("snapshot-info[]")
    @Optional
    public void setSnapshots(List<SnapshotInfo> snapshots)
    {
        this.snapshots = snapshots;
    }

    // The List overload keeps the caller's reference, so later changes to that list show through
    // this response and change its hashCode.
    public SnapshotListInfoResponse withSnapshots(List<SnapshotInfo> snapshots)
    {
        this.snapshots = snapshots;
        return this;
    }

    public SnapshotListInfoResponse withSnapshots(SnapshotInfo... snapshots)
    {
        // The varargs overload copies into a new ArrayList, so the result can grow and is not tied
        // to the argument array. Calling it with no arguments gives an empty list rather than
        // null.
        this.snapshots = new ArrayList<>(Arrays.asList(snapshots));
        return this;
    }

    // Method to check for class equality.

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof SnapshotListInfoResponse))
        {
            return false;
        }

        SnapshotListInfoResponse that = (SnapshotListInfoResponse) obj;

        // List.equals decides the result, so element order matters, and two responses whose lists
        // are both null compare equal.
        return new EqualsBuilder().append(this.snapshots, that.snapshots).isEquals();
    }

    // Method to return the hash code.

    @Override
    public int hashCode()
    {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return new HashCodeBuilder().append(this.snapshots).toHashCode();
    }
}
