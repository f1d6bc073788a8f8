package com.soltevo.ontap.api.disk;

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

/**
 * Request for disk-sanown-remove-ownership. The disks are chosen either with all=true or with
 * disk-list, and the owner can be given by name or ID. None of these combinations are
 * cross-checked in this class.
 */
@Api("disk-sanown-remove-ownership")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKFAILED", "EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "EINVALIDOWNER", "EINVALIDRESERVATION", "EMUSTBEINMAINTMODE", "ENODISKSFOUND"})
public class DiskSanownRemoveOwnershipRequest implements APIRequest<DiskSanownRemoveOwnershipResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // The fields are boxed so that null means the optional input is left out. Null for all is not
    // the same as an explicit false.
    private Boolean all;
    private List<String> diskList;
    private Boolean force;
    private String owner;
    private Long ownerId;

    /**
     * Set true if the ownership is to be removed from all the disks owned
     * by the current node, else set to false and use 'disk-list' to specify
     * individual disks.
     */
    @Input("all")
    @Type("boolean")
    @Optional
    public void setAll(Boolean all) {
        this.all = all;
    }

    /**
     * Get true if the ownership is to be removed from all the disks owned
     * by the current node, else set to false and use 'disk-list' to specify
     * individual disks.
     */
    public Boolean isAll() {
        return all;
    }

    /**
     * Set true if the ownership is to be removed from all the disks owned
     * by the current node, else set to false and use 'disk-list' to specify
     * individual disks.
     */
    public DiskSanownRemoveOwnershipRequest withAll(Boolean all) {
        this.all = all;
        return this;
    }

    /**
     * Set the list of disk names for which ownership is to be removed.
     */
    @Input("disk-list")
    @Type("disk-name[]")
    @Optional
    public void setDiskList(List<String> diskList) {
        // The list is kept by reference. An empty list is stored as given and is distinct from
        // null in equality.
        this.diskList = diskList;
    }

    /**
     * Get the list of disk names for which ownership is to be removed.
     */
    public List<String> getDiskList() {
        return diskList;
    }

    /**
     * Set the list of disk names for which ownership is to be removed.
     */
    public DiskSanownRemoveOwnershipRequest withDiskList(List<String> diskList) {
        this.diskList = diskList;
        return this;
    }

    /**
     * Set the list of disk names for which ownership is to be removed.
     */
    public DiskSanownRemoveOwnershipRequest withDiskList(String... diskList) {
        // The varargs are copied into a new, resizable ArrayList. A call with no arguments stores
        // an empty list, and a null array throws NullPointerException.
        this.diskList = new ArrayList<String>(Arrays.asList(diskList));
        return this;
    }

    /**
     * Set true to force removal of ownership from a disk owned by another
     * filer, otherwise set false.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * Get true to force removal of ownership from a disk owned by another
     * filer, otherwise set false.
     */
    public Boolean isForce() {
        return force;
    }

    /**
     * Set true to force removal of ownership from a disk owned by another
     * filer, otherwise set false.
     */
    public DiskSanownRemoveOwnershipRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Set the node's name that currently owns the disks. This node must
     * be one of the nodes in the HA pair. If this argument is omitted, it is
     * assumed that the current node is the owner.
     */
    @Input("owner")
    @Type("string")
    @Optional
    public void setOwner(String owner) {
        // Null leaves the owner unset, which per the contract above means the current node is
        // taken as the owner.
        this.owner = owner;
    }

    /**
     * Get the node's name that currently owns the disks. This node must
     * be one of the nodes in the HA pair. If this argument is omitted, it is
     * assumed that the current node is the owner.
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Set the node's name that currently owns the disks. This node must
     * be one of the nodes in the HA pair. If this argument is omitted, it is
     * assumed that the current node is the owner.
     */
    public DiskSanownRemoveOwnershipRequest withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    /**
     * Set the node ID that currently owns the disks. This node must be one of the nodes in the HA pair.
     * The 'owner' value represents the current owner name for a disk.
     * If this argument is omitted, it is assumed that the current node is the owner.
     */
    @Input("owner-id")
    @Type("integer")
    @Optional
    public void setOwnerId(Long ownerId) {
        // Unlike the reassign IDs, this field carries no Range annotation. Any Long value,
        // including a negative one, is accepted and stored.
        this.ownerId = ownerId;
    }

    /**
     * Get the node ID that currently owns the disks. This node must be one of the nodes in the HA pair.
     * The 'owner' value represents the current owner name for a disk.
     * If this argument is omitted, it is assumed that the current node is the owner.
     */
    public Long getOwnerId() {
        return ownerId;
    }

    /**
     * Set the node ID that currently owns the disks. This node must be one of the nodes in the HA pair.
     * The 'owner' value represents the current owner name for a disk.
     * If this argument is omitted, it is assumed that the current node is the owner.
     */
    public DiskSanownRemoveOwnershipRequest withOwnerId(Long ownerId) {
        this.ownerId = ownerId;
        return this;
    }




    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskSanownRemoveOwnershipRequest)) {
            return false;
        }

        DiskSanownRemoveOwnershipRequest that = (DiskSanownRemoveOwnershipRequest) obj;

        // diskList is compared in order, element by element. ["a","b"] and ["b","a"] make two
        // requests unequal.
        return new EqualsBuilder()
            .append(this.all, that.all)
            .append(this.diskList, that.diskList)
            .append(this.force, that.force)
            .append(this.owner, that.owner)
            .append(this.ownerId, that.ownerId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.all)
            .append(this.diskList)
            .append(this.force)
            .append(this.owner)
            .append(this.ownerId)
            .toHashCode();
    }
}
