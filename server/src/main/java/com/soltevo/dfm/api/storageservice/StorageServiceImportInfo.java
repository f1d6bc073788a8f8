package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This type captures the data required to import an individual disaster recovery relationship
 * between a source and destination volume.
 */
@Typedef("storage-service-import-info")
public class StorageServiceImportInfo implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    // -- Element ------------------------------------------------------------
    private ResourceKey connectionResourceKey;

    /**
     * Optional; may stay null when only a connection is given.
     */
    private ResourceKey destinationVolumeResourceKey;

    /**
     * Optional, like the destination volume key.
     */
    private ResourceKey relationshipResourceKey;

    /**
     * Get the value for connectionResourceKey.
     * 
     * @return The value for connectionResourceKey.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> required
     *         </p>
     */
    public ResourceKey getConnectionResourceKey() {
        // Required on the wire, but null until set; nothing here enforces it.
        return connectionResourceKey;
    }

    /**
     * Set the value for connectionResourceKey.
     * 
     * @param connectionResourceKey
     *            The value for connectionResourceKey
     * @see #getConnectionResourceKey()
     */
    @Element("connection-resource-key")
    @Type("resource-key")
    public void setConnectionResourceKey(ResourceKey connectionResourceKey) {
        // No check is made that the key names a connection; that is left to the server.
        this.connectionResourceKey = connectionResourceKey;
    }

    /**
     * Set the value for connectionResourceKey.
     * 
     * @see #getConnectionResourceKey()
     * @param connectionResourceKey
     *            The value for connectionResourceKey
     * @return This instance initialized by connectionResourceKey
     */
    public StorageServiceImportInfo withConnectionResourceKey(ResourceKey connectionResourceKey) {
        // Delegates to the setter so chained and bean-style setting agree.
        setConnectionResourceKey(connectionResourceKey);
        return this;
    }

    /**
     * Get the value for destinationVolumeResourceKey.
     * 
     * @return The value for destinationVolumeResourceKey.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public ResourceKey getDestinationVolumeResourceKey() {
        // Null means the element was absent, since the setter is marked optional.
        return destinationVolumeResourceKey;
    }

    /**
     * Set the value for destinationVolumeResourceKey.
     * 
     * @param destinationVolumeResourceKey
     *            The value for destinationVolumeResourceKey
     * @see #getDestinationVolumeResourceKey()
     */
    @Element("destination-volume-resource-key")
    @Type("resource-key")
    @Optional
    public void setDestinationVolumeResourceKey(ResourceKey destinationVolumeResourceKey) {
        // Accepts null, which leaves the element out of the import entry.
        this.destinationVolumeResourceKey = destinationVolumeResourceKey;
    }

    /**
     * Set the value for destinationVolumeResourceKey.
     * 
     * @see #getDestinationVolumeResourceKey()
     * @param destinationVolumeResourceKey
     *            The value for destinationVolumeResourceKey
     * @return This instance initialized by destinationVolumeResourceKey
     */
    public StorageServiceImportInfo withDestinationVolumeResourceKey(
            ResourceKey destinationVolumeResourceKey) {
        // Routed through the setter to keep one place that stores the value.
        setDestinationVolumeResourceKey(destinationVolumeResourceKey);
        return this;
    }

    /**
     * Get the value for relationshipResourceKey.
     * 
     * @return The value for relationshipResourceKey.
     *         <p>
     *         <b>Status:</b> Public<br>
     *         <b>Requirement:</b> optional
     *         </p>
     */
    public ResourceKey getRelationshipResourceKey() {
        // Null when the request did not name an existing relationship.
        return relationshipResourceKey;
    }

    /**
     * Set the value for relationshipResourceKey.
     * 
     * @param relationshipResourceKey
     *            The value for relationshipResourceKey
     * @see #getRelationshipResourceKey()
     */
    @Element("relationship-resource-key")
    @Type("resource-key")
    @Optional
    public void setRelationshipResourceKey(ResourceKey relationshipResourceKey) {
        // Optional; null is accepted and stored as is.
        this.relationshipResourceKey = relationshipResourceKey;
    }

    /**
     * Set the value for relationshipResourceKey.
     * 
     * @see #getRelationshipResourceKey()
     * @param relationshipResourceKey
     *            The value for relationshipResourceKey
     * @return This instance initialized by relationshipResourceKey
     */
    public StorageServiceImportInfo withRelationshipResourceKey(ResourceKey relationshipResourceKey) {
        // Same path as the setter so both forms stay in step.
        setRelationshipResourceKey(relationshipResourceKey);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit before any field comparison.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageServiceImportInfo)) {
            // instanceof also rejects null arguments.
            return false;
        }
        // Cast is safe because the instanceof test above passed.
        StorageServiceImportInfo that = (StorageServiceImportInfo) obj;
        // All three keys take part, and nulls compare equal to nulls, so two entries with only the
        // same connection key are equal.
        return new EqualsBuilder()
                .append(connectionResourceKey, that.connectionResourceKey)
                .append(destinationVolumeResourceKey, that.destinationVolumeResourceKey)
                .append(relationshipResourceKey, that.relationshipResourceKey).isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals, so equal entries hash alike.
        return new HashCodeBuilder().append(connectionResourceKey).append(
                destinationVolumeResourceKey).append(relationshipResourceKey).toHashCode();
    }
}
