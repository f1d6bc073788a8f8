/*
 * Carries the output of the snapshot-multidelete call: the volumes whose deletion failed, each
 * with error details. It is paired with the delete request type through its generic parameter. Its
 * only field is tagged optional and stays null until set, so callers must handle both a null and
 * an empty list, and equals treats these two as different.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-multidelete")
@Family({"ontap-c", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRFAILINGOVER", "EAGGRINSWITCHBACK", "EAGGRRELOCATING", "EHALTING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_ENOMORESNAPS",
    "EONTAPI_EPERM", "EONTAPI_EROFS", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_GIVEBACK", "ESNAPSHOTBUSY", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE",
    "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"
})
public class SnapshotMultideleteResponse implements APIResponse<SnapshotMultideleteRequest>, Serializable {
    // Java serialization checks this id on read. Serializing the list also needs its elements to
    // be serializable.
    private static final long serialVersionUID = 1L;

    private List<VolumeError> volumeErrors;

    /**
     * Volumes on which the snapshot deletion failed along with the error details.
     */
    @Output("volume-errors")
    @Type("volume-error[]")
    @Optional
    public void setVolumeErrors(List<VolumeError> volumeErrors) {
        // Stores the caller's list by reference, not a copy, so edits to that list after the call
        // appear here.
        this.volumeErrors = volumeErrors;
    }

    public List<VolumeError> getVolumeErrors() {
        return volumeErrors;
    }

    public SnapshotMultideleteResponse withVolumeErrors(List<VolumeError> volumeErrors) {
        this.volumeErrors = volumeErrors;
        return this;
    }

    public SnapshotMultideleteResponse withVolumeErrors(VolumeError... volumeErrors) {
        // Copies the arguments into a new mutable ArrayList. Passing no arguments stores an empty
        // list, and passing a null array throws NullPointerException.
        this.volumeErrors = new ArrayList<>(Arrays.asList(volumeErrors));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SnapshotMultideleteResponse)) {
            return false;
        }
        SnapshotMultideleteResponse that = (SnapshotMultideleteResponse) obj;
        // Equal only when both lists are null or contain equal errors in the same order.
        return new EqualsBuilder().append(this.volumeErrors, that.volumeErrors).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the single field equals compares, so equal responses hash alike.
        return new HashCodeBuilder().append(volumeErrors).toHashCode();
    }
}
