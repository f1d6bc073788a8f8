package com.soltevo.transition.operations.cft.collect;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

/**
 * The <code>TransitionCftCollectAbstractOp</code> class is abstract class for Collect
 * operations.
 */
public abstract class TransitionCftCollectAbstractOp extends TransitionCftAbstractOp {

  /**
   * 7Mode in memory.
   */
  private transient TransitionCft7ModeInfoCache sevenModeCache;

  /**
   * C-Mode caches.
   */
  private transient TransitionCftCModeInfoCache cModeCache;

  /**
   * Instantiates a new transition collect abstract op.
   *
   * @param transitionCFTOperationsInfoCache the transition CFT operations info cache
   * @param sevenModeInfoCache the seven mode info cache
   * @param cModeInfoCache the c mode info cache
   * @param parentJob the parent job
   */
  public TransitionCftCollectAbstractOp(
      TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeInfoCache,
      final TransitionCftCModeInfoCache cModeInfoCache,
      final TransitionJobHandle parentJob) {
    // The parent constructor runs first and then the two caches are set.
    super(transitionCFTOperationsInfoCache, parentJob);
    // A null cache is accepted here; callers only fail later when the cache is used.
    set7ModeCache(sevenModeInfoCache);
    // This calls the public setter, so a subclass that overrides setCDotCache also changes
    // constructor behaviour.
    setCDotCache(cModeInfoCache);
  }

  /**
   * Get Seven mode cache for CFT opereration.
   *
   * @return the seven mode cache
   */
  public TransitionCft7ModeInfoCache get7ModeCache() {
    return sevenModeCache;
  }

  /**
   * Set Seven mode cache for CFT opereration.
   *
   * @param seveModeInfoCache the seven mode info cache
   */
  private void set7ModeCache(TransitionCft7ModeInfoCache seveModeInfoCache) {
    sevenModeCache = seveModeInfoCache;
  }

  /**
   * Get CDot cache for CFT opereration.
   *
   * @return the CDot cache
   */
  public TransitionCftCModeInfoCache getCDotCache() {
    return cModeCache;
  }

  /**
   * Set CDot cache for CFT opereration.
   *
   * @param cModeInfoCache the c mode info cache
   */
  public void setCDotCache(TransitionCftCModeInfoCache cModeInfoCache) {
    // Public, unlike set7ModeCache, so the C-Mode cache can be replaced after construction.
    cModeCache = cModeInfoCache;
  }
}
