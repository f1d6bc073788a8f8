/*
 * Holds the inputs of the batch snapshot deletion request tagged snapshot-multidelete: a snapshot
 * name, tagged optional, and the volume names to delete it from. The class-level families include
 * ontap-d, while the volume-names setter lists only ontap-c and ontap-vserver. The setters and
 * chained with-methods write the same fields, so the last call wins, and equality and hashing
 * cover both fields.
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

@Api("snapshot-multidelete")
@Family({"ontap-c", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRFAILINGOVER", "EAGGRINSWITCHBACK", "EAGGRRELOCATING", "EHALTING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_ENOMORESNAPS",
    "EONTAPI_EPERM", "EONTAPI_EROFS", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_GIVEBACK", "ESNAPSHOTBUSY", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE",
    "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"
})
public class SnapshotMultideleteRequest implements APIRequest<SnapshotMultideleteResponse>, Serializable {
    // Java serialization checks this id on read, so changing it breaks reading instances
    // serialized under the old value.
    private static final long serialVersionUID = 1L;

    private String snapshot;
    private List<String> volumeNames;

    /**
     * Name of the Snapshot copies to be deleted.
     */
    @Input("snapshot")
    @Type("string")
    @Optional
    public void setSnapshot(String snapshot) {
        // Tagged optional, so a request may leave it null, and equals then matches only another
        // request whose snapshot is also null.
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public SnapshotMultideleteRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }


    /**
     * List of volume names on which Snapshot copies need to be deleted.
     */
    @Input("volume-names")
    @Type("volume-name[]")
    @Family({"ontap-c", "ontap-vserver"})
    public void setVolumeNames(List<String> volumeNames) {
        // Stores the caller's list by reference, so edits made to it afterwards carry into this
        // request.
        this.volumeNames = volumeNames;
    }

    public List<String> getVolumeNames() {
        return volumeNames;
    }

    public SnapshotMultideleteRequest withVolumeNames(List<String> volumeNames) {
        this.volumeNames = volumeNames;
        return this;
    }

    public SnapshotMultideleteRequest withVolumeNames(String... volumeNames) {
        // Copies the arguments into a fresh ArrayList, for example ("v1", "v2") gives a list of
        // size 2. No arguments give an empty list, which is unequal to a null list under equals.
        this.volumeNames = new ArrayList<>(Arrays.asList(volumeNames));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SnapshotMultideleteRequest)) {
            return false;
        }
        SnapshotMultideleteRequest that = (SnapshotMultideleteRequest) obj;
        // Null matches only null, and volume lists must match in both elements and order, so [v1,
        // v2] and [v2, v1] differ.
        return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.volumeNames, that.volumeNames).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, so equal requests always share a
        // hash code.
        return new HashCodeBuilder().append(snapshot).append(volumeNames).toHashCode();
    }
}
