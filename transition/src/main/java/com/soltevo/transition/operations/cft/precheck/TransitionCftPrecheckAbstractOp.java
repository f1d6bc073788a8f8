/*
 * Keeps the two mode info caches given at construction, alongside the project cache and job held
 * by TransitionCftAbstractOp, and exposes them through the two holder interfaces. Subclasses use
 * these getters to pass all three caches on to the handlers they create. The caches are set once
 * in the constructor and are not reassigned in this class.
 */
package com.soltevo.transition.operations.cft.precheck;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.Cft7ModeInfoCacheHolder;
import com.soltevo.transition.operations.cft.common.CftCDotInfoCacheHolder;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public abstract class TransitionCftPrecheckAbstractOp extends TransitionCftAbstractOp
    implements CftCDotInfoCacheHolder, Cft7ModeInfoCacheHolder {

  /**
   * Both cache fields are transient, so default Java serialization leaves them out of the
   * serialized form.
   */
  private transient TransitionCft7ModeInfoCache seveModeInfoCache;
  private transient TransitionCftCModeInfoCache cModeInfoCache;

  public TransitionCftPrecheckAbstractOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache,
      TransitionJobHandle job) {
    super(transitionCFTOperationsInfoCache, job);
    this.seveModeInfoCache = sevenModeInfoCache;
    this.cModeInfoCache = cModeInfoCache;
  }

  @Override public TransitionCft7ModeInfoCache get7ModeInfoCache() {
    return seveModeInfoCache;
  }

  @Override public TransitionCftCModeInfoCache getcDotInfoCache() {
    return cModeInfoCache;
  }
}
