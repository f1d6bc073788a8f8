/*
 * Decides which session operations a transition session may run, based on its state and substatus,
 * and which SnapMirror states and statuses are acceptable for precutover and cutover. The
 * is...Allowed predicates only compare the enum values passed in and return false for any
 * combination they do not name. verifyIfDeleteAllowed throws instead of returning, and for a
 * session with a paired sub-project it also loads the partner session and checks it. The
 * SnapMirror helpers build a new list on each call, and the two getValidSM...ForOperation methods
 * pick a helper by operation and turn its enums into their string forms.
 */
package com.soltevo.transition.session.util;

import com.soltevo.transition.cft.staggeredProject.Util.CbtPrimarySecondaryUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.dpg.SnapMirrorState;
import com.soltevo.transition.common.util.ontap.dpg.SnapMirrorStatus;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.TransitionSession;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class SessionOperationsUtil {

    /**
     * Only static members are exposed, so the class is never instantiated.
     */
    private SessionOperationsUtil() {
    }

    public static boolean isPrecheckAllowed(TransitionSessionState state) {
        // The constant is the receiver of equals, so a null state gives false rather than an
        // exception.
        return TransitionSessionState.PREPARATION.equals(state);
    }

    public static boolean isStartAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean stateIsPreparation = TransitionSessionState.PREPARATION.equals(state);
        boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
        boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
        boolean substateCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
        // PREPARATION allows a start with any substatus; COPY allows it only while PREPARING or
        // after START_FAILED, so a COPY session whose start failed may be started again. Example:
        // COPY with COPY_UPDATE gives false, COPY with START_FAILED gives true.
        return stateIsPreparation || (stateIsCopy && (substateIsPreparing || substateCopyFailed));
    }

    public static boolean isPrecutoverAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
        boolean substateIsCopyUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
        boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
        boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
        boolean substatePrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);
        // Two routes lead to precutover: a COPY session that has reached COPY_UPDATE, or a session
        // already in PRECUTOVER that is PREPARING or whose precutover failed. Example: PRECUTOVER
        // with READ_WRITE gives false.
        return (stateIsCopy && substateIsCopyUpdate) || (stateIsPrecutover && (substateIsPreparing || substatePrecutoverFailed));
    }

    public static boolean isCutoverAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
        boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
        boolean substateIsCopyUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
        // CUTOVER accepts any substatus, while PRECUTOVER needs COPY_UPDATE; COPY never qualifies.
        return stateIsCutover || (stateIsPrecutover && substateIsCopyUpdate);
    }

    public static boolean isResyncAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
        boolean substateIsReadwrite = TransitionSessionStatus.READ_WRITE.equals(substate);
        // Resync is allowed only in the single combination PRECUTOVER with READ_WRITE.
        return stateIsPrecutover && substateIsReadwrite;
    }

    public static boolean isUpdateAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean updateAllowed = false;
        boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
        boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
        boolean substateIsUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
        // Both states need the same COPY_UPDATE substatus; any other substatus leaves the result
        // false.
        if ((stateIsCopy || stateIsPrecutover) && substateIsUpdate) {
            updateAllowed = true;
        }
        return updateAllowed;
    }

    public static boolean isPauseAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
        boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
        boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
        boolean substateIsReadwrite = TransitionSessionStatus.READ_WRITE.equals(substate);
        boolean substateCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
        boolean substatePrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);

        // COPY qualifies unless it is PREPARING or START_FAILED; PRECUTOVER qualifies unless it is
        // PREPARING, READ_WRITE or PRECUTOVER_FAILED. Example: COPY with COPY_UPDATE gives true,
        // PRECUTOVER with READ_WRITE gives false, and PREPARATION or CUTOVER always gives false.
        return (stateIsCopy && !substateIsPreparing && !substateCopyFailed)
            || (stateIsPrecutover && !substateIsPreparing && !substateIsReadwrite && !substatePrecutoverFailed);
    }

    public static boolean isResumeAllowed(TransitionSessionState state, TransitionSessionStatus substate) {
        boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
        boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
        boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
        boolean substateIsReadwrite = TransitionSessionStatus.READ_WRITE.equals(substate);
        boolean substateCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
        boolean substatePrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);

        // The conditions are the same as in isPauseAllowed, so both methods give the same answer
        // for every state and substatus pair.
        return (stateIsCopy && !substateIsPreparing && !substateCopyFailed)
            || (stateIsPrecutover && !substateIsPreparing && !substateIsReadwrite && !substatePrecutoverFailed);
    }

    public static boolean isAbortAllowed(TransitionSessionState state) {
        // Any state other than these four, such as ABORTED or COMPLETED, gives false.
        return TransitionSessionState.PREPARATION.equals(state) || TransitionSessionState.COPY.equals(state)
            || TransitionSessionState.PRECUTOVER.equals(state) || TransitionSessionState.CUTOVER.equals(state);
    }

    /**
     * Returns normally when deletion is allowed and throws TransitionException otherwise. A
     * standalone or unpaired session may be deleted in PREPARATION, ABORTED or COMPLETED. A paired
     * session may be deleted only when both it and its partner are ABORTED or COMPLETED, so
     * PREPARATION is not enough. Example: this project COMPLETED with its partner in COPY throws
     * CANNOT_DELETE_STAGGERED_PROJECT.
     */
    public static void verifyIfDeleteAllowed(TransitionSession session) throws TransitionException {
        TransitionSessionType sessionType = session.getType();
        TransitionSessionState projectState = session.getState();

        if (sessionType == TransitionSessionType.STANDALONE) {
            if (projectState != TransitionSessionState.PREPARATION && projectState != TransitionSessionState.ABORTED
                    && projectState != TransitionSessionState.COMPLETED) {
                throw new TransitionException(MsgKey.CANNOT_DELETE_PREPARATION_PROJECT.localize());
            }
        } else {
            // The associated sub-project is found from the session name; a blank result means
            // there is no pair.
            String associatedProjectName = CbtPrimarySecondaryUtil.getAsscoiatedSubProject(session.getSessionName());

            if (StringUtils.isBlank(associatedProjectName)) { // project has no associated pair
                if (projectState != TransitionSessionState.PREPARATION && projectState != TransitionSessionState.ABORTED
                    && projectState != TransitionSessionState.COMPLETED) {
                    throw new TransitionException(MsgKey.CANNOT_DELETE_PREPARATION_PROJECT.localize());
                }
            } else {
                // The partner session is loaded by name so its current state can be read.
                TransitionSession associatedSession = TransitionSession.getTransitionSession(associatedProjectName);
                TransitionSessionState associatedState = associatedSession.getState();
                boolean isProjectInTerminalState = isProjectInTerminalState(projectState);
                boolean isAssociatedInTerminalState = isProjectInTerminalState(associatedState);
                // Deletion is refused if either side is still active; only both terminal passes.
                if (!isProjectInTerminalState || !isAssociatedInTerminalState) {
                    throw new TransitionException(MsgKey.CANNOT_DELETE_STAGGERED_PROJECT.localize());
                }
            }
        }
    }

    public static boolean isProjectInTerminalState(TransitionSessionState state) {
        // Terminal means ABORTED or COMPLETED; a null state gives false.
        return ((state == TransitionSessionState.ABORTED) || (state == TransitionSessionState.COMPLETED));
    }

    /**
     * COPY allows only SNAPMIRRORED, PRECUTOVER also allows BROKENOFF, and any other state returns
     * an empty list. The switch on the enum needs a non-null state.
     */
    public static List<SnapMirrorState> getSnapmirrorStateAllowedForPrecutover(TransitionSessionState state) {
        List<SnapMirrorState> smStateAllowedForPrecutover = new ArrayList<>();

        switch (state) {
            case COPY:
                smStateAllowedForPrecutover.add(SnapMirrorState.SNAPMIRRORED);
                break;

            case PRECUTOVER:
                smStateAllowedForPrecutover.add(SnapMirrorState.SNAPMIRRORED);
                smStateAllowedForPrecutover.add(SnapMirrorState.BROKENOFF);
                break;

            default:
                break;
        }

        return smStateAllowedForPrecutover;
    }

    /**
     * The same IDLE and TRANSFERRING pair is used for cutover; each call returns a new list the
     * caller may change.
     */
    public static List<SnapMirrorStatus> getSnapmirrorStatusAllowedForPrecutover() {
        List<SnapMirrorStatus> smStatusAllowedForPrecutover = new ArrayList<>();
        smStatusAllowedForPrecutover.add(SnapMirrorStatus.IDLE);
        smStatusAllowedForPrecutover.add(SnapMirrorStatus.TRANSFERRING);
        return smStatusAllowedForPrecutover;
    }

    /**
     * PRECUTOVER allows only SNAPMIRRORED, CUTOVER also allows BROKENOFF, and other states give an
     * empty list; state must not be null.
     */
    public static List<SnapMirrorState> getSnapmirrorStateAllowedForCutover(TransitionSessionState state) {
        List<SnapMirrorState> smStateAllowedForCutover = new ArrayList<>();

        switch (state) {
            case PRECUTOVER:
                smStateAllowedForCutover.add(SnapMirrorState.SNAPMIRRORED);
                break;
            case CUTOVER:
                smStateAllowedForCutover.add(SnapMirrorState.SNAPMIRRORED);
                smStateAllowedForCutover.add(SnapMirrorState.BROKENOFF);
                break;
            default:
                break;
        }

        return smStateAllowedForCutover;
    }

    public static List<SnapMirrorStatus> getSnapmirrorStatusAllowedForCutover() {
        List<SnapMirrorStatus> smStatusAllowedForCutover = new ArrayList<>();
        smStatusAllowedForCutover.add(SnapMirrorStatus.IDLE);
        smStatusAllowedForCutover.add(SnapMirrorStatus.TRANSFERRING);
        return smStatusAllowedForCutover;
    }

    /**
     * Operations other than PRECUTOVER and CUTOVER keep the initial empty list, so the result is
     * empty. Example: CUTOVER in state CUTOVER gives the strings of SNAPMIRRORED and BROKENOFF, in
     * that order.
     */
    public static List<String> getValidSMstateForOperation(TransitionOperation operationName, TransitionSessionState state) {
        List<SnapMirrorState> smPermittedStates = new ArrayList<SnapMirrorState>();
        List<String> smPermittedStateStr = new ArrayList<String>();
        switch (operationName) {
            case PRECUTOVER:
                smPermittedStates = getSnapmirrorStateAllowedForPrecutover(state);
                break;
            case CUTOVER:
                smPermittedStates = getSnapmirrorStateAllowedForCutover(state);
                break;
            default:
                break;
        }
        // Each enum is turned into the string form it reports, so callers can compare it with text
        // values.
        for (SnapMirrorState smPermittedEntry : smPermittedStates) {
            smPermittedStateStr.add(smPermittedEntry.getSnapMirrorState());
        }
        return smPermittedStateStr;
    }

    /**
     * Does not depend on session state; unknown operations give an empty list.
     */
    public static List<String> getValidSMstatusForOperation(TransitionOperation operationName) {
        List<SnapMirrorStatus> smPermittedStatus = new ArrayList<SnapMirrorStatus>();
        List<String> smPermittedStatusStr = new ArrayList<String>();
        switch (operationName) {
            case PRECUTOVER:
                smPermittedStatus = getSnapmirrorStatusAllowedForPrecutover();
                break;
            case CUTOVER:
                smPermittedStatus = getSnapmirrorStatusAllowedForCutover();
                break;
            default:
                break;
        }
        for (SnapMirrorStatus smPermittedEntry : smPermittedStatus) {
            smPermittedStatusStr.add(smPermittedEntry.getSnapMirrorStatus());
        }
        return smPermittedStatusStr;
    }
}
