/*
 * Runs the session LIF precheck across all vFilers of a CFT project in one combined pass. A
 * SessionLifPrecheck is built for each vFiler operation cache, always for PRECHECK, and the whole
 * list goes to SessionCommonLifPrecheckHelper. The helper writes into a session result container
 * and a generic one, and both are printed to the job afterwards.
 */
package com.soltevo.transition.operations.cft.precheck.domain.scon;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.SessionCommonLifPrecheckHelper;
import com.soltevo.transition.operations.precheck.SessionLifPrecheck;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.SessionPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Precheck handler for Session LIF verification
 */

public class TransitionCftLifResourcePrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * Takes no operation argument, because this op always uses PRECHECK.
     */
    public TransitionCftLifResourcePrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionCft7ModeInfoCache sevenModeCache,
            TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws TransitionMessagesException, TransitionSessionException, CredentialBankException,
            TransitionOperationException, JobManagerException {
        // Both containers are created before the try block so the finally block can print them
        // even if the helper throws.
        GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(MigrationType.CFT);
        SessionPrecheckResultContainer sessionResultContainer = new SessionPrecheckResultContainer(MigrationType.CFT);
        try {
            List<AbstractPrecheckOp> abstractPrecheckOps = new ArrayList<AbstractPrecheckOp>();
            for (TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
                // These checks are only collected here and are not run one by one; the helper runs
                // them together.
                abstractPrecheckOps.add(new SessionLifPrecheck(vfilerOpInfoCache, null, false, TransitionOperation.PRECHECK));
            }
            // If the project has no vFilers, the helper is never created, and both containers are
            // printed without anything added here.
            if (CollectionUtils.isNotEmpty(abstractPrecheckOps)) {
                SessionCommonLifPrecheckHelper commonLifPrecheckHelper = new SessionCommonLifPrecheckHelper(abstractPrecheckOps, sessionResultContainer, genericResultContainer, TransitionOperation.PRECHECK);
                commonLifPrecheckHelper.executePrechecks();
            }
        } finally {
            // The generic results are printed before the session results.
            genericResultContainer.print(getJob());
            sessionResultContainer.print(getJob());
        }
    }
}
