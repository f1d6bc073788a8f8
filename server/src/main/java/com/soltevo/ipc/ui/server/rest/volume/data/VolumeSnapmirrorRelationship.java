/*
 * Mutable holder pairing a volume id with a SnapMirror relationship id; both fields are boxed and
 * stay null until their setters are called.
 */
package com.soltevo.ipc.ui.server.rest.volume.data;

public class VolumeSnapmirrorRelationship {
    private Long volumeId;
    private Long snapmirrorRelId;

    public Long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(Long volumeId) {
        this.volumeId = volumeId;
    }

    public Long getSnapmirrorRelId() {
        return snapmirrorRelId;
    }

    public void setSnapmirrorRelId(Long snapmirrorRelId) {
        this.snapmirrorRelId = snapmirrorRelId;
    }
}
