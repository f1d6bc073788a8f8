/*
 * Compares NFS licensing between the 7-Mode system and the cluster. It overrides the base check
 * instead of delegating to a migration check. The base handler builds the NFS container and prints
 * it to the job once check returns or throws.
 */
package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.LicenseInfoWrapper;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The assessment's NFS precheck: where NFS is licensed on the 7-Mode system, the cluster must be licensed for it
 * too, or the SVM could not serve the transitioned exports. Without a cluster (or in a 7-Mode-only precheck) there is
 * nothing to compare with.
 */
public final class NfsPrecheckHandler extends ResultContainerPrecheckHandler<NfsResultContainer> {

    /**
     * The license package name used against both systems.
     */
    private static final String NFS = "nfs";

    public NfsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final PrecheckType precheckType, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // No domain check is given, since the check below replaces the one that would call it.
        super(operationsInfoCache, optionsObject, precheckType, operation, NfsResultContainer::new, null);
    }

    @Override
    protected void check(final NfsResultContainer rc) throws CredentialBankException, JobManagerException {
        // The step is set before the early return, so it is marked even when nothing is compared.
        setCurrentStep(OperationStep.PRECHCKS_NFS);
        if (isSevenModeOnlyPrecheck() || !isClusterInfoAdded()) {
            return;
        }
        try {
            // Through the && short circuit, the cluster's license list is fetched only when the
            // 7-Mode system has NFS.
            if (getOnTapGeneric7ModeOps().is7ModeLicensePresent(NFS) && !new LicenseInfoWrapper(getZapiRunners()
                    .executeCModeZapi(new LicenseV2StatusListInfoRequest()).getLicenseV2Status()).isLicensePresent(NFS)) {
                // Attributed to the cluster, which is the side lacking the license.
                rc.addResultEntry(NfsResultContainer.ResultType.NFS_PRECHECK_LICENSE_FAILURE_CLUSTER_NOT_LICENSED,
                        getClusterAR());
            }
        } catch (final ZapiExecutionException e) {
            // Attributed to the 7-Mode controller, whichever of the two calls failed.
            rc.addResultEntry(NfsResultContainer.ResultType.NFS_PRECHECK_LICENSE_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withException(e));
        }
    }
}
