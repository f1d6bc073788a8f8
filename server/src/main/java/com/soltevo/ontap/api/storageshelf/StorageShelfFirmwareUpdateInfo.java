/*
 * Records one node's shelf firmware update state: the node, a status string and a count of running
 * updaters. The class is used in three ways: as a returned record and as the query and
 * desired-attributes template in the get-iter and get requests. Fields are filled through setters
 * or chained with-methods that return the same instance. equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shelf firmware update status on a node.
 */
@Typedef("storage-shelf-firmware-update-info")
public class StorageShelfFirmwareUpdateInfo implements Serializable { 
    private static final long serialVersionUID = 1L;

    /**
     * A Long can hold the whole declared range of 0 to 4294967295, which an int cannot beyond
     * 2147483647. The setter does not check the range, so negative values or null are stored as
     * given.
     */
    private Long inProgressCount;
    /**
     * Annotated as type filer-id but stored as a plain String without any check.
     */
    private String node;
    private String updateStatus;

    /**
     * Number of updaters running
     * Set value for in_progress_count.
     */
    @Element("in-progress-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setInProgressCount(Long inProgressCount) {
        this.inProgressCount = inProgressCount;
    }
    public Long getInProgressCount() {
        return inProgressCount;
    }
    /**
     * Mutator (builder) for in_progress_count
     */
    public StorageShelfFirmwareUpdateInfo withInProgressCount(Long inProgressCount) {
        // Returns this instance, so withInProgressCount(2L).withNode(n) builds one object.
        this.inProgressCount = inProgressCount;
        return this;
    }

    /**
     * Node updating the firmware.
     * Set value for node.
     */
    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    /**
     * Mutator (builder) for node
     */
    public StorageShelfFirmwareUpdateInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Firmware updater status on node.
     * Set value for update_status.
     */
    @Element("update-status")
    @Type("sfu-status")
    @Optional
    @Internable
    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
    public String getUpdateStatus() {
        return updateStatus;
    }
    /**
     * Mutator (builder) for update_status
     */
    public StorageShelfFirmwareUpdateInfo withUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfFirmwareUpdateInfo)) return false;
        StorageShelfFirmwareUpdateInfo rhs = (StorageShelfFirmwareUpdateInfo) obj;
        // Null-safe comparison per field: a null count equals only another null count, and Long
        // values compare by value, not identity.
        return new EqualsBuilder()
            .append(this.inProgressCount, rhs.inProgressCount)
            .append(this.node, rhs.node)
            .append(this.updateStatus, rhs.updateStatus)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Example: count 2 and the other two fields null give ((17·37 + 2)·37)·37 = 631·37·37 =
        // 863839.
        return new HashCodeBuilder()
            .append(inProgressCount)
            .append(node)
            .append(updateStatus)
            .toHashCode();
    }

    
}
