package com.soltevo.transition.operations.cft.precheck.level.subproject;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cmode.TransitionCftGenericClusterVolumeSanityOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode.TransitionCftGeneric7ModeVolumePrecheckOp;

/**
 * Flow of Generic Volume Pre-checks 
 *
 */
public class TransitionCftGenericVolumePrecheckHandler extends TransitionCftPrecheckAbstractOp {

  /**
   * @param projectCache cache for all project related Information
   * @param sevenModeInfoCache cache for all 7Mode session related Information
   * @param cModeInfoCache cache for all CDOT session related Information
   * @param job Transition Job Handle corresponding to this pre-check
   */
  public TransitionCftGenericVolumePrecheckHandler(
      TransitionCftOperationsInfoCache projectCache,
      TransitionCft7ModeInfoCache sevenModeInfoCache,
      TransitionCftCModeInfoCache cModeInfoCache,
      TransitionJobHandle job) {
    // Every op this handler creates is built from the caches and job handle stored here.
    super(projectCache, sevenModeInfoCache, cModeInfoCache, job);
  }

  /**
   * The 7-Mode volume prechecks run before the cluster volume sanity op. An exception from the
   * first op stops the second from running.
   */
  @Override
  public void execute() throws TransitionException {
    TransitionCftGeneric7ModeVolumePrecheckOp generic7ModeVolumePrecheckOp = 
        new TransitionCftGeneric7ModeVolumePrecheckOp(
            getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    generic7ModeVolumePrecheckOp.execute();
    
    // This op runs even if the 7-Mode volume op reported failures through the job without
    // throwing.
    TransitionCftGenericClusterVolumeSanityOp genericClusterVolumeSanityOp = 
        new TransitionCftGenericClusterVolumeSanityOp(
            getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    genericClusterVolumeSanityOp.execute();
  }

}
