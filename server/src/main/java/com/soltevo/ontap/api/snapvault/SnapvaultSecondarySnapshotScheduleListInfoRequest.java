/*
 * Request that lists the SnapVault snapshot schedules on the secondary, optionally narrowed to one
 * volume. Its single field, the volume name, is marked optional, so it may stay null, and the
 * matching response type carries the resulting schedule list.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns information on all snapshots taken on a volume by snapvault secondary.
 */
@Api("snapvault-secondary-snapshot-schedule-list-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondarySnapshotScheduleListInfoRequest implements APIRequest<SnapvaultSecondarySnapshotScheduleListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String volumeName;

    // Optional input: leaving it unset is allowed by the annotation, and the getter then returns
    // null.
    @Input("volume-name")
    @Type("string")
    @Optional
    /**
     * The name of the secondary volume.
     *
     * @param volumeName
     */
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * The name of the secondary volume.
     *
     * @return volumeName
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * The name of the secondary volume.
     *
     * @param volumeName
     * @return a reference to this object
     */
    public SnapvaultSecondarySnapshotScheduleListInfoRequest withVolumeName(String volumeName) {
        // Returning this lets a caller create and configure the request in one expression.
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondarySnapshotScheduleListInfoRequest) == false)
            return false;

        SnapvaultSecondarySnapshotScheduleListInfoRequest rhs = (SnapvaultSecondarySnapshotScheduleListInfoRequest) obj;
        // The volume name is compared null-safely: two requests with null names are equal, null
        // differs from any set name, and set names compare case-sensitively through String.equals.
        return new EqualsBuilder()
            .append(this.volumeName, rhs.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from the volume name alone, so it agrees with equals.
        return new HashCodeBuilder()
            .append(this.volumeName)
            .toHashCode();
    }

}
