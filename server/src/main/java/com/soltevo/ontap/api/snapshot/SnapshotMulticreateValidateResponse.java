/*
 * Holds the single output of the snapshot-multicreate-validate call, a list of per-volume errors,
 * and is paired with the validate request type through its generic parameter. Unlike the
 * volume-errors setters of the other responses, this one is not tagged optional. The list is null
 * until set, so iterating it unchecked can throw NullPointerException.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("snapshot-multicreate-validate")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRFAILINGOVER", "EAGGRINSWITCHBACK", "EAGGRRELOCATING", "EAPIMISSINGARGUMENT", "EHALTING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EOPNOTSUPPORTED",
    "EOP_DISALLOWED_DURING_GIVEBACK", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"
})
public class SnapshotMulticreateValidateResponse implements APIResponse<SnapshotMulticreateValidateRequest>, Serializable {
    // Java serialization checks this id on read. Serializing the list also requires its elements
    // to be serializable.
    private static final long serialVersionUID = 1L;

    private List<VolumeError> volumeErrors;

    /**
     * Volumes with errors along with the corresponding error details.
     */
    @Output("volume-errors")
    @Type("volume-error[]")
    public void setVolumeErrors(List<VolumeError> volumeErrors) {
        // Keeps the caller's list by reference, so edits to that list after the call change this
        // response.
        this.volumeErrors = volumeErrors;
    }

    public List<VolumeError> getVolumeErrors() {
        return volumeErrors;
    }

    public SnapshotMulticreateValidateResponse withVolumeErrors(List<VolumeError> volumeErrors) {
        this.volumeErrors = volumeErrors;
        return this;
    }

    public SnapshotMulticreateValidateResponse withVolumeErrors(VolumeError... volumeErrors) {
        // Copies the arguments into a new mutable ArrayList, for example three errors give a list
        // of size 3. No arguments give an empty list, not null.
        this.volumeErrors = new ArrayList<>(Arrays.asList(volumeErrors));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SnapshotMulticreateValidateResponse)) {
            return false;
        }
        SnapshotMulticreateValidateResponse that = (SnapshotMulticreateValidateResponse) obj;
        // Equal only when both lists are null or hold equal errors in the same order, which relies
        // on the error type's own equals.
        return new EqualsBuilder().append(this.volumeErrors, that.volumeErrors).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the one field equals compares, so equal responses get equal hash codes.
        return new HashCodeBuilder().append(volumeErrors).toHashCode();
    }
}
