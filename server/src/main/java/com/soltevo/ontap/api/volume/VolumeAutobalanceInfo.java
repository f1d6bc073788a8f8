package com.soltevo.ontap.api.volume;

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
 * Serves both as a returned record and as the template for query and desired-attributes in the get
 * requests.
 */
@Typedef("volume-autobalance-info")
@SuppressWarnings("all")
public class VolumeAutobalanceInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Free-form text; nothing here parses it.
     */
    private String progress;
    /**
     * Marked internable, so equal state strings may be shared by one instance.
     */
    private String state;
    private String storageService;
    /**
     * Uses Long because size values can exceed the int range.
     */
    private Long targetBytes;
    private Long transferredBytes;
    /**
     * Uses Long though typed integer, so the full 0 to 2^32-1 range fits; nothing here limits it
     * to 100.
     */
    private Long transferredPercent;
    private String volumeName;
    private String vserverName;

    /**
     * Sets the <i>progress</i> element.
     * 
     * <p><p>
     * The progress that has been made so far
     * 
     */
    @Element("progress")
    @Type("string")
    @Optional
    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Gets the <i>progress</i> element.
     * 
     * <p><p>
     * The progress that has been made so far
     * 
     */
    public String getProgress() {
        return progress;
    }

    /**
     * Sets the <i>progress</i> element.
     * 
     * <p><p>
     * The progress that has been made so far
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withProgress(String progress) {
        this.progress = progress;
        return this;
    }

    /**
     * Sets the <i>state</i> element.
     * 
     * <p><p>
     * The state of the volume
     * 
     */
    @Element("state")
    @Type("autobalance-volume-state")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Gets the <i>state</i> element.
     * 
     * <p><p>
     * The state of the volume
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the <i>state</i> element.
     * 
     * <p><p>
     * The state of the volume
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Sets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag that the volume belongs to
     * 
     */
    @Element("storage-service")
    @Type("storage-service-name")
    @Optional
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }

    /**
     * Gets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag that the volume belongs to
     * 
     */
    public String getStorageService() {
        return storageService;
    }

    /**
     * Sets the <i>storage-service</i> element.
     * 
     * <p><p>
     * The storage-service tag that the volume belongs to
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Sets the <i>target-bytes</i> element.
     * 
     * <p><p>
     * The amount of data to be transferred
     * 
     */
    @Element("target-bytes")
    @Type("size")
    @Optional
    public void setTargetBytes(Long targetBytes) {
        this.targetBytes = targetBytes;
    }

    /**
     * Gets the <i>target-bytes</i> element.
     * 
     * <p><p>
     * The amount of data to be transferred
     * 
     */
    public Long getTargetBytes() {
        return targetBytes;
    }

    /**
     * Sets the <i>target-bytes</i> element.
     * 
     * <p><p>
     * The amount of data to be transferred
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withTargetBytes(Long targetBytes) {
        this.targetBytes = targetBytes;
        return this;
    }

    /**
     * Sets the <i>transferred-bytes</i> element.
     * 
     * <p><p>
     * The amount of data transferred
     * 
     */
    @Element("transferred-bytes")
    @Type("size")
    @Optional
    public void setTransferredBytes(Long transferredBytes) {
        this.transferredBytes = transferredBytes;
    }

    /**
     * Gets the <i>transferred-bytes</i> element.
     * 
     * <p><p>
     * The amount of data transferred
     * 
     */
    public Long getTransferredBytes() {
        return transferredBytes;
    }

    /**
     * Sets the <i>transferred-bytes</i> element.
     * 
     * <p><p>
     * The amount of data transferred
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withTransferredBytes(Long transferredBytes) {
        this.transferredBytes = transferredBytes;
        return this;
    }

    /**
     * Sets the <i>transferred-percent</i> element.
     * 
     * <p><p>
     * The percent of the total transfer that has been completed
     * 
     */
    @Element("transferred-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTransferredPercent(Long transferredPercent) {
        this.transferredPercent = transferredPercent;
    }

    /**
     * Gets the <i>transferred-percent</i> element.
     * 
     * <p><p>
     * The percent of the total transfer that has been completed
     * 
     */
    public Long getTransferredPercent() {
        return transferredPercent;
    }

    /**
     * Sets the <i>transferred-percent</i> element.
     * 
     * <p><p>
     * The percent of the total transfer that has been completed
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withTransferredPercent(Long transferredPercent) {
        this.transferredPercent = transferredPercent;
        return this;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume
     * 
     */
    @Element("volume-name")
    @Type("volume-name")
    @Optional
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * Gets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume
     * 
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Sets the <i>volume-name</i> element.
     * 
     * <p><p>
     * The name of the volume
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * Sets the <i>vserver-name</i> element.
     * 
     * <p><p>
     * The name of the vserver the volume belongs to
     * 
     */
    @Element("vserver-name")
    @Type("vserver-name")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * Gets the <i>vserver-name</i> element.
     * 
     * <p><p>
     * The name of the vserver the volume belongs to
     * 
     */
    public String getVserverName() {
        return vserverName;
    }

    /**
     * Sets the <i>vserver-name</i> element.
     * 
     * <p><p>
     * The name of the vserver the volume belongs to
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceInfo)) {
            return false;
        }
        VolumeAutobalanceInfo that = (VolumeAutobalanceInfo) obj;
        // All eight fields must match for two records to be equal; nulls match only nulls.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(progress, that.progress)
            .append(state, that.state)
            .append(storageService, that.storageService)
            .append(targetBytes, that.targetBytes)
            .append(transferredBytes, that.transferredBytes)
            .append(transferredPercent, that.transferredPercent)
            .append(volumeName, that.volumeName)
            .append(vserverName, that.vserverName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, keeping equal records in the same hash bucket.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(progress)
            .append(state)
            .append(storageService)
            .append(targetBytes)
            .append(transferredBytes)
            .append(transferredPercent)
            .append(volumeName)
            .append(vserverName)
            .toHashCode();
    }
}
