package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckOp;

/**
 * This class runs the CFT precheck for the export operation as part of the
 * Prepare operation of Transition 7 mode
 */
public class TransitionCftPreparePrecheckHandler extends TransitionCftPrepareAbstractOp {

    /**
     * Constructor method to create instance of
     * {@link TransitionCftPreparePrecheckHandler}
     *
     * @param transitionCFTOperationsInfoCache {@link TransitionCftOperationsInfoCache}
     * @param sevenModeInfoCache {@link TransitionCft7ModeInfoCache}
     * @param cModeInfoCache {@link TransitionCftCModeInfoCache}
     * @param job {@link TransitionJobHandle}
     */
    public TransitionCftPreparePrecheckHandler(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            TransitionCft7ModeInfoCache sevenModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache,
            TransitionJobHandle job) {
        // Uses the constructor that takes both info caches, which getcDotInfoCache and
        // get7ModeInfoCache read from in execute.
        super(transitionCFTOperationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
    }

    /**
     * Delegates the whole check to the general precheck, fixed to the EXPORT operation, under this
     * job.
     */
    @Override
    public void execute() throws TransitionException {

        // A new precheck op is built on every call, so no state from an earlier run carries over.
        TransitionCftPrecheckOp transitionCftPrecheckOp = new TransitionCftPrecheckOp(super.getProjectCache(),
                super.get7ModeInfoCache(), super.getcDotInfoCache(), TransitionOperation.EXPORT, super.getJob());

        // Any exception from the precheck propagates unchanged to the caller.
        transitionCftPrecheckOp.execute();
    }
}
