/*
 * Runs the import precheck by delegating to TransitionCftSpecificPrecheckOp. It supplies the
 * project cache, 7-Mode info cache, cDot info cache and job stored in
 * TransitionCftPrecheckAbstractOp. Unlike the import ops, it needs both caches and takes no
 * operation argument, because the operation is fixed to IMPORT.
 */
package com.soltevo.transition.operations.cft.importOp;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.TransitionCftSpecificPrecheckOp;

public class TransitionCftImportPrecheckOp extends TransitionCftPrecheckAbstractOp {

    public TransitionCftImportPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
                                         TransitionCft7ModeInfoCache sevenModeInfoCache,
                                         TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws TransitionException {
        // TransitionOperation.IMPORT is hard-coded, so this class always runs the import variant
        // of the precheck whatever the caller intends. Exceptions from the precheck propagate out
        // of execute unchanged.
        TransitionCftSpecificPrecheckOp precheckOp = new TransitionCftSpecificPrecheckOp(getProjectCache(),
                                                                                         get7ModeInfoCache(),
                                                                                         getcDotInfoCache(), getJob(),
                                                                                         TransitionOperation.IMPORT);
        precheckOp.execute();
    }
}
