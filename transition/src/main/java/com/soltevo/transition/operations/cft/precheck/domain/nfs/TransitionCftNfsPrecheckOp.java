/*
 * For each vFiler, the license lists of the 7-Mode system and of the cluster are read through that
 * vFiler's session runners and compared for NFS. A ZAPI failure is recorded for that vFiler, and
 * the loop moves on. The container collects all vFilers' entries and is printed in a finally
 * block.
 */
package com.soltevo.transition.operations.cft.precheck.domain.nfs;

import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.transition.common.constants.OperationStep;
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
import com.soltevo.transition.common.util.ontap.LicenseInfoWrapper;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;

/**
 * NFS precheck of a copy-free project: where NFS is licensed on a vFiler's 7-Mode system, it must be licensed on the
 * cluster too, or the SVMs could not serve the transitioned exports. All vFilers' results go into one container.
 */
public class TransitionCftNfsPrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * The license name looked up in both the 7-Mode and the cluster license lists.
     */
    private static final String NFS = "nfs";

    private final TransitionOperation operation;

    public TransitionCftNfsPrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionOperation operation, final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException, ZapiExecutionException {
        // One container for all vFilers, printed once on the project job.
        final NfsResultContainer rc = new NfsResultContainer(MigrationType.CFT);
        try {
            for (final TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
                // The step is set on each vFiler's own job, while the results are printed on the
                // project job.
                vfilerOpInfoCache.getJob().setCurrentStep(OperationStep.PRECHCKS_NFS);
                final TransitionZapiRunners zapiRunners = vfilerOpInfoCache.getSessionInfoCache().getZapiRunners();
                try {
                    // Because of the short circuit, the cluster is queried only when the 7-Mode
                    // system has NFS. If 7-Mode lacks NFS, nothing is reported whatever the
                    // cluster has. NFS on 7-Mode but not on the cluster gives the one failure
                    // entry.
                    if (new LicenseInfoWrapper(zapiRunners.execute7ModeZapi(new LicenseV2StatusListInfoRequest())
                            .getLicenseV2Status()).isLicensePresent(NFS)
                            && !new LicenseInfoWrapper(zapiRunners.executeCModeZapi(new LicenseV2StatusListInfoRequest())
                                    .getLicenseV2Status()).isLicensePresent(NFS)) {
                        rc.addResultEntry(NfsResultContainer.ResultType.NFS_PRECHECK_LICENSE_FAILURE_CLUSTER_NOT_LICENSED,
                                getACRForStorageSystemVfiler(vfilerOpInfoCache.getSessionInfoCache()));
                    }
                } catch (final ZapiExecutionException e) {
                    rc.addResultEntry(NfsResultContainer.ResultType.NFS_PRECHECK_LICENSE_ZAPI_EXECUTION_EXCEPTION,
                            getACRForStorageSystemVfiler(vfilerOpInfoCache.getSessionInfoCache()).withException(e));
                }
            }
        } finally {
            // Printed even when a non-ZAPI exception leaves the loop, so earlier entries are not
            // lost.
            rc.print(getJob());
        }
    }
}
