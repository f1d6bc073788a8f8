/*
 * Holds one relationship record as a mutable bean: names, resource keys, health, lag and transfer
 * figures for a source, a destination, a schedule and a storage service. Each property has a void
 * setter that carries @Element, @Type and sometimes @Optional or @Range metadata, a plain getter,
 * and a with-method that writes the same field and returns this for chaining. No method checks or
 * converts its argument, and the annotations are the only place the element names, type tags and
 * ranges appear. equals and hashCode read all twenty-three fields, so two records match only when
 * every field matches.
 */
package com.soltevo.dfm.api.dataprotection;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("dp-relationship-info")
public class DpRelationshipInfo
implements Serializable
{
    /**
     * Fixed at 1, so a serialized stream is accepted by any build of this class that keeps the
     * same value. Fields added later are read back as null by default serialization.
     */
    private static final long serialVersionUID = 1L;
    private String currentTransferError;
    private String destinationName;
    private ResourceKey destinationResourceKey;
    /**
     * A boxed Boolean, so it has three values: true, false, and null when it was never set. The
     * same holds for the Long and Integer fields below.
     */
    private Boolean healthy;
    private Long lagDuration;
    private Long lastTransferDuration;
    private String lastTransferError;
    private Integer maxTransferRate;
    private String relationshipName;
    private Long relationshipProgress;
    private ResourceKey relationshipResourceKey;
    private String relationshipState;
    private String relationshipStatus;
    private String relationshipType;
    private String scheduleName;
    private ResourceKey scheduleResourceKey;
    private String sourceName;
    private ResourceKey sourceResourceKey;
    private ResourceKey storageServiceConnectionResourceKey;
    private ResourceKey storageServiceDestinationNodeResourceKey;
    private String storageServiceName;
    private ResourceKey storageServiceResourceKey;
    private ResourceKey storageServiceSourceNodeResourceKey;

    @Element("current-transfer-error")
    @Type("string")
    @Optional
    public void setCurrentTransferError(final String currentTransferError) {
        this.currentTransferError = currentTransferError;
    }

    public String getCurrentTransferError() {
        return this.currentTransferError;
    }

    /**
     * With-methods change this same instance and return it rather than a copy. So new
     * DpRelationshipInfo().withSourceName(a).withHealthy(true) yields one object with both fields
     * set, and any reference held earlier sees the change.
     */
    public DpRelationshipInfo withCurrentTransferError(final String currentTransferError) {
        this.currentTransferError = currentTransferError;
        return this;
    }

    /**
     * Tagged obj-full-name, as schedule-name and source-name are, while relationship-name and
     * storage-service-name use obj-name.
     */
    @Element("destination-name")
    @Type("obj-full-name")
    public void setDestinationName(final String destinationName) {
        this.destinationName = destinationName;
    }

    public String getDestinationName() {
        return this.destinationName;
    }

    public DpRelationshipInfo withDestinationName(final String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    @Element("destination-resource-key")
    @Type("resource-key")
    public void setDestinationResourceKey(final ResourceKey destinationResourceKey) {
        this.destinationResourceKey = destinationResourceKey;
    }

    public ResourceKey getDestinationResourceKey() {
        return this.destinationResourceKey;
    }

    public DpRelationshipInfo withDestinationResourceKey(final ResourceKey destinationResourceKey) {
        this.destinationResourceKey = destinationResourceKey;
        return this;
    }

    /**
     * The element name is is-healthy, while the field and its accessors drop the is prefix:
     * isHealthy, setHealthy, withHealthy.
     */
    @Element("is-healthy")
    @Type("boolean")
    public void setHealthy(final Boolean healthy) {
        this.healthy = healthy;
    }

    /**
     * Returns the boxed value. Code such as if (info.isHealthy()) throws NullPointerException on
     * unboxing when the field was never set, so compare with Boolean.TRUE wherever null is
     * possible.
     */
    public Boolean isHealthy() {
        return this.healthy;
    }

    public DpRelationshipInfo withHealthy(final Boolean healthy) {
        this.healthy = healthy;
        return this;
    }

    /**
     * Tagged integer in the metadata but held as a Long, as are last-transfer-duration and
     * relationship-progress, while max-transfer-rate uses Integer.
     */
    @Element("lag-duration")
    @Type("integer")
    @Optional
    public void setLagDuration(final Long lagDuration) {
        this.lagDuration = lagDuration;
    }

    public Long getLagDuration() {
        return this.lagDuration;
    }

    public DpRelationshipInfo withLagDuration(final Long lagDuration) {
        this.lagDuration = lagDuration;
        return this;
    }

    @Element("last-transfer-duration")
    @Type("integer")
    @Optional
    public void setLastTransferDuration(final Long lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
    }

    public Long getLastTransferDuration() {
        return this.lastTransferDuration;
    }

    public DpRelationshipInfo withLastTransferDuration(final Long lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
        return this;
    }

    @Element("last-transfer-error")
    @Type("string")
    @Optional
    public void setLastTransferError(final String lastTransferError) {
        this.lastTransferError = lastTransferError;
    }

    public String getLastTransferError() {
        return this.lastTransferError;
    }

    public DpRelationshipInfo withLastTransferError(final String lastTransferError) {
        this.lastTransferError = lastTransferError;
        return this;
    }

    @Element("max-transfer-rate")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setMaxTransferRate(final Integer maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Integer getMaxTransferRate() {
        return this.maxTransferRate;
    }

    public DpRelationshipInfo withMaxTransferRate(final Integer maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Element("relationship-name")
    @Type("obj-name")
    public void setRelationshipName(final String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public String getRelationshipName() {
        return this.relationshipName;
    }

    public DpRelationshipInfo withRelationshipName(final String relationshipName) {
        this.relationshipName = relationshipName;
        return this;
    }

    /**
     * The upper bound 2^63-1 equals Long.MAX_VALUE, 9223372036854775807, so the range only
     * excludes negatives. As with every setter here, nothing rejects a value outside it.
     */
    @Element("relationship-progress")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setRelationshipProgress(final Long relationshipProgress) {
        this.relationshipProgress = relationshipProgress;
    }

    public Long getRelationshipProgress() {
        return this.relationshipProgress;
    }

    public DpRelationshipInfo withRelationshipProgress(final Long relationshipProgress) {
        this.relationshipProgress = relationshipProgress;
        return this;
    }

    @Element("relationship-resource-key")
    @Type("resource-key")
    public void setRelationshipResourceKey(final ResourceKey relationshipResourceKey) {
        this.relationshipResourceKey = relationshipResourceKey;
    }

    public ResourceKey getRelationshipResourceKey() {
        return this.relationshipResourceKey;
    }

    public DpRelationshipInfo withRelationshipResourceKey(final ResourceKey relationshipResourceKey) {
        this.relationshipResourceKey = relationshipResourceKey;
        return this;
    }

    @Element("relationship-state")
    @Type("relationship-state")
    public void setRelationshipState(final String relationshipState) {
        this.relationshipState = relationshipState;
    }

    public String getRelationshipState() {
        return this.relationshipState;
    }

    public DpRelationshipInfo withRelationshipState(final String relationshipState) {
        this.relationshipState = relationshipState;
        return this;
    }

    @Element("relationship-status")
    @Type("relationship-status")
    public void setRelationshipStatus(final String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public String getRelationshipStatus() {
        return this.relationshipStatus;
    }

    public DpRelationshipInfo withRelationshipStatus(final String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
        return this;
    }

    @Element("relationship-type")
    @Type("relationship-type")
    public void setRelationshipType(final String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getRelationshipType() {
        return this.relationshipType;
    }

    public DpRelationshipInfo withRelationshipType(final String relationshipType) {
        this.relationshipType = relationshipType;
        return this;
    }

    @Element("schedule-name")
    @Type("obj-full-name")
    public void setScheduleName(final String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleName() {
        return this.scheduleName;
    }

    public DpRelationshipInfo withScheduleName(final String scheduleName) {
        this.scheduleName = scheduleName;
        return this;
    }

    @Element("schedule-resource-key")
    @Type("resource-key")
    public void setScheduleResourceKey(final ResourceKey scheduleResourceKey) {
        this.scheduleResourceKey = scheduleResourceKey;
    }

    public ResourceKey getScheduleResourceKey() {
        return this.scheduleResourceKey;
    }

    public DpRelationshipInfo withScheduleResourceKey(final ResourceKey scheduleResourceKey) {
        this.scheduleResourceKey = scheduleResourceKey;
        return this;
    }

    @Element("source-name")
    @Type("obj-full-name")
    public void setSourceName(final String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public DpRelationshipInfo withSourceName(final String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    @Element("source-resource-key")
    @Type("resource-key")
    public void setSourceResourceKey(final ResourceKey sourceResourceKey) {
        this.sourceResourceKey = sourceResourceKey;
    }

    public ResourceKey getSourceResourceKey() {
        return this.sourceResourceKey;
    }

    public DpRelationshipInfo withSourceResourceKey(final ResourceKey sourceResourceKey) {
        this.sourceResourceKey = sourceResourceKey;
        return this;
    }

    @Element("storage-service-connection-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceConnectionResourceKey(final ResourceKey storageServiceConnectionResourceKey) {
        this.storageServiceConnectionResourceKey = storageServiceConnectionResourceKey;
    }

    public ResourceKey getStorageServiceConnectionResourceKey() {
        return this.storageServiceConnectionResourceKey;
    }

    public DpRelationshipInfo withStorageServiceConnectionResourceKey(final ResourceKey storageServiceConnectionResourceKey) {
        this.storageServiceConnectionResourceKey = storageServiceConnectionResourceKey;
        return this;
    }

    @Element("storage-service-destination-node-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceDestinationNodeResourceKey(final ResourceKey storageServiceDestinationNodeResourceKey) {
        this.storageServiceDestinationNodeResourceKey = storageServiceDestinationNodeResourceKey;
    }

    public ResourceKey getStorageServiceDestinationNodeResourceKey() {
        return this.storageServiceDestinationNodeResourceKey;
    }

    public DpRelationshipInfo withStorageServiceDestinationNodeResourceKey(final ResourceKey storageServiceDestinationNodeResourceKey) {
        this.storageServiceDestinationNodeResourceKey = storageServiceDestinationNodeResourceKey;
        return this;
    }

    @Element("storage-service-name")
    @Type("obj-name")
    @Optional
    public void setStorageServiceName(final String storageServiceName) {
        this.storageServiceName = storageServiceName;
    }

    public String getStorageServiceName() {
        return this.storageServiceName;
    }

    public DpRelationshipInfo withStorageServiceName(final String storageServiceName) {
        this.storageServiceName = storageServiceName;
        return this;
    }

    @Element("storage-service-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
        this.storageServiceResourceKey = storageServiceResourceKey;
    }

    public ResourceKey getStorageServiceResourceKey() {
        return this.storageServiceResourceKey;
    }

    public DpRelationshipInfo withStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
        this.storageServiceResourceKey = storageServiceResourceKey;
        return this;
    }

    @Element("storage-service-source-node-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceSourceNodeResourceKey(final ResourceKey storageServiceSourceNodeResourceKey) {
        this.storageServiceSourceNodeResourceKey = storageServiceSourceNodeResourceKey;
    }

    public ResourceKey getStorageServiceSourceNodeResourceKey() {
        return this.storageServiceSourceNodeResourceKey;
    }

    public DpRelationshipInfo withStorageServiceSourceNodeResourceKey(final ResourceKey storageServiceSourceNodeResourceKey) {
        this.storageServiceSourceNodeResourceKey = storageServiceSourceNodeResourceKey;
        return this;
    }

    /**
     * Compares all twenty-three fields in declaration order through EqualsBuilder. EqualsBuilder
     * treats two nulls as equal, a null against a value as unequal, and compares ResourceKey
     * fields with their own equals.
     */
    @Override
    public boolean equals(final Object obj) {
        // The same reference returns true at once, without reading any field.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. It is true for any subclass
        // instance, which is then compared on these fields alone.
        if (!(obj instanceof DpRelationshipInfo)) {
            return false;
        }
        final DpRelationshipInfo that = (DpRelationshipInfo)obj;
        // Every declared field appears both here and in hashCode. A new property must be appended
        // to both, or two equal objects could get different hash codes.
        return new EqualsBuilder().append(this.currentTransferError, that.currentTransferError).append(this.destinationName, that.destinationName).append(this.destinationResourceKey, that.destinationResourceKey).append(this.healthy, that.healthy).append(this.lagDuration, that.lagDuration).append(this.lastTransferDuration, that.lastTransferDuration).append(this.lastTransferError, that.lastTransferError).append(this.maxTransferRate, that.maxTransferRate).append(this.relationshipName, that.relationshipName).append(this.relationshipProgress, that.relationshipProgress).append(this.relationshipResourceKey, that.relationshipResourceKey).append(this.relationshipState, that.relationshipState).append(this.relationshipStatus, that.relationshipStatus).append(this.relationshipType, that.relationshipType).append(this.scheduleName, that.scheduleName).append(this.scheduleResourceKey, that.scheduleResourceKey).append(this.sourceName, that.sourceName).append(this.sourceResourceKey, that.sourceResourceKey).append(this.storageServiceConnectionResourceKey, that.storageServiceConnectionResourceKey).append(this.storageServiceDestinationNodeResourceKey, that.storageServiceDestinationNodeResourceKey).append(this.storageServiceName, that.storageServiceName).append(this.storageServiceResourceKey, that.storageServiceResourceKey).append(this.storageServiceSourceNodeResourceKey, that.storageServiceSourceNodeResourceKey).isEquals();
    }

    /**
     * Built from the same twenty-three fields as equals, so equal records always hash alike. Every
     * field is mutable, so changing a record after putting it in a HashSet, or after using it as a
     * HashMap key, leaves it in the wrong bucket and later lookups miss it.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.currentTransferError).append(this.destinationName).append(this.destinationResourceKey).append(this.healthy).append(this.lagDuration).append(this.lastTransferDuration).append(this.lastTransferError).append(this.maxTransferRate).append(this.relationshipName).append(this.relationshipProgress).append(this.relationshipResourceKey).append(this.relationshipState).append(this.relationshipStatus).append(this.relationshipType).append(this.scheduleName).append(this.scheduleResourceKey).append(this.sourceName).append(this.sourceResourceKey).append(this.storageServiceConnectionResourceKey).append(this.storageServiceDestinationNodeResourceKey).append(this.storageServiceName).append(this.storageServiceResourceKey).append(this.storageServiceSourceNodeResourceKey).toHashCode();
    }
}
