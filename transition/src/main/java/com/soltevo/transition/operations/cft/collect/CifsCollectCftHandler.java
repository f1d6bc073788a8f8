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
import com.soltevo.transition.operations.collect.CifsSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.CifsVolumeConfigCollectHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The Class CifsCollectCftHandler.
 */
public final class CifsCollectCftHandler extends TransitionCftCollectAbstractOp {

    /**
     * Passed only to the SVM collect handler; the volume handler does not take it.
     */
    private final transient TransitionOperation operation;

    /**
     * Instantiates a new cifs collect cft handler.
     *
     * @param operationsInfoCache the operations info cache
     * @param seveModeInfoCache the seve mode info cache
     * @param cModeInfoCache the c mode info cache
     * @param job the job
     * @param operation the operation
     *
     * @throws CredentialBankException the credential bank exception
     */
    public CifsCollectCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache,
                                 final TransitionCft7ModeInfoCache seveModeInfoCache,
                                 final TransitionCftCModeInfoCache cModeInfoCache,
                                 final TransitionJobHandle job,
                                 final TransitionOperation operation) throws CredentialBankException {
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

        // One container gathers results from every vfiler connection, so entries from all
        // iterations end up in a single report printed once at the end.
        CifsResultContainer resultContainer = new CifsResultContainer(MigrationType.CFT);
        // report result container
        GenericZapiExceptionResultContainer genericZapiExceptionResultContainer = new GenericZapiExceptionResultContainer(MigrationType.CFT);
        // The generic ZAPI exception container is merged in before collection starts, so ZAPI
        // failures raised by the sub-handlers have somewhere to land in this report.
        ResultContainer.mergeResultContainer(genericZapiExceptionResultContainer,
                resultContainer);
        // The finally block prints whatever was collected even when a sub-handler throws part way
        // through the list; the exception still propagates after printing.
        try {
            // There will be multiple connections (source to dest vfiler)
            for (TransitionOperationsInfoCache operationInfoCache : this.getProjectCache().getVfilerOperationInfoCacheList()) {

                // Collect Cifs Svm
                CifsSvmConfigCollectHandler cifsSvmCollectHandler = new CifsSvmConfigCollectHandler(
                        operationInfoCache, resultContainer, operation);
                // For each connection the SVM-level CIFS config is collected before that
                // connection's volume-level config; connections are handled one after another, not
                // SVM-first across all.
                cifsSvmCollectHandler.execute();

                // Collect Cifs Volume
                CifsVolumeConfigCollectHandler cifsCollectHandler = new CifsVolumeConfigCollectHandler(
                        operationInfoCache, resultContainer);
                cifsCollectHandler.execute();
            }
        }  finally {
            resultContainer.print(this.getJob());
        }
    }
}
