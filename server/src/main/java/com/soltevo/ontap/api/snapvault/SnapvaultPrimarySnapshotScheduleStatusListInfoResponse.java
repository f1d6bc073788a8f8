/*
 * Holds the result of the "snapvault-primary-snapshot-schedule-status-list-info" call as a list of
 * SnapvaultSnapshotScheduleStatusInfo entries, with
 * SnapvaultPrimarySnapshotScheduleStatusListInfoRequest as its request type. The list is set
 * either as a List reference or from varargs copied into a new ArrayList, and equality and hash
 * code depend on that list alone.
 */
package com.soltevo.ontap.api.snapvault;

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

@Api("snapvault-primary-snapshot-schedule-status-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultPrimarySnapshotScheduleStatusListInfoResponse
        implements APIResponse<SnapvaultPrimarySnapshotScheduleStatusListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike the schedule list response, this output carries no @Optional mark; the field is still
    // null until a setter or with-method assigns it.
    private List<SnapvaultSnapshotScheduleStatusInfo> snapshotScheduleStatus;

    @Output("snapshot-schedule-status")
    @Type("snapvault-snapshot-schedule-status-info[]")
    public void setSnapshotScheduleStatus(final List<SnapvaultSnapshotScheduleStatusInfo> snapshotScheduleStatus) {
        this.snapshotScheduleStatus = snapshotScheduleStatus;
    }

    public List<SnapvaultSnapshotScheduleStatusInfo> getSnapshotScheduleStatus() {
        return this.snapshotScheduleStatus;
    }

    // Keeps the given reference without copying, so the response and the caller share one list.
    public SnapvaultPrimarySnapshotScheduleStatusListInfoResponse withSnapshotScheduleStatus(
            final List<SnapvaultSnapshotScheduleStatusInfo> snapshotScheduleStatus) {
        this.snapshotScheduleStatus = snapshotScheduleStatus;

        return this;
    }

    // Wraps Arrays.asList in an ArrayList so the stored list can grow and no longer tracks the
    // argument array; two arguments give a two-element list, and no arguments give an empty one.
    public SnapvaultPrimarySnapshotScheduleStatusListInfoResponse withSnapshotScheduleStatus(
            final SnapvaultSnapshotScheduleStatusInfo... snapshotScheduleStatus) {
        this.snapshotScheduleStatus = new ArrayList<>(Arrays.asList(snapshotScheduleStatus));

        return this;
    }

    // Equal when both lists are null or hold equal elements in the same order, as List.equals
    // requires.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimarySnapshotScheduleStatusListInfoResponse)) {
            return false;
        }
        final SnapvaultPrimarySnapshotScheduleStatusListInfoResponse rhs = (SnapvaultPrimarySnapshotScheduleStatusListInfoResponse) obj;

        return new EqualsBuilder().append(this.snapshotScheduleStatus, rhs.snapshotScheduleStatus).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.snapshotScheduleStatus).toHashCode();
    }
}
