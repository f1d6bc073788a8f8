package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for disk-sanown-list-info. All three inputs are optional, so an empty request is valid
 * and asks for information on all disks. Equality covers all three fields.
 */
@Api("disk-sanown-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EDISKNOTFOUND", "EINTERNALERROR"})
public class DiskSanownListInfoRequest implements APIRequest<DiskSanownListInfoResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private String disk;
    private String node;
    private String ownershipType;

    /**
     * Set the disk to list information for. This can be a system-name,
     * a disk name, or a disk ID. If unspecified, information for all disks is
     * returned.
     */
    @Input("disk")
    @Type("string")
    @Optional
    public void setDisk(String disk) {
        // A null value leaves the disk filter unset, which per the contract above means every disk
        // is listed.
        this.disk = disk;
    }

    /**
     * Get the disk to list information for. This can be a system-name,
     * a disk name, or a disk ID. If unspecified, information for all disks is
     * returned.
     */
    public String getDisk() {
        return disk;
    }

    /**
     * Set the disk to list information for. This can be a system-name,
     * a disk name, or a disk ID. If unspecified, information for all disks is
     * returned.
     */
    public DiskSanownListInfoRequest withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    /**
     * Set the node to obtain disks information for.
     */
    @Input("node")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNode(String node) {
        // The node input is tagged only for the ontap-cluster family. On other families it is
        // expected to stay null.
        this.node = node;
    }

    /**
     * Get the node to obtain disks information for.
     */
    public String getNode() {
        return node;
    }

    /**
     * Set the node to obtain disks information for.
     */
    public DiskSanownListInfoRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set the ownership type of disks to list information for.
     */
    @Input("ownership-type")
    @Type("string")
    @Optional
    @Internable
    public void setOwnershipType(String ownershipType) {
        // The value is a free-form string with no enum check in this class. Any value is passed
        // through as the ownership-type input.
        this.ownershipType = ownershipType;
    }

    /**
     * Get the ownership type of disks to list information for.
     */
    public String getOwnershipType() {
        return ownershipType;
    }

    /**
     * Set the ownership type of disks to list information for.
     */
    public DiskSanownListInfoRequest withOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
        return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskSanownListInfoRequest)) {
            return false;
        }

        DiskSanownListInfoRequest that = (DiskSanownListInfoRequest) obj;

        // All three filters take part in equality. Two requests that differ only by a null versus
        // a set ownership type are not equal.
        return new EqualsBuilder()
            .append(this.disk, that.disk)
            .append(this.node, that.node)
            .append(this.ownershipType, that.ownershipType)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.disk)
            .append(this.node)
            .append(this.ownershipType)
            .toHashCode();
    }
}
