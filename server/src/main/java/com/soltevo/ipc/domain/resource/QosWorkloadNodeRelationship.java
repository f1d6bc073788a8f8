/*
 * Links one workload id to one node id within a cluster. Equality and hashing extend Element's
 * with cluster id, node id, object state and workload id, so two links between the same pair but
 * in different states are not equal. The name passed to Element is always null. Because the
 * setters change fields used by hashCode, an instance must not be modified while it sits in a
 * hash-based collection.
 */
package com.soltevo.ipc.domain.resource;

/**
 * Correlates workload and node
 */
public class QosWorkloadNodeRelationship extends Element {
    private long workloadId;
    private long nodeId;

    protected QosWorkloadNodeRelationship() {
        super(ElementType.QOS_WORKLOAD_NODE_RELATIONSHIP);
    }

    public QosWorkloadNodeRelationship(long objId, String resourceKey, long clusterId, long workloadId, long nodeId,
            ObjState objState, long createtime) {
        // No name is recorded for a relationship; the update time defaults to 0.
        super(ElementType.QOS_WORKLOAD_NODE_RELATIONSHIP, objId, null, resourceKey, createtime, 0L,
                objState);
        setClusterId(clusterId);
        this.workloadId = workloadId;
        this.nodeId = nodeId;
    }
    public QosWorkloadNodeRelationship(long objId, String resourceKey, long clusterId, long workloadId, long nodeId,
            ObjState objState, long createtime, long updatetime) {
        // Same as above but with the caller's update time.
        super(ElementType.QOS_WORKLOAD_NODE_RELATIONSHIP, objId, null, resourceKey, createtime, updatetime, objState);
        setClusterId(clusterId);
        this.workloadId = workloadId;
        this.nodeId = nodeId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QosWorkloadNodeRelationship [clusterId=").append(getClusterId())
                .append(", workloadId=").append(workloadId).append(", nodeId=").append(nodeId).append(", objState=")
                .append(getObjState()).append("]").toString();
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getWorkloadId() {
        return workloadId;
    }

    public void setWorkloadId(long workloadId) {
        this.workloadId = workloadId;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (int) (getClusterId() ^ (getClusterId() >>> 32));
        result = prime * result + (int) (nodeId ^ (nodeId >>> 32));
        result = prime * result + ((getObjState() == null) ? 0 : getObjState().hashCode());
        result = prime * result + (int) (workloadId ^ (workloadId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class comparison, so a subclass instance never equals this class.
        if (getClass() != obj.getClass())
            return false;
        QosWorkloadNodeRelationship other = (QosWorkloadNodeRelationship) obj;
        if (getClusterId() != other.getClusterId())
            return false;
        if (nodeId != other.nodeId)
            return false;
        // Object state is compared by reference, matching the null-safe hash above.
        if (getObjState() != other.getObjState()) {
            return false;
        }
        if (workloadId != other.workloadId)
            return false;
        return true;
    }

}
