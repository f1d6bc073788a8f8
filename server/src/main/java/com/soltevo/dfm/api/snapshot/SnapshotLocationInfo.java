package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * A set of attributes describing the location of a snapshot image in a particular location. 
 * </p>
 * 
 * @see com.soltevo.dfm.api.snapshot.SnapshotGetLocationResponse
 * @see com.soltevo.dfm.api.snapshot.SnapshotGetLocationRequest
 * @see com.soltevo.dfm.api.snapshot.SnapshotLocationResultInfo
 */
@Typedef(value = "snapshot-location-info")
public class SnapshotLocationInfo implements Serializable {
    private static final long	serialVersionUID	= 1L;
    /**
     * A Boolean, so this may be null when it was never set, which is distinct from false.
     */
    private Boolean				dedupeRunning;
    private String				nodeName;
    private ResourceKey			nodeResourceKey;
    private String				snapshotInstanceUuid;
    private String				snapshotName;
    private ResourceKey			snapshotResourceKey;
    private String				snapshotVersionUuid;
    private String				storageServiceName;
    private ResourceKey			storageServiceResourceKey;
    private String				volumeName;
    private ResourceKey			volumeResourceKey;

    public SnapshotLocationInfo() {
    }

    /**
     * <p>
     * Set Boolean dedupeRunning.
     * </p>
     *
     * @param dedupeRunning
     */
    @Element("is-dedupe-running")
    @Type("boolean")
    public void setDedupeRunning(final Boolean dedupeRunning) {
        // Bound to is-dedupe-running; the element name differs from the field name, so renaming
        // the field does not change the wire name.
        this.dedupeRunning = dedupeRunning;
    }

    /**
     * <p>
     * Get Boolean value indicating whether dedupe is running or not.
     * </p>
     *
     * @return Boolean
     */
    public Boolean isDedupeRunning() {
        return dedupeRunning;
    }

    /**
     * <p>
     * Set Boolean value indicating whether dedupe is running or not. Used with method chaining.
     * </p>
     *
     * @param dedupeRunning
     */
    public SnapshotLocationInfo withDedupeRunning(final Boolean dedupeRunning) {
        this.dedupeRunning = dedupeRunning;
        return this;
    }

    /**
     * <p>
     * Set String nodeName.
     * </p>
     *
     * @param nodeName
     */
    @Element("node-name")
    @Type("obj-name")
    @Optional
    public void setNodeName(final String nodeName) {
        // @Optional, so this may be null; the node resource key is optional in the same way.
        this.nodeName = nodeName;
    }

    /**
     * <p>
     * Get String name of the node.
     * </p>
     *
     * @return String
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * <p>
     * Set String name of the node. Used with method chaining.
     * </p>
     *
     * @param nodeName
     */
    public SnapshotLocationInfo withNodeName(final String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * <p>
     * Set ResourceKey nodeResourceKey
     * </p>
     *
     * @param nodeResourceKey
     */
    @Element("node-resource-key")
    @Type("resource-key")
    @Optional
    public void setNodeResourceKey(final ResourceKey nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
    }

    /**
     * <p>
     * Get ResourceKey of the node.
     * </p>
     *
     * @return ResourceKey
     */
    public ResourceKey getNodeResourceKey() {
        return nodeResourceKey;
    }

    /**
     * <p>
     * Set ResourceKey of the node. Used with method chaining.
     * </p>
     *
     * @param nodeResourceKey
     */
    public SnapshotLocationInfo withNodeResourceKey(final ResourceKey nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
        return this;
    }

    /**
     * <p>
     * Set String snapshotInstanceUuid.
     * </p>
     *
     * @param snapshotInstanceUuid
     */
    @Element("snapshot-instance-uuid")
    @Type("uuid")
    public void setSnapshotInstanceUuid(final String snapshotInstanceUuid) {
        // Instance and version UUIDs are two separate fields, and both take part in equals and
        // hashCode.
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    /**
     * <p>
     * Get String UUID of this snapshot image instance.
     * </p>
     *
     * @return String
     */
    public String getSnapshotInstanceUuid() {
        return snapshotInstanceUuid;
    }

    /**
     * <p>
     * Set String UUID of this snapshot image instance. Used with method chaining.
     * </p>
     *
     * @param snapshotInstanceUuid
     */
    public SnapshotLocationInfo withSnapshotInstanceUuid(final String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
        return this;
    }

    /**
     * <p>
     * Set String snapshotName.
     * </p>
     *
     * @param snapshotName
     */
    @Element("snapshot-name")
    @Type("string")
    public void setSnapshotName(final String snapshotName) {
        this.snapshotName = snapshotName;
    }

    /**
     * <p>
     * Get String the name of the snapshot.
     * </p>
     *
     * @return String
     */
    public String getSnapshotName() {
        return snapshotName;
    }

    /**
     * <p>
     * Set String the name of the snapshot. Used with method chaining.
     * </p>
     *
     * @param snapshotName
     */
    public SnapshotLocationInfo withSnapshotName(final String snapshotName) {
        this.snapshotName = snapshotName;
        return this;
    }

    /**
     * <p>
     * Set ResourceKey snapshotResourceKey.
     * </p>
     *
     * @param snapshotResourceKey
     */
    @Element("snapshot-resource-key")
    @Type("resource-key")
    public void setSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
        this.snapshotResourceKey = snapshotResourceKey;
    }

    /**
     * <p>
     * Get ResourceKey of the snapshot.
     * </p>
     *
     * @return ResourceKey
     */
    public ResourceKey getSnapshotResourceKey() {
        return snapshotResourceKey;
    }

    /**
     * <p>
     * Set ResourceKey of the snapshot. Used with method chaining.
     * </p>
     *
     * @param snapshotResourceKey
     */
    public SnapshotLocationInfo withSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
        this.snapshotResourceKey = snapshotResourceKey;
        return this;
    }

    /**
     * <p>
     * Set String snapshotVersionUuid.
     * </p>
     *
     * @param snapshotVersionUuid
     */
    @Element("snapshot-version-uuid")
    @Type("uuid")
    public void setSnapshotVersionUuid(final String snapshotVersionUuid) {
        this.snapshotVersionUuid = snapshotVersionUuid;
    }

    /**
     * <p>
     * Get String version UUID of the snapshot image.
     * </p>
     *
     * @return String
     */
    public String getSnapshotVersionUuid() {
        return snapshotVersionUuid;
    }

    /**
     * <p>
     * Set String version UUID of the snapshot image. Used with method chaining.
     * </p>
     *
     * @param snapshotVersionUuid
     */
    public SnapshotLocationInfo withSnapshotVersionUuid(final String snapshotVersionUuid) {
        this.snapshotVersionUuid = snapshotVersionUuid;
        return this;
    }

    /**
     * <p>
     * Set String storageServiceName.
     * </p>
     *
     * @param storageServiceName
     */
    @Element("storage-service-name")
    @Type("obj-name")
    public void setStorageServiceName(final String storageServiceName) {
        this.storageServiceName = storageServiceName;
    }

    /**
     * <p>
     * Get String the name of the storage service.
     * </p>
     *
     * @return String
     */
    public String getStorageServiceName() {
        return storageServiceName;
    }

    /**
     * <p>
     * Set String the name of the storage service. Used with method chaining.
     * </p>
     *
     * @param storageServiceName
     */
    public SnapshotLocationInfo withStorageServiceName(final String storageServiceName) {
        this.storageServiceName = storageServiceName;
        return this;
    }

    /**
     * <p>
     * Set ResourceKey storageServiceResourceKey.
     * </p>
     *
     * @param storageServiceResourceKey
     */
    @Element("storage-service-resource-key")
    @Type("resource-key")
    public void setStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
        this.storageServiceResourceKey = storageServiceResourceKey;
    }

    /**
     * <p>
     * Get ResourceKey of the storage service.
     * </p>
     *
     * @return ResourceKey
     */
    public ResourceKey getStorageServiceResourceKey() {
        return storageServiceResourceKey;
    }

    /**
     * <p>
     * Set ResourceKey of the storage service. Used with method chaining.
     * </p>
     *
     * @param storageServiceResourceKey
     */
    public SnapshotLocationInfo withStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
        this.storageServiceResourceKey = storageServiceResourceKey;
        return this;
    }

    /**
     * <p>
     * Set String volumeName.
     * </p>
     *
     * @param volumeName
     */
    @Element("volume-name")
    @Type("obj-full-name")
    public void setVolumeName(final String volumeName) {
        // Typed obj-full-name, unlike the obj-name fields, so it carries the volume's full name
        // rather than a short name.
        this.volumeName = volumeName;
    }

    /**
     * <p>
     * Get String the full name of the volume hosting this snapshot image.
     * </p>
     *
     * @return String
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * <p>
     * Set String the full name of the volume hosting this snapshot image. Used with method chaining.
     * </p>
     *
     * @param volumeName
     */
    public SnapshotLocationInfo withVolumeName(final String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * <p>
     * Set ResourceKey volumeResourceKey.
     * </p>
     *
     * @param volumeResourceKey
     */
    @Element("volume-resource-key")
    @Type("resource-key")
    public void setVolumeResourceKey(final ResourceKey volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
    }

    /**
     * <p>
     * Get ResourceKey of the volume hosting this snapshot image.
     * </p>
     *
     * @return ResourceKey
     */
    public ResourceKey getVolumeResourceKey() {
        return volumeResourceKey;
    }

    /**
     * <p>
     * Set ResourceKey of the volume hosting this snapshot image. Used with method chaining.
     * </p>
     *
     * @param volumeResourceKey
     */
    public SnapshotLocationInfo withVolumeResourceKey(final ResourceKey volumeResourceKey) {
        this.volumeResourceKey = volumeResourceKey;
        return this;
    }

    /* (non-Javadoc)
     * Compares this instance with another {@link Object}.
     * <p>
     * Returns <code>true</code> only if <code>obj</code> has the same type and
     * all the attributes of the same name have same values.
     * </p>
     * @param obj {@link Object} to compare to.
     * @return <code>true</code> if the {@link Object} is equal to this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotLocationInfo)) {
            return false;
        }
        final SnapshotLocationInfo that = (SnapshotLocationInfo) obj;
        // Every field is compared, and null fields are equal to each other; adding a field means
        // adding it here and in hashCode as well.
        return new EqualsBuilder().
                append(this.dedupeRunning, that.dedupeRunning).
                append(this.nodeName, that.nodeName).
                append(this.nodeResourceKey, that.nodeResourceKey).
                append(this.snapshotInstanceUuid, that.snapshotInstanceUuid).
                append(this.snapshotName, that.snapshotName).
                append(this.snapshotResourceKey, that.snapshotResourceKey).
                append(this.snapshotVersionUuid, that.snapshotVersionUuid).
                append(this.storageServiceName, that.storageServiceName).
                append(this.storageServiceResourceKey, that.storageServiceResourceKey).
                append(this.volumeName, that.volumeName).
                append(this.volumeResourceKey, that.volumeResourceKey).
                isEquals();
    }

    /**
     * (non-Javadoc)
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Appends exactly the same fields, in the same order, as equals, so equal objects always
        // hash alike.
        return new HashCodeBuilder().
                append(dedupeRunning).
                append(nodeName).
                append(nodeResourceKey).
                append(snapshotInstanceUuid).
                append(snapshotName).
                append(snapshotResourceKey).
                append(snapshotVersionUuid).
                append(storageServiceName).
                append(storageServiceResourceKey).
                append(volumeName).
                append(volumeResourceKey).
                toHashCode();
    }
}
