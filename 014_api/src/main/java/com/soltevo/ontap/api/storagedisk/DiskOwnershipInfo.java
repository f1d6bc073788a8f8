/*
 * Holds one disk's ownership record as a mutable bean, mapped to the disk-ownership-info type
 * through annotations on its setters. Each property has a setter, a getter and a with-method that
 * makes the same assignment but returns this, so calls can be chained. Every field is an object
 * wrapper and stays null until set. equals and hashCode both walk all ten fields in the same
 * order, so two records are equal exactly when each pair of fields is equal or both are null.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Ownership information for a disk
 */
@Typedef("disk-ownership-info")
public class DiskOwnershipInfo implements Serializable {
    /**
     * Fixed at 1, so the serial form is identified by this constant rather than a computed one;
     * changing a field's type still stops data written with the old type from reading back.
     */
    private static final long serialVersionUID = 1L;
    
    private String diskUid;
    /**
     * The node ids here, at homeNodeId, ownerNodeId and reservedByNodeId, and pool are Long
     * because their declared range reaches 2^32-1 = 4294967295, above Integer.MAX_VALUE =
     * 2147483647; each stays null until set.
     */
    private Long drHomeNodeId;
    private String drHomeNodeName;
    private Long homeNodeId;
    private String homeNodeName;
    /**
     * Boxed Boolean: isFailed can return null, so if (info.isFailed()) throws NullPointerException
     * when the element was never set; comparing with Boolean.TRUE avoids the unboxing.
     */
    private Boolean failed;
    private Long ownerNodeId;
    private String ownerNodeName;
    private Long pool;
    private Long reservedByNodeId;

    /**
     * The unique identity for this disk.
     */
    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    /**
     * Getters and with-methods carry no annotations; the element name, type, optional flag and
     * range of each property are declared only on its setter.
     */
    public String getDiskUid() {
        return this.diskUid;
    }
    
    /**
     * Mutates this instance and returns it, not a copy, so new
     * DiskOwnershipInfo().withDiskUid(u).withPool(0L) builds one object, and a shared instance
     * changed through a chain is changed for every holder.
     */
    public DiskOwnershipInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    /**
     * DR home-node identifier.  Similar to home-node-id
     */
    @Element("dr-home-node-id")
    @Type("integer")
    @Optional
    @Family("ontap-cluster")
    @Range(min="0", max="2^32-1")
    public void setDrHomeNodeId(Long drHomeNodeId) {
        // Of the ten setters, only the two DR ones carry @Family("ontap-cluster").
        this.drHomeNodeId = drHomeNodeId;
    }

    public Long getDrHomeNodeId() {
        return this.drHomeNodeId;
    }
    
    public DiskOwnershipInfo withDrHomeNodeId(Long drHomeNodeId) {
        this.drHomeNodeId = drHomeNodeId;
        return this;
    }

    /** 
     * DR home-node name. Similar to home-node-name
     */
    @Element("dr-home-node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setDrHomeNodeName(String drHomeNodeName) {
        this.drHomeNodeName = drHomeNodeName;
    }

    public String getDrHomeNodeName() {
        return this.drHomeNodeName;
    }
    
    public DiskOwnershipInfo withDrHomeNodeName(String drHomeNodeName) {
        this.drHomeNodeName = drHomeNodeName;
        return this;
    }

    /**
     * Identifier for the home node.
     */
    @Element("home-node-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setHomeNodeId(Long homeNodeId) {
        this.homeNodeId = homeNodeId;
    }

    public Long getHomeNodeId() {
        return this.homeNodeId;
    }
    
    public DiskOwnershipInfo withHomeNodeId(Long homeNodeId) {
        this.homeNodeId = homeNodeId;
        return this;
    }

    /**
     * Name of the home node.
     */
    @Element("home-node-name")
    @Type("string")
    @Optional
    public void setHomeNodeName(String homeNodeName) {
        this.homeNodeName = homeNodeName;
    }

    public String getHomeNodeName() {
        return this.homeNodeName;
    }
    
    public DiskOwnershipInfo withHomeNodeName(String homeNodeName) {
        this.homeNodeName = homeNodeName;
        return this;
    }

    /**
     * Is the storage-disk in a failed state?
     */
    @Element("is-failed")
    @Type("boolean")
    @Optional
    public void setFailed(Boolean failed) {
        this.failed = failed;
    }

    /**
     * The element is is-failed and the setter is setFailed, while the getter uses the is prefix
     * even though it returns a Boolean object.
     */
    public Boolean isFailed() {
        return this.failed;
    }
    
    public DiskOwnershipInfo withFailed(Boolean failed) {
        this.failed = failed;
        return this;
    }

    /**
     * Current owner  node identifier.
     */
    @Element("owner-node-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setOwnerNodeId(Long ownerNodeId) {
        this.ownerNodeId = ownerNodeId;
    }

    public Long getOwnerNodeId() {
        return this.ownerNodeId;
    }
    
    public DiskOwnershipInfo withOwnerNodeId(Long ownerNodeId) {
        this.ownerNodeId = ownerNodeId;
        return this;
    }

    /**
     * Current owner node name. Similar to   owner-node-id. 
     */
    @Element("owner-node-name")
    @Type("string")
    @Optional
    public void setOwnerNodeName(String ownerNodeName) {
        this.ownerNodeName = ownerNodeName;
    }

    public String getOwnerNodeName() {
        return this.ownerNodeName;
    }
    
    public DiskOwnershipInfo withOwnerNodeName(String ownerNodeName) {
        this.ownerNodeName = ownerNodeName;
        return this;
    }

    /**
     * Pool the disk is currently in.
     */
    @Element("pool")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPool(Long pool) {
        this.pool = pool;
    }

    public Long getPool() {
        return this.pool;
    }
    
    public DiskOwnershipInfo withPool(Long pool) {
        this.pool = pool;
        return this;
    }

    /**
     * Identifier for node that has reservation ownership on this disk.
     */
    @Element("reserved-by-node-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setReservedByNodeId(Long reservedByNodeId) {
        this.reservedByNodeId = reservedByNodeId;
    }

    public Long getReservedByNodeId() {
        return this.reservedByNodeId;
    }
    
    public DiskOwnershipInfo withReservedByNodeId(Long reservedByNodeId) {
        this.reservedByNodeId = reservedByNodeId;
        return this;
    }

    /**
     * Returns true at once for the same reference, and false for null or a non-DiskOwnershipInfo,
     * since instanceof is false for null. Otherwise it compares the ten fields pairwise through
     * equals, so two distinct Long objects both holding 5 match.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DiskOwnershipInfo))
            return false;
        DiskOwnershipInfo that = (DiskOwnershipInfo)obj;

        return new EqualsBuilder()
            .append(this.diskUid, that.diskUid)
            .append(this.drHomeNodeId, that.drHomeNodeId)
            .append(this.drHomeNodeName, that.drHomeNodeName)
            .append(this.homeNodeId, that.homeNodeId)
            .append(this.homeNodeName, that.homeNodeName)
            .append(this.failed, that.failed)
            .append(this.ownerNodeId, that.ownerNodeId)
            .append(this.ownerNodeName, that.ownerNodeName)
            .append(this.pool, that.pool)
            .append(this.reservedByNodeId, that.reservedByNodeId)
            .isEquals();
    }

    /**
     * Hashes the same ten fields as equals, so equal records always hash alike; a field added to
     * one method must be added to the other. Every field is mutable, so a record changed after
     * being put in a HashSet or used as a HashMap key is no longer found there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(diskUid)
            .append(drHomeNodeId)
            .append(drHomeNodeName)
            .append(homeNodeId)
            .append(homeNodeName)
            .append(failed)
            .append(ownerNodeId)
            .append(ownerNodeName)
            .append(pool)
            .append(reservedByNodeId)
            .toHashCode();
    }
}
