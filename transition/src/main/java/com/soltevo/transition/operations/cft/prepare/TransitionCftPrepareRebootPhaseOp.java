package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.cft.project.exception.TransitionCftMaintenanceModeConnectionException;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.util.ControllerBootMode;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeMaintenanceModeCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class encapsulates the operations that are part of "Reboot"
 * phase of Prepare operation in Transition 7 mode. This class will be
 * responsible for all the operations that are performed when placing controllers 
 * in maintenance mode and halting them afterwards
 */
public class TransitionCftPrepareRebootPhaseOp extends TransitionCftPrepareAbstractOp {

    /**
     * LOGGER
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftPrepareRebootPhaseOp.class);

    /**
     * Transition CFT maintenance mode handler
     */
    private final TransitionCftPrepareMaintenanceModeHandler mmHandler;
    /**
     * flag to indicate if the Maintenance Mode phase is completed
     */
    private final boolean isMaintenanceModePhaseCompleted;
    /**
     * Maintenance mode messages map
     */
    private transient Map<String, OperationalMessageInfo> mmOperationalMessageMap;

    /**
     * Constructor method to create instance of
     * {@link TransitionCftPrepareRebootPhaseOp}
     *
     * @param transitionCFTOperationsInfoCache {@link TransitionCftOperationsInfoCache}
     * @param transitionCft7ModeMaintenanceModeCache {@link TransitionCft7ModeMaintenanceModeCache}
     * @param job {@link TransitionJobHandle}
     * @param isMaintenanceModePhaseCompleted boolean to indicate if
     *            Maintenance Mode phase is completed
     */
    public TransitionCftPrepareRebootPhaseOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            TransitionCft7ModeMaintenanceModeCache transitionCft7ModeMaintenanceModeCache, TransitionJobHandle job,
            boolean isMaintenanceModePhaseCompleted) {
        super(transitionCFTOperationsInfoCache, transitionCft7ModeMaintenanceModeCache, job);
        // Picks the branch of execute: false boots into maintenance mode, true performs the final
        // halt.
        this.isMaintenanceModePhaseCompleted = isMaintenanceModePhaseCompleted;
        this.mmHandler = new TransitionCftPrepareMaintenanceModeHandler(super.getProjectCache(),
                transitionCft7ModeMaintenanceModeCache, job);
    }

    /**
     * Each stage checks the current boot mode before acting. A controller already in LOADER or
     * maintenance mode skips the earlier stages, so a rerun after a partial failure resumes from
     * where that controller actually is.
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException,
            TransitionSessionException, JobManagerException {

        // Parse Messages file
        mmOperationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_MAINTENANCE_MODE)
                .getOperationalMessageObject();

        // Get "controller1" and  "controller 2" HostName
        String controllerOneHostName = super.getProjectCache().getControllerIP1();
        String controllerTwoHostName = super.getProjectCache().getControllerIP2();

        // Boot the controllers into Maintenance Mode if the Maintenance Mode phase is not yet completed,
        // otherwise halt them
        if (!this.isMaintenanceModePhaseCompleted) {

            // Only a controller that was actually halted in this run is waited on for the LOADER
            // prompt.
            boolean haltIssuedOnContollerOne = false;
            boolean haltIssuedOnContollerTwo = false;

            // Makes sure the reboot step is set at most once, and only when some action or failure
            // happens. If both controllers are already in maintenance mode, the job step is never
            // changed.
            boolean rebootOperationStepAlreadySet = false;

            try {
                // A controller in LOADER or maintenance mode returns false here and is skipped,
                // not halted again.
                if (this.isControllerInNormalModePrompt(controllerOneHostName)) {
                    LOGGER.debug("Controller One : '" + controllerOneHostName + "' is in Normal ONTAP Mode. Halting.");
                    rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                    this.mmHandler.halt(controllerOneHostName, true);
                    haltIssuedOnContollerOne = true;
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                // The step is set before the failure is recorded, so the failure is reported under
                // the reboot step even when no halt was issued.
                rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                LOGGER.debug("Failed to Halt the Controller : " + controllerOneHostName);
                // The failure entry carries job termination. The code below this still runs only
                // if that call returns normally.
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                        controllerOneHostName, e);
            }

            // Controller two is probed even if controller one failed, because the earlier catch
            // does not return.
            try {
                if (this.isControllerInNormalModePrompt(controllerTwoHostName)) {
                    LOGGER.debug("Controller Two : '" + controllerTwoHostName + "' is in Normal ONTAP Mode. Halting.");
                    rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                    this.mmHandler.halt(controllerTwoHostName, true);
                    haltIssuedOnContollerTwo = true;
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                LOGGER.debug("Failed to Halt the Controller : " + controllerTwoHostName);
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                        controllerTwoHostName, e);
            }

            // wait for LOADER prompt on controller one
            if (haltIssuedOnContollerOne) {
                try {
                    // true is the same flag passed to halt in this branch. The final halt passes
                    // false.
                    mmHandler.waitForLoaderPrompt(controllerOneHostName,true);
                } catch (TransitionCftMaintenanceModeConnectionException e) {
                    LOGGER.debug("Wait for Loader Promopt Failed during reboot : " + controllerOneHostName);
                    addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                            controllerOneHostName, e);
                }
            }

            // wait for LOADER prompt on controller two
            if (haltIssuedOnContollerTwo) {
                try {
                    mmHandler.waitForLoaderPrompt(controllerTwoHostName, true);
                } catch (TransitionCftMaintenanceModeConnectionException e) {
                    LOGGER.debug("Wait for Loader Promopt Failed during reboot: " + controllerTwoHostName);
                    addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                            controllerTwoHostName, e);
                }
            }

            // These flags decide both the wait for the maintenance prompt and which success entry
            // gets written.
            boolean bootDiagsIssuedOnContollerOne = false;
            boolean bootDiagsIssuedOnContollerTwo = false;

            try {
                // The boot mode is read again here, so a controller that was halted above, or was
                // already at LOADER, is booted.
                if (this.isControllerInLoaderPrompt(controllerOneHostName)) {
                    LOGGER.debug("Controller One : '" + controllerOneHostName
                            + "' is in LOADER Prompt. Booting in Maintenance Mode.");
                    rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                    this.mmHandler.bootInMaintenanceMode(controllerOneHostName);
                    bootDiagsIssuedOnContollerOne = true;
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                LOGGER.debug("Failed to boot (in Maintenance Mode) the Controller : " + controllerOneHostName);
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                        controllerOneHostName, e);
            }

            try {
                if (this.isControllerInLoaderPrompt(controllerTwoHostName)) {
                    LOGGER.debug("Controller Two : '" + controllerTwoHostName
                            + "' is in LOADER Prompt. Booting in Maintenance Mode.");
                    rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                    this.mmHandler.bootInMaintenanceMode(controllerTwoHostName);
                    bootDiagsIssuedOnContollerTwo = true;
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                rebootOperationStepAlreadySet = this.setRebootStep(rebootOperationStepAlreadySet);
                LOGGER.debug("Failed to boot (in Maintenance Mode) the Controller : " + controllerTwoHostName);
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                        controllerTwoHostName, e);
            }

            // wait for Maintenance Mode prompt
            try {
                // The mode is rechecked first, so no wait happens if the controller has already
                // reached the prompt.
                if (bootDiagsIssuedOnContollerOne && !isControllerInMaintenanceModePrompt(controllerOneHostName)) {
                    mmHandler.waitForMaintenancePrompt(controllerOneHostName);
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                LOGGER.debug("Failed to boot (in Maintenance Mode) the Controller : " + controllerOneHostName);
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                        controllerOneHostName, e);
            }
            
            try {
                if (bootDiagsIssuedOnContollerTwo && !isControllerInMaintenanceModePrompt(controllerTwoHostName)) {
                    mmHandler.waitForMaintenancePrompt(controllerTwoHostName);
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                LOGGER.debug("Failed to boot (in Maintenance Mode) the Controller : " + controllerTwoHostName);
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "failure",
                        controllerTwoHostName, e);
            }

            // Writes one pair entry when both booted, one single entry when only one booted, and
            // nothing when neither did, for example when both were already in maintenance mode.
            if (bootDiagsIssuedOnContollerOne && bootDiagsIssuedOnContollerTwo) {
                super.addSuccessResultEntryForHaPair(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "success",
                        controllerOneHostName, controllerTwoHostName);
            }

            else if (bootDiagsIssuedOnContollerOne) {
                super.addSuccessResultEntry(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "success",
                        controllerOneHostName);
            }

            else if (bootDiagsIssuedOnContollerTwo) {
                super.addSuccessResultEntry(mmOperationalMessageMap, "mm.halt.and.boot.in.mm", "success",
                        controllerTwoHostName);
            }

            // Terminate the job if controller is still not in Maintenance Mode
            verifyIfControllerInMaintenanceModePrompt(controllerOneHostName);
            // Both controllers are verified no matter which of them this run booted. That also
            // covers controllers that were already in maintenance mode.
            verifyIfControllerInMaintenanceModePrompt(controllerTwoHostName);
        } else {
            // set step to mm.final.halt
            super.getJob().setCurrentStep(OperationStep.PREPARE_HALT_7MODE_CONTROLLERS);

            // The final halt acts only on a controller found in maintenance mode. A controller in
            // any other mode is left as it is.
            try {
                if (this.isControllerInMaintenanceModePrompt(controllerOneHostName)) {
                    LOGGER.debug("Controller One : '" + controllerOneHostName + "' is in Maintenance Mode. Halting.");
                    this.mmHandler.halt(controllerOneHostName, false);
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.final.halt", "failure",
                        controllerOneHostName, e);
            }

            try {
                if (this.isControllerInMaintenanceModePrompt(controllerTwoHostName)) {
                    LOGGER.debug("Controller Two : '" + controllerTwoHostName + "' is in Maintenance Mode. Halting.");
                    this.mmHandler.halt(controllerTwoHostName, false);
                }
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.final.halt", "failure",
                        controllerTwoHostName, e);
            }

            try {
                // Unlike the boot branch, this wait happens even when no halt was issued for this
                // controller.
                mmHandler.waitForLoaderPrompt(controllerOneHostName, false);
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.final.halt", "failure",
                        controllerOneHostName, e);
            }

            // wait for LOADER prompt on controller two
            try {
                mmHandler.waitForLoaderPrompt(controllerTwoHostName, false);
            } catch (TransitionCftMaintenanceModeConnectionException e) {
                addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.final.halt", "failure",
                        controllerTwoHostName, e);
            }

            // Reverting the console log specific parameters for the first
            // controller
            this.revertConsoleLogSpecificParameters(controllerOneHostName);
            // Reverting the console log specific parameters for the second
            // controller
            this.revertConsoleLogSpecificParameters(controllerTwoHostName);

            // disconnect SP sessions
            mmHandler.disconnectSp(controllerOneHostName);
            // Sessions are disconnected only after the console parameters of both controllers have
            // been reverted.
            mmHandler.disconnectSp(controllerTwoHostName);
            // A single success entry covers the pair. It is written whenever execution gets this
            // far, even if a halt was skipped.
            super.addSuccessResultEntryForHaPair(mmOperationalMessageMap, "mm.final.halt", "success",
                    controllerOneHostName, controllerTwoHostName);
        }

    }

    /**
     * This method checks if the controller is in MAINTENANCE MODE prompt
     * and terminates the job if it is not in maintenance mode prompt
     * 
     * @param controllerHostName the remote controller host name to be checked
     * @throws TransitionOperationException if any exception occurs during execution
     * @throws TransitionSessionException if any exception occurs during session creation any occurs during execution
     * @throws TransitionMessagesException if file exceptions or json exceptions occur
     * @throws CredentialBankException if any exception occurs when retrieving password
     */
    private void verifyIfControllerInMaintenanceModePrompt(String controllerHostName) throws TransitionOperationException, TransitionSessionException, TransitionMessagesException, CredentialBankException {
        // A wrong mode is turned into the same connection exception that a failed probe raises, so
        // both cases are reported under one catch.
        try {
            if (!this.isControllerInMaintenanceModePrompt(controllerHostName)) {
                LOGGER.error("Controller is not in Maintenance Mode prompt : " + controllerHostName);
                throw new TransitionCftMaintenanceModeConnectionException(
                        MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(),
                        MsgKey.MAINTENANCE_MODE_PROMPT_TIME_OUT.localize(), MsgKey.REBOOT_FAILED_CA.localize());
            }
        } catch (TransitionCftMaintenanceModeConnectionException e) {
            // Recorded under the boot key, since this check belongs to the maintenance-mode boot
            // branch.
            addFailureResultEntryWithJobTermination(mmOperationalMessageMap,
                    "mm.halt.and.boot.in.mm", "failure",
                    controllerHostName, e);
        }
    }

    /**
     * This method reverts the console log specific parameters of controller
     *
     * @param controllerHostName the remote controller host name
     * @throws TransitionOperationException if any exception occurs during
     *             execution
     * @throws TransitionSessionException if any exception occurs during session
     *             creation any occurs during execution
     * @throws CredentialBankException if any exception occurs when retrieving
     *             password
     */
    private void revertConsoleLogSpecificParameters(String controllerHostName)
            throws TransitionOperationException, TransitionSessionException, CredentialBankException {
        try {
            // A connection failure here ends the job and is reported under the final halt key.
            this.mmHandler.revertConsoleLogSpecificParameters(controllerHostName);
        } catch (TransitionCftMaintenanceModeConnectionException e) {
            addFailureResultEntryWithJobTermination(mmOperationalMessageMap, "mm.final.halt", "failure",
                    controllerHostName, e);
        }
    }

    /**
     * This method sets the operation step to
     * PREPARE_BOOT_7MODE_CONTROLLERS_TO_MAINTENANCE_MODE
     *
     * @param rebootOperationStepAlreadySet the flag to indicate whether reboot
     *            step is already set
     * @return the flag to indicate whether reboot step is already set
     * @throws JobManagerException if any exception occurs while setting the
     *             operation step
     */
    private boolean setRebootStep(boolean rebootOperationStepAlreadySet) throws JobManagerException {
        // Always returns true. The caller stores that value, so every later call for this run
        // becomes a no-op.
        return this.setOperationStep(rebootOperationStepAlreadySet,
                OperationStep.PREPARE_BOOT_7MODE_CONTROLLERS_TO_MAINTENANCE_MODE);
    }

    /**
     * This method sets the operation step to the specified step
     *
     * @param stepAlreadySet the flag to indicate the step has been set already
     * @param operationStep the step to be set
     * @return the flag to indicate whether the step has been set already
     * @throws JobManagerException if any exception occurs when setting the
     *             operation step
     */
    private boolean setOperationStep(boolean stepAlreadySet, OperationStep operationStep) throws JobManagerException {
        // Only the first call changes the job step. Repeated calls keep it from being set again in
        // the middle of the run.
        if (!stepAlreadySet) {
            super.getJob().setCurrentStep(operationStep);
        }
        return true;
    }

    /**
     * This method checks if the controller is in "NORMAL ONTAP" prompt
     *
     * @param controllerHostName the remote controller host name to be checked
     * @return true if the controller is in "NORMAL ONTAP" prompt.
     * @throws TransitionOperationException if any exception occurs during
     *             execution
     * @throws TransitionSessionException if any exception occurs during session
     *             creation any occurs during execution
     * @throws TransitionMessagesException if file exceptions or json exceptions
     *             occur
     * @throws CredentialBankException if any exception occurs when retrieving
     *             password
     * @throws TransitionCftMaintenanceModeConnectionException if any exception
     *             occurs while connecting to controller
     */
    private boolean isControllerInNormalModePrompt(String controllerHostName) throws TransitionSessionException,
    TransitionOperationException, TransitionMessagesException, CredentialBankException,
    TransitionCftMaintenanceModeConnectionException {

        // Each probe queries the controller again. Nothing is cached, so every check reflects the
        // current state.
        return this.mmHandler.getControllerBootMode(controllerHostName) == ControllerBootMode.NORMAL;
    }

    /**
     * This method checks if the controller is in LOADER prompt
     * 
     * @param controllerHostName the remote controller host name to be checked
     * @return true if the controller is in LOADER prompt
     * @throws TransitionOperationException if any exception occurs during
     *             execution
     * @throws TransitionSessionException if any exception occurs during session
     *             creation any occurs during execution
     * @throws TransitionMessagesException if file exceptions or json exceptions
     *             occur
     * @throws CredentialBankException if any exception occurs when retrieving
     *             password
     * @throws TransitionCftMaintenanceModeConnectionException if any exception
     *             occurs when connecting to controller
     */
    private boolean isControllerInLoaderPrompt(String controllerHostName) throws TransitionSessionException,
    TransitionOperationException, TransitionMessagesException, CredentialBankException,
    TransitionCftMaintenanceModeConnectionException {

        return this.mmHandler.getControllerBootMode(controllerHostName) == ControllerBootMode.LOADER_PROMPT;
    }

    /**
     * This method checks if the controller is in MAINTENANCE MODE prompt
     * 
     * @param controllerHostName the remote controller host name to be checked
     * @return true if the controller is in MAINTENANCE MODE prompt
     * @throws TransitionOperationException if any exception occurs during
     *             execution
     * @throws TransitionSessionException if any exception occurs during session
     *             creation any occurs during execution
     * @throws TransitionMessagesException if file exceptions or json exceptions
     *             occur
     * @throws CredentialBankException if any exception occurs when retrieving
     *             password
     * @throws TransitionCftMaintenanceModeConnectionException if any exception
     *             occurs when connecting to controller
     */
    private boolean isControllerInMaintenanceModePrompt(String controllerHostName) throws TransitionSessionException,
    TransitionOperationException, TransitionMessagesException, CredentialBankException,
    TransitionCftMaintenanceModeConnectionException {
        return this.mmHandler.getControllerBootMode(controllerHostName) == ControllerBootMode.MAINTENANCE;
    }
}
