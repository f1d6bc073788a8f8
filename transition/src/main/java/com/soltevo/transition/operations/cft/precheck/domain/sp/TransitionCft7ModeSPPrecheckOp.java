/*
 * Tries to open the service-processor console of each 7-Mode controller and records every
 * controller whose console could not be opened. execute does nothing unless the operation given to
 * the constructor is EXPORT. Otherwise it sets the SP step, and for controller 1 and then
 * controller 2 it connects to the console and then disconnects. It prints the shared result
 * container in a finally block. Any exception during the connect counts as a failed connection and
 * is logged, not rethrown.
 */
package com.soltevo.transition.operations.cft.precheck.domain.sp;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.OntapMaintenanceMode7ModeOps;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecks7modeResultContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service-processor precheck of the 7-Mode controllers: the export halts the controllers and boots them into
 * maintenance mode over their consoles, so for the export each controller's console must accept the controller's
 * credentials. Other operations don't use the consoles and check nothing here.
 */
public class TransitionCft7ModeSPPrecheckOp extends TransitionCftPrecheckAbstractOp {
    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionCft7ModeSPPrecheckOp.class);

    /**
     * The operation this precheck runs for; only EXPORT enables the console check.
     */
    private final TransitionOperation operation;

    public TransitionCft7ModeSPPrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job, final TransitionOperation operation) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws CredentialBankException, TransitionMessagesException, JobManagerException {
        // Any operation other than EXPORT returns before the step is set, so no SP container is
        // printed.
        if (operation != TransitionOperation.EXPORT) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_SP_7MODE);
        final CftGenericPrechecks7modeResultContainer resultContainer = new CftGenericPrechecks7modeResultContainer(
                MigrationType.CFT);
        try {
            // A fixed two-element array visits controller 1 and then controller 2 with the same
            // connect-and-record steps.
            for (final Controller7ModeInfo controllerInfo : new Controller7ModeInfo[] {
                    getProjectCache().getControllerInfo1(), getProjectCache().getControllerInfo2() }) {
                // A new console object is built for each controller from its host name, so the two
                // controllers never share a connection object.
                final OntapMaintenanceMode7ModeOps console = new OntapMaintenanceMode7ModeOps(controllerInfo.getHostName());
                // connected becomes true only after connectToSp returns normally; it decides below
                // whether a failure entry is added.
                boolean connected = false;
                try {
                    console.connectToSp();
                    connected = true;
                } catch (final Exception e) {
                    // Every exception from connectToSp, checked or unchecked, is caught here, so
                    // one unreachable console does not stop the other controller's check; the
                    // reason goes only to the info log.
                    LOGGER.info("The console of {} cannot be reached: {}", controllerInfo.getHostName(), e.getMessage());
                } finally {
                    // Disconnect is attempted whether or not the connect succeeded. Its own
                    // exceptions are logged at debug level, so they never turn a good connection
                    // into a failure.
                    try {
                        console.disconnectSp();
                    } catch (final Exception e) {
                        LOGGER.debug("Closing the console of {}: {}", controllerInfo.getHostName(), e.getMessage());
                    }
                }
                // For example, if controller 1 connects and controller 2 throws, the container
                // gets one unable-to-connect entry for controller 2 only.
                if (!connected) {
                    resultContainer.addResultEntry(
                            CftGenericPrechecks7modeResultContainer.ResultType.SP_CHECKS_UNABLE_TO_CONNECT_TO_SP,
                            getACRForStorageSystem(controllerInfo));
                }
            }
        } finally {
            resultContainer.print(getJob());
        }
    }
}
