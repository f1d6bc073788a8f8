/*
 * Describes the request for the "snapvault-primary-snapshot-schedule-list-info" call, carrying
 * only an optional volume name. Its type parameter names
 * SnapvaultPrimarySnapshotScheduleListInfoResponse as the matching response type, and both classes
 * carry the same @Api name, families and error codes.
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

@Api("snapvault-primary-snapshot-schedule-list-info")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultPrimarySnapshotScheduleListInfoRequest
        implements APIRequest<SnapvaultPrimarySnapshotScheduleListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; the input is marked @Optional, so a request built without setVolumeName or
    // withVolumeName leaves it null.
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

    // Returns this same request after setting the field, so new
    // SnapvaultPrimarySnapshotScheduleListInfoRequest().withVolumeName(name) builds a request in
    // one expression.
    public SnapvaultPrimarySnapshotScheduleListInfoRequest withVolumeName(final String volumeName) {
        this.volumeName = volumeName;

        return this;
    }

    // Equality rests only on volumeName, so two requests with no volume set are equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimarySnapshotScheduleListInfoRequest)) {
            return false;
        }
        final SnapvaultPrimarySnapshotScheduleListInfoRequest rhs = (SnapvaultPrimarySnapshotScheduleListInfoRequest) obj;

        return new EqualsBuilder().append(this.volumeName, rhs.volumeName).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.volumeName).toHashCode();
    }
}
