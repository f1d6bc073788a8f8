package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.ResumeResultContainer;
import com.soltevo.transition.operations.resume.TransitionResumeHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * This class encapsulates the behavior to perform resume operation
 * on a transition session
 */
public class TransitionResumeOp extends AbstractOp {

    /**
     * Constructor for the Transition resume operation cli handler initialize the
     * Operations info cache
     *
     * @param operationsInfoCache
     *            {@link TransitionOperationsInfoCache}
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionResumeOp(TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
    }

    /**
     * To perform the resume operation the following steps are involved
     * 1. Pre-requisites for the operation needs
     * to be met
     * 2. Resume all the migration data transfers
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // One container collects both the 7-Mode and the cluster-mode precheck results, so a
        // single print reports every check run.
        GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(getMigrationType());
        try {
            // The prechecks are built with TransitionOperation.PAUSE rather than a resume value,
            // so a resume is validated against the pause rules.
            SessionResourcePrechecks7Mode res7ModeChecks = new SessionResourcePrechecks7Mode(getOperationsInfoCache(),
                    null, false, TransitionOperation.PAUSE, genericResultContainer);
            res7ModeChecks.execute();
            // Cluster-mode checks run only when the 7-Mode checks left the job successful; the
            // finally block still prints what was gathered.
            if(!getJob().isJobSuccessSoFar()){
                return;
            }
            SessionResourcePrechecksCMode resoCModeChecks = new SessionResourcePrechecksCMode(
                    getOperationsInfoCache(), null, false,
                    TransitionOperation.PAUSE, genericResultContainer);
            resoCModeChecks.execute();
        } finally {
            // Printing in finally reports the precheck results even when a check throws or the
            // early return is taken.
            genericResultContainer.print(getJob());
        }
        if (getJob().isJobSuccessSoFar()) {
            // The stream manager is disabled before the transfers resume and always re-enabled in
            // the finally block below, even if the handler throws.
            disableStreamManager();
            getJob().setCurrentStep(OperationStep.RESUME_SNAPMIRROR_TRANSFERS);
            // The resume step is reached only when every precheck so far has left the job
            // successful.
            ResumeResultContainer resultContainer = new ResumeResultContainer(getMigrationType());
            try {
                TransitionResumeHandler resumeHandler = new TransitionResumeHandler(getOperationsInfoCache(),
                        resultContainer);
                resumeHandler.execute();
            } finally {
                // Re-enabling comes before printing, so a failing print cannot leave the stream
                // manager disabled.
                enableStreamManager();
                resultContainer.print(getJob());
            }
        }
    }
}
