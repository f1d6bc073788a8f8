package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeMaintenanceModeCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class encapsulates the operations that are part of "Maintenance Mode"
 * phase of Transition 7 mode. This class will be responsible for all the
 * operations that are performed when placing controllers in maintenance mode
 */
public class TransitionCftPrepareMaintenanceModePhaseOp extends TransitionCftPrepareAbstractOp {

    /**
     * LOGGER
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftPrepareMaintenanceModePhaseOp.class);

    /**
     * Transition CFT maintenance mode handler
     */
    private final TransitionCftPrepareMaintenanceModeHandler mmHandler;

    /**
     * Maintenance mode messages map
     */
    private transient Map<String, OperationalMessageInfo> mmOperationalMessageMap;

    /**
     * Constructor method to create instance of
     * {@link TransitionCftPrepareMaintenanceModePhaseOp}
     *
     * @param transitionCFTOperationsInfoCache {@link TransitionCftOperationsInfoCache}
     * @param transitionCft7ModeMaintenanceModeCache {@link TransitionCft7ModeMaintenanceModeCache}
     * @param job {@link TransitionJobHandle}
     */
    public TransitionCftPrepareMaintenanceModePhaseOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            TransitionCft7ModeMaintenanceModeCache transitionCft7ModeMaintenanceModeCache, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, transitionCft7ModeMaintenanceModeCache, job);
        // The handler shares the project cache and job of the superclass, so its commands run
        // against the same controller pair and report under the same job.
        this.mmHandler = new TransitionCftPrepareMaintenanceModeHandler(super.getProjectCache(),
                transitionCft7ModeMaintenanceModeCache, job);
    }

    /**
     * Runs three steps in a fixed order on both controllers: release reservations, destroy
     * mailboxes, then remove ownerships. An exception from any step skips every later step.
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException,
            TransitionSessionException, JobManagerException {

        // Parse Messages file
        mmOperationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_MAINTENANCE_MODE)
                .getOperationalMessageObject();

        // Get "controller1" and  "controller 2" HostName
        String controllerOneHostName = super.getProjectCache().getControllerIP1();
        // These values are passed on as host names but come from the controller IP getters, so
        // either an IP or a host name reaches the handler.
        String controllerTwoHostName = super.getProjectCache().getControllerIP2();

        // Reservations are released before the mailboxes are destroyed and the ownerships removed.
        // Moving this call changes the order in which the controllers see those commands.
        releaseDiskReservations(controllerOneHostName, controllerTwoHostName);

        // Runs only if both reservation releases succeeded, since a failure there throws out of
        // execute.
        destroyMailBoxes(controllerOneHostName, controllerTwoHostName);

        // Runs last, after the mailboxes of both controllers are gone.
        removeDiskOwnerships(controllerOneHostName, controllerTwoHostName);
    }

    /**
     * This method releases 7-mode disk reservations from controller1 and
     * controller2 in the HA Pair
     *
     * @param controllerOneHostName controller 1 host name
     * @param controllerTwoHostName controller 2 host name
     * @throws JobManagerException {@link JobManagerException}
     * @throws TransitionSessionException {@link TransitionSessionException}
     * @throws CredentialBankException {@link CredentialBankException}
     * @throws TransitionOperationException {@link TransitionOperationException}
     * @throws TransitionMessagesException {@link TransitionMessagesException}
     */
    private void releaseDiskReservations(String controllerOneHostName, String controllerTwoHostName)
            throws JobManagerException, TransitionSessionException, CredentialBankException,
            TransitionOperationException, TransitionMessagesException {

        // set step to mm.release.disk.reservations
        super.getJob().setCurrentStep(OperationStep.PREPARE_RELEASE_7MODE_DISK_RESERAVATIONS);

        // Controller one is always handled before controller two. If it throws, controller two is
        // never touched and no success entry is added.
        mmHandler.release7ModeDiskReservations(controllerOneHostName);
        // Runs only after controller one succeeded.
        mmHandler.release7ModeDiskReservations(controllerTwoHostName);

        // Add the disk reservation operation status
        super.addSuccessResultEntryForHaPair(mmOperationalMessageMap, "mm.release.disk.reservations", "success",
                controllerOneHostName, controllerTwoHostName);
    }

    /**
     * This method destroys the mail boxes of controller 1 and controller 2 in
     * the HA Pair
     *
     * @param controllerOneHostName controller 1 host name
     * @param controllerTwoHostName controller 2 host name
     * @throws JobManagerException {@link JobManagerException}
     * @throws TransitionSessionException {@link TransitionSessionException}
     * @throws CredentialBankException {@link CredentialBankException}
     * @throws TransitionOperationException {@link TransitionOperationException}
     * @throws TransitionMessagesException {@link TransitionMessagesException}
     */
    private void destroyMailBoxes(String controllerOneHostName, String controllerTwoHostName)
            throws JobManagerException, TransitionSessionException, CredentialBankException,
            TransitionOperationException, TransitionMessagesException {

        // set step to mm.destroy.mail.boxes
        super.getJob().setCurrentStep(OperationStep.PREPARE_DESTROY_7MODE_MAILBOXES);

        // Controller one comes first. An exception leaves controller two untouched and records no
        // success.
        mmHandler.destroy7ModeMailBoxes(controllerOneHostName);
        mmHandler.destroy7ModeMailBoxes(controllerTwoHostName);

        // Add the mail box destroy operation status
        super.addSuccessResultEntryForHaPair(mmOperationalMessageMap, "mm.destroy.mail.boxes", "success",
                controllerOneHostName, controllerTwoHostName);
    }

    /**
     * This method removes the 7-mode disk ownerships of controller 1 and
     * controller 2 in the HA Pair
     *
     * @param controllerOneHostName controller 1 host name
     * @param controllerTwoHostName controller 2 host name
     * @throws JobManagerException {@link JobManagerException}
     * @throws TransitionSessionException {@link TransitionSessionException}
     * @throws CredentialBankException {@link CredentialBankException}
     * @throws TransitionOperationException {@link TransitionOperationException}
     * @throws TransitionMessagesException {@link TransitionMessagesException}
     */
    private void removeDiskOwnerships(String controllerOneHostName, String controllerTwoHostName)
            throws JobManagerException, TransitionSessionException, CredentialBankException,
            TransitionOperationException, TransitionMessagesException {

        // set step to mm.remove.disk.ownerships
        super.getJob().setCurrentStep(OperationStep.PREPARE_REMOVE_7MODE_DISK_OWNERSHIPS);

        // Controller one comes first. The single success entry for the pair is added only after
        // both calls return.
        mmHandler.remove7ModeDiskOwnerships(controllerOneHostName);
        mmHandler.remove7ModeDiskOwnerships(controllerTwoHostName);

        // Add the disk ownership remove operation status
        super.addSuccessResultEntryForHaPair(mmOperationalMessageMap, "mm.remove.disk.ownerships", "success",
                controllerOneHostName, controllerTwoHostName);
    }
}
