/*
 * Holds the inputs of the request tagged snapshot-multicreate-validate: a snapshot name and the
 * volume names. It has no cleanup flag, unlike the creation request, and lists fewer error codes.
 * The setters and the chained with-methods write the same two fields, and equality and hashing
 * cover both.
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
public class SnapshotMulticreateValidateRequest implements APIRequest<SnapshotMulticreateValidateResponse>, Serializable {
    // Java serialization checks this id on read, so changing it breaks reading instances
    // serialized under the old value.
    private static final long serialVersionUID = 1L;

    private String snapshot;
    private List<String> volumeNames;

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

    public SnapshotMulticreateValidateRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }


    /**
     * Names of volumes for which the snapshot is to be taken.
     */
    @Input("volume-names")
    @Type("volume-name[]")
    public void setVolumeNames(List<String> volumeNames) {
        // Keeps the passed list by reference, so a caller that reuses and edits the list changes
        // this request too.
        this.volumeNames = volumeNames;
    }

    public List<String> getVolumeNames() {
        return volumeNames;
    }

    public SnapshotMulticreateValidateRequest withVolumeNames(List<String> volumeNames) {
        this.volumeNames = volumeNames;
        return this;
    }

    public SnapshotMulticreateValidateRequest withVolumeNames(String... volumeNames) {
        // Builds a new ArrayList from the arguments. withVolumeNames() with no arguments leaves an
        // empty list, while passing a null array throws NullPointerException.
        this.volumeNames = new ArrayList<>(Arrays.asList(volumeNames));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SnapshotMulticreateValidateRequest)) {
            return false;
        }
        SnapshotMulticreateValidateRequest that = (SnapshotMulticreateValidateRequest) obj;
        // Null fields match only null, and lists compare by order and element equality, so [vol1]
        // and [vol1, vol1] differ.
        return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.volumeNames, that.volumeNames).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping hash codes consistent with equality.
        return new HashCodeBuilder().append(snapshot).append(volumeNames).toHashCode();
    }
}
