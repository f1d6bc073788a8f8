package com.soltevo.transition.operations.cft.collect;

import com.soltevo.transition.common.container.resultcontainer.ResultContainer;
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
import com.soltevo.transition.operations.collect.NfsSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.NfsVolumeConfigCollectHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The Class NfsCollectCftHandler.
 */
public final class NfsCollectCftHandler extends TransitionCftCollectAbstractOp {

    /**
     * Handed only to the SVM collect handler.
     */
    private final transient TransitionOperation operation;

    /**
     * Instantiates a new nfs collect cft handler.
     *
     * @param operationsInfoCache the operations info cache
     * @param seveModeInfoCache the seve mode info cache
     * @param cModeInfoCache the c mode info cache
     * @param job the job
     * @param operation the operation
     *
     * @throws CredentialBankException the credential bank exception
     */
    public NfsCollectCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache,
                                final TransitionCft7ModeInfoCache seveModeInfoCache,
                                final TransitionCftCModeInfoCache cModeInfoCache,
                                final TransitionJobHandle job,
                                final TransitionOperation operation) throws CredentialBankException  {
        super(operationsInfoCache, seveModeInfoCache, cModeInfoCache, job);
        this.operation = operation;
    }

    /**
     * Execute.
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     * @throws TransitionMessagesException the transition messages exception
     * @throws JobManagerException the job manager exception
     * @throws TransitionSessionException the transition session exception
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException,
                                 TransitionMessagesException, JobManagerException,
                                 TransitionSessionException {

        // A single container is shared by every connection and printed once, so all NFS results
        // appear in one report.
        NfsResultContainer resultContainer = new NfsResultContainer(MigrationType.CFT);
        // report result container
        GenericZapiExceptionResultContainer genericZapiExceptionResultContainer =
                new GenericZapiExceptionResultContainer(MigrationType.CFT);
        // Merging the generic ZAPI exception container first lets ZAPI errors from the
        // sub-handlers be reported alongside the NFS results.
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer,
                                             resultContainer);
        // Printing in finally keeps the partial results visible when a handler throws; the
        // exception is not swallowed.
        try {
            // There will be multiple connections (source to dest vfiler)
            for (TransitionOperationsInfoCache operationInfoCache :
                this.getProjectCache().getVfilerOperationInfoCacheList()) {

                // Collect Nfs Svm
                NfsSvmConfigCollectHandler nfsCollectHandler = new NfsSvmConfigCollectHandler(
                        operationInfoCache, resultContainer, operation);
                nfsCollectHandler.execute();
            }
            // Unlike the CIFS handler, this is a second full pass: SVM config is collected for
            // every connection before any volume config. Merging the two loops would change that
            // order.
            for (TransitionOperationsInfoCache operationInfoCache :
                this.getProjectCache().getVfilerOperationInfoCacheList()) {

                // Collect Nfs Volume
                NfsVolumeConfigCollectHandler nfsCollectHandler = new NfsVolumeConfigCollectHandler(
                        operationInfoCache, resultContainer);
                nfsCollectHandler.execute();
            }
        } finally {
            resultContainer.print(this.getJob());
        }
    }
}
