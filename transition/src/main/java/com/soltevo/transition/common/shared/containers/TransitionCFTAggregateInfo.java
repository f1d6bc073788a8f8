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

    private Boolean ignoreForTransition;

    private Boolean ignoreForCommit;

    private Boolean degradedTransitionAcknowledged;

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

    /** The ignore-for-transition flag set for the aggregate (transition-cft-aggregate-ignore-for-transition). */
    public Boolean getIgnoreForTransition() {
        return ignoreForTransition;
    }

    public void setIgnoreForTransition(final Boolean ignoreForTransition) {
        this.ignoreForTransition = ignoreForTransition;
    }

    /** The ignore-for-commit flag set for the aggregate (transition-cft-aggregate-ignore-for-commit). */
    public Boolean getIgnoreForCommit() {
        return ignoreForCommit;
    }

    public void setIgnoreForCommit(final Boolean ignoreForCommit) {
        this.ignoreForCommit = ignoreForCommit;
    }

    /**
     * Whether the administrator acknowledged the degraded state of the aggregate for its transition
     * (transition-cft-aggregate-degraded-transition).
     */
    public Boolean getDegradedTransitionAcknowledged() {
        return degradedTransitionAcknowledged;
    }

    public void setDegradedTransitionAcknowledged(final Boolean degradedTransitionAcknowledged) {
        this.degradedTransitionAcknowledged = degradedTransitionAcknowledged;
    }
}
