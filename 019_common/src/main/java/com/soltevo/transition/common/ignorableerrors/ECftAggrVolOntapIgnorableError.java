package com.soltevo.transition.common.ignorableerrors;

/**
 * Aggregate and volume errors of a copy-free transition that a project may choose to ignore.
 */
public enum ECftAggrVolOntapIgnorableError {
    CFT_ERROR_32BIT_VOLUME_SNAPSHOT,
    CFT_ERROR_VOLUME_DIRTY_FS,
    CFT_ERROR_VOLUME_NOT_ONLINE,
    CFT_ERROR_VOLUME_RESTRICTED,
    CFT_ERROR_32BIT_AGGREGATE_SNAPSHOT,
    CFT_ERROR_AGGREGATE_DIRTY_FS
}
