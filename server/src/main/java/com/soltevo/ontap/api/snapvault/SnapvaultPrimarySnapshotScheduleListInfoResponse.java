/*
 * Holds the result of the "snapvault-primary-snapshot-schedule-list-info" call as a list of
 * SnapvaultPrimarySnapshotScheduleInfo entries, and names
 * SnapvaultPrimarySnapshotScheduleListInfoRequest as its request type. The list can be given
 * either as a List, which is stored as passed, or as varargs, which are copied into a new
 * ArrayList. Equality compares the lists element by element in order.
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

@Api("snapvault-primary-snapshot-schedule-list-info")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultPrimarySnapshotScheduleListInfoResponse
        implements APIResponse<SnapvaultPrimarySnapshotScheduleListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null when the output is absent, which its @Optional mark allows; callers iterating
    // getSnapshotSchedules() must handle null as well as an empty list.
    private List<SnapvaultPrimarySnapshotScheduleInfo> snapshotSchedules;

    @Output("snapshot-schedules")
    @Type("snapvault-primary-snapshot-schedule-info[]")
    @Optional
    public void setSnapshotSchedules(final List<SnapvaultPrimarySnapshotScheduleInfo> snapshotSchedules) {
        this.snapshotSchedules = snapshotSchedules;
    }

    public List<SnapvaultPrimarySnapshotScheduleInfo> getSnapshotSchedules() {
        return this.snapshotSchedules;
    }

    // Stores the caller's list itself, so later changes to that list show through this response
    // and the reverse.
    public SnapvaultPrimarySnapshotScheduleListInfoResponse withSnapshotSchedules(
            final List<SnapvaultPrimarySnapshotScheduleInfo> snapshotSchedules) {
        this.snapshotSchedules = snapshotSchedules;

        return this;
    }

    // Copies the arguments into a growable ArrayList, so with no arguments the field becomes an
    // empty list rather than null; passing a null array makes Arrays.asList throw
    // NullPointerException.
    public SnapvaultPrimarySnapshotScheduleListInfoResponse withSnapshotSchedules(
            final SnapvaultPrimarySnapshotScheduleInfo... snapshotSchedules) {
        this.snapshotSchedules = new ArrayList<>(Arrays.asList(snapshotSchedules));

        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimarySnapshotScheduleListInfoResponse)) {
            return false;
        }
        final SnapvaultPrimarySnapshotScheduleListInfoResponse rhs = (SnapvaultPrimarySnapshotScheduleListInfoResponse) obj;

        return new EqualsBuilder().append(this.snapshotSchedules, rhs.snapshotSchedules).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.snapshotSchedules).toHashCode();
    }
}
