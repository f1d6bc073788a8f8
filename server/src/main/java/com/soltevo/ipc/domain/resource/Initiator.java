/*
 * Holds an IGROUP_INITIATOR element together with the ids of its vserver and initiator group.
 */
package com.soltevo.ipc.domain.resource;

/**
 * Discovered Initiator with Igroup and Vserver.
 *
 */
public class Initiator extends Element {

    private long vserverId;
    private long igroupId;
    
    public Initiator(
            long objId,
            String name,
            String resourceKey,
            long clusterId,
            ObjState objectstate,
            long vserverId,
            long igroupId) {

        // The name comes from the caller and zero is passed for both long base arguments; the
        // cluster id is set after super returns.
        super(ElementType.IGROUP_INITIATOR, objId, name, resourceKey, 0l, 0l, objectstate);
        this.setClusterId(clusterId);
        this.vserverId = vserverId;
        this.igroupId = igroupId;
    }

    /**
     * @return the vserverId
     */
    public long getVserverId() {
        return vserverId;
    }

    /**
     * @return the igroupId
     */
    public long getIgroupId() {
        return igroupId;
    }
}
