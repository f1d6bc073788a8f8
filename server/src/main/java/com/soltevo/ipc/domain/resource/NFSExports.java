/*
 * Holds an NFS_EXPORTS element with the ids of its volume and vserver.
 */
package com.soltevo.ipc.domain.resource;

public class NFSExports extends Element {

    private long volumeId;
    private long vserverId;

    /**
     * Sets only the element type and leaves both ids at zero.
     */
    protected NFSExports() {
        super(ElementType.NFS_EXPORTS);
    }


    public NFSExports(long objId, String resourceKey,
                      String name, long volumeId, long vserverId) {
        // The four-argument base constructor takes no object state or cluster id.
        super(ElementType.NFS_EXPORTS, objId, name, resourceKey);
        this.volumeId = volumeId;
        this.vserverId = vserverId;
    }


    /**
     * @return volumeId
     */
    public long getVolumeId() {
        return volumeId;
    }

    /**
     * @return vserverId
     */
    public long getVserverId() {
        return vserverId;
    }
}
