package com.soltevo.transition.common.util.ontap.dpg;

/**
 * The transfer status a 7-Mode system reports for a relationship.
 */
public enum SnapMirrorStatus {
    IDLE,
    TRANSFERRING
}
