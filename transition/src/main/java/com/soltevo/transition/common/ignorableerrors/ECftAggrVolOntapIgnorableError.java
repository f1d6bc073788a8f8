package com.soltevo.transition.common.ignorableerrors;

import com.soltevo.ontap.api.ErrorEnum;

/**
 * Aggregate and volume errors of a copy-free transition that a project may choose to ignore,
 * with the error the cluster reports for each.
 */
public enum ECftAggrVolOntapIgnorableError {
    CFT_ERROR_32BIT_VOLUME_SNAPSHOT(ErrorEnum.E_CFT_ERROR_32BIT_SNAPSHOT),
    CFT_ERROR_VOLUME_DIRTY_FS(ErrorEnum.E_CFT_ERROR_DIRTY_FS),
    CFT_ERROR_VOLUME_NOT_ONLINE(ErrorEnum.E_CFT_ERROR_OFFLINE),
    CFT_ERROR_VOLUME_RESTRICTED(ErrorEnum.E_CFT_ERROR_RESTRICTED),
    CFT_ERROR_32BIT_AGGREGATE_SNAPSHOT(ErrorEnum.E_CFT_ERROR_32BIT_SNAPSHOT),
    CFT_ERROR_AGGREGATE_DIRTY_FS(ErrorEnum.E_CFT_ERROR_DIRTY_FS);

    private final ErrorEnum ontapError;

    private ECftAggrVolOntapIgnorableError(final ErrorEnum ontapError) {
        this.ontapError = ontapError;
    }

    public ErrorEnum getOntapError() {
        return ontapError;
    }
}
