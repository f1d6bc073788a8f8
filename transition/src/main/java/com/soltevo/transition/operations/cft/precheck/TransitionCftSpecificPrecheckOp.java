/*
 * Runs three steps in a fixed order against one shared set of caches: project-level prechecks,
 * creation of generic subproject cache data, then generic volume prechecks. Each step gets a fresh
 * handler built from the same project cache, mode caches and job, and only the project-level
 * handler also receives the operation. No step catches exceptions, so a failure in one stops the
 * later steps and propagates to the caller.
 */
package com.soltevo.transition.operations.cft.precheck;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cache.TransitionCftGenericSubProjectCacheCreator;
import com.soltevo.transition.operations.cft.precheck.level.project.TransitionCftPrecheckProjectLevelHandler;
import com.soltevo.transition.operations.cft.precheck.level.subproject.TransitionCftGenericVolumePrecheckHandler;

public class TransitionCftSpecificPrecheckOp extends TransitionCftPrecheckAbstractOp {

  private final TransitionOperation operation;

  public TransitionCftSpecificPrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
      final TransitionJobHandle job, TransitionOperation operation) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    this.operation = operation;
  }

  @Override public void execute() throws TransitionException {
    TransitionCftPrecheckProjectLevelHandler projectLevelPrecheckHandler =
        new TransitionCftPrecheckProjectLevelHandler(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(),
            getJob(), operation);
    // Project-level checks finish before any subproject cache creation begins.
    projectLevelPrecheckHandler.execute();

    TransitionCftGenericSubProjectCacheCreator subprojectCachePopulator =
        new TransitionCftGenericSubProjectCacheCreator(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(),
            getJob());
    // Runs before the volume precheck handler is built, so that handler receives the same caches
    // after this step has worked on them.
    subprojectCachePopulator.execute();

    TransitionCftGenericVolumePrecheckHandler genericVolumePrecheckHandler =
        new TransitionCftGenericVolumePrecheckHandler(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(),
            getJob());
    // Unlike the project-level handler, this one is not given the operation.
    genericVolumePrecheckHandler.execute();

  }
}
