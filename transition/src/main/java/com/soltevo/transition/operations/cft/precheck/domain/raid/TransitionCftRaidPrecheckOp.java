/*
 * Runs the RAID precheck for a CFT project by handing all the work to the aggregate precheck
 * handler, which receives the inherited project, 7-Mode and clustered caches, the job handle and
 * the stored operation.
 */
package com.soltevo.transition.operations.cft.precheck.domain.raid;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;

/**
 * Precheck handler for RAID Verification
 */
public class TransitionCftRaidPrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * Held only so it can be passed unchanged to the aggregate handler.
     */
    private final TransitionOperation operation;

    public TransitionCftRaidPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionCft7ModeInfoCache sevenModeCache,
            TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job, final TransitionOperation operation) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    /**
     * Builds a new handler on each call, so no state carries over between runs, and any
     * TransitionException it raises reaches the caller.
     */
    @Override
    public void execute() throws TransitionException {
        //Aggregates
        new TransitionCftAggregatePrecheckHandler(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob(), operation).execute();
    }
}
