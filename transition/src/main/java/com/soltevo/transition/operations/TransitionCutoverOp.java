/*
 * Performs cutover behind a gate of prechecks: 7-Mode session resource checks, cluster-mode
 * session resource checks, LIF and WAFL checks, then SAN checks, each run with
 * TransitionOperation.CUTOVER. After each stage, execute consults the job's isJobSuccessSoFar and
 * returns without cutting over if that reports failure. The cutover handler therefore runs only
 * when every stage left the job successful. Each precheck that uses a result container prints it
 * to the job in a finally block.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.complete.TransitionCutoverHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.SanPrecheckHandler;
import com.soltevo.transition.operations.precheck.SessionLifPrecheck;
import com.soltevo.transition.operations.precheck.WaflPrecheckHandler;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public final class TransitionCutoverOp extends AbstractOp {

    /**
     * Passed untouched to the cutover handler. None of the prechecks receive it.
     */
    private final transient OperationStreamManagementInfo operationStreamManagementInfo;

    public TransitionCutoverOp(final TransitionOperationsInfoCache operationsInfoCache,
            final OperationStreamManagementInfo operationStreamManagementInfo) {
        super(operationsInfoCache);
        this.operationStreamManagementInfo = operationStreamManagementInfo;
    }

    /**
     * Precheck failures are read from the job state, not from return values. An exception from any
     * stage propagates and also skips cutover.
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {

        sessionResource7ModePrechecks();
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }

        sessionResourceCModePrechecks();
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }

        // LIF and WAFL checks share one success gate, so the WAFL checks run even if the LIF
        // checks marked the job as failed.
        sessionLifPrechecks();
        waflPrechecks();
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }

        sanPrechecks();
        if (!getJob().isJobSuccessSoFar()) {
            return;
        }

        performCutover();
    }

    private void sessionLifPrechecks() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {

        // The LIF precheck gets no result container, so nothing is printed for it here. Every
        // precheck in this class passes the same null and false arguments.
        new SessionLifPrecheck(getOperationsInfoCache(), null, false, TransitionOperation.CUTOVER).execute();
    }

    private void performCutover() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {
        // Reached only after all four success gates in execute have passed.
        new TransitionCutoverHandler(getOperationsInfoCache(), operationStreamManagementInfo).execute();
    }

    private void sessionResource7ModePrechecks() throws TransitionMessagesException, TransitionSessionException,
            TransitionOperationException, CredentialBankException, JobManagerException {

        final GenericPrecheckResultContainer genericRc = new GenericPrecheckResultContainer(getMigrationType());
        try {
            new SessionResourcePrechecks7Mode(getOperationsInfoCache(), null, false, TransitionOperation.CUTOVER,
                    genericRc).execute();
        } finally {
            // The container is printed even when the precheck throws, before the exception leaves
            // this method.
            genericRc.print(getJob());
        }
    }

    private void sessionResourceCModePrechecks() throws TransitionMessagesException, TransitionSessionException,
            TransitionOperationException, CredentialBankException, JobManagerException {

        final GenericPrecheckResultContainer genericRc = new GenericPrecheckResultContainer(getMigrationType());
        try {
            new SessionResourcePrechecksCMode(getOperationsInfoCache(), null, false, TransitionOperation.CUTOVER,
                    genericRc).execute();
        } finally {
            // This mirrors the 7-Mode method with SessionResourcePrechecksCMode and a fresh
            // container, so the two stages never share results.
            genericRc.print(getJob());
        }
    }

    private void sanPrechecks() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {

        final SanResultContainer rc = new SanResultContainer(getMigrationType());
        try {
            // Here the container comes before the operation in the argument list, unlike the
            // session resource prechecks, which take it last.
            new SanPrecheckHandler(getOperationsInfoCache(), null, false, rc, TransitionOperation.CUTOVER).execute();
        } finally {
            rc.print(getJob());
        }
    }

    private void waflPrechecks() throws TransitionSessionException, CredentialBankException,
            TransitionOperationException, JobManagerException, TransitionMessagesException {

        final WaflResultContainer waflResultContainer = new WaflResultContainer(getMigrationType());
        try {
            new WaflPrecheckHandler(getOperationsInfoCache(), null, false, waflResultContainer,
                    TransitionOperation.CUTOVER).execute();
        } finally {
            // Printed in finally, so WAFL results reach the job even if the handler throws.
            waflResultContainer.print(getJob());
        }
    }
}
