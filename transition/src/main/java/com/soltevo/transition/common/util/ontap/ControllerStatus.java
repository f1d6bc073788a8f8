package com.soltevo.transition.common.util.ontap;

/**
 * Whether a controller answers: UP when it can be reached, DOWN when it cannot.
 */
public enum ControllerStatus {
    UP,
    DOWN;
}
