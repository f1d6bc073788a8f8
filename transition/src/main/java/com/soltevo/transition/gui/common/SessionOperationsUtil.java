package com.soltevo.transition.gui.common;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;

import java.util.List;

/**
 * Utility class which provides the methods for validating the project/session
 * operation based on the session state and status.
 */
public final class SessionOperationsUtil {

  /**
   * Creating the private constructor to avoid object creation of the class.
   */
  private SessionOperationsUtil() {
  }

  /**
   * Returns true if the operation Precheck should be allowed for sessions else false
   * 
   * @param state
   *          of the selected session
   * 
   * @return
   */
  public static boolean isPrecheckAllowed(final TransitionSessionState state) {
    // A null state never matches, so Precheck is refused.
    return TransitionSessionState.PREPARATION.equals(state);
  }
  
  /**
   * Returns true if the operation project is in Preparation else false
   * 
   * @param state
   *          of the selected project
   * 
   * @return
   */
  public static boolean isProjectInPreparation(final TransitionSessionState state) {
    return TransitionSessionState.PREPARATION.equals(state);
  }

  /**
   * Returns true if the state is not PREPARATION or the substate is PRECHECKS_PASSED else false
   * 
   * @param state
   *          of the selected session
   * @param substate
   *          of the selected session
   * 
   * @return
   */
  public static boolean isPrecheckCompleted(final TransitionSessionState state, final TransitionSessionStatus substate) {
    // A session in PREPARATION counts as completed only once its substate is PRECHECKS_PASSED.
    return !(TransitionSessionState.PREPARATION.equals(state)) || TransitionSessionStatus.PRECHECKS_PASSED.equals(substate);
  }

  /**
   * Returns true if the operation Start should be allowed for operation else false
   * 
   * @param state
   *          of the selected copy operation
   * @param substate
   *          of the selected copy operation
   * 
   * @return
   */
  public static boolean isStartAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsPreparation = TransitionSessionState.PREPARATION.equals(state);
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
    boolean substateIsCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
    boolean isPrecheckPassed = TransitionSessionStatus.PRECHECKS_PASSED.equals(substate);
    // START_FAILED in COPY lets Start be retried; in PREPARATION, Start needs PRECHECKS_PASSED.
    return (stateIsPreparation && isPrecheckPassed) || (stateIsCopy && (substateIsPreparing || substateIsCopyFailed));
  }
  
  /**
   * Returns true if the baseline transfer is in progress else false
   * 
   * @param state
   * @param substate
   * @param stateList
   * @return
   */
  public static boolean isBaselineInprogress(final TransitionSessionState state, final TransitionSessionStatus substate,
      List<TransitionSessionStatus> stateList) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean substateIsCopyBaseLine = TransitionSessionStatus.COPY_BASELINE.equals(substate);
    boolean substateIsCopyBroken = TransitionSessionStatus.COPY_BROKEN.equals(substate);
    // A null list counts as not containing COPY_BASELINE, so the method returns false.
    boolean listContainsBaseline = stateList != null ? stateList.contains(TransitionSessionStatus.COPY_BASELINE) : false;
    // COPY_BROKEN counts as in progress here only while at least one volume is still in
    // COPY_BASELINE.
    return stateIsCopy && (substateIsCopyBaseLine || substateIsCopyBroken) && listContainsBaseline;
  }

  /**
   * Returns true if the baseline transfer is paused else false
   * 
   * @param state
   * @param substate
   * @param stateList
   * @return
   */
  public static boolean isBaselinePaused(final TransitionSessionState state, final TransitionSessionStatus substate,
      List<TransitionSessionStatus> stateList) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean substateIsCopyPause = TransitionSessionStatus.COPY_PAUSE.equals(substate);
    boolean listContainsBaseline = stateList != null ? stateList.contains(TransitionSessionStatus.COPY_BASELINE) : false;
    // Baseline and incremental pause are told apart by whether the volume list contains
    // COPY_BASELINE or COPY_UPDATE.
    return stateIsCopy && substateIsCopyPause && listContainsBaseline;
  }
  
  /**
   * Return true if the state is past COPY, or in COPY with all volumes in update or broken substate, else false
   * @param state
   * @param substate
   * @param stateList
   * @return
   */
  public static boolean isBaselineCompleted(final TransitionSessionState state, final TransitionSessionStatus substate,
      List<TransitionSessionStatus> stateList) {
    boolean stateIsComplete = TransitionSessionState.COMPLETED.equals(state);
    boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    // The substate is not used here; in COPY only the per-volume list decides.
    return stateIsComplete || stateIsCutover || stateIsPrecutover || (stateIsCopy && areAllVolumesInUpdateOrBroken(stateList));
  }

  /**
   * Returns true if every substate in the list is COPY_UPDATE or COPY_BROKEN; a null list counts as true.
   * 
   * @param volumeSMSubStateList
   * @return
   */
  private static boolean areAllVolumesInUpdateOrBroken(List<TransitionSessionStatus> volumeSMSubStateList) {
    // Starts true, so a null or empty list means all volumes qualify and COPY counts as baseline
    // completed.
    boolean areVolumesInUpdateOrBroken = true;
    if(null != volumeSMSubStateList) {
      for(TransitionSessionStatus status : volumeSMSubStateList) {
        // Identity comparison is enough for enum constants; a null entry does not match and ends
        // the loop with false.
        if(!(status == TransitionSessionStatus.COPY_UPDATE || status == TransitionSessionStatus.COPY_BROKEN)) {
          areVolumesInUpdateOrBroken = false;
          break;
        }
      }
    }
    return areVolumesInUpdateOrBroken;
  }
  
  /**
   * Returns true if the baseline transfer has failed else false
   * 
   * @param state
   * @param substate
   * @param stateList
   * @return
   */
  public static boolean isBaselineFailed(final TransitionSessionState state, final TransitionSessionStatus substate,
      List<TransitionSessionStatus> stateList) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean substateIsCopyUnknown = TransitionSessionStatus.COPY_UNKNOWN.equals(substate);
    boolean substateIsCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
    // The volume list is accepted but not used.
    return stateIsCopy && (substateIsCopyUnknown || substateIsCopyFailed);
  }
  
  /**
   * Returns true if an incremental transfer is in progress else false
   * 
   * @param state
   * @param substate
   * @param stateList
   * @return
   */
  public static boolean isIncrementalTransferInProgress(final TransitionSessionState state, final TransitionSessionStatus substate,
      List<TransitionSessionStatus> stateList) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsCopyUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
    boolean substateIsCopyResync = TransitionSessionStatus.COPY_RESYNC.equals(substate);
    boolean substateIsCopyBaseline = TransitionSessionStatus.COPY_BASELINE.equals(substate);
    boolean listContainsUpdate = stateList != null ? stateList.contains(TransitionSessionStatus.COPY_UPDATE) : false;
    // COPY_BASELINE in the substate still counts as incremental when the list contains
    // COPY_UPDATE, for example when a volume is added after the others have finished baseline.
    return (stateIsCopy || stateIsPrecutover) && (substateIsCopyUpdate || substateIsCopyResync || substateIsCopyBaseline) && listContainsUpdate;
  }
  
  /**
   * Returns true if an incremental transfer is paused else false
   * 
   * @param state
   * @param substate
   * @param stateList
   * @return
   */
  public static boolean isIncrementalTransferPaused(final TransitionSessionState state, final TransitionSessionStatus substate,
      List<TransitionSessionStatus> stateList) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsCopyPause = TransitionSessionStatus.COPY_PAUSE.equals(substate);
    boolean listContainsUpdate = stateList != null ? stateList.contains(TransitionSessionStatus.COPY_UPDATE) : false;
    // A null list gives false.
    return (stateIsCopy || stateIsPrecutover) && substateIsCopyPause && listContainsUpdate;
  }

  /**
   * Returns true if an incremental transfer has failed else false
   * 
   * @param state
   * @param substate
   * @return
   */
  public static boolean isIncrementalTransferFailed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsCopyBroken = TransitionSessionStatus.COPY_BROKEN.equals(substate);
    boolean substateIsCopyUnknown = TransitionSessionStatus.COPY_UNKNOWN.equals(substate);
    // COPY_BROKEN counts as failed here, but isBaselineInprogress counts it as in progress while a
    // volume is still in baseline; callers must pick the test that fits the phase.
    return (substateIsCopyUnknown || substateIsCopyBroken) && (stateIsCopy || stateIsPrecutover);
  }

  
  /**
   * Returns true if the operation Pre-cutover should be allowed for sessions else false
   * 
   * @param state
   *          of the selected session
   * @param substate
   *          of the selected session
   * 
   * @return
   */
  public static boolean isPrecutoverAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean substateIsCopyUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
    boolean substateIsPrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);
    // Pre-cutover can start from COPY only once the copy is in COPY_UPDATE, and it can be retried
    // in PRECUTOVER after PRECUTOVER_FAILED.
    return (stateIsCopy && substateIsCopyUpdate) || (stateIsPrecutover && (substateIsPreparing || substateIsPrecutoverFailed));
  }
  

  /**
   * Returns if incremental transfer for a source volume and target volume is in preparing
   * state or running baseline, read-write or resync at PRECUTOVER state.
   * @param 
   *          state of the selected preCutoverSession
   * @param 
   *          substate of the selected preCutoverSession
   * @return true or false
   */
  public static boolean isPreCutoverInprogress(final TransitionSessionState state, final TransitionSessionStatus substate) {
	  boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
	  boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
	  boolean substateIsCopyBaseline = TransitionSessionStatus.COPY_BASELINE.equals(substate);
      boolean substateIsPreCutOverRW = TransitionSessionStatus.READ_WRITE.equals(substate);
      boolean substateIsCopyResync = TransitionSessionStatus.COPY_RESYNC.equals(substate);
	  // READ_WRITE and COPY_RESYNC in PRECUTOVER count as in progress, so isResyncAllowed and this
	  // method both hold for READ_WRITE.
	  return (stateIsPrecutover && (substateIsPreparing || substateIsCopyBaseline || substateIsPreCutOverRW || substateIsCopyResync));
  }
  
  /**
   * Returns if incremental transfer at PRECUTOVER state has completed for a source volume and target volume 
   * @param 
   *          state of the selected preCutoverSession
   * @param 
   *          substate of the selected preCutoverSession
   * @return true or false
   */
  public static boolean isPreCutoverCompleted(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsComplete = TransitionSessionState.COMPLETED.equals(state);
    boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsCopyUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
    boolean substateIsCutoverPaused = TransitionSessionStatus.COPY_PAUSE.equals(substate);
    boolean substateIsCopyBroken = TransitionSessionStatus.COPY_BROKEN.equals(substate);
    // COPY_PAUSE in PRECUTOVER counts as completed.
    return (stateIsComplete || stateIsCutover 
    		|| (stateIsPrecutover && (substateIsCopyBroken || substateIsCopyUpdate || substateIsCutoverPaused)));
  }
  
  
  /**
   * Returns if incremental transfer at PRECUTOVER data transfer halted abnormally.
   * @param 
   *          state of the selected preCutoverSession
   * @param 
   *          substate of the selected preCutoverSession
   * @return true or false
   */
  public static boolean isPreCutoverFailed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsPreCutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsCopyUnknown = TransitionSessionStatus.COPY_UNKNOWN.equals(substate);
    boolean substateIsPrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);
    // The same substates in COPY are handled by isBaselineFailed and isIncrementalTransferFailed
    // instead.
    return (stateIsPreCutover && (substateIsCopyUnknown || substateIsPrecutoverFailed));
  }

  
  /**
   * Returns true if the state is ABORTED else false
   * 
   * @param state
   *          of the selected sub project
   * 
   * @return
   */
  public static boolean isAborted(final TransitionSessionState state) {
    boolean subSprojectIsAborted = TransitionSessionState.ABORTED.equals(state);

    // A null state gives false.
    return subSprojectIsAborted;
  }

  /**
   * 
   * @param state
   * @return isCompleted || isAborted || isDeleted
   */
  public static boolean isProjectInTerminalState(final TransitionSessionState state) {
    boolean stateIsCompleted = TransitionSessionState.COMPLETED.equals(state);
    boolean stateIsAborted = TransitionSessionState.ABORTED.equals(state);
    boolean stateIsDeleted = TransitionSessionState.DELETED.equals(state);
    // A null state is not terminal, so the checks built on this treat null as in progress.
    return stateIsCompleted || stateIsAborted || stateIsDeleted;
  }
  
  /**
   * Returns true if the operation cutover should be allowed for sessions else false
   * 
   * @param state of the selected session
   * @param substate of the selected session
   * @return flag -True/False
   */
  public static boolean isCutoverAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsCopyUpdate = TransitionSessionStatus.COPY_UPDATE.equals(substate);
    // In CUTOVER every substate allows cutover, including CUTOVER_FAILED, so a failed cutover can
    // be retried.
    return stateIsCutover || (stateIsPrecutover && substateIsCopyUpdate);
  }

  /**
   * Returns true if the operation Resync should be allowed only for PRECUTOVER session 
   * in READ_WRITE substate.
   * @param state of the selected session
   * @param substate of the selected session
   * @return flag -True/False
   */
  public static boolean isResyncAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsReadwrite = TransitionSessionStatus.READ_WRITE.equals(substate);
    return stateIsPrecutover && substateIsReadwrite;
  }
  
  /**
   * Returns true if the state is CUTOVER and the status is PREPARING else false
   * @param state  
   * @param status 
   * @return 
   */
  
  public static boolean isCutoverInProgress(final TransitionSessionState state, final TransitionSessionStatus status){
	    final boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
	    final boolean statusIsPreparing = TransitionSessionStatus.PREPARING.equals(status);
	    return stateIsCutover && statusIsPreparing;
  }

  /**
   * Returns true only for state CUTOVER with substate CUTOVER_FAILED.
   */
  public static boolean isCutoverFailed(final TransitionSessionState state, final TransitionSessionStatus subState){
    final boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
    final boolean subStateIsCutoverFailed = TransitionSessionStatus.CUTOVER_FAILED.equals(subState);
    return stateIsCutover && subStateIsCutoverFailed;
  }
  /**
   * Returns true if the operation Update should be allowed for sessions else false
   * 
   * @param state of the selected session
   * @param substate of the selected session
   * @return the flag true/false
   */
  public static boolean isUpdateAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
    boolean substateIsCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
    boolean substateIsReadwrite = TransitionSessionStatus.READ_WRITE.equals(substate);
    boolean substateIsCopyResync = TransitionSessionStatus.COPY_RESYNC.equals(substate);
    boolean substateIsCopyPause = TransitionSessionStatus.COPY_PAUSE.equals(substate);
    boolean substateIsPrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);
    
    // The COPY_PAUSE check comes first and refuses the operation in every state.
    if(substateIsCopyPause) {
      return false;
    }
    // Any other substate in COPY allows Update, including COPY_BROKEN and COPY_UNKNOWN; a null
    // substate also passes.
    return (stateIsCopy && !substateIsPreparing && !substateIsCopyFailed) || (stateIsPrecutover && !substateIsPreparing && !substateIsReadwrite && !substateIsCopyResync && !substateIsPrecutoverFailed);
  }
  
  /**
   * Returns true if the cutover is complete (state is COMPLETED) else false
   * 
   * @param state of the selected session
   * @return the flag true/false
   */
  public static boolean isCutoverComplete(final TransitionSessionState state) {
    return TransitionSessionState.COMPLETED.equals(state);
  }

  /**
   * Returns true if the operation Pause should be allowed for sessions else false
   * 
   * @param state of the selected session
   * @param substate of the selected session
   * @return the flag true/false
   */
  public static boolean isPauseAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean stateIsCopy = TransitionSessionState.COPY.equals(state);
    boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
    boolean substateIsPreparing = TransitionSessionStatus.PREPARING.equals(substate);
    boolean substateCopyFailed = TransitionSessionStatus.START_FAILED.equals(substate);
    boolean substateIsReadwrite = TransitionSessionStatus.READ_WRITE.equals(substate);
    boolean substateIsIsCopyPause = TransitionSessionStatus.COPY_PAUSE.equals(substate);
    boolean substateIsIsCopyResync = TransitionSessionStatus.COPY_RESYNC.equals(substate);
    boolean substateIsPrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);
    
    // This has the same rules as isUpdateAllowed; keep the two in step when changing either.
    if(substateIsIsCopyPause) {
      return false;
    }
    return (stateIsCopy && !substateIsPreparing && !substateCopyFailed) 
    		|| (stateIsPrecutover && !substateIsPreparing && !substateIsReadwrite &&!substateIsPrecutoverFailed &&!substateIsIsCopyResync);
  }

  /**
   * Returns true if the operation Resume should be allowed else false
   * 
   * @param state of the selected session
   * @param substate of the selected session
   * @return the flag true/false
   */
  public static boolean isResumeAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {
    boolean substateIsIsCopyPause = TransitionSessionStatus.COPY_PAUSE.equals(substate);
	boolean substateAborted = TransitionSessionState.ABORTED.equals(state);
    // The state is checked only against ABORTED, so a paused session in any other state, including
    // null, can be resumed.
    return !substateAborted && substateIsIsCopyPause;
  }
  
  
  /**
   * Returns true if the operation Abort should be allowed for sessions else false
   * 
   * @param state
   *          of the selected session
   * @return
   */

  public static boolean isAbortAllowed(final TransitionSessionState state) {
    // Every non-terminal state allows Abort; null does not.
    return TransitionSessionState.PREPARATION.equals(state) || TransitionSessionState.COPY.equals(state)
    		|| TransitionSessionState.PRECUTOVER.equals(state) || TransitionSessionState.CUTOVER.equals(state);
  }
  
  /**
   * Returns true if the operation Delete should be allowed for sessions else false
   * 
   * @param state
   *          of the selected session
   * @return
   */

  public static boolean isDeleteAllowed(final TransitionSessionState state) {
    // DELETED is terminal but is not accepted here, so a deleted session cannot be deleted again.
    return TransitionSessionState.ABORTED.equals(state) || TransitionSessionState.COMPLETED.equals(state);
  }

  /**
   * Returns true if the user should be allowed to add/modify LIF: always on PRECUTOVER_FAILED,
   * otherwise only outside terminal, PRECUTOVER and CUTOVER states
   * @param state
   * @param substate
   * @return
   */
  public static boolean isAddModifyLifAllowed(final TransitionSessionState state, final TransitionSessionStatus substate) {    
    //in a terminal state, state PRECUTOVER and in state CUTOVER don't allow
	boolean stateIsTerminalState = isProjectInTerminalState(state);
	boolean stateIsPrecutover = TransitionSessionState.PRECUTOVER.equals(state);
	boolean stateIsCutover = TransitionSessionState.CUTOVER.equals(state);
    boolean substateIsPrecutoverFailed = TransitionSessionStatus.PRECUTOVER_FAILED.equals(substate);
    // This is checked before the state, so PRECUTOVER_FAILED allows the change in any state, even
    // a terminal one.
    if(substateIsPrecutoverFailed) {
    	return true;
    }
    // A null state passes here, since isProjectInTerminalState returns false for null.
    return !stateIsTerminalState && !stateIsPrecutover && !stateIsCutover;    
  }
  
  /**
   * Returns true If the project state not in terminal states (User should be allowed to Create, Modify or Remove Schedule
   * @param state
   * @return
   */
  public static boolean isCreateModifyRemoveScheduleAllowed(final TransitionSessionState state) {    
    // A null state allows schedule changes.
    return !isProjectInTerminalState(state);
  }

  /**
   * Indicates whether the transition is in progress, i.e. the state is neither
   * PREPARATION nor a terminal state.
   * 
   * @param state
   * @return
   */
  public static boolean isTransitionInProgress(final TransitionSessionState state) {
    boolean stateIsPreparation = TransitionSessionState.PREPARATION.equals(state);
    boolean stateIsTerminalState = isProjectInTerminalState(state);
    // A null state counts as in progress.
    return !stateIsPreparation && !stateIsTerminalState;
  }

}
