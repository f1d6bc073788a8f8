/*
 * Holds an NFS_EXPORTS_UNACCOUNTED_WORKLOAD element with its vserver and volume ids; unlike
 * NFSExports, the constructor takes the vserver id before the volume id.
 */
package com.soltevo.ipc.domain.resource;

public class NFSExportsUnaccountedWorkload extends Element {

    private long vserverId;
    private long volumeId;


    protected NFSExportsUnaccountedWorkload() {
        super(ElementType.NFS_EXPORTS_UNACCOUNTED_WORKLOAD);
    }


    public NFSExportsUnaccountedWorkload(long objId, String resourceKey,
                                         String name, long vserverId, long volumeId) {
        // Uses the four-argument base constructor, so object state and cluster id are not set
        // here.
        super(ElementType.NFS_EXPORTS_UNACCOUNTED_WORKLOAD, objId, name, resourceKey);
        this.vserverId = vserverId;
        this.volumeId = volumeId;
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

}
