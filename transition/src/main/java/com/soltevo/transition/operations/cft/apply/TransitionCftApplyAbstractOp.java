package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

/**
 * Parent class for all Transition Cft Apply commands.
 *
 */
public abstract class TransitionCftApplyAbstractOp extends TransitionCftAbstractOp {

    /**
     * Transient, so it is not kept if the op is serialized. The Cft apply handlers shown here
     * never read it.
     */
    private transient TransitionCftCModeInfoCache cModeCache;

    /**
     * Initializes job cache and operation info cache.
     *
     * @param transitionCFTOperationsInfoCache
     *            operation info cache that controls migration.
     * @param cModeInfoCache
     *            Transition Cft C-Mode information cache.
     *
     * @param job
     *            job handle used for logging progress.
     */
    public TransitionCftApplyAbstractOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCftCModeInfoCache cModeInfoCache, final TransitionJobHandle job) {
        // The parent stores the project cache and job; the C-Mode cache is kept here only.
        super(transitionCFTOperationsInfoCache, job);
        // Set through the public setter, so a subclass override of setCDotCache would run during
        // construction.
        setCDotCache(cModeInfoCache);
    }

    /**
     * @return the cModeCache
     */
    public TransitionCftCModeInfoCache getCDotCache() {
        return cModeCache;
    }

    /**
     * @param cModeInfoCache
     *            the cModeCache to set
     */
    public void setCDotCache(final TransitionCftCModeInfoCache cModeInfoCache) {
        this.cModeCache = cModeInfoCache;
    }

}
