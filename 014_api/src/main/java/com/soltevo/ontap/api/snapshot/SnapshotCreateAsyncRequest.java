/*
 * Carries the inputs for creating a snapshot copy of a volume asynchronously: the volume, the
 * snapshot name and an optional comment, all strings. The request is linked to
 * SnapshotCreateAsyncResponse through APIRequest. It is declared for the ontap-vserver family
 * only, unlike the autodelete requests, which list three families. Fields are filled through
 * setters or chaining with- methods, and equals and hashCode cover all three.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
This API creates a new Snapshot copy of the specified volume asynchronously.
 */
@Api("snapshot-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ENOMORESNAPS", "ENOSPCSNAP", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_ETIMEDOUT", "ESNAPSHOTEXISTS", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotCreateAsyncRequest implements APIRequest<SnapshotCreateAsyncResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The only field in this class marked @Optional, so snapshot and volume are the required
    // inputs.
    private String comment;
    // Name for the new snapshot copy, stored exactly as given with no checks here.
    private String snapshot;
    private String volume;

    /**
     * Specifies a comment for the Snapshot copy.
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public SnapshotCreateAsyncRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Specifies the Snapshot copy name.
     */
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public SnapshotCreateAsyncRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * Specifies the name of the volume in which to create the Snapshot copy.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnapshotCreateAsyncRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapshotCreateAsyncRequest)) {
            return false;
        }

        SnapshotCreateAsyncRequest rhs = (SnapshotCreateAsyncRequest) obj;
        // The comment takes part in equality, so two requests for the same volume and snapshot
        // name are unequal if one comment is "nightly" and the other is null.
        return new EqualsBuilder()
                .append(comment, rhs.comment)
                .append(snapshot, rhs.snapshot)
                .append(volume, rhs.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so changing any of them after the request is
        // stored in a HashSet leaves it under its old hash.
        return new HashCodeBuilder()
                .append(comment)
                .append(snapshot)
                .append(volume)
                .toHashCode();
    }
}
