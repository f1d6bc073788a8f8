/*
 * Cluster node element whose identity is fixed by one of three constructors and whose hardware,
 * capacity and health data are filled in through chained setters that return the same node. The
 * first constructor always marks the node LIVE and goes through the setters, the second sets only
 * identity and state, and the third also records version, location and byte totals directly.
 * Fields that no constructor touches, such as serial number, system id, memory, processor speeds,
 * the flash and health flags and the aggregate byte counts, keep their defaults until set.
 */
package com.soltevo.ipc.domain.resource;

public class Node extends Element {

    private String serialNumber;
    private String systemId;
    private Long partnerNodeId;
    private String failoverState;
    private Long numberOfProcessors;
    private String processorSpeeds;
    private Long memorySizeInMB;
    private String model;
    private String version;
    private String location;
    /**
     * The byte counts are primitive longs, so an unset value reads as 0, whereas boxed fields such
     * as partnerNodeId or memorySizeInMB read as null.
     */
    private long bytesTotal;
    private long bytesUsed;
    /**
     * These flags default to false, so a node whose health was never set reports isHealthy() as
     * false.
     */
    private boolean isAllFlashOptimized;
    private boolean isHealthy;
    private long aggrBytesTotal;
    private long aggrBytesUsed;

    protected Node() {
        super(ElementType.CLUSTER_NODE);
    }

    public Node(long objId,
                String name,
                String resourceKey,
                long clusterId,
                Long partnerNodeId,
                String failoverState,
                Long numberOfProcessors,
                String model) {
        // Fixes the state to ObjState.LIVE; a caller needing another state uses one of the other
        // constructors.
        super(ElementType.CLUSTER_NODE, objId, name, resourceKey, 0, 0, clusterId, ObjState.LIVE);
        // Assigned through the chaining setters, with the same effect as the direct assignments in
        // the third constructor.
        this.setPartnerNodeId(partnerNodeId);
        this.setFailoverState(failoverState);
        this.setNumberOfProcessors(numberOfProcessors);
        this.setModel(model);
    }

    public Node(long objId,
                String name,
                String resourceKey,
                long clusterId,
                ObjState objState) {
        // Only identity and state are set; every other field stays at its Java default.
        super(ElementType.CLUSTER_NODE, objId, name, resourceKey, 0, 0, clusterId, objState);
    }

    public Node(long objId,
                String name,
                String resourceKey,
                long clusterId,
                Long partnerNodeId,
                String failoverState,
                Long numberOfProcessors,
                String model,
                ObjState objState,
                String version,
                String location,
                long bytesTotal,
                long bytesUsed) {
        // Unlike the first constructor, this one assigns fields directly and takes the state from
        // the caller.
        super(ElementType.CLUSTER_NODE, objId, name, resourceKey, 0, 0, clusterId, objState);
        this.partnerNodeId = partnerNodeId;
        this.failoverState = failoverState;
        this.numberOfProcessors = numberOfProcessors;
        this.model = model;
        this.version = version;
        this.location = location;
        this.bytesTotal = bytesTotal;
        this.bytesUsed = bytesUsed;
    }

    public String getProcessorSpeeds() {
        return processorSpeeds;
    }

    public Node setProcessorSpeeds(String processorSpeeds) {
        this.processorSpeeds = processorSpeeds;
        return this;
    }

    public Long getPartnerNodeId() {
        return partnerNodeId;
    }

    public Node setPartnerNodeId(Long partnerNodeId) {
        this.partnerNodeId = partnerNodeId;
        return this;
    }

    public String getFailoverState() {
        return failoverState;
    }

    public Node setFailoverState(String failoverState) {
        this.failoverState = failoverState;
        return this;
    }

    public Long getNumberOfProcessors() {
        return numberOfProcessors;
    }

    public Node setNumberOfProcessors(Long numberOfProcessors) {
        this.numberOfProcessors = numberOfProcessors;
        return this;
    }

    public String getModel() {
        return model;
    }

    public Node setModel(String model) {
        this.model = model;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public Node setVersion(String version) {
        this.version = version;
        return this;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public Node setBytesTotal(long bytesTotal) {
        this.bytesTotal = bytesTotal;
        return this;
    }

    public long getBytesUsed() {
        return bytesUsed;
    }

    public Node setBytesUsed(long bytesUsed) {
        this.bytesUsed = bytesUsed;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public Node setLocation(String location) {
        this.location = location;
        return this;
    }

    /**
     * Returns null when setMemorySizeInMB was never called, since no constructor assigns it.
     */
    public Long getMemorySizeInMB() {
        return memorySizeInMB;

    }

    public Node setMemorySizeInMB(Long memorySizeInMB) {
        this.memorySizeInMB = memorySizeInMB;
        return this;
    }

    public boolean isAllFlashOptimized() {
        return isAllFlashOptimized;
    }

    public boolean isHealthy() {
        return isHealthy;
    }

    /**
     * Setter names drop the "is" prefix of the fields, pairing setAllFlashOptimized with
     * isAllFlashOptimized and setHealthy with isHealthy.
     */
    public Node setAllFlashOptimized(boolean isAllFlashOptimized) {
        this.isAllFlashOptimized = isAllFlashOptimized;
        return this;
    }

    public Node setHealthy(boolean isHealthy) {
        this.isHealthy = isHealthy;
        return this;
    }

    /**
     * The aggregate byte counts are separate from bytesTotal and bytesUsed; nothing here derives
     * one pair from the other.
     */
    public long getAggrBytesTotal() {
        return aggrBytesTotal;
    }

    public Node setAggrBytesTotal(long aggrBytesTotal) {
        this.aggrBytesTotal = aggrBytesTotal;
        return this;
    }

    public long getAggrBytesUsed() {
        return aggrBytesUsed;
    }

    public Node setAggrBytesUsed(long aggrBytesUsed) {
        this.aggrBytesUsed = aggrBytesUsed;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Node setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public String getSystemId() {
        return systemId;
    }

    public Node setSystemId(String systemId) {
        this.systemId = systemId;
        return this;
    }
}
