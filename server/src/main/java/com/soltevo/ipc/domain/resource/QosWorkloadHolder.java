/*
 * Abstract element for objects that hold QoS workloads; subclasses report logical space used and
 * allocated size, while this class keeps an optional policy group id that the constructors never
 * set and only the setter assigns.
 */
package com.soltevo.ipc.domain.resource;

public abstract class QosWorkloadHolder extends Element {
    // nullable
    private Long qosPolicyGroupId;

    protected QosWorkloadHolder(ElementType elementType) {
        super(elementType);
    }

    public QosWorkloadHolder(ElementType elementType, long objId, String name, String resourceKey, long createtime,
            long clusterId, ObjState objState) {
        // Unlike its sibling classes, this passes clusterId straight to the Element constructor,
        // with an update time of 0.
        super(elementType, objId, name, resourceKey, createtime, 0L, clusterId, objState);
    }

    /*
     * Implemented by QoS workload holders, which report their logical space used and allocated size.
     */
    public abstract Long getLogicalSpaceUsedInBytes();

    public abstract Long getAllocatedSizeInBytes();

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    /**
     * Accepts null to clear the association.
     */
    public void setQosPolicyGroupId(Long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
    }
}
