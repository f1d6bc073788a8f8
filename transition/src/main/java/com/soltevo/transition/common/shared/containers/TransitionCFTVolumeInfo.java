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

    private String vfilerUnit;

    private String hostName7Mode;

    private String aggrName7Mode;

    private String aggrUUID;

    private String svmName;

    private Boolean ignoreForTransition;

    private Boolean ignoreForCommit;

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

    /** The same as setVolumeUUID. */
    public void setVolUUID(final String volumeUUID) {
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

    /** The vFiler of the 7-Mode volume ("vfiler0" for the controller itself). */
    public String getVfilerUnit() {
        return vfilerUnit;
    }

    public void setVfilerUnit(final String vfilerUnit) {
        this.vfilerUnit = vfilerUnit;
    }

    public String getHostName7Mode() {
        return hostName7Mode;
    }

    public void setHostName7Mode(final String hostName7Mode) {
        this.hostName7Mode = hostName7Mode;
    }

    public String getAggrName7Mode() {
        return aggrName7Mode;
    }

    public void setAggrName7Mode(final String aggrName7Mode) {
        this.aggrName7Mode = aggrName7Mode;
    }

    public String getAggrUUID() {
        return aggrUUID;
    }

    public void setAggrUUID(final String aggrUUID) {
        this.aggrUUID = aggrUUID;
    }

    /** The target SVM of the volume. */
    public String getSvmName() {
        return svmName;
    }

    public void setSvmName(final String svmName) {
        this.svmName = svmName;
    }

    /** The ignore-for-transition flag set for the volume (transition-cft-volumepair-ignore-for-transition). */
    public Boolean getIgnoreForTransition() {
        return ignoreForTransition;
    }

    public void setIgnoreForTransition(final Boolean ignoreForTransition) {
        this.ignoreForTransition = ignoreForTransition;
    }

    /** The ignore-for-commit flag set for the volume (transition-cft-volumepair-ignore-for-commit). */
    public Boolean getIgnoreForCommit() {
        return ignoreForCommit;
    }

    public void setIgnoreForCommit(final Boolean ignoreForCommit) {
        this.ignoreForCommit = ignoreForCommit;
    }
}
