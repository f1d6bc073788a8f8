package com.soltevo.transition.common.util.ontap.dpg;

/**
 * The transfer status a 7-Mode system reports for a relationship, as it reports it.
 */
public enum SnapMirrorStatus {
    IDLE("idle"),
    TRANSFERRING("transferring");

    private final String snapMirrorStatus;

    private SnapMirrorStatus(final String snapMirrorStatus) {
        this.snapMirrorStatus = snapMirrorStatus;
    }

    public String getSnapMirrorStatus() {
        return snapMirrorStatus;
    }
}
