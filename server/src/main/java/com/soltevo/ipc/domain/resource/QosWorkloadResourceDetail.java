/*
 * Links one QoS workload, through a workload-node relationship, to one service-center resource of
 * a given center type. The relationship-based constructor derives the id, name and resource key
 * from its two inputs. The other constructors take stored values as they are and leave
 * resourceType and the relationship id unset. toString prints all four of its own fields next to
 * the inherited name, id and resource key.
 */
package com.soltevo.ipc.domain.resource;

public class QosWorkloadResourceDetail extends Element
{
    private long workloadId;
    private long resourceId;
    private long qosWorkloadNodeRelationshipId;
    private QosServiceCenter.QosCenterType resourceType;


    /**
     * Leaves every field at its Java default: zero ids and a null resourceType.
     */
    protected QosWorkloadResourceDetail() {
        super(ElementType.QOS_WORKLOAD_RESOURCE_DETAIL);
    }

    public QosWorkloadResourceDetail(QosWorkloadNodeRelationship qosWorkloadNodeRelationship, QosServiceCenter qosServiceCenter) {
        // objId is passed as 0 here and replaced below. The name is the center type's enum name,
        // and the resource key is built from the center's resource key, its objId and the workload
        // id.
        super(ElementType.QOS_WORKLOAD_RESOURCE_DETAIL, 0, qosServiceCenter.getQosCenterType().name(), qosServiceCenter.getResourceKey() + qosServiceCenter.getObjId() + qosWorkloadNodeRelationship.getWorkloadId(), qosServiceCenter.getCreatetime());

        // the id is the relationship id followed by the two-digit ordinal of the center type
        String objIdString = Long.toString(qosWorkloadNodeRelationship.getObjId());

        // %02d pads the ordinal to at least two digits but never cuts it, so an ordinal of 100 or
        // more adds three digits.
        String resourceTypeString = String.format("%02d",qosServiceCenter.getQosCenterType().ordinal());

        String uniqueKeyString = objIdString + resourceTypeString;

        // Example: relationship id 1234 with ordinal 3 gives "1234" + "03", so the id is 123403.
        // If the joined digits exceed Long.MAX_VALUE, as they do for an 18-digit relationship id,
        // parseLong throws NumberFormatException.
        setObjId(Long.parseLong(uniqueKeyString));
        setClusterId(qosWorkloadNodeRelationship.getClusterId());
        this.workloadId = qosWorkloadNodeRelationship.getWorkloadId();
        this.resourceId = qosServiceCenter.getObjId();
        this.resourceType = qosServiceCenter.getQosCenterType();
        this.qosWorkloadNodeRelationshipId = qosWorkloadNodeRelationship.getObjId();
    }

    public QosWorkloadResourceDetail(long objId, String name, String resourceKey, long clusterId,
                                     long workloadId, long resourceId, long createTime) {
        this(objId, name, resourceKey, clusterId, workloadId, resourceId, createTime, null);
    }

    /**
     * Neither this constructor nor the next one sets resourceType or
     * qosWorkloadNodeRelationshipId, so for such objects getResourceType returns null and the
     * relationship id reads 0.
     */
    public QosWorkloadResourceDetail(long objId, String name, String resourceKey, long clusterId,
                                     long workloadId, long resourceId, long createTime, ObjState objState) {
        super(ElementType.QOS_WORKLOAD_RESOURCE_DETAIL, objId, name, resourceKey, createTime, 0L, objState);
        setClusterId(clusterId);
        this.workloadId = workloadId;
        this.resourceId = resourceId;
    }

    public QosWorkloadResourceDetail(long objId, String name, String resourceKey, long clusterId,
                                     long workloadId, long resourceId, long createTime, long updatetime, ObjState objState) {
        super(ElementType.QOS_WORKLOAD_RESOURCE_DETAIL, objId, name, resourceKey, createTime, updatetime, objState);
        setClusterId(clusterId);
        this.workloadId = workloadId;
        this.resourceId = resourceId;
    }

    public long getWorkloadId() {
        return workloadId;
    }

    public long getResourceId() {
        return resourceId;
    }

    public QosServiceCenter.QosCenterType getResourceType() {
        return resourceType;
    }

    public long getQosWorkloadNodeRelationshipId() {
        return qosWorkloadNodeRelationshipId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getElementType());
        builder.append(" [name=").append(getName());
        builder.append(", id=").append(getObjId());
        builder.append(", nodeRelationshipId=").append(qosWorkloadNodeRelationshipId);
        builder.append(", workloadId=").append(workloadId);
        builder.append(", resourceId=").append(resourceId);
        builder.append(", resourceType=").append(resourceType);
        builder.append(", resourceKey=").append(getResourceKey());
        builder.append("]");
        return builder.toString();
    }
}
