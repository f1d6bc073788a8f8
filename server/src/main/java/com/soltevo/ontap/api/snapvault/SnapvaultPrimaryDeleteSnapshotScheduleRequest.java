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
 * Deletes snapshot schedules for SnapVault backups.
 */
@Api("snapvault-primary-delete-snapshot-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryDeleteSnapshotScheduleRequest implements APIRequest<SnapvaultPrimaryDeleteSnapshotScheduleResponse>,  Serializable {

    // Fixed serial version; it must be changed if the serialized form becomes incompatible.
    private static final long serialVersionUID = 1L;

    // scheduleName is @Optional here, while it is required in the abort snapshot create request.
    private String scheduleName;
    private String volumeName;

    /**
     * The Snaphot schedule name of the primary source qtree. 
     *
     * @param scheduleName The Snaphot schedule name of the primary source qtree. 
     */
    @Input("schedule-name")
    @Type("string")
    @Optional
    public void setScheduleName(String scheduleName) {
        // A null value leaves the schedule name unset, so the optional input is not supplied.
        this.scheduleName = scheduleName;
    }

    /**
     * The Snaphot schedule name of the primary source qtree. 
     *
     * @return The Snaphot schedule name of the primary source qtree. 
     */
    public String getScheduleName() {
        return scheduleName;
    }

    /**
     * The Snaphot schedule name of the primary source qtree. 
     *
     * @param scheduleName The Snaphot schedule name of the primary source qtree. 
     * @return This instance.
     */
    public SnapvaultPrimaryDeleteSnapshotScheduleRequest withScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
        return this;
    }

    /**
     * The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     *
     * @param volumeName The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        // The volume name has no @Optional annotation, so it is the one required input of this
        // request.
        this.volumeName = volumeName;
    }

    /**
     * The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     *
     * @return The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     *
     * @param volumeName The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     * @return This instance.
     */
    public SnapvaultPrimaryDeleteSnapshotScheduleRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * Compares equality against <code>obj</code>.
     * @param obj The object to be compared against.
     * @return <code>true</code> if <code>this</code> object equals <code>obj</code>;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimaryDeleteSnapshotScheduleRequest)) {
            return false;
        }
        SnapvaultPrimaryDeleteSnapshotScheduleRequest rhs = ((SnapvaultPrimaryDeleteSnapshotScheduleRequest) obj);
        // Equality depends on both fields, and a null is equal only to a null in the same field.
        return new EqualsBuilder()
                .append(scheduleName, rhs.scheduleName)
                .append(volumeName, rhs.volumeName)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests share a hash code.
        return new HashCodeBuilder()
                .append(scheduleName)
                .append(volumeName)
                .toHashCode();
    }

}
