package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes snapshot schedules for SnapVault backups.
 */
@Api("snapvault-primary-delete-snapshot-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryDeleteSnapshotScheduleResponse implements APIResponse<SnapvaultPrimaryDeleteSnapshotScheduleRequest>,  Serializable {

    // Fixed serial version for a class with no fields.
    private static final long serialVersionUID = 1L;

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
        // All instances of this type are equal to each other, and null gives false.
        return obj instanceof SnapvaultPrimaryDeleteSnapshotScheduleResponse;
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Returns a constant hash code, consistent with every instance being equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
