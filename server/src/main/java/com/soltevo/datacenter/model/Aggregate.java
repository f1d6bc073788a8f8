/*
 * Holds one aggregate record as a flat set of nullable fields, each read and written only through
 * its own getter and setter pair, with no validation, conversion or derived value between them.
 * Every field is a boxed or String type, so a value that was never set stays null, and a caller
 * that unboxes one, for example into a long for arithmetic, must check for null first. Cluster and
 * node ownership is carried inline as separate id, resource key, name and uuid fields rather than
 * as nested objects. These values sit side by side, and nothing in the class keeps them consistent
 * with each other. Implementing Serializable lets instances go through standard Java
 * serialization, which needs every field type to be serializable too; all fields here are strings
 * and boxed numbers or booleans, which are.
 */
package com.soltevo.datacenter.model;

import java.io.Serializable;

/**
 * An aggregate as the datacenter API reads it from the database.
 */
public class Aggregate implements Serializable {
    /**
     * Numeric record id, kept apart from the string resourceKey and uuid; the class does not tie
     * these three identifiers to one another.
     */
    private Long id;
    private String resourceKey;
    private String name;
    private String uuid;
    /**
     * Boolean rather than boolean, so there are three states: true, false, and null when not set.
     * Using the value from isHybridCacheEnabled directly in an if condition unboxes it and throws
     * NullPointerException when it is null.
     */
    private Boolean hybridCacheEnabled;
    private Long hybridCacheSize;
    private String mirrorState;
    private Long raidSize;
    private String raidType;
    /**
     * Stored as a plain Long, with no unit or time zone applied by this class; any conversion to a
     * date is left to the caller.
     */
    private Long createTime;
    private Boolean softwareEncryptionEnabled;
    private String snaplockType;
    /**
     * availableSize, size, used, logicalUsed and saving are each set on their own. The class
     * computes none of them from the others, so available plus used need not equal size unless the
     * code that fills them makes it so.
     */
    private Long availableSize;
    private Long size;
    private Long used;
    private Long logicalUsed;
    private Long saving;
    private String state;
    private String aggregateType;
    /**
     * The only floating point field. It keeps whatever Float the setter receives, with no range
     * check and no rounding.
     */
    private Float performanceCapacityUsed;
    /**
     * clusterId and nodeId are Integer while id is Long, so these two cannot hold values above
     * Integer.MAX_VALUE.
     */
    private Integer clusterId;
    private Integer nodeId;
    /**
     * Cluster identity is repeated beside clusterId as key, name and uuid strings. Each of the
     * four is set separately, so a caller that changes clusterId must also update the other three
     * if they should match.
     */
    private String clusterResourceKey;
    private String clusterName;
    private String clusterUuid;
    /**
     * The same split applies to the node: nodeId, nodeResourceKey, nodeName and nodeUuid are
     * independent fields with no link between them enforced here.
     */
    private String nodeResourceKey;
    private String nodeName;
    private String nodeUuid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Boolean isHybridCacheEnabled() {
        return hybridCacheEnabled;
    }

    public void setHybridCacheEnabled(Boolean hybridCacheEnabled) {
        this.hybridCacheEnabled = hybridCacheEnabled;
    }

    public Long getHybridCacheSize() {
        return hybridCacheSize;
    }

    public void setHybridCacheSize(Long hybridCacheSize) {
        this.hybridCacheSize = hybridCacheSize;
    }

    public String getMirrorState() {
        return mirrorState;
    }

    public void setMirrorState(String mirrorState) {
        this.mirrorState = mirrorState;
    }

    public Long getRaidSize() {
        return raidSize;
    }

    public void setRaidSize(Long raidSize) {
        this.raidSize = raidSize;
    }

    public String getRaidType() {
        return raidType;
    }

    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored Boolean itself, which may be null, so the same unboxing rule as for
     * hybrid cache applies.
     */
    public Boolean isSoftwareEncryptionEnabled() {
        return softwareEncryptionEnabled;
    }

    public void setSoftwareEncryptionEnabled(Boolean softwareEncryptionEnabled) {
        this.softwareEncryptionEnabled = softwareEncryptionEnabled;
    }

    public String getSnaplockType() {
        return snaplockType;
    }

    public void setSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
    }

    public Long getAvailableSize() {
        return availableSize;
    }

    public void setAvailableSize(Long availableSize) {
        this.availableSize = availableSize;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public Long getLogicalUsed() {
        return logicalUsed;
    }

    public void setLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
    }

    public Long getSaving() {
        return saving;
    }

    public void setSaving(Long saving) {
        this.saving = saving;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(String aggregateType) {
        this.aggregateType = aggregateType;
    }

    public Float getPerformanceCapacityUsed() {
        return performanceCapacityUsed;
    }

    public void setPerformanceCapacityUsed(Float performanceCapacityUsed) {
        this.performanceCapacityUsed = performanceCapacityUsed;
    }

    public Integer getClusterId() {
        return clusterId;
    }

    public void setClusterId(Integer clusterId) {
        this.clusterId = clusterId;
    }

    public Integer getNodeId() {
        return nodeId;
    }

    public void setNodeId(Integer nodeId) {
        this.nodeId = nodeId;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getNodeResourceKey() {
        return nodeResourceKey;
    }

    public void setNodeResourceKey(String nodeResourceKey) {
        this.nodeResourceKey = nodeResourceKey;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }
}
