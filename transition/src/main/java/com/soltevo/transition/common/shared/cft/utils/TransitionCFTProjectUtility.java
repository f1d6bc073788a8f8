package com.soltevo.transition.common.shared.cft.utils;

import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.utils.stateUtils.CftProjectStateUtil;

import java.util.List;
import java.util.Map;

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

    /**
     * Whether the project is still being prepared (planning) or its SVMs provisioned: the 7-Mode systems are in
     * service and the project's mapping may change.
     */
    public static boolean isProjectInPrepareOrProvisionState(final TransitionCFTProjectState state) {
        return state == TransitionCFTProjectState.PLANNING || state == TransitionCFTProjectState.SVM_PROVISION;
    }

    /**
     * Whether the dashboard shows the space left in the target aggregates: after the import, while the
     * transition can still be reverted (the 7-Mode Snapshot copies kept for it take aggregate space).
     */
    public static boolean shouldShowAggregateSpaceAvailable(final TransitionCFTProjectState state) {
        return state == TransitionCFTProjectState.PRE_COMMIT;
    }

    /** Whether the import may run on a project of that state and status. */
    public static boolean isImportAllowed(final TransitionCFTProjectState projectState,
            final TransitionCFTProjectStatus projectStatus) {
        return isAllowedOperation(projectState, projectStatus, CftProjectStateUtil.getQualifiedProjectStatesForImport());
    }

    /** Whether a revert from this state must move the disk shelves back to the 7-Mode systems. */
    public static boolean isCablingRequiredInRollback(final TransitionCFTProjectState state) {
        return state == TransitionCFTProjectState.CABLING || state == TransitionCFTProjectState.IMPORT
                || state == TransitionCFTProjectState.PRE_COMMIT;
    }

    /**
     * Whether an operation may run on a project of that state and status: its state must be a key
     * of the map, and its status in the state's list (a null list allows every status).
     */
    public static boolean isAllowedOperation(final TransitionCFTProjectState projectState,
            final TransitionCFTProjectStatus projectStatus,
            final Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> stateAndStatusMap) {
        if (stateAndStatusMap == null || !stateAndStatusMap.containsKey(projectState)) {
            return false;
        }
        final List<TransitionCFTProjectStatus> allowedStatus = stateAndStatusMap.get(projectState);
        return allowedStatus == null || allowedStatus.contains(projectStatus);
    }
}
