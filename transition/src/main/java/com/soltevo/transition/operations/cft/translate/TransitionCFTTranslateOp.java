/*
 * A translate operation built with only the project cache and the job, so both info caches stay
 * null; its execute method does no work and throws nothing.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public class TransitionCFTTranslateOp extends TransitionCFTTranslateAbstractOp {

    public TransitionCFTTranslateOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache,job);
    }

    @Override
    public void execute() {
    }

}
