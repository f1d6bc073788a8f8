/*
 * Runs the import proper by building a TransitionCftImportHandler from the inherited project
 * cache, cDot info cache and job, plus the operation given at construction, and calling its
 * execute. Any TransitionException it throws propagates to the caller unchanged.
 */
package com.soltevo.transition.operations.cft.importOp;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public class TransitionCftImportOp extends TransitionCftImportAbstractOp {

    /**
     * Not used here beyond forwarding; it is passed through to the import handler so that handler
     * can vary by operation.
     */
    private final transient TransitionOperation operation;

    public TransitionCftImportOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
                                 TransitionCftCModeInfoCache cModeCache, TransitionJobHandle job,
                                 TransitionOperation operation) {
        super(transitionCFTOperationsInfoCache, cModeCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionException {
        // Built anew on every execute call; the caches it receives are the same shared instances
        // held by the base class, not copies made here.
        TransitionCftImportHandler transitionCFTImportHandler = new TransitionCftImportHandler(getProjectCache(),
                                                                                               getcDotInfoCache(),
                                                                                               getJob(), operation);
        transitionCFTImportHandler.execute();
    }

}
