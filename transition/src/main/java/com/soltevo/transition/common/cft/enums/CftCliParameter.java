package com.soltevo.transition.common.cft.enums;

/**
 * The kinds of system a copy-free command line names.
 */
public enum CftCliParameter {
    CONTROLLER,
    CLUSTER_NODE
}
