/*
 * Builds the inputs for creating a snapshot of an application: the application and snapshot names,
 * plus an optional comment, protection group, return-record flag and consistency type. Each field
 * has a setter that carries the element annotations, a getter, and a with-method that writes the
 * same field and returns this for chaining. equals and hashCode both cover all six fields, so
 * equal requests hash alike.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates the application snapshot.
 */
@Api("application-snapshot-create")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationSnapshotCreateRequest implements APIRequest<ApplicationSnapshotCreateResponse>, Serializable {
    /**
     * Fixed at 1, so Java serialization checks class versions against this constant rather than a
     * computed one; adding or removing fields leaves it unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String application;
    private String comment;
    private String protectionGroup;
    /**
     * Boxed so that null can mean not set, apart from an explicit false.
     */
    private Boolean returnRecord;
    private String snapshot;
    /**
     * Held as a plain String, so any text is accepted here; the values listed on the setter are
     * not enforced by this class.
     */
    private String snapshotConsistencyType;

    /**
     * Sets the application element
     * Name of the application.
     */
    @Input("application")
    @Type("string")
    @Range(min = "1", max = "254")
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return this.application;
    }

    /**
     * Each with-method returns this same instance, so new
     * ApplicationSnapshotCreateRequest().withApplication(app).withSnapshot(name).withReturnRecord(false)
     * builds a full request in one expression.
     */
    public ApplicationSnapshotCreateRequest withApplication(String application) {
        this.application = application;
        return this;
    }

    /**
     * Sets the comment element
     * Comment to associate with the snapshot.
     */
    @Input("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "255")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * Replaces any comment set earlier rather than adding to it; passing null clears it.
     */
    public ApplicationSnapshotCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Sets the protection-group element
     * Name of the protection group.
     */
    @Input("protection-group")
    @Type("string")
    @Optional
    @Range(min = "1", max = "254")
    public void setProtectionGroup(String protectionGroup) {
        this.protectionGroup = protectionGroup;
    }

    public String getProtectionGroup() {
        return this.protectionGroup;
    }

    public ApplicationSnapshotCreateRequest withProtectionGroup(String protectionGroup) {
        this.protectionGroup = protectionGroup;
        return this;
    }

    /**
     * Sets the return-record element
     * If set to "true" (the default), the information about the new snapshot is returned.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Returns null, not true, when the flag was never set, and unboxing that null in a condition
     * such as if (req.isReturnRecord()) throws NullPointerException.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public ApplicationSnapshotCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Sets the snapshot element
     * Snapshot name.
     */
    @Input("snapshot")
    @Type("snapshot-id")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public ApplicationSnapshotCreateRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * Sets the snapshot-consistency-type element
     * Snapshot consistency type.  The default type is "Crash_Consistent".
     * <p>
     * Possible values:
     * <ul>
     * <li> "crash_consistent" -
     * Normal snapshot creation,
     * <li> "crash_consistent_no_wafl_sync" -
     * Creates a crash-consistent snapshot and sends a message to skip WAFL sync.
     * </ul>
     */
    @Input("snapshot-consistency-type")
    @Type("snapshot-consistency-type")
    @Optional
    @Internable
    public void setSnapshotConsistencyType(String snapshotConsistencyType) {
        this.snapshotConsistencyType = snapshotConsistencyType;
    }

    public String getSnapshotConsistencyType() {
        return this.snapshotConsistencyType;
    }

    public ApplicationSnapshotCreateRequest withSnapshotConsistencyType(String snapshotConsistencyType) {
        this.snapshotConsistencyType = snapshotConsistencyType;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; a subclass instance passes
        // this check.
        if (!(obj instanceof ApplicationSnapshotCreateRequest)) {
            return false;
        }
        // The cast cannot fail once the instanceof check above has passed.
        ApplicationSnapshotCreateRequest rhs = ((ApplicationSnapshotCreateRequest) obj);
        // EqualsBuilder accepts null fields and counts two nulls as equal, so optional inputs left
        // unset on both sides still match.
        return new EqualsBuilder()
                        .append(this.application, rhs.application)
                        .append(this.comment, rhs.comment)
                        .append(this.protectionGroup, rhs.protectionGroup)
                        .append(this.returnRecord, rhs.returnRecord)
                        .append(this.snapshot, rhs.snapshot)
                        .append(this.snapshotConsistencyType, rhs.snapshotConsistencyType)
                        .isEquals();
    }

    /**
     * Appends the same six fields that equals compares, so equal requests always produce equal
     * hash codes.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.application)
                        .append(this.comment)
                        .append(this.protectionGroup)
                        .append(this.returnRecord)
                        .append(this.snapshot)
                        .append(this.snapshotConsistencyType)
                        .toHashCode();
    }

}
