/*
 * Represents a QoS workload attached to a LUN, storing the LUN id as the holder id of the shared
 * QoS workload base class.
 */
package com.soltevo.ipc.domain.resource;

public class QosLunWorkload extends QosWorkload {
    protected QosLunWorkload() {
        super(ElementType.QOS_LUN_WORKLOAD);
    }

    public QosLunWorkload(long objId, String name, String resourceKey, long clusterId, Long vserverId, Long lunId, WorkloadClass workloadClass, long createtime) {
       // Constructors chain downward: this one passes a null object state, the next adds an update
       // time of 0, and the last hands everything to the superclass.
       this(objId, name, resourceKey, clusterId, vserverId, lunId, workloadClass, createtime, null);
    }

    public QosLunWorkload(long objId, String name, String resourceKey, long clusterId, Long vserverId, Long lunId, WorkloadClass workloadClass, long createtime, ObjState objState) {
        this(objId, name, resourceKey, clusterId, vserverId, lunId, workloadClass, createtime, 0, objState);
    }

    public QosLunWorkload(long objId, String name, String resourceKey, long clusterId, Long vserverId, Long lunId, WorkloadClass workloadClass, long createtime, long updatetime, ObjState objState) {
        super(objId, ElementType.QOS_LUN_WORKLOAD, name, resourceKey, clusterId, vserverId, lunId, workloadClass, createtime, updatetime, objState);
    }

    public Long getLunId() {
        // The LUN id given to the constructor is kept as the superclass holder id, so it is read
        // back from there.
        return getHolderId();
    }

    @Override
    public String toString() {
        return "QosLunWorkload [clusterId=" + getClusterId() + ", vserverId=" + getVserverId() + ", lunId=" + getLunId() + ", workloadClass=" + getWorkloadClass() + "]";
    }
}
