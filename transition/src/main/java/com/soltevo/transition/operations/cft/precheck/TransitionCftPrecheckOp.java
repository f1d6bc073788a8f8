/*
 * Top-level precheck entry point. execute first runs the project-specific precheck operation, then
 * runs the subproject-level handler, but only when the project's 7-mode controllers are not
 * reported halted. Both steps receive the same project cache, mode caches, job and operation held
 * here, so anything the first step stores in those caches is visible to the second.
 */
package com.soltevo.transition.operations.cft.precheck;

import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.level.subproject.TransitionCftPrecheckSubProjectLevelHandler;

public class TransitionCftPrecheckOp extends TransitionCftPrecheckAbstractOp {
  private final TransitionOperation operation;

  public TransitionCftPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache,
      TransitionOperation operation, TransitionJobHandle job) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    this.operation = operation;
  }

  /**
   * The specific precheck runs the subproject cache creator, so it has to come before
   * subProjectLevelPrechecks. If it throws, the exception propagates and the subproject-level step
   * never runs.
   */
  @Override public void execute() throws TransitionException {
    TransitionCftSpecificPrecheckOp cftSpecificPrecheckOp =
        new TransitionCftSpecificPrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob(),
            operation);
    cftSpecificPrecheckOp.execute();
    subProjectLevelPrechecks();
  }

  private void subProjectLevelPrechecks() throws TransitionException {
    // When the utility returns true for this project name, subproject-level checks are skipped
    // entirely and execute returns normally.
    if (!TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName())) {
      new TransitionCftPrecheckSubProjectLevelHandler(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(),
          operation, getJob()).execute();
    }
  }
}
