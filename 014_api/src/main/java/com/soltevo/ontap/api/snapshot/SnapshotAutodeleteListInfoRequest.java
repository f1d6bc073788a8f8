/*
 * Carries the single volume-name input for the autodelete list call. It is typed to
 * SnapshotAutodeleteListInfoResponse through APIRequest, that response names this class back
 * through APIResponse, and both carry the same API name, families and error codes. The volume is
 * stored by setVolume or by the chaining withVolume, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.snapshot;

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
 * 
This API allows the users to list any autodelete options set for Snapshot copys in the target volume.
 */
@Api("snapshot-autodelete-list-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND"})
public class SnapshotAutodeleteListInfoRequest implements APIRequest<SnapshotAutodeleteListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, and, unlike optional inputs elsewhere in this package, it is not marked
    // @Optional. Nothing in this class checks it.
    private String volume;

    /**
     * Target volume name.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnapshotAutodeleteListInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapshotAutodeleteListInfoRequest)) {
            return false;
        }

        SnapshotAutodeleteListInfoRequest rhs = (SnapshotAutodeleteListInfoRequest) obj;
        // Two requests are equal when their volume strings are equal or both null, so two requests
        // built for "vol1" match.
        return new EqualsBuilder()
                .append(volume, rhs.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses only volume, the same field as equals, so equal requests hash alike.
        return new HashCodeBuilder()
                .append(volume)
                .toHashCode();
    }
}
