/*
 * The name-services precheck runs once for each vFiler, one after another, each with a full
 * precheck and an options precheck built from that vFiler's own cache. No exception is caught
 * here, so a failure in one vFiler stops the vFilers after it.
 */
package com.soltevo.transition.operations.cft.precheck.domain.nameservices;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.NsPrecheckHandler;

/**
 * Name-services precheck of a copy-free project: the hosts, resolver and name-service-switch files of every vFiler
 * are checked by the name-services precheck of that vFiler, which reports its own results.
 */
public class TransitionCftNameServicesPrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * Passed unchanged to each vFiler's name-services precheck.
     */
    private final TransitionOperation operation;

    public TransitionCftNameServicesPrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionOperation operation, final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException, ZapiExecutionException {
        // The vFilers are checked in the order of the list; an empty list runs nothing.
        for (final TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
            // A new options precheck is built for each vFiler because it is bound to that vFiler's
            // cache.
            new NsPrecheckHandler(vfilerOpInfoCache, new OptionsPrecheck(vfilerOpInfoCache), PrecheckType.FULL, operation)
                    .execute();
        }
    }
}
