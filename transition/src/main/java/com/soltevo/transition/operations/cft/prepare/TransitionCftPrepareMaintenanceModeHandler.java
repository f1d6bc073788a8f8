/*
 * Drives 7-Mode controllers through their SP/RLM service-processor console to carry out
 * maintenance-mode preparation steps. Every operation looks up a per-host console operations
 * object in the shared maintenance-mode cache. Most public methods first walk the console from the
 * SP prompt into the ONTAP shell: they confirm force-connect prompts, log in, leave a non-default
 * vFiler and confirm maintenance mode, and only then issue commands. Before booting into
 * maintenance mode, the original console boot arguments are written to the project's revert JSON;
 * revertConsoleLogSpecificParameters later restores them from that record. Failures are either
 * wrapped in maintenance-mode connection exceptions or passed to the inherited result-entry helper
 * with keys from a lazily loaded message map.
 */
package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.cft.project.exception.TransitionCftMaintenanceModeConnectionException;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.util.ControllerBootMode;
import com.soltevo.transition.common.util.cft.exception.CftMaintenanceModeTimeOutException;
import com.soltevo.transition.common.util.ontap.OntapMaintenanceMode7ModeOps;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeMaintenanceModeCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.cft.revert.RevertCftPojo;
import com.soltevo.transition.operations.util.cft.revert.RevertCftPrepareInfo;
import com.soltevo.transition.operations.util.cft.revert.RevertCftUtils;
import com.soltevo.transition.operations.util.cft.storage.StorageCollect7ModeControllersPojo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCftInfo;
import com.soltevo.transition.operations.util.storage.StorageCta7ModeUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gets the project cache, the per-controller console operations cache and the job from the
 * abstract handler, through the constructor's super call.
 */
public class TransitionCftPrepareMaintenanceModeHandler extends TransitionCftPrepareAbstractHandler {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftPrepareMaintenanceModeHandler.class);

    public static final String CR = "\r";
    public static final String LF = "\n";
    /**
     * Appended to fetched boot-arg output, and used as the end of the boot-arg regexes, so that a
     * value on the last line still ends in a line break the pattern can match.
     */
    public static final String CRLF = CR + LF;

    /**
     * Message definitions for the maintenance-mode failure entries; filled on first use by
     * getMMOperationalMessageMap and reused for the life of this instance, and left out of Java
     * serialization because it is transient.
     */
    private transient Map<String, OperationalMessageInfo> mmOperationalMessageMap;

    /**
     * Constructor
     * 
     * @param transitionCFTOperationsInfoCache
     * @param transitionCft7ModeMaintenanceModeCache
     * @param job
     */
    public TransitionCftPrepareMaintenanceModeHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeMaintenanceModeCache transitionCft7ModeMaintenanceModeCache, final TransitionJobHandle job) {
        // Passes all three collaborators to the parent, which exposes them through getProjectCache
        // and getTransitionCft7ModeMaintenanceModeCache.
        super(transitionCFTOperationsInfoCache, transitionCft7ModeMaintenanceModeCache, job);
    }

    /**
     * Has an empty body, so calling execute performs no step; within this class, the
     * maintenance-mode work happens only through the public per-step methods below.
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionSessionException, JobManagerException {
    }

    /**
     * Release 7-Mode Disk Reservations on the controller.
     * 
     * @param controllerHostName
     * @throws TransitionOperationException
     */
    public void release7ModeDiskReservations(final String controllerHostName) throws TransitionMessagesException, TransitionOperationException {

        LOGGER.debug("Releasing Disk Reservations on 7-Mode Controller : " + controllerHostName);
        // The ops object is shared through the maintenance-mode cache, so the connection state set
        // up by earlier calls for this host carries over into this one.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // Uses the retrying overload, which records a failure entry under this step's message key
        // instead of throwing when every attempt fails.
        connectToSystemConsoleViaSp(controllerHostName, mmOps, "mm.release.disk.reservations", "connection.exception");

        try {
            // A console timeout is reported under the "command.failure" sub-key with the raw
            // timeout text. Any other exception is wrapped, with a fix-and-rerun corrective
            // action, and reported under "connection.exception".
            mmOps.releaseDiskReservations();
        } catch (final CftMaintenanceModeTimeOutException e) {
            // The project name is the log prefix so that failures from several projects in one log
            // can be told apart.
            LOGGER.error(getProjectCache().getProjectName() + ": Releasing Disk Reservations failed on 7-Mode Controller : '" + controllerHostName
                    + "'. Error Message : " + e.getMessage());
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), "mm.release.disk.reservations", "command.failure",
                    controllerHostName, e.getMessage());
        } catch (final Exception e) {
            LOGGER.error(getProjectCache().getProjectName() + ": Releasing Disk Reservations failed on 7-Mode Controller : '" + controllerHostName
                    + "'. Error Message : " + e.getLocalizedMessage());
            // Wraps the cause with a localized command-failure summary and corrective action, so
            // the failure entry carries user-facing text rather than only the underlying
            // exception.
            final TransitionCftMaintenanceModeConnectionException exception = new TransitionCftMaintenanceModeConnectionException(
                    MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e, MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), "mm.release.disk.reservations", "connection.exception",
                    controllerHostName, exception);
        }
    }

    /**
     * Destroy Mail Boxes on 7-Mode Controller.
     * 
     * @param controllerHostName
     * @throws TransitionOperationException
     * @throws TransitionMessagesException
     */
    public void destroy7ModeMailBoxes(final String controllerHostName) throws TransitionOperationException, TransitionMessagesException {

        LOGGER.debug("Destroying Mail Boxes on 7-Mode Controller : " + controllerHostName);
        // Follows the same connect-then-command pattern as release7ModeDiskReservations, with its
        // own message key "mm.destroy.mail.boxes".
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        connectToSystemConsoleViaSp(controllerHostName, mmOps, "mm.destroy.mail.boxes", "connection.exception");

        try {
            // The same two-way split applies as for disk reservations: a timeout is reported as a
            // command failure, and anything else as a connection exception.
            mmOps.destroyMailBoxes();
        } catch (final CftMaintenanceModeTimeOutException e) {
            LOGGER.error(getProjectCache().getProjectName() + ": Destroying Mail Boxes failed on 7-Mode Controller : '" + controllerHostName
                    + "'. Error Message : " + e.getMessage());
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), "mm.destroy.mail.boxes", "command.failure", controllerHostName,
                    e.getMessage());
        } catch (final Exception e) {
            LOGGER.error(getProjectCache().getProjectName() + ": Destroying Mail Boxes failed on 7-Mode Controller : '" + controllerHostName
                    + "'. Error Message : " + e.getLocalizedMessage());
            final TransitionCftMaintenanceModeConnectionException exception = new TransitionCftMaintenanceModeConnectionException(
                    MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e, MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), "mm.destroy.mail.boxes", "connection.exception",
                    controllerHostName, exception);
        }
    }

    /**
     * This method connects to System Console via SP/RLM.
     * In case of failures, it retries a configured number of times & then fails the operation.
     * 
     * @param controllerHostName
     * @param mmOps
     * @param errorMessageKey
     * @param errorMessageSubKey
     * @throws TransitionOperationException
     * @throws TransitionMessagesException
     */
    private void connectToSystemConsoleViaSp(final String controllerHostName, final OntapMaintenanceMode7ModeOps mmOps,
            final String errorMessageKey, final String errorMessageSubKey) throws TransitionOperationException, TransitionMessagesException {

        // Stays false unless one attempt returns without throwing; it alone decides whether a
        // failure entry is recorded after the loop.
        boolean success = false;
        TransitionCftMaintenanceModeConnectionException exception = null;
        // The attempt count comes from the environment properties. With a count of 3 and three
        // failed attempts, the loop sleeps about 3 seconds in total before the failure is
        // recorded. With a count of zero or less, the loop body never runs, success stays false,
        // and exception is still null when passed on.
        final int maxRetries = TransitionEnvironmentProperties.getInstance().getGenericRetryCount();
        int retryCount = 0;

        while (retryCount < maxRetries) {
            try {
                // Each attempt runs the whole prompt sequence from connectToSp onward, so a retry
                // starts the console walk again rather than resuming partway.
                connectToSystemConsoleViaSp(mmOps);
                success = true;
                break;
            } catch (final TransitionCftMaintenanceModeConnectionException e) {
                // Only the last attempt's exception is kept, and it is the one attached to the
                // failure entry.
                exception = e;
                LOGGER.error(
                        String.format("Exception occurred while connecting to System Console via SP/RLM. Retry Count = %s", retryCount + 1),
                        e.getConsolidatedErrorMessage());
                try {
                    // Waits one second between attempts. An interrupt only cuts this pause short
                    // and is logged; the loop still goes on to the next attempt.
                    Thread.sleep(1000L);
                } catch (final InterruptedException ie) {
                    LOGGER.error("InterruptedException occurred while retry to connect to System Console via SP/RLM.", ie);
                }
                // The counter is only increased on failure, because a success leaves the loop
                // through the break above.
                retryCount++;
            }
        }

        // Passes the caller's message key and sub-key, so each public step reports connection
        // failures under its own entry.
        if (!success) {
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), errorMessageKey, errorMessageSubKey, controllerHostName,
                    exception);
        }
    }

    /**
     * Remove 7-Mode Disk Ownerships on the Controller.
     * 
     * @param controllerHostName
     * @throws TransitionOperationException
     * @throws TransitionMessagesException
     */

    public void remove7ModeDiskOwnerships(final String controllerHostName) throws TransitionOperationException, TransitionMessagesException {

        LOGGER.debug("Removing Disk Ownerships on 7-Mode Controller : " + controllerHostName);
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // The system id is read from the project cache before connecting; it is needed both for
        // the ownership command and for marking completion in the storage-collect file.
        final String controllerSysId = getProjectCache().getControllerInfoByHostName(controllerHostName).getSystemId();
        connectToSystemConsoleViaSp(controllerHostName, mmOps, "mm.remove.disk.ownerships", "connection.exception");

        try {

            // The controller's own system id is passed to the console command that removes disk
            // ownership.
            mmOps.removeDiskOwnerships(controllerSysId);

        } catch (final CftMaintenanceModeTimeOutException e) {
            LOGGER.error(getProjectCache().getProjectName() + ": Removing Disk Ownerships failed on 7-Mode Controller : '" + controllerHostName
                    + "'. Error Message : " + e.getMessage());
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), "mm.remove.disk.ownerships", "command.failure",
                    controllerHostName, e.getMessage());
        } catch (final Exception e) {
            LOGGER.error(getProjectCache().getProjectName() + ": Removing Disk Ownerships failed on 7-Mode Controller : '" + controllerHostName
                    + "'. Error Message : " + e.getLocalizedMessage());
            final TransitionCftMaintenanceModeConnectionException exception = new TransitionCftMaintenanceModeConnectionException(
                    MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e, MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
            addFailureResultEntryWithJobTermination(getMMOperationalMessageMap(), "mm.remove.disk.ownerships", "connection.exception",
                    controllerHostName, exception);
        }

        // Runs after the try block, so it is reached whenever the catch handlers above return
        // normally; what happens after a failure depends on the inherited helper.
        setDiskRemoveOwnershipCompleted(controllerSysId);
    }

    /**
     * Connects to the Controller's System Console via SP/RLM and returns its current boot mode.
     * 
     * @param controllerHostName
     * @return
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    public ControllerBootMode getControllerBootMode(final String controllerHostName) throws TransitionCftMaintenanceModeConnectionException {

        // A host missing from the cache map gives null here, and the calls that follow depend on a
        // non-null ops object.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // Uses the non-retrying overload, so a connection failure reaches the caller as a
        // TransitionCftMaintenanceModeConnectionException instead of a recorded failure entry.
        connectToSystemConsoleViaSp(mmOps);

        // The returned mode is whatever state the console reached after the connect sequence, for
        // example MAINTENANCE, LOADER_PROMPT or NORMAL.
        return getCurrentControllerState(mmOps);
    }

    /**
     * This method connects to Controller via SP/RLM.
     * 
     * @param mmOps
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    private void connectToSystemConsoleViaSp(final OntapMaintenanceMode7ModeOps mmOps) throws TransitionCftMaintenanceModeConnectionException {
        // Defaults to false, so any path that fails to set it runs the full SP login sequence
        // below.
        boolean isAlreadyConnected = false;
        try {
            // The boolean from connectToSp picks the path: false walks the SP prompts into the
            // ONTAP shell; true skips straight to reading the current prompt.
            isAlreadyConnected = mmOps.connectToSp();
        } catch (final Exception e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.SP_CONNECT_FAILED.localize(), e,
                    MsgKey.SP_CONNECT_FAILED_CA.localize());
        }

        try {
            // The block runs only on a fresh SP session. When already connected, the console is
            // assumed to be past the SP shell, and only the prompt checks after this block apply.
            if (!isAlreadyConnected) {

                final ControllerBootMode startingControllerMode = mmOps.getCurrentControllerState();

                // A force-connect prompt from the service processor has to be confirmed before the
                // SP shell prompt can be requested.
                if (startingControllerMode == ControllerBootMode.SERVICE_PROCESSOR_FORCE_CONNECT_PROMPT) {
                    LOGGER.debug("Controller '" + mmOps.getControllerName() + "' is on SP/RLM Force Connect Prompt. Sending Confirmation.");

                    mmOps.sendConfirmation();
                }

                // Get the SP Shell Prompt
                mmOps.getSpPrompt();

                // The wait for the SP shell prompt below is fixed at 10 seconds rather than the
                // configured timeout. It also uses the overload that does not request a new prompt
                // while polling, so it relies on the prompt requested just above.
                LOGGER.debug("Waiting for SP/RLM Prompt on Controller : " + mmOps.getControllerName());

                // Wait for SP/RLM Shell Prompt
                if (!waitForState(mmOps, ControllerBootMode.SERVICE_PROCESSOR, 10)) {
                    throw new TransitionCftMaintenanceModeConnectionException(MsgKey.SP_CONNECT_FAILED.localize(),
                            MsgKey.SP_PROMPT_TIME_OUT.localize(), MsgKey.CONNECT_FAILED_CA_RERUN.localize());
                }

                LOGGER.debug("Controller '" + mmOps.getControllerName() + "' is on SP/RLM Prompt. Connecting to ONTAP Console.");

                // Connect to Controller's Console via SP/RLM shell.
                mmOps.connectToOntapShell();

                // After connecting to the ONTAP shell, an existing console session can show a
                // force-connect prompt; confirming it takes over the console.
                if (getCurrentControllerState(mmOps) == ControllerBootMode.NORMAL_FORCE_CONNECT_PROMPT) {
                    LOGGER.debug("Controller '" + mmOps.getControllerName()
                            + "' is on ONTAP Shell Force Connect Prompt. Sending Confirmation.");

                    // Confirm force connection to ONTAP Shell
                    mmOps.forceConnectToOntapShell();
                }

            } // Wait for Connection to ONTAP Shell

            // Requests a fresh prompt on both paths, so the state check below reads the current
            // console rather than output left over from before.
            mmOps.getPrompt();

            // Any of seven states counts as arrival, because the console can be at a login prompt,
            // in a vFiler, at the maintenance confirmation, in normal mode, at LOADER or already
            // in maintenance mode. LOADER_PROMPT, NORMAL and MAINTENANCE need no further handling
            // below.
            if (!waitForStates(
                    mmOps,
                    Arrays.asList(ControllerBootMode.NORMAL_USERNAME_PROMPT, ControllerBootMode.NORMAL_PASSWORD_PROMPT,
                            ControllerBootMode.NORMAL_NON_DEFAULT_VFILER_CONTEXT, ControllerBootMode.MAINTENANCE_CONFIRMATION_PROMPT,
                            ControllerBootMode.NORMAL, ControllerBootMode.LOADER_PROMPT, ControllerBootMode.MAINTENANCE),
                    this.getPromptWaitingTimeout(), true)) {
                LOGGER.error("No prompt is appeard on controller : " + mmOps.getControllerName());
                throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(),
                        MsgKey.ONTAP_CONSOLE_PROMPT_TIME_OUT.localize(), MsgKey.CONNECT_FAILED_CA_RERUN.localize());
            }

            // On the username prompt both username and password are sent. The password-only branch
            // below handles a console that is already waiting for the password.
            if (getCurrentControllerState(mmOps) == ControllerBootMode.NORMAL_USERNAME_PROMPT) {
                LOGGER.debug("Controller '" + mmOps.getControllerName() + "' is on ONTAP Shell User Name Prompt. Sending User Name.");

                // Send User Name
                mmOps.sendOntapUserName();

                LOGGER.debug("Sending Password to ONTAP Shell on Controller : " + mmOps.getControllerName());

                // Send Password
                mmOps.sendOntapPassword();
            } else if (getCurrentControllerState(mmOps) == ControllerBootMode.NORMAL_PASSWORD_PROMPT) {
                LOGGER.debug("Controller '" + mmOps.getControllerName() + "' is on ONTAP Shell Password Prompt. Sending Password.");

                // Send Password
                mmOps.sendOntapPassword();
            }

            // Requests the prompt again after any login step, so the vFiler and maintenance checks
            // see the state that follows login.
            mmOps.getPrompt();

            // A non-default vFiler context is left first; only after that is the maintenance
            // confirmation check reached.
            if (getCurrentControllerState(mmOps) == ControllerBootMode.NORMAL_NON_DEFAULT_VFILER_CONTEXT) {
                LOGGER.debug("Controller '" + mmOps.getControllerName()
                        + "' is on non-default vFiler Prompt. Switching to default vFiler context.");

                switchToDefaultVfilerAndWaitForNormalPrompt(mmOps);
            }

            // This check runs after the vFiler switch, so a console that reaches the confirmation
            // prompt at any point above is confirmed here.
            if (getCurrentControllerState(mmOps) == ControllerBootMode.MAINTENANCE_CONFIRMATION_PROMPT) {
                LOGGER.debug("Controller '" + mmOps.getControllerName()
                        + "' is on Maintenance Mode Confirmation Prompt. Sending Confirmation.");

                sendMaintenanceModeConfirmationAndWaitForMaintenancePrompt(mmOps);
            }

        } catch (final IOException e) {
            // I/O and interrupt failures during the prompt walk are both turned into a connection
            // exception with a fix-and-rerun corrective action, so callers need to handle only one
            // checked type.
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
        } catch (final InterruptedException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
        }

    }

    /**
     * This method confirms Maintenance Mode until it gets Maintenance Prompt.
     * 
     * @param mmOps
     * @throws IOException
     * @throws InterruptedException
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    private void sendMaintenanceModeConfirmationAndWaitForMaintenancePrompt(final OntapMaintenanceMode7ModeOps mmOps) throws IOException,
            InterruptedException, TransitionCftMaintenanceModeConnectionException {

        // Sends the confirmation and then polls for the MAINTENANCE state, requesting a new prompt
        // on each poll, for up to the configured prompt timeout.
        mmOps.maintenanceModeBootConfirmation();

        LOGGER.debug("Waiting for Maintenance Mode Prompt on Controller : " + mmOps.getControllerName());

        // Wait for Maintenance Mode Prompt
        if (!waitForState(mmOps, ControllerBootMode.MAINTENANCE, getPromptWaitingTimeout(), true)) {
            // A timeout here carries the reboot-failed corrective action rather than a rerun
            // action.
            LOGGER.error("Maintenance Mode prompt did not appear on Controller : " + mmOps.getControllerName());
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(),
                    MsgKey.MAINTENANCE_MODE_PROMPT_TIME_OUT.localize(), MsgKey.REBOOT_FAILED_CA.localize());
        }
    }

    /**
     * This method waits for Normal Prompt to Appear on Controller.
     * 
     * @param mmOps
     * @throws IOException
     * @throws InterruptedException
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    private void switchToDefaultVfilerAndWaitForNormalPrompt(final OntapMaintenanceMode7ModeOps mmOps) throws IOException,
            InterruptedException, TransitionCftMaintenanceModeConnectionException {

        // After the switch command, the normal prompt is awaited for a fixed 10 seconds,
        // requesting a new prompt on each poll.
        mmOps.switchToDefaultVfiler();

        LOGGER.debug("Switching to default vFiler & Waiting for Normal Prompt on Controller : " + mmOps.getControllerName());

        // Wait for Normal Prompt
        if (!waitForState(mmOps, ControllerBootMode.NORMAL, 10, true)) {
            LOGGER.error("Switching to default vFiler & Waiting for Normal Prompt on Controller : " + mmOps.getControllerName());
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(),
                    MsgKey.ONTAP_CONSOLE_PROMPT_TIME_OUT.localize(), MsgKey.REBOOT_FAILED_CA.localize());
        }
    }

    /**
     * This method returns Current Controller State.
     * 
     * @param mmOps
     * @return
     */
    private ControllerBootMode getCurrentControllerState(final OntapMaintenanceMode7ModeOps mmOps) {
        // Every state comparison in this class goes through here, so each check is also logged
        // with the controller name.
        final ControllerBootMode currentMode = mmOps.getCurrentControllerState();
        LOGGER.debug(String.format("Current Boot Mode on %s : %s", mmOps.getControllerName(), currentMode));
        return currentMode;
    }

    /**
     * This method boots the Controller in Maintenance mode.
     * 
     * @param controllerHostName
     * @throws TransitionOperationException
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    public void bootInMaintenanceMode(final String controllerHostName) throws TransitionOperationException,
            TransitionCftMaintenanceModeConnectionException {

        // The ops object is read once and reused for the connection, the boot-arg changes and the
        // boot command, all on the same console session.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // Connection failures propagate unwrapped, because this overload throws the connection
        // exception directly.
        connectToSystemConsoleViaSp(mmOps);

        try {
            // Boot arguments are recorded and changed before 'boot ontap' is sent, and the revert
            // JSON is saved before the boot starts.
            collectAndSetConsoleLogSpecificParameters(controllerHostName);
            // Both I/O and interrupt failures from the parameter step and the boot are reported as
            // a command-execution failure with a fix-and-rerun action.
            bootInMaintenanceMode(mmOps);
        } catch (final IOException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
        } catch (final InterruptedException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
        }

    }

    /**
     * This method boots the Controller in Maintenance mode.
     * 
     * @param mmOps
     * @throws IOException
     * @throws InterruptedException
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    private void bootInMaintenanceMode(final OntapMaintenanceMode7ModeOps mmOps) throws IOException, InterruptedException,
            TransitionCftMaintenanceModeConnectionException {

        // Send 'boot ontap' command
        mmOps.sendBootOntapCommand();

        // The boot menu is awaited for the configured prompt timeout, requesting a new prompt on
        // each poll; the maintenance option is chosen only once the menu is shown.
        if (!waitForState(mmOps, ControllerBootMode.BOOT_MENU_OPTIONS_SELECTION_PROMPT, getPromptWaitingTimeout(), true)) {
            LOGGER.error("Boot menu did not appear on the Controller : " + mmOps.getControllerName());
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(),
                    MsgKey.BOOT_MENU_OPTION_TIME_OUT.localize(), MsgKey.REBOOT_FAILED_CA.localize());
        }

        // Choose the boot menu option to boot in Maintenance Mode
        mmOps.chooseMaintenanceModeBootOption();

    }

    /**
     * Loads the project's revert record, fills this controller's console values in order (muted,
     * then level), sets the boot-menu argument, and stores the record back. An exception partway
     * through leaves the stored record unchanged, because the store happens last.
     */
    private void collectAndSetConsoleLogSpecificParameters(final String controllerHostName) throws TransitionOperationException, IOException,
            InterruptedException {

        final RevertCftPojo revertCftPojo = RevertCftUtils.retriveRevertCftInfo(getProjectCache().getProjectName());

        // Entries already present in this controller's prepare info are kept, which lets a rerun
        // find values collected on an earlier run.
        final RevertCftPrepareInfo prepareInfo = revertCftPojo.getCftPrepareInfo(controllerHostName);

        collectAndSetBootargInitConsoleMuted(controllerHostName, prepareInfo);
        collectAndSetBootargInitConsoleLevel(controllerHostName, prepareInfo);
        // Only this argument is set without first being recorded;
        // revertConsoleLogSpecificParameters always unsets it.
        setBootargInitBootMenu(controllerHostName);

        // The updated prepare info is put back under the host name before the whole record is
        // written for the project.
        revertCftPojo.setCftPrepareInfo(controllerHostName, prepareInfo);
        RevertCftUtils.storeRevertCftInfo(getProjectCache().getProjectName(), revertCftPojo);
    }

    /**
     * Set bootarg.init.bootmenu.
     * 
     * This method sets the Boot Arg before booting into Maintenance Mode.
     * 
     * @param controllerHostName
     * @throws IOException
     * @throws InterruptedException
     */
    private void setBootargInitBootMenu(final String controllerHostName) throws IOException, InterruptedException {

        // Each boot-arg helper fetches the ops object from the cache by host name, which yields
        // the same object the caller is already using for that host.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);
        mmOps.setBootargInitBootMenu();
    }

    /**
     * bootarg.init.console_level - Change the console log level to '-1'
     * 
     * @param controllerHostName
     * @throws IOException
     * @throws InterruptedException
     */
    private void collectAndSetBootargInitConsoleLevel(final String controllerHostName, final RevertCftPrepareInfo prepareInfo)
            throws IOException, InterruptedException {

        // The original level is read only once. On a rerun the controller already holds "-1" from
        // below, and reading it again would overwrite the original value in the revert record.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // If Console Level information is not already retrieved, get the level & store it in the Revert JSON.
        if (prepareInfo.getBootargInitConsoleLevel() == null) {

            // Adding CRLF lets the pattern's trailing line break match even when the command
            // output ends without one.
            final String outputMuted = mmOps.fetchBootargInitConsoleLevel() + CRLF;

            // Example: output "bootarg.init.console_level 2" plus CRLF gives group 1 = "2".
            // Because "." stops at a line terminator, the captured value never spans lines.
            final String patternStr = "bootarg.init.console_level (.*)" + CRLF;
            final Matcher matcher = Pattern.compile(patternStr).matcher(outputMuted);

            // When no line matches, the level stays null. A later run will then try to read it
            // again, and the revert step skips a null level.
            if (matcher.find()) {
                final String optionValue = matcher.group(1);
                prepareInfo.setBootargInitConsoleLevel(optionValue.trim());
            }
        }

        // Always set, whether or not the original value was found.
        mmOps.setBootargInitConsoleLevel("-1");
    }

    /**
     * bootarg.init.console_muted - Enable.
     * 
     * This method collects the value for the boot arg & sets it to true.
     * 
     * @param controllerHostName
     * @throws IOException
     * @throws InterruptedException
     */
    private void collectAndSetBootargInitConsoleMuted(final String controllerHostName, final RevertCftPrepareInfo prepareInfo)
            throws IOException, InterruptedException {

        // Mirrors the console-level collection: the original muted value is recorded only while
        // the stored value is null, so a rerun does not capture the "true" set below.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // If Console Muted information is not already retrieved, get the state & store it in the Revert JSON.
        if (prepareInfo.getBootargInitConsoleMutedDisabled() == null) {

            // CRLF is appended so the pattern's trailing line break can match a value on the final
            // output line.
            final String outputMuted = mmOps.fetchBootargInitConsoleMuted() + CRLF;

            final String patternStr = "bootarg.init.console_muted (.*)" + CRLF;
            final Matcher matcher = Pattern.compile(patternStr).matcher(outputMuted);

            // Example: output "bootarg.init.console_muted false" gives "false" after trimming.
            // With no match, nothing is stored and the revert step leaves this argument alone.
            if (matcher.find()) {
                final String optionValue = matcher.group(1).trim();
                prepareInfo.setBootargInitConsoleMutedDisabled(optionValue);
            }
        }
        // Set to "true" on every call, after any collection above has recorded the prior value.
        mmOps.setBootargInitConsoleMuted("true");
    }

    /**
     * This method reverts Console Log Specific parameters.
     * 
     * 1. bootarg.init.bootmenu
     * 2. bootarg.init.console_muted
     * 3. bootarg.init.console_level
     * 
     * @param controllerHostName
     * @throws TransitionCftMaintenanceModeConnectionException
     * @throws TransitionOperationException
     */
    public void revertConsoleLogSpecificParameters(final String controllerHostName) throws TransitionOperationException,
            TransitionCftMaintenanceModeConnectionException {

        // Reads the values saved by collectAndSetConsoleLogSpecificParameters for this host; this
        // method does not connect first, so it works on the ops object's current session.
        final RevertCftPojo revertCftPojo = RevertCftUtils.retriveRevertCftInfo(getProjectCache().getProjectName());
        final RevertCftPrepareInfo prepareInfo = revertCftPojo.getCftPrepareInfo(controllerHostName);

        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);
        try {
            // A null value means the original was never captured, so this argument is left as it
            // is.
            final String bootargInitConsoleMuted = prepareInfo.getBootargInitConsoleMutedDisabled();
            if (bootargInitConsoleMuted != null) {

                // A stored value containing "Undefined" in any letter case leads to an unset
                // rather than a set. Any other value, for example "false", is written back exactly
                // as stored.
                if (StringUtils.containsIgnoreCase(bootargInitConsoleMuted, "Undefined")) {
                    mmOps.unsetBootargInitConsoleMuted();

                    LOGGER.debug("Unset the boot arg 'bootarg.init.console_muted' on the Controller : " + mmOps.getControllerName());
                } else {
                    mmOps.setBootargInitConsoleMuted(bootargInitConsoleMuted);

                    LOGGER.debug("Reverted the boot arg 'bootarg.init.console_muted' on the Controller : " + mmOps.getControllerName());
                }
            }

            // Handled the same way as the muted value: null leaves the level alone, a value
            // containing "Undefined" unsets it, and any other value is set back.
            final String bootargInitConsoleLevel = prepareInfo.getBootargInitConsoleLevel();
            if (bootargInitConsoleLevel != null) {

                if (StringUtils.containsIgnoreCase(bootargInitConsoleLevel, "Undefined")) {
                    mmOps.unsetBootargInitConsoleLevel();

                    LOGGER.debug("Unset the boot arg 'bootarg.init.console_level' on the Controller : " + mmOps.getControllerName());

                } else {
                    mmOps.setBootargInitConsoleLevel(bootargInitConsoleLevel);

                    LOGGER.debug("Reverted the boot arg 'bootarg.init.console_level' on the Controller : " + mmOps.getControllerName());
                }
            }

            // Unset this environment variable always as we set it for our purposes
            mmOps.unsetBootargInitBootMenu();
            LOGGER.debug("Unset the boot arg 'bootarg.init.bootmenu' on the Controller : " + mmOps.getControllerName());

        } catch (final IOException e) {
            // Failures are reported as a console connection failure with a plain rerun action.
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_RERUN.localize());
        } catch (final InterruptedException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_RERUN.localize());
        }
    }

    /**
     * This method waits for Maintenance Mode Prompt.
     * If it is Maintenance Mode MAINTENANCE_CONFIRMATION_PROMPT, then this method confirms the Maintenance Mode.
     * 
     * @param controllerHostName
     * @throws TransitionOperationException
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    public void waitForMaintenancePrompt(final String controllerHostName) throws TransitionOperationException,
            TransitionCftMaintenanceModeConnectionException {

        // Like the other public steps, it connects through SP first; a failed connection
        // propagates to the caller as the connection exception.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        // The connect sequence may already confirm maintenance mode. The wait below then finds
        // MAINTENANCE at once.
        connectToSystemConsoleViaSp(mmOps);

        try {
            LOGGER.debug("Waiting for Maintenance Mode Confirmation Prompt on Controller : " + controllerHostName);

            // Wait for Maintenance Mode Confirmation Prompt or Maintenance Mode Prompt
            if (!waitForStates(mmOps, Arrays.asList(ControllerBootMode.MAINTENANCE_CONFIRMATION_PROMPT, ControllerBootMode.MAINTENANCE),
                    getPromptWaitingTimeout(), true)) {
                LOGGER.error("Maintenance Mode Confirmation Prompt did not appear on Controller : " + controllerHostName);

                throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(),
                        MsgKey.MAINTENANCE_MODE_PROMPT_TIME_OUT.localize(), MsgKey.REBOOT_FAILED_CA.localize());
            }

            // Re-reads the state after the wait to learn which of the two accepted states arrived.
            final ControllerBootMode currentBootMode = getCurrentControllerState(mmOps);
            LOGGER.debug(String.format(
                    "Controller '%s' is in either actual maintenance mode or maintenance mode confirmation prompt. Current Mode : %s ",
                    controllerHostName, currentBootMode));

            // Only the confirmation prompt needs more work; MAINTENANCE means the controller is
            // already in maintenance mode.
            if (currentBootMode == ControllerBootMode.MAINTENANCE_CONFIRMATION_PROMPT) {
                sendMaintenanceModeConfirmationAndWaitForMaintenancePrompt(mmOps);
            } else {
                LOGGER.debug(String.format("Controller '%s' is in actual maintenance mode.", controllerHostName));
            }

        } catch (final IOException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
        } catch (final InterruptedException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_FIX_AND_RERUN.localize());
        }
    }

    /**
     * This method halts the controller, with the configured delay if it is part of a reboot.
     * 
     * @param controllerHostName
     * @param isPartOfReboot
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    public void halt(final String controllerHostName, final boolean isPartOfReboot) throws TransitionCftMaintenanceModeConnectionException {

        // Connects before halting, so the halt command is sent from whichever shell the connect
        // sequence reached.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        connectToSystemConsoleViaSp(mmOps);

        try {
            // During a reboot the halt delay comes from the environment properties; otherwise the
            // controller halts without one.
            if (isPartOfReboot) {
                mmOps.haltControllerWithDelay(TransitionEnvironmentProperties.getInstance().getCftPrepareHaltDelay());
            } else {
                mmOps.haltController();
            }
        } catch (final IOException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_RERUN.localize());
        } catch (final InterruptedException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_RERUN.localize());
        }
    }

    /**
     * This method waits for Loader Prompt to appear on the Controller.
     * 
     * @param controllerHostName
     * @param isPartOfReboot
     * @throws TransitionCftMaintenanceModeConnectionException
     */
    public void waitForLoaderPrompt(final String controllerHostName, final boolean isPartOfReboot)
            throws TransitionCftMaintenanceModeConnectionException {

        // Connects, then waits for LOADER for up to the configured prompt timeout, requesting a
        // new prompt on each poll.
        final OntapMaintenanceMode7ModeOps mmOps = getOntapMaintenanceMode7ModeOps(controllerHostName);

        connectToSystemConsoleViaSp(mmOps);

        try {
            LOGGER.debug("Waiting for LOADER Prompt on Controller : " + controllerHostName);

            // Wait for LOADER Prompt
            if (!waitForState(mmOps, ControllerBootMode.LOADER_PROMPT, getPromptWaitingTimeout(), true)) {
                LOGGER.error("LOADER Prompt did not appear on Controller : " + controllerHostName);

                // The corrective action depends on the caller's context: a reboot gets the
                // reboot-failed action, and a final halt gets the final-halt action.
                final String correctiveAction = isPartOfReboot ? MsgKey.REBOOT_FAILED_CA.localize() : MsgKey.FINAL_HALT_FAILED_CA.localize();
                throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_COMMAND_EXECUTION_FAILED.localize(),
                        MsgKey.LOADER_PROMPT_TIME_OUT.localize(), correctiveAction);
            }

        } catch (final IOException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_RERUN.localize());
        } catch (final InterruptedException e) {
            throw new TransitionCftMaintenanceModeConnectionException(MsgKey.ONTAP_CONSOLE_CONNECT_FAILED.localize(), e,
                    MsgKey.CONNECT_FAILED_CA_RERUN.localize());
        }
    }

    /**
     * This method destroys any existing SSH Connection on the SP/RLM.
     * 
     * @param controllerHostName
     */
    public void disconnectSp(final String controllerHostName) {

        // Unlike the other steps, this one never throws: failures are only logged, so calling it
        // where the SSH session may already be gone does not stop the caller.
        LOGGER.debug("Disconnecting SSH Connection from Controller : " + controllerHostName);

        try {
            // Looks up the ops object on each call, so a host missing from the cache makes this
            // call fail outside the two catch clauses below.
            getOntapMaintenanceMode7ModeOps(controllerHostName).disconnectSp();
        } catch (final IOException e) {
            LOGGER.error(e.getLocalizedMessage(), e);
        } catch (final InterruptedException e) {
            LOGGER.error(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Looks up by exact host name in the cache's map; a host with no entry gives null.
     */
    private OntapMaintenanceMode7ModeOps getOntapMaintenanceMode7ModeOps(final String controllerHostName) {
        return getTransitionCft7ModeMaintenanceModeCache().getOntapMaintenanceMode7ModeOpsMap().get(controllerHostName);
    }

    /**
     * Polls without requesting new prompts, so it depends on console output that arrives on its
     * own.
     */
    private boolean waitForState(final OntapMaintenanceMode7ModeOps mmOps, final ControllerBootMode controllerBootMode, final long seconds)
            throws InterruptedException, IOException {
        return waitForState(mmOps, controllerBootMode, seconds, false);
    }

    /**
     * Wraps the single mode in a one-element list so that all waits share the polling loop in
     * waitForStates.
     */
    private boolean waitForState(final OntapMaintenanceMode7ModeOps mmOps, final ControllerBootMode controllerBootMode, final long seconds,
            final boolean getPrompt) throws InterruptedException, IOException {

        return waitForStates(mmOps, Arrays.asList(controllerBootMode), seconds, getPrompt);
    }

    /**
     * Returns true as soon as the current state equals any mode in the list. Returns false once
     * the time window ends without a match.
     */
    private boolean waitForStates(final OntapMaintenanceMode7ModeOps mmOps, final List<ControllerBootMode> controllerBootModes, final long seconds,
            final boolean getPrompt) throws InterruptedException, IOException {

        // Wall-clock time bounds the wait, so slow state reads or prompt requests use up part of
        // the window.
        final long startTime = System.currentTimeMillis();
        boolean promptArrived = false;

        // The timeout is in seconds. For example, 10 gives a 10000 ms window with roughly one
        // check per second. A value of zero or less returns false without checking even once.
        while (System.currentTimeMillis() - startTime < seconds * 1000) {
            for (final ControllerBootMode controllerBootMode : controllerBootModes) {
                // The state is checked before any sleep, so a state that is already present
                // returns at once.
                if (getCurrentControllerState(mmOps) == controllerBootMode) {
                    promptArrived = true;
                    break;
                }
            }

            if (promptArrived) {
                break;
            }

            // Sleeps one second between checks. When getPrompt is true, it then requests a new
            // prompt so the next check can see updated console output.
            Thread.sleep(1000);
            if (getPrompt) {
                mmOps.getPrompt();
            }
        }

        // False only when the window ran out; callers turn that into a prompt-timeout exception.
        return promptArrived;
    }

    /**
     * Parses the maintenance-mode message file on the first failure entry only, and returns the
     * cached map after that.
     */
    private Map<String, OperationalMessageInfo> getMMOperationalMessageMap() throws TransitionMessagesException {

        if (mmOperationalMessageMap == null) {
            mmOperationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_MAINTENANCE_MODE)
                    .getOperationalMessageObject();
        }

        return mmOperationalMessageMap;
    }

    /**
     * This method returns the time-out for prompt wait in seconds.
     * 
     * @return
     */
    private int getPromptWaitingTimeout() {
        // In seconds, as waitForStates expects; it is read from the environment properties on each
        // call.
        return TransitionEnvironmentProperties.getInstance().getCftPreparePromptWaitingTimeout();
    }

    /**
     * This method sets the Disk Ownership Removal completed field as true for a given controller.
     * 
     * @param controllerSysId
     * @throws TransitionOperationException
     */
    private void setDiskRemoveOwnershipCompleted(final String controllerSysId) throws TransitionOperationException {

        // Does nothing when the project has no storage-collect file, so ownership removal can run
        // without that file.
        if (StorageCta7ModeUtils.doesFileExist(getProjectCache().getProjectName())) {

            final StorageCollect7ModeControllersPojo storageCollect7ModeControllersPojo = StorageCta7ModeUtils
                    .retriveStorageCollectConfig(getProjectCache().getProjectName());

            // The storage-collect map is keyed by controller system id, which is why the system id
            // and not the host name is passed here.
            final StorageCollectCftInfo storageCollectCftInfo = storageCollect7ModeControllersPojo.getStorageCollectControllesMap().get(
                    controllerSysId);
            storageCollectCftInfo.setDiskOwnershipRemovedOn7Mode(true);

            // Writes the whole storage-collect record back, so the ownership flag is stored along
            // with every other controller's data.
            StorageCta7ModeUtils.storeStorageCollectConfig(getProjectCache().getProjectName(), storageCollect7ModeControllersPojo);
        }
    }
}
