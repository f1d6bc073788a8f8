/*
 * Holds one LUN: its storage VM, volume and qtree, size and usage, and status flags, all fixed by
 * the constructor. Its name and the capacity values it overrides come from the path, the size and
 * the used size. The aggregate and node ids and names have setters instead, and stay 0 or null
 * until a caller fills them.
 */
package com.soltevo.ipc.domain.resource;

/**
 * A LUN: a block device carved out of a volume (or a qtree in it) and served by a storage virtual
 * machine. Its name is its path. Queries that join its aggregate and node also fill those in.
 */
public class Lun extends QosWorkloadHolder {

    /**
     * These ids are primitive longs, so an absent id can only show up as 0, never as null.
     */
    private long vserverId;
    private long volumeId;
    private long qtreeId;
    private String path;
    private Boolean isOnline;
    private Long size;
    private Long sizeUsed;
    private String serialNumber;
    private String multiProtocolType;
    private String comment;
    private Boolean isMapped;
    private long aggregateId;
    private long nodeId;
    private String aggregateName;
    private String nodeName;

    /**
     * Leaves every field at its default of 0 or null and fixes only the element type.
     */
    protected Lun() {
        super(ElementType.LUN);
    }

    public Lun(long objId, String resourceKey, long clusterId, long vserverId, long volumeId, long qtreeId,
            String path, Boolean isOnline, Long size, Long sizeUsed, String serialNumber, String multiProtocolType,
            String comment, Boolean isMapped, ObjState objState, Long qosPolicyGroupId) {
        // The superclass gets a null name, because getName returns the path instead, and gets 0 as
        // the create time.
        super(ElementType.LUN, objId, null, resourceKey, 0, clusterId, objState);
        this.vserverId = vserverId;
        this.volumeId = volumeId;
        this.qtreeId = qtreeId;
        this.path = path;
        this.isOnline = isOnline;
        this.size = size;
        this.sizeUsed = sizeUsed;
        this.serialNumber = serialNumber;
        this.multiProtocolType = multiProtocolType;
        this.comment = comment;
        this.isMapped = isMapped;
        // The QoS policy group id is held by the QosWorkloadHolder superclass, so it is passed on
        // through the inherited setter rather than stored in a field here.
        setQosPolicyGroupId(qosPolicyGroupId);
    }

    /**
     * The name of a LUN is its path, e.g. "/vol/vol1/lun1".
     */
    @Override
    public String getName() {
        return path;
    }

    /**
     * Used and allocated capacity return the raw sizeUsed and size values, either of which may be
     * null.
     */
    @Override
    public Long getLogicalSpaceUsedInBytes() {
        return sizeUsed;
    }

    @Override
    public Long getAllocatedSizeInBytes() {
        return size;
    }

    public long getVserverId() {
        return vserverId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public long getQtreeId() {
        return qtreeId;
    }

    public String getPath() {
        return path;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public Long getSize() {
        return size;
    }

    public Long getSizeUsed() {
        return sizeUsed;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getMultiProtocolType() {
        return multiProtocolType;
    }

    public String getComment() {
        return comment;
    }

    public Boolean getIsMapped() {
        return isMapped;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public void setAggregateId(long aggregateId) {
        this.aggregateId = aggregateId;
    }

    public long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
