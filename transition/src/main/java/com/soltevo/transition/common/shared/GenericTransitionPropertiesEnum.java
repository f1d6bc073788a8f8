package com.soltevo.transition.common.shared;

/**
 * Project-wide choices that are not tied to one protocol.
 */
public enum GenericTransitionPropertiesEnum {
    INCLUDE_UNKNOWN_VOLUMES,
    EXCLUDE_UNKNOWN_VOLUMES
}
