/*
 * A QoS workload whose holder is a volume: it stores the volume id in the parent's generic holder
 * id slot and reads it back through getVolumeId. The shorter constructors chain to the full one,
 * filling in a null ObjState and a zero update time.
 */
package com.soltevo.ipc.domain.resource;

public class QosVolumeWorkload extends QosWorkload {
    protected QosVolumeWorkload() {
        super(ElementType.QOS_VOLUME_WORKLOAD);
    }

    public QosVolumeWorkload(long objId, String name, String resourceKey, long clusterId, Long vserverId,
            Long volumeId, WorkloadClass workloadClass, long createtime) {
        this(objId, name, resourceKey, clusterId, vserverId, volumeId, workloadClass, createtime, null);
    }

    public QosVolumeWorkload(long objId, String name, String resourceKey, long clusterId, Long vserverId,
            Long volumeId, WorkloadClass workloadClass, long createtime, ObjState objState) {
        // Zero update time is supplied when none is given.
        this(objId, name, resourceKey, clusterId, vserverId, volumeId, workloadClass, createtime, 0L, objState);
    }

    public QosVolumeWorkload(long objId, String name, String resourceKey, long clusterId, Long vserverId,
            Long volumeId, WorkloadClass workloadClass, long createtime, long updatetime, ObjState objState) {
        super(objId, ElementType.QOS_VOLUME_WORKLOAD, name, resourceKey, clusterId, vserverId, volumeId, workloadClass,
                createtime, updatetime, objState);
    }

    public Long getVolumeId() {
        return getHolderId();
    }

    /**
     * Decided only by whether a volume id is present, not by the workloadClass field.
     */
    public boolean isUserDefinedWorkload() {
        return getVolumeId() != null;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QosVolumeWorkload [objId=").append(getObjId()).append(", clusterId=")
                .append(getClusterId()).append(", vserverId=").append(getVserverId()).append(", volumeId=")
                .append(getVolumeId()).append(", workloadClass=").append(getWorkloadClass()).append("]").toString();
    }
}
