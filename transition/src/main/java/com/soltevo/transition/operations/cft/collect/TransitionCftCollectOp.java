package com.soltevo.transition.operations.cft.collect;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

/**
 * The {@link TransitionCftCollectOp} is a CFT collect operation whose execute
 * step does no work of its own.
 */
public class TransitionCftCollectOp extends TransitionCftCollectAbstractOp {

  /**
   * Instantiates a new TransitionCftCollectOp.
   *
   * @param transitionCFTOperationsInfoCache the transition CFT operations info cache
   * @param sevenModeCache the seven mode cache
   * @param cModeInfoCache the c mode info cache
   * @param parentJob the parent job
   */
  public TransitionCftCollectOp(
      TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache,
      final TransitionCftCModeInfoCache cModeInfoCache,
      final TransitionJobHandle parentJob) {
    // Only the caches and job are stored; execute leaves them unused.
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, parentJob);
  }

  /** {@inheritDoc} */
  @Override
  public void execute() {
    // not doing anything as of now
  }

}
