package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * <p>
 * Provides information about the service-managed volumes that are
 * constituents of the specified aggregate.
 */
@Typedef("constituent-volume-by-aggregate-info")
public class ConstituentVolumeByAggregateInfo implements Serializable {
    /**
     * The serial form covers the four fields below. Changing any of them calls for care with this
     * fixed version number.
     */
    private static final long serialVersionUID = 1;
    /**
     * The infinite-volume name and key are optional together. Either may be null when the
     * constituent belongs to no infinite volume.
     */
    private String infiniteVolumeName;
    private ResourceKey infiniteVolumeResourceKey;
    /**
     * Although the name says storage class, the doc comments describe this as the service-managed
     * volume in the aggregate.
     */
    private String storageClassName;
    private ResourceKey storageClassResourceKey;

    /**
     * Optional name of the infinite volume that, if present, is
     * comprised of the underlying constituent volume.
     * 
     * @param infiniteVolumeName Name of infinite volume of the infinite
     * volume which the constituent belongs to.
     */
    @Element("infinite-volume-name")
    @Type("string")
    public void setInfiniteVolumeName(String infiniteVolumeName) {
        this.infiniteVolumeName = infiniteVolumeName;
    }

    /**
     * Optional name of the infinite volume that, if present, is
     * comprised of the underlying constituent volume.
     * 
     * @return Name of infinite volume of the infinite volume which the
     * constituent belongs to.
     */
    public String getInfiniteVolumeName() {
        return infiniteVolumeName;
    }

    /**
     * Sets the value of {@link #infiniteVolumeName}. <p>Expects
     * infinite-volume-name to be {@code infiniteVolumeName}
     * 
     * @param infiniteVolumeName Name of infinite volume of the infinite
     * volume which the constituent belongs to.
     * @return this object
     */
    public ConstituentVolumeByAggregateInfo withInfiniteVolumeName(String infiniteVolumeName) {
        this.infiniteVolumeName = infiniteVolumeName;
        return this;
    }

    /**
     * Resource key of the infinite volume in the case where the
     * specified constituent volume is part of an infinite volume.
     * 
     * @param infiniteVolumeResourceKey Resource key of the infinite volume 
     * which the constituent belongs to in the monitored
     * resource inventory.
     */
    @Element("infinite-volume-resource-key")
    @Type("resource-key")
    public void setInfiniteVolumeResourceKey(ResourceKey infiniteVolumeResourceKey) {
        this.infiniteVolumeResourceKey = infiniteVolumeResourceKey;
    }

    /**
     * Resource key of the infinite volume in the case where the
     * specified constituent volume is part of an infinite volume.
     * 
     * @return Resource key of the infinite volume which the constituent 
     * belongs to in the monitored resource inventory.
     */
    public ResourceKey getInfiniteVolumeResourceKey() {
        return infiniteVolumeResourceKey;
    }

    /**
     * Sets the value of {@link #infiniteVolumeResourceKey}. <p>Expects
     * infinite-volume-resource-key to be {@code infiniteVolumeResourceKey}
     * 
     * @param infiniteVolumeResourceKey Resource key of the infinite volume 
     * which the constituent belongs to in the monitored
     * resource inventory.
     * @return this object
     */
    public ConstituentVolumeByAggregateInfo withInfiniteVolumeResourceKey(ResourceKey infiniteVolumeResourceKey) {
        this.infiniteVolumeResourceKey = infiniteVolumeResourceKey;
        return this;
    }

    /**
     * Name of the service-managed volume belonging to the specified
     * aggregate.
     * 
     * @param storageClassName Name of the service-managed volume.
     */
    @Element("storage-class-name")
    @Type("string")
    public void setStorageClassName(String storageClassName) {
        this.storageClassName = storageClassName;
    }

    /**
     * Name of the service-managed volume belonging to the specified
     * aggregate.
     * 
     * @return Name of the service-managed volume.
     */
    public String getStorageClassName() {
        return storageClassName;
    }

    /**
     * Sets the value of {@link #storageClassName}. <p>Expects
     * storage-class-name to be {@code storageClassName}
     * 
     * @param storageClassName Name of the service-managed volume.
     * @return this object
     */
    public ConstituentVolumeByAggregateInfo withStorageClassName(String storageClassName) {
        this.storageClassName = storageClassName;
        return this;
    }

    /**
     * Resource key of the service-managed volume belonging to the
     * specified aggregate.
     * 
     * @param storageClassResourceKey Resource key of the service-managed volume 
     * in the monitored resource inventory.
     */
    @Element("storage-class-resource-key")
    @Type("resource-key")
    public void setStorageClassResourceKey(ResourceKey storageClassResourceKey) {
        this.storageClassResourceKey = storageClassResourceKey;
    }

    /**
     * Resource key of the service-managed volume belonging to the
     * specified aggregate.
     * 
     * @return Resource key of the service-managed volume in the monitored 
     * resource inventory.
     */
    public ResourceKey getStorageClassResourceKey() {
        return storageClassResourceKey;
    }

    /**
     * Sets the value of {@link #storageClassResourceKey}. <p>Expects
     * storage-class-resource-key to be {@code storageClassResourceKey}
     * 
     * @param storageClassResourceKey Resource key of the service-managed volume 
     * in the monitored resource inventory.
     * @return this object
     */
    public ConstituentVolumeByAggregateInfo withStorageClassResourceKey(ResourceKey storageClassResourceKey) {
        this.storageClassResourceKey = storageClassResourceKey;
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
        } else if (!(obj instanceof ConstituentVolumeByAggregateInfo)) {
            return false;
        }    
        ConstituentVolumeByAggregateInfo that = (ConstituentVolumeByAggregateInfo) obj;
        // All four fields, including the two ResourceKey values, must match. Nulls in the same
        // position compare equal.
        return new EqualsBuilder()
            .append(this.infiniteVolumeName, that.infiniteVolumeName)
            .append(this.infiniteVolumeResourceKey, that.infiniteVolumeResourceKey)
            .append(this.storageClassName, that.storageClassName)
            .append(this.storageClassResourceKey, that.storageClassResourceKey)
            .isEquals();
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        // The field order matches equals. Both methods must change together when a field is added.
        return new HashCodeBuilder()
            .append(this.infiniteVolumeName)
            .append(this.infiniteVolumeResourceKey)
            .append(this.storageClassName)
            .append(this.storageClassResourceKey)
            .toHashCode();
    }
}
