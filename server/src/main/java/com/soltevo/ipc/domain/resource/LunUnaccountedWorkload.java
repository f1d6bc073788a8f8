/*
 * Stores a LUN_UNACCOUNTED_WORKLOAD element with the ids of its vserver, volume and LUN.
 */
package com.soltevo.ipc.domain.resource;

public class LunUnaccountedWorkload extends Element {

    private long vserverId;
    private long volumeId;
    private long lunId;


    /**
     * Sets only the element type and leaves all three ids at zero.
     */
    protected LunUnaccountedWorkload() {
        super(ElementType.LUN_UNACCOUNTED_WORKLOAD);
    }


    public LunUnaccountedWorkload(long objId, String resourceKey,
                                  String name, long vserverId, long volumeId, long lunId) {
        // Uses the four-argument base constructor, so no object state or cluster id is set here,
        // unlike the constructors that call setClusterId.
        super(ElementType.LUN_UNACCOUNTED_WORKLOAD, objId, name, resourceKey);
        this.vserverId = vserverId;
        this.volumeId = volumeId;
        this.lunId = lunId;
    }


    /**
     * @return vserverId
     */
    public long getVserverId() {
        return vserverId;
    }


    /**
     * @return volumeId
     */
    public long getVolumeId() {
        return volumeId;
    }


    /**
     * @return lunId
     */
    public long getLunId() {
        return lunId;
    }

}
