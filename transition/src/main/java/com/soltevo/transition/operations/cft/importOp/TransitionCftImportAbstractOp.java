/*
 * Base class for import-phase ops. It adds a C-mode info cache to TransitionCftAbstractOp, which
 * receives the operations cache and the job, and exposes it through the CftCDotInfoCacheHolder
 * getter so subclasses can hand it to the handlers they build.
 */
package com.soltevo.transition.operations.cft.importOp;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.CftCDotInfoCacheHolder;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public abstract class TransitionCftImportAbstractOp extends TransitionCftAbstractOp implements CftCDotInfoCacheHolder {

    /**
     * Set once in the constructor and not reassigned in this class; transient, so it is excluded
     * from Java serialization.
     */
    private transient TransitionCftCModeInfoCache cDotInfoCache;

    public TransitionCftImportAbstractOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
                                         TransitionCftCModeInfoCache cModeCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, job);
        this.cDotInfoCache = cModeCache;
    }

    /**
     * @return the cDotInfoCache
     */
    @Override
    public TransitionCftCModeInfoCache getcDotInfoCache() {
        // Returns the reference passed to the constructor as is, so it is null if the constructor
        // received null.
        return this.cDotInfoCache;
    }

}
