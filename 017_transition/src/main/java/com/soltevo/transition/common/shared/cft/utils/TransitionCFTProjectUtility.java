package com.soltevo.transition.common.shared.cft.utils;

import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;

/**
 * Where a copy-free project stands in its life cycle.
 */
public final class TransitionCFTProjectUtility {

    private TransitionCFTProjectUtility() {
    }

    /** Whether the project is over: committed, or reverted to 7-Mode. */
    public static boolean isProjectInTerminalState(final TransitionCFTProjectState state) {
        return state == TransitionCFTProjectState.COMMITTED || state == TransitionCFTProjectState.REVERTED;
    }

    /**
     * Whether the project's systems are out of service: from the export (7-Mode halted) until the
     * cluster has taken over the disks.
     */
    public static boolean isProjectInCriticalSection(final TransitionCFTProjectState state) {
        return state == TransitionCFTProjectState.EXPORT || state == TransitionCFTProjectState.CABLING
                || state == TransitionCFTProjectState.IMPORT;
    }

    /** Whether a revert from this state must move the disk shelves back to the 7-Mode systems. */
    public static boolean isCablingRequiredInRollback(final TransitionCFTProjectState state) {
        return state == TransitionCFTProjectState.CABLING || state == TransitionCFTProjectState.IMPORT
                || state == TransitionCFTProjectState.PRE_COMMIT;
    }
}
