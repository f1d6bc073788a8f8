/*
 * Request that sets a snapshot schedule on a secondary volume, wrapping a single schedule record
 * whose fields (volume, schedule name, retention count, options and the rest) travel as one nested
 * element. The caller fills the record, passes it in through the setter or the chaining
 * with-method, and the type parameter ties this request to its empty response class.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set snapvault snapshot schedule on the specified volume.
 */
@Api("snapvault-secondary-set-snapshot-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondarySetSnapshotScheduleRequest implements APIRequest<SnapvaultSecondarySetSnapshotScheduleResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Held by reference, so changes the caller makes to the record after handing it over show up
    // in this request.
    private SnapvaultSecondarySnapshotScheduleInfo snapshotSchedule;

    @Input("snapshot-schedule")
    @Type("snapvault-secondary-snapshot-schedule-info")
    /**
     * Schedule information for this snapshot.
     *
     * @param snapshotSchedule
     */
    public void setSnapshotSchedule(SnapvaultSecondarySnapshotScheduleInfo snapshotSchedule) {
        this.snapshotSchedule = snapshotSchedule;
    }

    /**
     * Schedule information for this snapshot.
     *
     * @return snapshotSchedule
     */
    public SnapvaultSecondarySnapshotScheduleInfo getSnapshotSchedule() {
        return snapshotSchedule;
    }

    /**
     * Schedule information for this snapshot.
     *
     * @param snapshotSchedule
     * @return a reference to this object
     */
    public SnapvaultSecondarySetSnapshotScheduleRequest withSnapshotSchedule(SnapvaultSecondarySnapshotScheduleInfo snapshotSchedule) {
        // Returning this lets construction chain, as in new
        // SnapvaultSecondarySetSnapshotScheduleRequest().withSnapshotSchedule(info).
        this.snapshotSchedule = snapshotSchedule;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondarySetSnapshotScheduleRequest) == false)
            return false;

        SnapvaultSecondarySetSnapshotScheduleRequest rhs = (SnapvaultSecondarySetSnapshotScheduleRequest) obj;
        // Comparison delegates to the schedule record's own equals, which checks all eight of its
        // fields; two requests that both hold null are equal.
        return new EqualsBuilder()
            .append(this.snapshotSchedule, rhs.snapshotSchedule)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from the record alone, matching equals, so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.snapshotSchedule)
            .toHashCode();
    }

}
