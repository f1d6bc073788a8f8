package com.soltevo.transition.operations.complete;

/**
 * Where a project volume pair's mirror relationship stands on the cluster: there and mirroring, there
 * but broken off, or not there at all.
 */
public enum SnapmirrorRelationState {
    EXISTS,
    BROKEN_OFF,
    DOES_NOT_EXIST
}
