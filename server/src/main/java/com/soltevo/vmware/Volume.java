package com.soltevo.vmware;

/**
 * The volume that holds a NAS datastore: the one mounted at the datastore's remote path in the
 * SVM of the datastore's LIF.
 */
public class Volume {

    private final Long volumeId;
    private final String volumeName;

    public Volume(Long volumeId, String volumeName) {
        this.volumeId = volumeId;
        this.volumeName = volumeName;
    }

    public Long getVolumeId() {
        return volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    @Override
    public String toString() {
        return "Volume[id=" + volumeId + ", name=" + volumeName + "]";
    }
}
