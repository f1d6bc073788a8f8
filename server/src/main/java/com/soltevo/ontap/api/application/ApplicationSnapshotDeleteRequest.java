/*
 * Builds the inputs for deleting an application snapshot: the application name, the snapshot name
 * and an optional protection group. Each field can be set through an annotated setter or through a
 * with-method that writes the same field and returns this for chaining. equals and hashCode both
 * cover all three fields.
 */
package com.soltevo.ontap.api.application;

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

/**
 * Deletes the application snapshot.
 */
@Api("application-snapshot-delete")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ApplicationSnapshotDeleteRequest implements APIRequest<ApplicationSnapshotDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // application and snapshot are the inputs whose setters lack @Optional; only protectionGroup
    // carries it.
    private String application;
    private String protectionGroup;
    // A plain String compared with String.equals, so to this class the special name described on
    // setSnapshot must match exactly, case included; "all" counts as a different value.
    private String snapshot;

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

    // Returns this same instance, so new
    // ApplicationSnapshotDeleteRequest().withApplication(a).withSnapshot(s) builds the request in
    // one expression.
    public ApplicationSnapshotDeleteRequest withApplication(String application) {
        this.application = application;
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

    // Passing null clears a group set earlier and leaves the optional input unset.
    public ApplicationSnapshotDeleteRequest withProtectionGroup(String protectionGroup) {
        this.protectionGroup = protectionGroup;
        return this;
    }

    /**
     * Sets the snapshot element
     * Snapshot name. Snapshot name "ALL" signifies delete all snapshots .
     */
    @Input("snapshot")
    @Type("snapshot-id")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public ApplicationSnapshotDeleteRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and objects of other types; a subclass instance passes.
        if (!(obj instanceof ApplicationSnapshotDeleteRequest)) {
            return false;
        }
        ApplicationSnapshotDeleteRequest rhs = ((ApplicationSnapshotDeleteRequest) obj);
        // Compares all three fields, with two nulls counting as equal, so a request with no
        // protection group matches only another request with none.
        return new EqualsBuilder()
                        .append(this.application, rhs.application)
                        .append(this.protectionGroup, rhs.protectionGroup)
                        .append(this.snapshot, rhs.snapshot)
                        .isEquals();
    }

    // Hashes the same fields that equals compares, so equal requests give equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.application)
                        .append(this.protectionGroup)
                        .append(this.snapshot)
                        .toHashCode();
    }

}
