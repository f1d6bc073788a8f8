package com.soltevo.ontap.api.disk;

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
 * Request for disk-sanown-reassign. Every input is optional, and each owner can be given by name,
 * by ID, or both. Nothing here enforces that either form is present, or that a name and an ID
 * given together agree.
 */
@Api("disk-sanown-reassign")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKFAILED", "EINTERNALERROR"})
public class DiskSanownReassignRequest implements APIRequest<DiskSanownReassignResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed types keep "not set" (null) separate from false or zero, so an unset optional input
    // can be left out rather than sent with a default.
    private Boolean force;
    private String newOwner;
    private Long newOwnerId;
    private String oldOwner;
    private Long oldOwnerId;

    /**
     * Set to true if the disk is currently leased to another filer. If set to
     * false, it only sets disk ownership to the node if the disk is currently
     * leased to the node.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * Get true if the disk is currently leased to another filer. If set to
     * false, it only sets disk ownership to the node if the disk is currently
     * leased to the node.
     */
    public Boolean isForce() {
        return force;
    }

    /**
     * Set true if the disk is currently leased to another filer. If set to
     * false, it only sets disk ownership to the node if the disk is currently
     * leased to the node.
     */
    public DiskSanownReassignRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Set the name of the node that is to be the new disk owner
     */
    @Input("new-owner")
    @Type("string")
    @Optional
    public void setNewOwner(String newOwner) {
        this.newOwner = newOwner;
    }

    /**
     * Get the name of the node that is to be the new disk owner
     */
    public String getNewOwner() {
        return newOwner;
    }

    /**
     * Set the name of the node that is to be the new disk owner
     */
    public DiskSanownReassignRequest withNewOwner(String newOwner) {
        this.newOwner = newOwner;
        return this;
    }

    /**
     * Set the node ID of the new disk owner.
     */
    @Input("new-owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNewOwnerId(Long newOwnerId) {
        // Range annotates 0 to 2^32-1, an unsigned 32-bit value, which is why the field is a Long.
        // The setter itself does no range check, so negative or larger values are stored as given.
        this.newOwnerId = newOwnerId;
    }

    /**
     * Get the node ID of the new disk owner.
     */
    public Long getNewOwnerId() {
        return newOwnerId;
    }

    /**
     * Set the node ID of the new disk owner.
     */
    public DiskSanownReassignRequest withNewOwnerId(Long newOwnerId) {
        this.newOwnerId = newOwnerId;
        return this;
    }

    /**
     * Set the name of the node, for disk reassignment, that is currently
     * specified as the owner on the disks.
     */
    @Input("old-owner")
    @Type("string")
    @Optional
    public void setOldOwner(String oldOwner) {
        this.oldOwner = oldOwner;
    }

    /**
     * Get the name of the node, for disk reassignment, that is currently
     * specified as the owner on the disks.
     */
    public String getOldOwner() {
        return oldOwner;
    }

    /**
     * Set the name of the node, for disk reassignment, that is currently
     * specified as the owner on the disks.
     */
    public DiskSanownReassignRequest withOldOwner(String oldOwner) {
        this.oldOwner = oldOwner;
        return this;
    }

    /**
     * Set the node ID that is currently specified as the owner on the disks.
     * The 'old-owner' value represents a current owner name for a disk.
     */
    @Input("old-owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOldOwnerId(Long oldOwnerId) {
        // Same unsigned 32-bit range as newOwnerId. It is only annotated, not checked in this
        // setter.
        this.oldOwnerId = oldOwnerId;
    }

    /**
     * Get the node ID that is currently specified as the owner on the disks.
     * The 'old-owner' value represents a current owner name for a disk.
     */
    public Long getOldOwnerId() {
        return oldOwnerId;
    }

    /**
     * Set the node ID that is currently specified as the owner on the disks.
     * The 'old-owner' value represents a current owner name for a disk.
     */
    public DiskSanownReassignRequest withOldOwnerId(Long oldOwnerId) {
        this.oldOwnerId = oldOwnerId;
        return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskSanownReassignRequest)) {
            return false;
        }

        DiskSanownReassignRequest that = (DiskSanownReassignRequest) obj;

        // All five inputs take part in equality, compared as boxed values. For example, newOwnerId
        // 5 and null are unequal.
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.newOwner, that.newOwner)
            .append(this.newOwnerId, that.newOwnerId)
            .append(this.oldOwner, that.oldOwner)
            .append(this.oldOwnerId, that.oldOwnerId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.newOwner)
            .append(this.newOwnerId)
            .append(this.oldOwner)
            .append(this.oldOwnerId)
            .toHashCode();
    }
}
