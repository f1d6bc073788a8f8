package com.soltevo.transition.common.constants;

/**
 * What a precheck covers: the 7-Mode side only (before a cluster is given) or both sides.
 */
public enum PrecheckType {
    SEVEN_MODE_ONLY,
    FULL;
}
