package com.soltevo.transition.common.util.ontap.dpg;

/**
 * The mirror states a 7-Mode system reports for a relationship, as it reports them.
 */
public enum SnapMirrorState {
    SNAPMIRRORED("snapmirrored"),
    BROKENOFF("broken-off");

    private final String snapMirrorState;

    private SnapMirrorState(final String snapMirrorState) {
        this.snapMirrorState = snapMirrorState;
    }

    public String getSnapMirrorState() {
        return snapMirrorState;
    }
}
