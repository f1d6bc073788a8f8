/*
 * Precheck step that marks the job's current step and then compares CIFS licensing on the two
 * sides. The 7-Mode license is read through the 7-Mode operations' license wrapper. The cluster's
 * license comes from a license-v2 status list request wrapped in a LicenseInfoWrapper. Each run
 * adds at most one entry to the CIFS result container: a not-licensed failure, an exception entry,
 * or nothing.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.transition.common.constants.CifsConstants;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.LicenseInfoWrapper;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Fails the precheck when CIFS is licensed on the 7-Mode system but not on the cluster, whose SVM could then not
 * serve the transitioned CIFS configuration. A 7-Mode-only precheck does not reach the cluster and checks nothing.
 */
public class CifsPrecheckHandler extends AbstractPrecheckOp {

    /**
     * The caller's result container; its entries are the only output of this handler.
     */
    private final transient CifsResultContainer rc;

    public CifsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final boolean sevenModeOnlyPrecheck, final CifsResultContainer rc, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
        this.rc = rc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        // The step is set before the 7-Mode-only return, so the job shows the CIFS step even when
        // nothing is checked.
        getJob().setCurrentStep(OperationStep.PRECHECKS_CIFS);
        if (isSevenModeOnlyPrecheck()) {
            return;
        }
        try {
            // Because && short-circuits, the cluster is queried only when the 7-Mode system has
            // CIFS licensed. A 7-Mode system without CIFS passes with no cluster call.
            if (getOnTapGeneric7ModeOps().getLicenseInfoWrapper().isLicensePresent(CifsConstants.PROTOCOL_NAME)
                    && !new LicenseInfoWrapper(getZapiRunners().executeCModeZapi(new LicenseV2StatusListInfoRequest())
                            .getLicenseV2Status()).isLicensePresent(CifsConstants.PROTOCOL_NAME)) {
                // The failure is attributed to the cluster, which is the side missing the license.
                rc.addResultEntry(CifsResultContainer.ResultType.CIFS_PRECHECK_LICENSE_FAILURE_CLUSTER_NOT_LICENSED,
                        getClusterAR());
            }
        } catch (final ZapiExecutionException e) {
            // A ZAPI failure from either the 7-Mode or the cluster call lands here and is reported
            // against the 7-Mode controller.
            rc.addResultEntry(CifsResultContainer.ResultType.CIFS_PRECHECK_LICENSE_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withException(e));
        }
    }
}
