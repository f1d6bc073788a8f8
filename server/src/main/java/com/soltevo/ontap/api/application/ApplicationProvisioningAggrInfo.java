/*
 * Holds one aggregate's capacity, IOPS, volume-count and placement figures as a serializable bean
 * whose annotated setters declare the typed element "application-provisioning-aggr-info" and each
 * of its child elements. Each property comes as a trio of members: an annotated setter, a plain
 * getter and an unannotated with-method that stores the same field and returns this, so values can
 * be chained in one expression. No member validates or derives anything; whatever is passed in is
 * stored as given. equals and hashCode compare every one of the 27 fields, so two instances match
 * only when each property matches, with null equal to null.
 */
package com.soltevo.ontap.api.application;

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
 * Information used for provisioning a new application.<br>
 */
@Typedef("application-provisioning-aggr-info")
public class ApplicationProvisioningAggrInfo implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable; Java deserialization rejects a stream
     * whose recorded serialVersionUID differs from this class's value.
     */
    private static final long serialVersionUID = 1L;

    private String aggregate;
    private Long availableClusterVolumes;
    private Long availableNodeVolumes;
    private Long availsize;
    /**
     * Declared with element type "datetime" yet stored as a raw Long; no conversion to a date
     * object happens anywhere in this class.
     */
    private Long cacheScanCompleteTime;
    private Long cacheScanDuration;
    /**
     * Boxed Boolean, so it has three states: true, false and null for not supplied.
     */
    private Boolean cached;
    private String clusterId;
    private Long freeIops;
    private Long freeSpace;
    private String homeNode;
    private Long modeledIops;
    private Long modeledSpace;
    private String node;
    private Long optimalIops;
    private Long promisedIops;
    private Long promisedSpace;
    private Long reservedClusterVolumes;
    private Long reservedModeledIops;
    private Long reservedModeledSpace;
    private Long reservedNodeVolumes;
    private Long size;
    private String storageType;
    private Long systemReserveSpace;
    private Long usedSpace;
    private String uuid;
    private Long volumeCount;

    /**
     * Only the setters carry the element name, type and optionality annotations; the matching
     * getter and with-method have none, so any new property must put its mapping annotations on
     * the setter to be described the same way.
     */
    @Element("aggregate")
    @Type("aggr-name")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    /**
     * Assigns the field exactly as the setter does but returns this, e.g. new
     * ApplicationProvisioningAggrInfo().withAggregate("a1").withFreeIops(500L) builds an object
     * with two properties set and the other 25 left null.
     */
    public ApplicationProvisioningAggrInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * The range annotation is metadata only; this setter stores any Long, including negatives or
     * values above 4294967295, without checking.
     */
    @Element("available-cluster-volumes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAvailableClusterVolumes(Long availableClusterVolumes) {
        this.availableClusterVolumes = availableClusterVolumes;
    }

    public Long getAvailableClusterVolumes() {
        return availableClusterVolumes;
    }

    public ApplicationProvisioningAggrInfo withAvailableClusterVolumes(Long availableClusterVolumes) {
        this.availableClusterVolumes = availableClusterVolumes;
        return this;
    }

    @Element("available-node-volumes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAvailableNodeVolumes(Long availableNodeVolumes) {
        this.availableNodeVolumes = availableNodeVolumes;
    }

    public Long getAvailableNodeVolumes() {
        return availableNodeVolumes;
    }

    public ApplicationProvisioningAggrInfo withAvailableNodeVolumes(Long availableNodeVolumes) {
        this.availableNodeVolumes = availableNodeVolumes;
        return this;
    }

    @Element("availsize")
    @Type("size")
    @Optional
    public void setAvailsize(Long availsize) {
        this.availsize = availsize;
    }

    public Long getAvailsize() {
        return availsize;
    }

    public ApplicationProvisioningAggrInfo withAvailsize(Long availsize) {
        this.availsize = availsize;
        return this;
    }

    /**
     * Stored unchanged; the setter does no unit conversion or range check on the value.
     */
    @Element("cache-scan-complete-time")
    @Type("datetime")
    @Optional
    public void setCacheScanCompleteTime(Long cacheScanCompleteTime) {
        this.cacheScanCompleteTime = cacheScanCompleteTime;
    }

    public Long getCacheScanCompleteTime() {
        return cacheScanCompleteTime;
    }

    public ApplicationProvisioningAggrInfo withCacheScanCompleteTime(Long cacheScanCompleteTime) {
        this.cacheScanCompleteTime = cacheScanCompleteTime;
        return this;
    }

    @Element("cache-scan-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCacheScanDuration(Long cacheScanDuration) {
        this.cacheScanDuration = cacheScanDuration;
    }

    public Long getCacheScanDuration() {
        return cacheScanDuration;
    }

    public ApplicationProvisioningAggrInfo withCacheScanDuration(Long cacheScanDuration) {
        this.cacheScanDuration = cacheScanDuration;
        return this;
    }

    /**
     * Boolean properties follow a different naming pattern: the setter is setCached but the getter
     * is isCached rather than getCached.
     */
    @Element("cached")
    @Type("boolean")
    @Optional
    public void setCached(Boolean cached) {
        this.cached = cached;
    }

    /**
     * Returns the boxed value, so assigning it to a primitive boolean throws NullPointerException
     * when cached was never set.
     */
    public Boolean isCached() {
        return cached;
    }

    public ApplicationProvisioningAggrInfo withCached(Boolean cached) {
        this.cached = cached;
        return this;
    }

    /**
     * Declared with element type "uuid" but held as a plain String; this class does no format
     * check on the value.
     */
    @Element("cluster-id")
    @Type("uuid")
    @Optional
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public ApplicationProvisioningAggrInfo withClusterId(String clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    @Element("free-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFreeIops(Long freeIops) {
        this.freeIops = freeIops;
    }

    public Long getFreeIops() {
        return freeIops;
    }

    public ApplicationProvisioningAggrInfo withFreeIops(Long freeIops) {
        this.freeIops = freeIops;
        return this;
    }

    @Element("free-space")
    @Type("size")
    @Optional
    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public Long getFreeSpace() {
        return freeSpace;
    }

    public ApplicationProvisioningAggrInfo withFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
        return this;
    }

    @Element("home-node")
    @Type("string")
    @Optional
    public void setHomeNode(String homeNode) {
        this.homeNode = homeNode;
    }

    public String getHomeNode() {
        return homeNode;
    }

    public ApplicationProvisioningAggrInfo withHomeNode(String homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    @Element("modeled-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setModeledIops(Long modeledIops) {
        this.modeledIops = modeledIops;
    }

    public Long getModeledIops() {
        return modeledIops;
    }

    public ApplicationProvisioningAggrInfo withModeledIops(Long modeledIops) {
        this.modeledIops = modeledIops;
        return this;
    }

    @Element("modeled-space")
    @Type("size")
    @Optional
    public void setModeledSpace(Long modeledSpace) {
        this.modeledSpace = modeledSpace;
    }

    public Long getModeledSpace() {
        return modeledSpace;
    }

    public ApplicationProvisioningAggrInfo withModeledSpace(Long modeledSpace) {
        this.modeledSpace = modeledSpace;
        return this;
    }

    /**
     * The node and homeNode properties are separate fields with different declared element types,
     * "node-name" and "string", and neither setter affects the other.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public ApplicationProvisioningAggrInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("optimal-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOptimalIops(Long optimalIops) {
        this.optimalIops = optimalIops;
    }

    public Long getOptimalIops() {
        return optimalIops;
    }

    public ApplicationProvisioningAggrInfo withOptimalIops(Long optimalIops) {
        this.optimalIops = optimalIops;
        return this;
    }

    @Element("promised-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPromisedIops(Long promisedIops) {
        this.promisedIops = promisedIops;
    }

    public Long getPromisedIops() {
        return promisedIops;
    }

    public ApplicationProvisioningAggrInfo withPromisedIops(Long promisedIops) {
        this.promisedIops = promisedIops;
        return this;
    }

    @Element("promised-space")
    @Type("size")
    @Optional
    public void setPromisedSpace(Long promisedSpace) {
        this.promisedSpace = promisedSpace;
    }

    public Long getPromisedSpace() {
        return promisedSpace;
    }

    public ApplicationProvisioningAggrInfo withPromisedSpace(Long promisedSpace) {
        this.promisedSpace = promisedSpace;
        return this;
    }

    @Element("reserved-cluster-volumes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setReservedClusterVolumes(Long reservedClusterVolumes) {
        this.reservedClusterVolumes = reservedClusterVolumes;
    }

    public Long getReservedClusterVolumes() {
        return reservedClusterVolumes;
    }

    public ApplicationProvisioningAggrInfo withReservedClusterVolumes(Long reservedClusterVolumes) {
        this.reservedClusterVolumes = reservedClusterVolumes;
        return this;
    }

    @Element("reserved-modeled-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setReservedModeledIops(Long reservedModeledIops) {
        this.reservedModeledIops = reservedModeledIops;
    }

    public Long getReservedModeledIops() {
        return reservedModeledIops;
    }

    public ApplicationProvisioningAggrInfo withReservedModeledIops(Long reservedModeledIops) {
        this.reservedModeledIops = reservedModeledIops;
        return this;
    }

    @Element("reserved-modeled-space")
    @Type("size")
    @Optional
    public void setReservedModeledSpace(Long reservedModeledSpace) {
        this.reservedModeledSpace = reservedModeledSpace;
    }

    public Long getReservedModeledSpace() {
        return reservedModeledSpace;
    }

    public ApplicationProvisioningAggrInfo withReservedModeledSpace(Long reservedModeledSpace) {
        this.reservedModeledSpace = reservedModeledSpace;
        return this;
    }

    @Element("reserved-node-volumes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setReservedNodeVolumes(Long reservedNodeVolumes) {
        this.reservedNodeVolumes = reservedNodeVolumes;
    }

    public Long getReservedNodeVolumes() {
        return reservedNodeVolumes;
    }

    public ApplicationProvisioningAggrInfo withReservedNodeVolumes(Long reservedNodeVolumes) {
        this.reservedNodeVolumes = reservedNodeVolumes;
        return this;
    }

    @Element("size")
    @Type("size")
    @Optional
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return size;
    }

    public ApplicationProvisioningAggrInfo withSize(Long size) {
        this.size = size;
        return this;
    }

    @Element("storage-type")
    @Type("aggregatetype")
    @Optional
    @Internable
    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getStorageType() {
        return storageType;
    }

    public ApplicationProvisioningAggrInfo withStorageType(String storageType) {
        this.storageType = storageType;
        return this;
    }

    @Element("system-reserve-space")
    @Type("size")
    @Optional
    public void setSystemReserveSpace(Long systemReserveSpace) {
        this.systemReserveSpace = systemReserveSpace;
    }

    public Long getSystemReserveSpace() {
        return systemReserveSpace;
    }

    public ApplicationProvisioningAggrInfo withSystemReserveSpace(Long systemReserveSpace) {
        this.systemReserveSpace = systemReserveSpace;
        return this;
    }

    @Element("used-space")
    @Type("size")
    @Optional
    public void setUsedSpace(Long usedSpace) {
        this.usedSpace = usedSpace;
    }

    public Long getUsedSpace() {
        return usedSpace;
    }

    public ApplicationProvisioningAggrInfo withUsedSpace(Long usedSpace) {
        this.usedSpace = usedSpace;
        return this;
    }

    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public ApplicationProvisioningAggrInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Like the other counters, the declared range starts at 0, but the boxed Long also allows
     * null, which equals and hashCode treat as a distinct value.
     */
    @Element("volume-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVolumeCount(Long volumeCount) {
        this.volumeCount = volumeCount;
    }

    public Long getVolumeCount() {
        return volumeCount;
    }

    public ApplicationProvisioningAggrInfo withVolumeCount(Long volumeCount) {
        this.volumeCount = volumeCount;
        return this;
    }

    /**
     * Uses instanceof rather than a class comparison, so an instance of a subclass can compare
     * equal to an instance of this class when all 27 fields match.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: the same reference is equal without comparing any fields.
        if (obj == this)
            return true;
        // A null argument fails instanceof and returns false here, so the cast below never sees
        // null.
        if (!(obj instanceof ApplicationProvisioningAggrInfo))
            return false;

        ApplicationProvisioningAggrInfo that = (ApplicationProvisioningAggrInfo) obj;
        // EqualsBuilder compares each pair with null-aware equals and stops counting as equal at
        // the first mismatch; for example two objects differing only in freeIops, 500 against 600,
        // are unequal even though the other 26 fields match.
        return new EqualsBuilder()
                .append(this.aggregate, that.aggregate)
                .append(this.availableClusterVolumes, that.availableClusterVolumes)
                .append(this.availableNodeVolumes, that.availableNodeVolumes)
                .append(this.availsize, that.availsize)
                .append(this.cacheScanCompleteTime, that.cacheScanCompleteTime)
                .append(this.cacheScanDuration, that.cacheScanDuration)
                .append(this.cached, that.cached)
                .append(this.clusterId, that.clusterId)
                .append(this.freeIops, that.freeIops)
                .append(this.freeSpace, that.freeSpace)
                .append(this.homeNode, that.homeNode)
                .append(this.modeledIops, that.modeledIops)
                .append(this.modeledSpace, that.modeledSpace)
                .append(this.node, that.node)
                .append(this.optimalIops, that.optimalIops)
                .append(this.promisedIops, that.promisedIops)
                .append(this.promisedSpace, that.promisedSpace)
                .append(this.reservedClusterVolumes, that.reservedClusterVolumes)
                .append(this.reservedModeledIops, that.reservedModeledIops)
                .append(this.reservedModeledSpace, that.reservedModeledSpace)
                .append(this.reservedNodeVolumes, that.reservedNodeVolumes)
                .append(this.size, that.size)
                .append(this.storageType, that.storageType)
                .append(this.systemReserveSpace, that.systemReserveSpace)
                .append(this.usedSpace, that.usedSpace)
                .append(this.uuid, that.uuid)
                .append(this.volumeCount, that.volumeCount).isEquals();
    }

    /**
     * Must hash exactly the fields that equals compares; adding a field to one method but not the
     * other breaks the contract that equal objects have equal hash codes.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder folds each field into a running value in order, treating null as a fixed
        // contribution; because every field is mutable, changing any property after the object is
        // placed in a hash-based set or map changes this result and the entry can no longer be
        // found.
        return new HashCodeBuilder().append(this.aggregate).append(this.availableClusterVolumes)
                .append(this.availableNodeVolumes).append(this.availsize).append(this.cacheScanCompleteTime)
                .append(this.cacheScanDuration).append(this.cached).append(this.clusterId).append(this.freeIops)
                .append(this.freeSpace).append(this.homeNode).append(this.modeledIops).append(this.modeledSpace)
                .append(this.node).append(this.optimalIops).append(this.promisedIops).append(this.promisedSpace)
                .append(this.reservedClusterVolumes).append(this.reservedModeledIops).append(this.reservedModeledSpace)
                .append(this.reservedNodeVolumes).append(this.size).append(this.storageType)
                .append(this.systemReserveSpace).append(this.usedSpace).append(this.uuid).append(this.volumeCount)
                .toHashCode();
    }
}
