package com.soltevo.transition.common.shared.containers;

/**
 * An aggregate of a 7-Mode controller of a copy-free project: its UUID, its name on the cluster
 * once transitioned, and its transition status.
 */
public class TransitionCFTAggregateInfo {

    private String aggrUUID;

    private String aggrName7Mode;

    private String aggrNameCMode;

    private TransitionStatusInfo transitionStatusInfo;

    private String aggrSnapshotName;

    private Boolean hasLocalRoot;

    private int noOfVolumes;

    public String getAggrUUID() {
        return aggrUUID;
    }

    public void setAggrUUID(final String aggrUUID) {
        this.aggrUUID = aggrUUID;
    }

    public String getAggrName7Mode() {
        return aggrName7Mode;
    }

    public void setAggrName7Mode(final String aggrName7Mode) {
        this.aggrName7Mode = aggrName7Mode;
    }

    public String getAggrNameCMode() {
        return aggrNameCMode;
    }

    public void setAggrNameCMode(final String aggrNameCMode) {
        this.aggrNameCMode = aggrNameCMode;
    }

    public TransitionStatusInfo getTransitionStatusInfo() {
        return transitionStatusInfo;
    }

    public void setTransitionStatusInfo(final TransitionStatusInfo transitionStatusInfo) {
        this.transitionStatusInfo = transitionStatusInfo;
    }

    /**
     * @return the Snapshot copy of the aggregate taken on the 7-Mode system at the export, which a
     *         revert goes back to
     */
    public String getAggrSnapshotName() {
        return aggrSnapshotName;
    }

    public void setAggrSnapshotName(final String aggrSnapshotName) {
        this.aggrSnapshotName = aggrSnapshotName;
    }

    /** Whether the aggregate holds the 7-Mode controller's root volume. */
    public void setHasLocalRoot(final Boolean hasLocalRoot) {
        this.hasLocalRoot = hasLocalRoot;
    }

    public void setNoOfVolumes(final int noOfVolumes) {
        this.noOfVolumes = noOfVolumes;
    }
}
