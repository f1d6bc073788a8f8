/*
 * Runs the SCON precheck for a CFT project in two stages: each vFiler is checked on its own, then
 * all handlers are checked together. For each vFiler operation cache, an OptionsPrecheck is built
 * and passed to a SconPrecheckHandler, which runs at once and is kept in a list.
 * SconPrecheckCommonHelper then runs over the whole list. Both stages share one
 * SconResultContainer, which is printed to the job in finally, so partial results still appear
 * when a stage throws.
 */
package com.soltevo.transition.operations.cft.precheck.domain.scon;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.SconPrecheckCommonHelper;
import com.soltevo.transition.operations.precheck.SconPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.SconResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

public class TransitionCftSconPrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * Passed both to each per-vFiler handler and to the collective helper.
     */
    private final TransitionOperation operation;

    public TransitionCftSconPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionCft7ModeInfoCache sevenModeCache,
            TransitionCftCModeInfoCache cModeInfoCache, TransitionOperation operation, TransitionJobHandle job) throws TransitionMessagesException {

        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionMessagesException, TransitionSessionException, CredentialBankException,
            TransitionOperationException, JobManagerException, ZapiExecutionException {

        // Shared by every handler and by the collective helper, so all SCON results end up in one
        // report.
        SconResultContainer sconResultContainer = new SconResultContainer(MigrationType.CFT);
        try {
            List<AbstractPrecheckOp> abstractPrecheckOps = new ArrayList<AbstractPrecheckOp>();
            for (TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                // Each vFiler gets its own OptionsPrecheck, built from that vFiler's cache.
                OptionsPrecheck optionsPrecheck = new OptionsPrecheck(vfilerOpInfoCache);
                SconPrecheckHandler sconPrechekHandler = new SconPrecheckHandler(vfilerOpInfoCache, optionsPrecheck, false, sconResultContainer, operation);
                // Each handler runs before it is queued, so the collective check at the end works
                // on handlers that have already run.
                sconPrechekHandler.execute();

                /* Add SconPrecheckHandler to a list to do collective SCON Precheck */
                abstractPrecheckOps.add(sconPrechekHandler);
            }
            /* Do collective SCON Precheck */
            SconPrecheckCommonHelper sconPrecheckCommonHelper = new SconPrecheckCommonHelper(abstractPrecheckOps, sconResultContainer, operation);
            // Runs even when the project has no vFilers, in which case it gets an empty list.
            sconPrecheckCommonHelper.execute();
        } finally {
            // Prints the results recorded so far, whether or not an exception was thrown above.
            sconResultContainer.print(getJob());
        }
    }
}
