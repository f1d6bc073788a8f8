/*
 * Carries the inputs of a snapshot-create call as a mutable bean. The caller fills it either
 * through the annotated setters or through the with-methods, which assign the same field and
 * return this so calls can be chained. Each setter's @Input name and @Type tie a field to a named
 * API input, and the generic parameter pairs the class with SnapshotCreateResponse. No method
 * validates its argument, so a request holds exactly what was last assigned, nulls included.
 * equals and hashCode cover all seven fields, so two requests built with the same values compare
 * equal.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("snapshot-create")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER","EAGGRINSWITCHBACK","EAGGRRELOCATING","EAPIMISSINGARGUMENT","ECLONEINPROGRESS","EHALTING","ENOMORESNAPS","ENOSESSION","EONTAPI_EINVAL","EONTAPI_ENOMEM","EONTAPI_ETIMEDOUT","EOP_DISALLOWED_DURING_GIVEBACK","ESNAPDBNOTINITED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTEXISTS","ESNAPSHOTNOSPACE","ESNAPSHOTTAGSNOSPACE","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotCreateRequest implements APIRequest<SnapshotCreateResponse>, Serializable {

    // Fixed at 1L, so Java deserialization does not reject a stream just because fields were added
    // or removed; unmatched fields are skipped and absent ones stay null.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Set to <em>true</em> if the command should be run asynchronously.
     * </p>
     */
    private Boolean async;

    /**
     * <p>
     * A string containing a comment associated with this Snapshot copy.
     * </p>
     */
    private String comment;

    /**
     * <p>
     * The expiration time for the Snapshot copy to be created.
     * </p>
     */
    private DateTime expiryTime;

    /**
     * <p>
     * Represents whether the Snapshot created is a LUN clone snapshot.
     * </p>
     */
    private Boolean validLunCloneSnapshot;

    /**
     * <p>
     * A string representing a label to be associated with the
     * Snapshot copy and used during SnapMirror replication.
     * </p>
     */
    private String snapmirrorLabel;

    /**
     * <p>
     * The name of the Snapshot copy to create.
     * </p>
     */
    private String snapshot;

    /**
     * <p>
     * The volume with which the newly created Snapshot copy will be associated.
     * </p>
     */
    private String volume;

    // async is a boxed Boolean, so an unset request carries null, which is distinct from an
    // explicit false; it is marked @Optional, like every input here except snapshot and volume.
    @Input("async")
    @Type("boolean")
    @Optional
    public void setAsync(Boolean async) {
        this.async = async;
    }

    // Returns the raw field, so it yields null when async was never set, and unboxing it directly
    // in a condition would throw NullPointerException.
    public Boolean isAsync() {
        return this.async;
    }

    public SnapshotCreateRequest withAsync(Boolean async) {
        this.async = async;
        return this;
    }

    // Narrower than the class-level families: this input is annotated for ontap-vserver alone, as
    // are expiry-time and snapmirror-label.
    @Input("comment")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public SnapshotCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    // The Java field is a Joda DateTime while the declared input type is integer, ranging from 0
    // to 2^32-1, that is 0 to 4294967295; this setter does no conversion or range check and
    // accepts any DateTime or null.
    @Input("expiry-time")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min="0",max="2^32-1")
    public void setExpiryTime(DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    public DateTime getExpiryTime() {
        return this.expiryTime;
    }

    public SnapshotCreateRequest withExpiryTime(DateTime expiryTime) {
        this.expiryTime = expiryTime;
        return this;
    }

    // The only input annotated for the ontap-c and vfiler families rather than ontap-vserver; the
    // other inputs either name ontap-vserver or, like async, carry no method-level @Family.
    @Input("is-valid-lun-clone-snapshot")
    @Type("boolean")
    @Optional
    @Family({"ontap-c","vfiler"})
    public void setValidLunCloneSnapshot(Boolean validLunCloneSnapshot) {
        this.validLunCloneSnapshot = validLunCloneSnapshot;
    }

    public Boolean isValidLunCloneSnapshot() {
        return this.validLunCloneSnapshot;
    }

    public SnapshotCreateRequest withValidLunCloneSnapshot(Boolean validLunCloneSnapshot) {
        this.validLunCloneSnapshot = validLunCloneSnapshot;
        return this;
    }

    @Input("snapmirror-label")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    public String getSnapmirrorLabel() {
        return this.snapmirrorLabel;
    }

    public SnapshotCreateRequest withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    // There is no @Optional here or on volume, which sets these two apart from the other inputs;
    // the setter still accepts null, and nothing in this class checks that they were filled.
    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public SnapshotCreateRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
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

    public SnapshotCreateRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // The identity test short-circuits, and instanceof rejects null and foreign types while
    // letting subclasses through. EqualsBuilder then compares each field pair with equals and
    // treats two nulls as equal, so an unset field matches only another unset field. For
    // expiryTime, Joda DateTime equality also compares chronology, so the same instant in two time
    // zones compares unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SnapshotCreateRequest) == false) {
            return false;
        }
        SnapshotCreateRequest that = ((SnapshotCreateRequest) obj);
        return new EqualsBuilder()
            .append(this.async, that.async)
            .append(this.comment, that.comment)
            .append(this.expiryTime, that.expiryTime)
            .append(this.validLunCloneSnapshot, that.validLunCloneSnapshot)
            .append(this.snapmirrorLabel, that.snapmirrorLabel)
            .append(this.snapshot, that.snapshot)
            .append(this.volume, that.volume)
            .isEquals();
    }

    // Appends the same seven fields in the same order as equals, which keeps equal requests on
    // equal hash codes; a field added to one method has to be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.async)
            .append(this.comment)
            .append(this.expiryTime)
            .append(this.validLunCloneSnapshot)
            .append(this.snapmirrorLabel)
            .append(this.snapshot)
            .append(this.volume)
            .toHashCode();
    }

}
