/*
 * Runs the networking precheck of one session. For each planned cluster LIF that has both a home
 * node and a home port, it asks the cluster whether that port exists on that node. Each missing
 * port gets an entry naming node:port. A ZAPI failure adds an exception entry for that LIF, and
 * the loop continues with the next LIF.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.SconResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Networking precheck of one session: every LIF planned for the SVM must have a home port that exists on its home
 * node of the cluster. A 7-Mode-only precheck does not reach the cluster and checks nothing.
 */
public class SconPrecheckHandler extends AbstractPrecheckOp {

    /**
     * Supplied by the caller and shared, as with the project-wide networking helper.
     */
    private final transient SconResultContainer rc;

    public SconPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final boolean sevenModeOnlyPrecheck, final SconResultContainer rc, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
        this.rc = rc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        // Set before the early return, so the step is recorded even when nothing is checked.
        getJob().setCurrentStep(OperationStep.PRECHECKS_SCON);
        if (isSevenModeOnlyPrecheck() || getCModeLifList() == null) {
            return;
        }
        for (final Map.Entry<String, LifInfo> lif : getCModeLifList().entrySet()) {
            final LifInfo lifInfo = lif.getValue();
            // A LIF without full placement is skipped, not reported.
            if (StringUtils.isBlank(lifInfo.getHomeNode()) || StringUtils.isBlank(lifInfo.getHomePort())) {
                continue;
            }
            // The try sits inside the loop, so one failed query affects only its own LIF.
            try {
                if (!getOnTapSconCModeOps().doesNetPortExist(lifInfo.getHomeNode(), lifInfo.getHomePort())) {
                    rc.addResultEntry(SconResultContainer.ResultType.SCON_PRECHECK_LIF_HOME_PORT_FAILURE_DOES_NOT_EXIST,
                            getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.LIF, lif.getKey()))
                                    .withErrorMessage(lifInfo.getHomeNode() + ":" + lifInfo.getHomePort()));
                }
            } catch (final ZapiExecutionException e) {
                // Reported against the cluster, not the SVM. Repeated failures give one entry per
                // LIF.
                rc.addResultEntry(SconResultContainer.ResultType.SCON_PRECHECK_LIF_HOME_PORT_ZAPI_EXECUTION_EXCEPTION,
                        getClusterAR().withException(e));
            }
        }
    }
}
