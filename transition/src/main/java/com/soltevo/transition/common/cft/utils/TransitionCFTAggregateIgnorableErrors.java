package com.soltevo.transition.common.cft.utils;

import com.soltevo.transition.common.ignorableerrors.ECftAggrVolOntapIgnorableError;

/**
 * Whether an error the cluster reports for an aggregate or volume of a copy-free transition is
 * one a project may ignore.
 */
public final class TransitionCFTAggregateIgnorableErrors {

    private TransitionCFTAggregateIgnorableErrors() {
    }

    /** False for a missing code. */
    public static boolean isIgnorable(final Long errorCode) {
        if (errorCode != null) {
            for (final ECftAggrVolOntapIgnorableError error : ECftAggrVolOntapIgnorableError.values()) {
                if (error.getOntapError().isCode(errorCode.intValue())) {
                    return true;
                }
            }
        }
        return false;
    }
}
