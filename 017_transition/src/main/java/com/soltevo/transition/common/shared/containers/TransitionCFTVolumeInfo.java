package com.soltevo.transition.common.shared.containers;

/**
 * A volume pair of a copy-free project: a 7-Mode volume, by its UUID, and the name it takes on
 * the cluster, and its transition status.
 */
public class TransitionCFTVolumeInfo {

    private String volumeUUID;

    private String volNameCMode;

    private TransitionStatusInfo transitionStatusInfo;

    public String getVolumeUUID() {
        return volumeUUID;
    }

    public void setVolumeUUID(final String volumeUUID) {
        this.volumeUUID = volumeUUID;
    }

    public String getVolNameCMode() {
        return volNameCMode;
    }

    public void setVolNameCMode(final String volNameCMode) {
        this.volNameCMode = volNameCMode;
    }

    public TransitionStatusInfo getTransitionStatusInfo() {
        return transitionStatusInfo;
    }

    public void setTransitionStatusInfo(final TransitionStatusInfo transitionStatusInfo) {
        this.transitionStatusInfo = transitionStatusInfo;
    }
}
