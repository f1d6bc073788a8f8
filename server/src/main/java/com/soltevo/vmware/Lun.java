/*
 * Holds one LUN row found by serial number: the LUN's own id, the ids of its volume, SVM and
 * cluster, and its state, all fixed when it is built. DataStoreUtil.activeLun reads the state, and
 * getVolumeId is the key of the volume-name lookup.
 */
package com.soltevo.vmware;

/**
 * A LUN whose serial number matches the disk (WWN) behind a VMFS datastore.
 */
public class Lun {

    private final Long lunId;
    private final Long volumeId;
    private final Long vserverId;
    private final Long clusterId;
    /**
     * Compared with "online", ignoring case, to pick the active LUN when several share a serial
     * number.
     */
    private final String state;

    public Lun(Long lunId, Long volumeId, Long vserverId, Long clusterId, String state) {
        this.lunId = lunId;
        this.volumeId = volumeId;
        this.vserverId = vserverId;
        this.clusterId = clusterId;
        this.state = state;
    }

    public Long getLunId() {
        return lunId;
    }

    public Long getVolumeId() {
        return volumeId;
    }

    public Long getVserverId() {
        return vserverId;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        return "Lun[id=" + lunId + ", volumeId=" + volumeId + ", vserverId=" + vserverId + ", clusterId=" + clusterId
                + ", state=" + state + "]";
    }
}
