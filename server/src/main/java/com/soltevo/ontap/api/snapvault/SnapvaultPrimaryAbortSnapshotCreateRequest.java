package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instructs a SnapVault primary system to stop a snapshot creation.
 */
@Api("snapvault-primary-abort-snapshot-create")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryAbortSnapshotCreateRequest implements APIRequest<SnapvaultPrimaryAbortSnapshotCreateResponse>,  Serializable {

    // Fixed serial version; it must change if the serialized form is meant to become incompatible.
    private static final long serialVersionUID = 1L;

    // Neither field carries @Optional, unlike the optional inputs in sibling requests, so both are
    // sent as required inputs.
    private String scheduleName;
    private String volumeName;

    /**
     * The Snaphot schedule name of the primary source qtree. 
     *
     * @param scheduleName The Snaphot schedule name of the primary source qtree. 
     */
    @Input("schedule-name")
    @Type("string")
    public void setScheduleName(String scheduleName) {
        // No validation is done here; null or empty names are stored unchanged and passed on as
        // given.
        this.scheduleName = scheduleName;
    }

    /**
     * The Snaphot schedule name of the primary source qtree. 
     *
     * @return The Snaphot schedule name of the primary source qtree. 
     */
    public String getScheduleName() {
        return scheduleName;
    }

    /**
     * The Snaphot schedule name of the primary source qtree. 
     *
     * @param scheduleName The Snaphot schedule name of the primary source qtree. 
     * @return This instance.
     */
    public SnapvaultPrimaryAbortSnapshotCreateRequest withScheduleName(String scheduleName) {
        // Fluent form of setScheduleName, returning this so several with calls can be chained on
        // one request.
        this.scheduleName = scheduleName;
        return this;
    }

    /**
     * The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     *
     * @param volumeName The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        // Like scheduleName, the volume name is stored as given, with no check for null or blank
        // values.
        this.volumeName = volumeName;
    }

    /**
     * The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     *
     * @return The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     *
     * @param volumeName The name of the primary source volume. Primary source volume is a volume which is a source for
     * primary source qtree.
     * @return This instance.
     */
    public SnapvaultPrimaryAbortSnapshotCreateRequest withVolumeName(String volumeName) {
        // Fluent form of setVolumeName; it assigns the same field as the plain setter.
        this.volumeName = volumeName;
        return this;
    }

    /**
     * Compares equality against <code>obj</code>.
     * @param obj The object to be compared against.
     * @return <code>true</code> if <code>this</code> object equals <code>obj</code>;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimaryAbortSnapshotCreateRequest)) {
            return false;
        }
        SnapvaultPrimaryAbortSnapshotCreateRequest rhs = ((SnapvaultPrimaryAbortSnapshotCreateRequest) obj);
        // Compares both fields in the order they are declared; a null on either side is equal only
        // to a null in the same field.
        return new EqualsBuilder()
                .append(scheduleName, rhs.scheduleName)
                .append(volumeName, rhs.volumeName)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always give equal
        // hash codes.
        return new HashCodeBuilder()
                .append(scheduleName)
                .append(volumeName)
                .toHashCode();
    }

}
