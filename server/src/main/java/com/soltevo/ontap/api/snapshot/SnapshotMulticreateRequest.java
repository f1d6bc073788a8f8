/*
 * Holds the inputs of the batch snapshot request tagged snapshot-multicreate: a snapshot name, the
 * volume names to take it on, and an optional cleanup flag. Callers fill it through the annotated
 * setters or by chaining the with-methods. Both write the same fields, so whichever call runs last
 * wins. Equality and hashing cover all three fields, so two requests built separately compare
 * equal when their values match.
 */
package com.soltevo.ontap.api.snapshot;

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
public class SnapshotMulticreateRequest implements APIRequest<SnapshotMulticreateResponse>, Serializable {
    // Java serialization checks this id on read, so changing it makes instances serialized under
    // the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Boxed, so it stays null until set, and in equals a null here is not equal to Boolean.FALSE.
    private Boolean cleanup;
    private String snapshot;
    private List<String> volumeNames;

    @Input("cleanup")
    @Type("boolean")
    @Optional
    public void setCleanup(Boolean cleanup) {
        this.cleanup = cleanup;
    }

    // Returns the boxed value, which is null if never set, so unboxing it directly in a condition
    // throws NullPointerException.
    public Boolean isCleanup() {
        return cleanup;
    }

    public SnapshotMulticreateRequest withCleanup(Boolean cleanup) {
        this.cleanup = cleanup;
        return this;
    }

    /**
     * Name of the snapshot.
     */
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public SnapshotMulticreateRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }


    /**
     * Names of volumes for which the snapshot is to be taken.
     */
    @Input("volume-names")
    @Type("volume-name[]")
    public void setVolumeNames(List<String> volumeNames) {
        // Stores the caller's list reference itself, so later edits the caller makes to that list
        // show up in this request.
        this.volumeNames = volumeNames;
    }

    public List<String> getVolumeNames() {
        return volumeNames;
    }

    public SnapshotMulticreateRequest withVolumeNames(List<String> volumeNames) {
        this.volumeNames = volumeNames;
        return this;
    }

    public SnapshotMulticreateRequest withVolumeNames(String... volumeNames) {
        // Copies the arguments into a fresh ArrayList, so the stored list is mutable and detached
        // from the array. Called with no arguments it stores an empty list rather than null, and
        // an explicit null array makes Arrays.asList throw NullPointerException.
        this.volumeNames = new ArrayList<>(Arrays.asList(volumeNames));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SnapshotMulticreateRequest)) {
            return false;
        }
        SnapshotMulticreateRequest that = (SnapshotMulticreateRequest) obj;
        // Compares field by field, where null matches only null and lists compare element by
        // element in order, so volume names [a, b] and [b, a] make two requests unequal.
        return new EqualsBuilder().append(this.cleanup, that.cleanup).append(this.snapshot, that.snapshot).append(this.volumeNames, that.volumeNames).isEquals();
    }

    @Override
    public int hashCode() {
        // Feeds the same three fields in the same order that equals compares, so equal requests
        // always hash alike.
        return new HashCodeBuilder().append(cleanup).append(snapshot).append(volumeNames).toHashCode();
    }
}
