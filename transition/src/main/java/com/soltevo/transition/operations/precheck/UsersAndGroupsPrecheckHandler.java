package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The part of the UNIX users and groups precheck that belongs to one session: it marks the job's step; the users and
 * groups of all sessions are counted against the cluster's limits together by {@link UsersAndGroupsCommonLimitPrecheck},
 * which reads each session through this handler.
 */
public class UsersAndGroupsPrecheckHandler extends AbstractPrecheckOp {

    public UsersAndGroupsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final boolean sevenModeOnlyPrecheck, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        getJob().setCurrentStep(OperationStep.PRECHECKS_UNIX_USERS_GROUPS);
    }
}
