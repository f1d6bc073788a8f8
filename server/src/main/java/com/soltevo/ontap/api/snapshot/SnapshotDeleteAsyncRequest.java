/*
 * Carries the inputs of a snapshot-delete-async call as a mutable bean, with chained with-methods
 * alongside plain setters that assign the same fields with no validation. It takes the same four
 * inputs as SnapshotDeleteRequest, under identical @Input names. It is typed against
 * SnapshotDeleteAsyncResponse, whose fields hold the job id, status and error details. equals and
 * hashCode span all four fields.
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
 * Unlike snapshot-delete, this call is annotated for the ontap-vserver family alone, and its own
 * error list is repeated unchanged on SnapshotDeleteAsyncResponse.
 */
@Api("snapshot-delete-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR","EOBJECTNOTFOUND","EONTAPI_EAGAIN","EONTAPI_EBUSY","EONTAPI_EROFS","EOPNOTSUPPORTED","ESNAPDBNOTINITED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTNOTALLOWED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotDeleteAsyncRequest implements APIRequest<SnapshotDeleteAsyncResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * If set to <em>true</em>, owners of the Snapshot copy are ignored.
     * </p>
     */
    private Boolean ignoreOwners;

    /**
     * <p>
     * The name of the Snapshot copy to delete.
     * </p>
     */
    private String snapshot;

    /**
     * <p>
     * A Snapshot copy unique identifier.
     * </p>
     */
    private String snapshotInstanceUuid;

    /**
     * <p>
     * The volume to delete the Snapshot copy from.
     * </p>
     */
    private String volume;

    // Boxed, so null means the input was not given rather than false; there is no method-level
    // @Family here, unlike the same input on SnapshotDeleteRequest, because the class-level family
    // already names only ontap-vserver.
    @Input("ignore-owners")
    @Type("boolean")
    @Optional
    public void setIgnoreOwners(Boolean ignoreOwners) {
        this.ignoreOwners = ignoreOwners;
    }

    public Boolean isIgnoreOwners() {
        return this.ignoreOwners;
    }

    public SnapshotDeleteAsyncRequest withIgnoreOwners(Boolean ignoreOwners) {
        this.ignoreOwners = ignoreOwners;
        return this;
    }

    // Neither snapshot nor volume carries @Optional, which marks these two as the inputs a caller
    // is expected to fill; the setters accept null regardless.
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public SnapshotDeleteAsyncRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    // Declared with @Type("uuid") yet held as a plain String, and the setter does not parse or
    // check its format, so a malformed value stays in the request unchanged.
    @Input("snapshot-instance-uuid")
    @Type("uuid")
    @Optional
    public void setSnapshotInstanceUuid(String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    public String getSnapshotInstanceUuid() {
        return this.snapshotInstanceUuid;
    }

    public SnapshotDeleteAsyncRequest withSnapshotInstanceUuid(String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnapshotDeleteAsyncRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SnapshotDeleteAsyncRequest) == false) {
            return false;
        }
        SnapshotDeleteAsyncRequest that = ((SnapshotDeleteAsyncRequest) obj);
        // Compares all four fields with null-safe equals after the identity and instanceof checks,
        // so two requests that differ only in ignoreOwners being null versus false are unequal.
        return new EqualsBuilder()
            .append(this.ignoreOwners, that.ignoreOwners)
            .append(this.snapshot, that.snapshot)
            .append(this.snapshotInstanceUuid, that.snapshotInstanceUuid)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests share a hash code.
        return new HashCodeBuilder()
            .append(this.ignoreOwners)
            .append(this.snapshot)
            .append(this.snapshotInstanceUuid)
            .append(this.volume)
            .toHashCode();
    }

}
