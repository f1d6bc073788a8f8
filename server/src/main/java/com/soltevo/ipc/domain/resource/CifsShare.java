/*
 * Describes one CIFS share as an Element of type CIFS_SHARE. It records the ids of the vserver,
 * volume and qtree the share belongs to, plus its path and comment. All values are fixed at
 * construction, and the cluster id goes to the base class through setClusterId.
 */
package com.soltevo.ipc.domain.resource;

public class CifsShare extends Element {

    private long vserverId;
    private long volumeId;
    private long qtreeId;

    private String path;
    private String comment;

    /**
     * Leaves every field declared here at zero or null.
     */
    protected CifsShare() {
        super(ElementType.CIFS_SHARE);
    }

    public CifsShare(long objId, String name, String resourceKey, long clusterId, long vserverId, long volumeId,
            long qtreeId, String path, String comment) {
        super(ElementType.CIFS_SHARE, objId, name, resourceKey);
        this.setClusterId(clusterId);

        this.vserverId = vserverId;
        this.volumeId = volumeId;
        this.qtreeId = qtreeId;

        this.path = path;
        this.comment = comment;
    }

    public long getVserverId() {
        return vserverId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public long getQtreeId() {
        return qtreeId;
    }

    public String getPath() {
        return path;
    }

    public String getComment() {
        return comment;
    }
}
