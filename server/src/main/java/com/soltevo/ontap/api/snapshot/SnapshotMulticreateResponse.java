/*
 * Carries the results of a batch snapshot creation: an aggregated boolean status, the per-volume
 * errors, and a per-volume success list. It has the same API name and error codes as the request
 * type it is paired with through its generic parameter. Every field is boxed or a list and starts
 * null, so a caller must tell an absent output apart from a false status or an empty list. Fields
 * are filled through annotated setters or chained with-methods, and equality and hashing cover all
 * three.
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

@Api("snapshot-multicreate")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRFAILINGOVER", "EAGGRINSWITCHBACK", "EAGGRRELOCATING", "EAPIMISSINGARGUMENT", "EHALTING", "EINVALIDINPUTERROR", "ENOMORESNAPS", "EOBJECTNOTFOUND", "EONTAPI_EAGAIN",
    "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_EPERM", "EONTAPI_EROFS", "EONTAPI_EWORMNOCLOCK", "EONTAPI_EWORMPERIOD", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_GIVEBACK",
    "ESNAPSHOTEXISTS", "ESNAPSHOTNOSPACE", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"
})
public class SnapshotMulticreateResponse implements APIResponse<SnapshotMulticreateRequest>, Serializable {
    // Java serialization checks this id on read. Serializing the lists also requires their element
    // objects to be serializable.
    private static final long serialVersionUID = 1L;

    // Null when no status was set, which is distinct from false both for callers and for equals.
    private Boolean status;
    private List<VolumeError> volumeErrors;
    private List<VolumeIsSnapcreated> volumeIsSnapcreatedList;

    /**
     * The aggregated status of the batch snapshot creation operation
     */
    @Output("status")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setStatus(Boolean status) {
        // This setter and the volume-errors setter carry a narrower family tag than the class,
        // naming only ontap-vserver, while the success-list setter carries no family tag of its
        // own.
        this.status = status;
    }

    public Boolean isStatus() {
        // Unboxing the result without a null check throws NullPointerException when status was
        // never set.
        return status;
    }

    public SnapshotMulticreateResponse withStatus(Boolean status) {
        this.status = status;
        return this;
    }

    /**
     * Volumes on which the snapshot creation failed along with the corresponding error details.
     */
    @Output("volume-errors")
    @Type("volume-error[]")
    @Optional
    @Family("ontap-vserver")
    public void setVolumeErrors(List<VolumeError> volumeErrors) {
        // Keeps the caller's list by reference rather than copying it, so edits to that list after
        // the call are visible here.
        this.volumeErrors = volumeErrors;
    }

    public List<VolumeError> getVolumeErrors() {
        return volumeErrors;
    }

    public SnapshotMulticreateResponse withVolumeErrors(List<VolumeError> volumeErrors) {
        this.volumeErrors = volumeErrors;
        return this;
    }

    public SnapshotMulticreateResponse withVolumeErrors(VolumeError... volumeErrors) {
        // Copies the arguments into a new ArrayList, for example two errors give a list of size 2.
        // Called with no arguments it stores an empty list, which equals treats as different from
        // a null list.
        this.volumeErrors = new ArrayList<>(Arrays.asList(volumeErrors));
        return this;
    }


    /**
     * List of volumes and their success status.
     */
    @Output("volume-is-snapcreated-list")
    @Type("volume-is-snapcreated[]")
    @Optional
    public void setVolumeIsSnapcreatedList(List<VolumeIsSnapcreated> volumeIsSnapcreatedList) {
        this.volumeIsSnapcreatedList = volumeIsSnapcreatedList;
    }

    public List<VolumeIsSnapcreated> getVolumeIsSnapcreatedList() {
        return volumeIsSnapcreatedList;
    }

    public SnapshotMulticreateResponse withVolumeIsSnapcreatedList(List<VolumeIsSnapcreated> volumeIsSnapcreatedList) {
        this.volumeIsSnapcreatedList = volumeIsSnapcreatedList;
        return this;
    }

    public SnapshotMulticreateResponse withVolumeIsSnapcreatedList(VolumeIsSnapcreated... volumeIsSnapcreatedList) {
        // Same copying rule as the error list, so the stored list is independent of the passed
        // array and can be added to afterwards.
        this.volumeIsSnapcreatedList = new ArrayList<>(Arrays.asList(volumeIsSnapcreatedList));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SnapshotMulticreateResponse)) {
            return false;
        }
        SnapshotMulticreateResponse that = (SnapshotMulticreateResponse) obj;
        // Compares the three fields in the order hashCode feeds them. List fields match only when
        // both are null or hold equal elements in the same order.
        return new EqualsBuilder().append(this.status, that.status).append(this.volumeErrors, that.volumeErrors).append(this.volumeIsSnapcreatedList, that.volumeIsSnapcreatedList).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor fixes its seed and multiplier, so the result
        // depends only on these field values and their order.
        return new HashCodeBuilder().append(status).append(volumeErrors).append(volumeIsSnapcreatedList).toHashCode();
    }
}
