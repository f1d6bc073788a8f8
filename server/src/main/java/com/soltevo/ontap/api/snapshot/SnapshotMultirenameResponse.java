/*
 * Holds the result of the snapshot-multirename call, which is one optional list of per-rename
 * errors. The list is filled by the annotated setter or by either fluent with-method, and read
 * back through the getter. Equality and hashing both use only that list, so two responses match
 * when their lists hold equal errors in the same order, or when both lists are null.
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

/**
 * Rename a snapshot.
 * 
 */
@Api("snapshot-multirename")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVOLUMEDOESNOTEXIST",
        "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMultirenameResponse implements
        APIResponse<SnapshotMultirenameRequest>, Serializable {

    // Fixed serialization version; changing it makes previously serialized instances incompatible
    // on deserialization.
    private static final long serialVersionUID = 1L;

    // Stays null until a setter or with-method runs, so readers must handle null as well as an
    // empty list.
    private List<SnapshotMultirenameError> snapshotMultirenameErrors;

    /**
     * Collection of errors encountered with each rename request.
     * 
     */
    @Output("snapshot-multirename-errors")
    @Type("snapshot-multirename-error[]")
    @Optional
    public void setSnapshotMultirenameErrors(List<SnapshotMultirenameError> arg) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through this response.
        this.snapshotMultirenameErrors = arg;
    }

    /**
     * Collection of errors encountered with each rename request.
     * 
     */
    public List<SnapshotMultirenameError> getSnapshotMultirenameErrors() {
        // Returns the stored reference itself, possibly null, not a copy.
        return snapshotMultirenameErrors;
    }

    /**
     * Collection of errors encountered with each rename request.
     * 
     */
    public SnapshotMultirenameResponse withSnapshotMultirenameErrors(List<SnapshotMultirenameError> arg) {
        // Same assignment as the setter, but returns this so calls can be chained.
        this.snapshotMultirenameErrors = arg;
        return this;
    }

    /**
     * Collection of errors encountered with each rename request.
     * 
     */
    public SnapshotMultirenameResponse withSnapshotMultirenameErrors(SnapshotMultirenameError... arg) {
        // Copies the varargs into a new ArrayList, so the stored list is resizable and independent
        // of the array; calling with no arguments stores an empty list rather than null.
        this.snapshotMultirenameErrors = new ArrayList<SnapshotMultirenameError>(Arrays.asList(arg));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also rejects null, because instanceof is false for null; subclasses still pass.
        if (!(obj instanceof SnapshotMultirenameResponse)) {
            return false;
        }
        SnapshotMultirenameResponse rhs = (SnapshotMultirenameResponse) obj;
        // EqualsBuilder matches two nulls and otherwise calls List.equals, which needs equal
        // errors in the same order.
        return new EqualsBuilder()
                    .append(snapshotMultirenameErrors, rhs.snapshotMultirenameErrors)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from 17 and multiplies by 37 before adding the list's hash: a null list adds 0,
        // giving 629, and an empty list adds 1, giving 630.
        return new HashCodeBuilder()
                        .append(snapshotMultirenameErrors)
                        .toHashCode();
    }

}
