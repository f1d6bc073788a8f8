package com.soltevo.transition.common.shared.containers;

/**
 * A volume pair of a copy-free project: a 7-Mode volume, by its UUID, and the name it takes on
 * the cluster, and its transition status.
 */
public class TransitionCFTVolumeInfo {

    private String volumeUUID;

    private String volName7Mode;

    private String volNameCMode;

    private TransitionStatusInfo transitionStatusInfo;

    public String getVolumeUUID() {
        return volumeUUID;
    }

    /** The same as getVolumeUUID, the form most callers use. */
    public String getVolUUID() {
        return volumeUUID;
    }

    public void setVolumeUUID(final String volumeUUID) {
        this.volumeUUID = volumeUUID;
    }

    public String getVolName7Mode() {
        return volName7Mode;
    }

    public void setVolName7Mode(final String volName7Mode) {
        this.volName7Mode = volName7Mode;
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
