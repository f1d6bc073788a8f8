/*
 * Ties an Element of type CIFS_SHARE_UNACCOUNTED_WORKLOAD to the vserver, volume and CIFS share
 * whose ids it stores. The ids are set once in the constructor and read back through getters.
 * Unlike CifsShare, this class sets no cluster id.
 */
package com.soltevo.ipc.domain.resource;

public class CifsShareUnaccountedWorkload extends Element {

    private long vserverId;
    private long volumeId;
    private long cifsShareId;

    protected CifsShareUnaccountedWorkload() {
        super(ElementType.CIFS_SHARE_UNACCOUNTED_WORKLOAD);
    }

    public CifsShareUnaccountedWorkload(long objId, String name, String resourceKey, long vserverId, long volumeId,
            long cifsShareId) {
        super(ElementType.CIFS_SHARE_UNACCOUNTED_WORKLOAD, objId, name, resourceKey);

        this.vserverId = vserverId;
        this.volumeId = volumeId;
        this.cifsShareId = cifsShareId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public long getVserverId() {
        return vserverId;
    }

    public long getCifsShareId() {
        return cifsShareId;
    }

}
