package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * <p>
 * Contains information about a FlexVol volume.
 */
@Typedef("flexible-volume-info")
public class FlexibleVolumeInfo implements Serializable {
    /**
     * The serial form covers the seven fields below, including the nested VolumeCloneInfo, which
     * must itself be serialisable.
     */
    private static final long serialVersionUID = 1;
    private String aggregateName;
    private ResourceKey aggregateResourceKey;
    /**
     * Long and Boolean wrappers let every value stay null when the server did not report it.
     * Callers must null-check before unboxing.
     */
    private Long autogrowIncrementSize;
    private Boolean autosizeEnabled;
    private Boolean snapshotAutodeleteEnabled;
    private Long maximumSize;
    private VolumeCloneInfo volumeCloneInfo;

    /**
     * Name of the containing aggregate.
     * 
     * <p>This element is only set on objects of type oct_volume that 
     * are flexible volumes
     * 
     * @param aggregateName Name of the aggregate containing the flexible volume
     * object.
     */
    @Element("aggregate-name")
    @Type("string")
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    /**
     * Name of the containing aggregate.
     * 
     * <p>This element is only set on objects of type oct_volume that 
     * are flexible volumes
     * 
     * @return Name of the aggregate containing the flexible volume object.
     */
    public String getAggregateName() {
        return aggregateName;
    }

    /**
     * Sets the value of {@link #aggregateName}. <p>Expects aggregate-name
     * to be {@code aggregateName}
     * 
     * @param aggregateName Name of the aggregate containing the flexible volume
     * object.
     * @return this object
     */
    public FlexibleVolumeInfo withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    /**
     * Resource key of the containing aggregate, if known.
     * 
     * <p>This element is only set on objects of type oct_volume that 
     * are flexible volumes
     * 
     * @param aggregateResourceKey Resource key of the aggregate containing the
     * flexible volume object.
     */
    @Element("aggregate-resource-key")
    @Type("resource-key")
    public void setAggregateResourceKey(ResourceKey aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
    }

    /**
     * Resource key of the containing aggregate, if known.
     * 
     * <p>This element is only set on objects of type oct_volume that 
     * are flexible volumes
     * 
     * @return Resource key of the aggregate containing the flexible volume
     * object.
     */
    public ResourceKey getAggregateResourceKey() {
        return aggregateResourceKey;
    }

    /**
     * Sets the value of {@link #aggregateResourceKey}. <p>Expects
     * aggregate-resource-key to be {@code aggregateResourceKey}
     * 
     * @param aggregateResourceKey Resource key of the aggregate containing the
     * flexible volume object.
     * @return this object
     */
    public FlexibleVolumeInfo withAggregateResourceKey(ResourceKey aggregateResourceKey) {
        this.aggregateResourceKey = aggregateResourceKey;
        return this;
    }

    /**
     * @param autogrowIncrementSize Size by which the volume will grow in bytes.
     */
    @Element("autogrow-increment-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setAutogrowIncrementSize(Long autogrowIncrementSize) {
        this.autogrowIncrementSize = autogrowIncrementSize;
    }

    /**
     * @return Size by which the volume will grow in bytes.
     */
    public Long getAutogrowIncrementSize() {
        return autogrowIncrementSize;
    }

    /**
     * Sets the value of {@link #autogrowIncrementSize}. <p>Expects
     * autogrow-increment-size to be {@code autogrowIncrementSize}
     * 
     * @param autogrowIncrementSize Size by which the volume will grow in bytes.
     * @return this object
     */
    public FlexibleVolumeInfo withAutogrowIncrementSize(Long autogrowIncrementSize) {
        this.autogrowIncrementSize = autogrowIncrementSize;
        return this;
    }

    /**
     * <p>
     * True if autosize is enabled on this volume.
     * 
     * @param autosizeEnabled True if autosize is enabled on this volume.
     */
    @Element("is-autosize-enabled")
    @Type("boolean")
    public void setAutosizeEnabled(Boolean autosizeEnabled) {
        this.autosizeEnabled = autosizeEnabled;
    }

    /**
     * <p>
     * True if autosize is enabled on this volume.
     * 
     * @return True if autosize is enabled on this volume.
     */
    public Boolean isAutosizeEnabled() {
        return autosizeEnabled;
    }

    /**
     * Sets the value of {@link #autosizeEnabled}. <p>Expects
     * is-autosize-enabled to be {@code autosizeEnabled}
     * 
     * @param autosizeEnabled True if autosize is enabled on this volume.
     * @return this object
     */
    public FlexibleVolumeInfo withAutosizeEnabled(Boolean autosizeEnabled) {
        this.autosizeEnabled = autosizeEnabled;
        return this;
    }

    /**
     * <p>
     * True if the snapshot autodelete on the volume is enabled.
     * 
     * @param snapshotAutodeleteEnabled True if the snapshot autodelete on the 
     * volume is enabled.
     */
    @Element("is-snapshot-autodelete-enabled")
    @Type("boolean")
    public void setSnapshotAutodeleteEnabled(Boolean snapshotAutodeleteEnabled) {
        this.snapshotAutodeleteEnabled = snapshotAutodeleteEnabled;
    }

    /**
     * <p>
     * True if the snapshot autodelete on the volume is enabled.
     * 
     * @return True if the snapshot autodelete on the volume is enabled.
     */
    public Boolean isSnapshotAutodeleteEnabled() {
        return snapshotAutodeleteEnabled;
    }

    /**
     * Sets the value of {@link #snapshotAutodeleteEnabled}. <p>Expects
     * is-snapshot-autodelete-enabled to be {@code snapshotAutodeleteEnabled}
     * 
     * @param snapshotAutodeleteEnabled True if the snapshot autodelete on the 
     * volume is enabled.
     * @return this object
     */
    public FlexibleVolumeInfo withSnapshotAutodeleteEnabled(Boolean snapshotAutodeleteEnabled) {
        this.snapshotAutodeleteEnabled = snapshotAutodeleteEnabled;
        return this;
    }

    /**
     * @param maximumSize Maximum possible size of the volume in bytes.
     */
    @Element("maximum-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaximumSize(Long maximumSize) {
        this.maximumSize = maximumSize;
    }

    /**
     * @return Maximum possible size of the volume in bytes.
     */
    public Long getMaximumSize() {
        return maximumSize;
    }

    /**
     * Sets the value of {@link #maximumSize}. <p>Expects maximum-size
     * to be {@code maximumSize}
     * 
     * @param maximumSize Maximum possible size of the volume in bytes.
     * @return this object
     */
    public FlexibleVolumeInfo withMaximumSize(Long maximumSize) {
        this.maximumSize = maximumSize;
        return this;
    }

    /**
     * This element contains information about this volume as a 
     * clone.
     */
    @Element("volume-clone-info")
    @Type("volume-clone-info")
    @Optional
    public void setVolumeCloneInfo(VolumeCloneInfo volumeCloneInfo) {
        this.volumeCloneInfo = volumeCloneInfo;
    }

    /**
     * This element contains information about this volume as a 
     * clone.
     */
    public VolumeCloneInfo getVolumeCloneInfo() {
        return volumeCloneInfo;
    }

    /**
     * Sets the value of {@link #volumeCloneInfo}. <p>Expects
     * volume-clone-info to be {@code volumeCloneInfo}
     * 
     * @return this object
     */
    public FlexibleVolumeInfo withVolumeCloneInfo(VolumeCloneInfo volumeCloneInfo) {
        this.volumeCloneInfo = volumeCloneInfo;
        return this;
    }

    /**
     * Compares this object with {@code obj} and returns {@code true} if they are equal.
     * 
     * @return {@code true} if this object and {@code obj} are equal; {@code false} otherwise.
     **/
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FlexibleVolumeInfo)) {
            return false;
        }    
        FlexibleVolumeInfo that = (FlexibleVolumeInfo) obj;
        // The nested clone info is compared through its own equals method, so equality here is
        // only as deep as that method.
        return new EqualsBuilder()
            .append(this.aggregateName, that.aggregateName)
            .append(this.aggregateResourceKey, that.aggregateResourceKey)
            .append(this.autogrowIncrementSize, that.autogrowIncrementSize)
            .append(this.autosizeEnabled, that.autosizeEnabled)
            .append(this.snapshotAutodeleteEnabled, that.snapshotAutodeleteEnabled)
            .append(this.maximumSize, that.maximumSize)
            .append(this.volumeCloneInfo, that.volumeCloneInfo)
            .isEquals();
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        // The append order mirrors equals. The nested clone info adds its own hashCode to the
        // result.
        return new HashCodeBuilder()
            .append(this.aggregateName)
            .append(this.aggregateResourceKey)
            .append(this.autogrowIncrementSize)
            .append(this.autosizeEnabled)
            .append(this.snapshotAutodeleteEnabled)
            .append(this.maximumSize)
            .append(this.volumeCloneInfo)
            .toHashCode();
    }
}
