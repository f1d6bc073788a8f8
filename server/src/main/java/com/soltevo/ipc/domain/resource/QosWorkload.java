/*
 * Base element for QoS workloads, recording the owning vserver, a generic holder id and a workload
 * class. Subclasses give the holder id its meaning through the protected getHolderId.
 * WorkloadClass maps stored names to fixed integers, logging and falling back to NOT_MAPPED when a
 * name does not match.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class QosWorkload extends Element {
    private Long vserverId;
    /**
     * Nullable; what it refers to is decided by the subclass.
     */
    private Long holderId;
    private WorkloadClass workloadClass;

    public enum WorkloadClass {
        /**
         * Each constant carries a fixed integer code, 1 to 6.
         */
        NOT_MAPPED(1), PRESET(2), USER_DEFINED(3), UNDEFINED(4), AUTOVOLUME(5), SYSTEM_DEFINED(6);
        private final int value;
        private static final Logger logger = Logger.getLogger(WorkloadClass.class);

        private WorkloadClass(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any lookup failure, including a null or misspelled name, is logged and returns
         * NOT_MAPPED rather than throwing.
         */
        public static WorkloadClass getByName(String name) {
            try {
                return valueOf(name);
            }
            catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find WorkloadClass with name: {0}", name));
                return NOT_MAPPED;
            }
        }
    }

    /**
     * Leaves vserver, holder and class null.
     */
    protected QosWorkload(ElementType elementType) {
        super(elementType);
    }

    public QosWorkload(long objId, ElementType elementType, String name, String resourceKey, long clusterId,
            Long vserverId, Long holderId, WorkloadClass workloadClass, long createtime, long updatetime,
            ObjState objState) {
        super(elementType, objId, name, resourceKey, createtime, updatetime, objState);
        // The cluster id is applied through the inherited setter after the super call, not passed
        // to it.
        setClusterId(clusterId);
        this.vserverId = vserverId;
        this.holderId = holderId;
        this.workloadClass = workloadClass;
    }

    public Long getVserverId() {
        return vserverId;
    }

    public WorkloadClass getWorkloadClass() {
        return workloadClass;
    }

    protected Long getHolderId() {
        return holderId;
    }
}
