/*
 * Runs the precutover of a copy-based project as one job step. The resource checks of both sides
 * write into one generic result container. The LIF checks come next, and the precutover handler
 * runs last, but only if the job still reports success at that point. The mode, stream-management
 * info and Kerberos details are kept as given and are read only when that handler is built.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.NfsKerberosServerDetails;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.operations.complete.TransitionPrecutoverHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.SessionLifPrecheck;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The precutover of a copy-based project: the 7-Mode and cluster resource checks and the LIF
 * checks, then, if the job has no blocking error, the precutover itself (a final update, the SVM's
 * configuration applied, and the cluster volumes tested in the mode asked for).
 */
public final class TransitionPrecutoverOp extends AbstractOp {

    /**
     * Passed unchanged to the precutover handler and not read anywhere else in this class.
     */
    private final transient PrecutoverMode precutoverMode;

    private final transient OperationStreamManagementInfo operationStreamManagementInfo;

    private final transient NfsKerberosServerDetails kerberosDetails;

    public TransitionPrecutoverOp(final TransitionOperationsInfoCache operationsInfoCache,
            final PrecutoverMode precutoverMode, final OperationStreamManagementInfo operationStreamManagementInfo,
            final NfsKerberosServerDetails kerberosDetails) {
        super(operationsInfoCache);
        this.precutoverMode = precutoverMode;
        this.operationStreamManagementInfo = operationStreamManagementInfo;
        this.kerberosDetails = kerberosDetails;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // One container collects the results of both resource checks, so they are printed to the
        // job together.
        final GenericPrecheckResultContainer genericRc = new GenericPrecheckResultContainer(getMigrationType());
        try {
            // Passes null for the options precheck and false for the 7-Mode-only flag. No options
            // object is built for this operation, and the cluster side is always checked too.
            new SessionResourcePrechecks7Mode(getOperationsInfoCache(), null, false, TransitionOperation.PRECUTOVER,
                    genericRc).execute();
            new SessionResourcePrechecksCMode(getOperationsInfoCache(), null, false, TransitionOperation.PRECUTOVER,
                    genericRc).execute();
        } finally {
            // The print sits in finally, so results gathered before a check throws still reach the
            // job before the exception propagates.
            genericRc.print(getJob());
        }
        // The LIF check runs even when the resource checks found errors, because the job state is
        // not tested until after it. Its results are not written into genericRc.
        new SessionLifPrecheck(getOperationsInfoCache(), null, false, TransitionOperation.PRECUTOVER).execute();
        // A single gate after all checks: any blocking error from the resource or LIF checks stops
        // the operation before anything on the cluster is changed.
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }
        new TransitionPrecutoverHandler(getOperationsInfoCache(), precutoverMode, operationStreamManagementInfo,
                kerberosDetails).execute();
    }
}
