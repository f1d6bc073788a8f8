/*
 * Base class for the translate operations; it adds the 7-Mode and cluster-mode info caches to the
 * project cache and job held by TransitionCftAbstractOp. Subclasses read the caches through the
 * getters and hand them on when they build further handlers.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public abstract class TransitionCFTTranslateAbstractOp extends TransitionCftAbstractOp {

    /**
     * Marked transient, so default Java serialization skips this field, and the cluster-mode cache
     * field below as well.
     */
    private transient TransitionCft7ModeInfoCache sevenModeCache;

    private transient TransitionCftCModeInfoCache cModeCache;

    /**
     * This two-argument constructor leaves both caches null. The cluster-mode cache can be set
     * later through the public setCDotCache. The 7-Mode cache can only be set by the four-argument
     * constructor, because its setter is private.
     */
    public TransitionCFTTranslateAbstractOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, job);
    }

    public TransitionCFTTranslateAbstractOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            TransitionCft7ModeInfoCache sevenModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, job);
        this.set7ModeCache(sevenModeInfoCache);
        this.setCDotCache(cModeInfoCache);
    }

    /**
     * @return the sevenModeCache
     */
    public TransitionCft7ModeInfoCache get7ModeCache() {
        return sevenModeCache;
    }

    private void set7ModeCache(TransitionCft7ModeInfoCache seveModeInfoCache) {
        this.sevenModeCache = seveModeInfoCache;
    }

    /**
     * @return the cModeCache
     */
    public TransitionCftCModeInfoCache getCDotCache() {
        return cModeCache;
    }

    public void setCDotCache(TransitionCftCModeInfoCache cModeInfoCache) {
        this.cModeCache = cModeInfoCache;
    }

}
