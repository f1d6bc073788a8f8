package com.soltevo.transition.common.util.ontap.dpg;

/**
 * The mirror states a 7-Mode system reports for a relationship.
 */
public enum SnapMirrorState {
    SNAPMIRRORED,
    BROKENOFF
}
