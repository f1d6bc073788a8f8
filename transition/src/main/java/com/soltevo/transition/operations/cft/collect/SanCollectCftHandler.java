package com.soltevo.transition.operations.cft.collect;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.collect.SanSvmConfigCollectHandler;
import com.soltevo.transition.operations.collect.SanVolumeConfigCollectHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The Class SanCollectCftHandler.
 */
public final class SanCollectCftHandler extends TransitionCftCollectAbstractOp {


    /**
     * Instantiates a new san collect cft handler.
     *
     * @param operationsInfoCache the operations info cache
     * @param seveModeInfoCache the seve mode info cache
     * @param cModeInfoCache the c mode info cache
     * @param job the job
     *
     * @throws CredentialBankException the credential bank exception
     */
    public SanCollectCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache,
                          final TransitionCft7ModeInfoCache seveModeInfoCache,
                          final TransitionCftCModeInfoCache cModeInfoCache, final TransitionJobHandle job) throws CredentialBankException  {
        super(operationsInfoCache, seveModeInfoCache, cModeInfoCache, job);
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
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException,
            JobManagerException, TransitionSessionException {

        // No generic ZAPI exception container is merged here, unlike the CIFS and NFS handlers.
        SanResultContainer resultContainer = new SanResultContainer(MigrationType.CFT);
        // The finally block prints the results gathered so far even if a handler throws.
        try {
            // There will be multiple connections (source to dest vfiler)
            for (TransitionOperationsInfoCache operationInfoCache : this.getProjectCache()
                    .getVfilerOperationInfoCacheList()) {
                // Connections whose cluster-mode version fails this check are skipped silently;
                // nothing is recorded for them.
                if (StorageSystemVersionUtils.isClusterFSorLaterRelease(
                        operationInfoCache.getSessionInfoCache().getClusterModeVersion())) {
                    // Collect San Svm
                    SanSvmConfigCollectHandler sanCollectHandler = new SanSvmConfigCollectHandler(
                            operationInfoCache, resultContainer);
                    sanCollectHandler.execute();
                }
            }
            // Second pass so every qualifying connection's SVM config is collected before any
            // volume config; the version check must match the first loop.
            for (TransitionOperationsInfoCache operationInfoCache : this.getProjectCache()
                    .getVfilerOperationInfoCacheList()) {
                if (StorageSystemVersionUtils.isClusterFSorLaterRelease(
                        operationInfoCache.getSessionInfoCache().getClusterModeVersion())) {
                    // Collect San Volume
                    SanVolumeConfigCollectHandler sanCollectHandler = new SanVolumeConfigCollectHandler(operationInfoCache,
                            resultContainer);
                    sanCollectHandler.execute();
                }
            }
        } finally {
            resultContainer.print(this.getJob());
        }
    }

}
