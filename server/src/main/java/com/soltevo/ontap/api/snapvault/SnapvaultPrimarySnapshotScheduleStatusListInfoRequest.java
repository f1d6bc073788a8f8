/*
 * Describes the request for the "snapvault-primary-snapshot-schedule-status-list-info" call with a
 * single optional volume name, paired through its type parameter with
 * SnapvaultPrimarySnapshotScheduleStatusListInfoResponse. Its @Family list names ontap-c and
 * vfiler but not ontap-d, unlike the schedule-list-info request.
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

@Api("snapvault-primary-snapshot-schedule-status-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultPrimarySnapshotScheduleStatusListInfoRequest
        implements APIRequest<SnapvaultPrimarySnapshotScheduleStatusListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null unless set through setVolumeName or withVolumeName; the input is marked @Optional.
    private String volumeName;

    @Input("volume-name")
    @Type("string")
    @Optional
    public void setVolumeName(final String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    // Mutates and returns this instance, so one request object reused for several volumes keeps
    // only the last name set.
    public SnapvaultPrimarySnapshotScheduleStatusListInfoRequest withVolumeName(final String volumeName) {
        this.volumeName = volumeName;

        return this;
    }

    // Compares volumeName alone, with two null names counting as equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimarySnapshotScheduleStatusListInfoRequest)) {
            return false;
        }
        final SnapvaultPrimarySnapshotScheduleStatusListInfoRequest rhs = (SnapvaultPrimarySnapshotScheduleStatusListInfoRequest) obj;

        return new EqualsBuilder().append(this.volumeName, rhs.volumeName).isEquals();
    }

    // Built from volumeName only, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.volumeName).toHashCode();
    }
}
