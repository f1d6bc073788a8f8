/*
 * Reply of the schedule listing call, carrying a list of schedule records of the same type used
 * when setting a schedule. The list is optional and may be null, and a null list and an empty list
 * count as different states, as equals shows. Two with-methods fill it: one stores a caller's list
 * as is, the other copies varargs into a new list.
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

/**
 * Returns information on all snapshots taken on a volume by snapvault secondary.
 */
@Api("snapvault-secondary-snapshot-schedule-list-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondarySnapshotScheduleListInfoResponse implements APIResponse<SnapvaultSecondarySnapshotScheduleListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until a setter runs; calling the varargs with-method with no arguments gives an
    // empty list instead.
    private List<SnapvaultSecondarySnapshotScheduleInfo> snapshotSchedules;

    @Output("snapshot-schedules")
    @Type("snapvault-secondary-snapshot-schedule-info[]")
    @Optional
    /**
     * List of snapshot schedules.
     *
     * @param snapshotSchedules
     */
    public void setSnapshotSchedules(List<SnapvaultSecondarySnapshotScheduleInfo> snapshotSchedules) {
        this.snapshotSchedules = snapshotSchedules;
    }

    /**
     * List of snapshot schedules.
     *
     * @return snapshotSchedules
     */
    public List<SnapvaultSecondarySnapshotScheduleInfo> getSnapshotSchedules() {
        return snapshotSchedules;
    }

    /**
     * List of snapshot schedules.
     *
     * @param snapshotSchedules
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleListInfoResponse withSnapshotSchedules(List<SnapvaultSecondarySnapshotScheduleInfo> snapshotSchedules) {
        // Keeps the caller's list itself, not a copy, so later changes to that list are visible
        // through this response.
        this.snapshotSchedules = snapshotSchedules;
        return this;
    }

    /**
     * List of snapshot schedules.
     *
     * @param snapshotSchedules
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleListInfoResponse withSnapshotSchedules(SnapvaultSecondarySnapshotScheduleInfo... snapshotSchedules) {
        // Arrays.asList returns a fixed-size view of the array, so it is copied into an ArrayList
        // that allows adding and removing later. With no arguments the result is an empty list,
        // and a null array makes this line throw NullPointerException.
        this.snapshotSchedules = new ArrayList<>(Arrays.asList(snapshotSchedules));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondarySnapshotScheduleListInfoResponse) == false)
            return false;

        SnapvaultSecondarySnapshotScheduleListInfoResponse rhs = (SnapvaultSecondarySnapshotScheduleListInfoResponse) obj;
        // The lists compare element by element in order, using each record's equals, so a null
        // list differs from an empty one and the same records in another order do not match.
        return new EqualsBuilder()
            .append(this.snapshotSchedules, rhs.snapshotSchedules)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.snapshotSchedules)
            .toHashCode();
    }

}
