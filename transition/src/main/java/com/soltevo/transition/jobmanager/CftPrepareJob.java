/*
 * Drives the export of a copy-free project through its phases in a fixed order, all reporting to
 * this job. The first three caches, built with the controllers expected UP, serve the prechecks
 * and the collect phase. After those phases, a map of maintenance-mode consoles, one per known
 * controller address, backs the reboot and maintenance-mode phases. isJobSuccessSoFar is checked
 * after each of the first two phases. doPostProcessing moves the project forward or marks it
 * failed, according to the job's success.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.util.ProgressCftUtils;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.common.util.ontap.OntapMaintenanceMode7ModeOps;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeMaintenanceModeCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.prepare.TransitionCftPrepareCollectPhaseOp;
import com.soltevo.transition.operations.cft.prepare.TransitionCftPrepareMaintenanceModePhaseOp;
import com.soltevo.transition.operations.cft.prepare.TransitionCftPreparePrecheckHandler;
import com.soltevo.transition.operations.cft.prepare.TransitionCftPrepareRebootPhaseOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The export (prepare) job of a copy-free project, in its phases: the export prechecks (a failure
 * ends the job), the collect phase (HA off, configuration collected and translated, aggregate
 * Snapshot copies, aggregates kept in the project), the controllers booted into maintenance mode,
 * the maintenance-mode phase, and the final halt. On success the project waits for the cabling.
 */
public class CftPrepareJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftPrepareJob.class);

    /**
     * Creates a new job bound to the project, with EXPORT as its operation.
     */
    public CftPrepareJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException,
            TransitionSessionException {
        super(cftProject, TransitionOperation.EXPORT);
    }

    /**
     * Rebuilds an export job the job manager has started, from its job file.
     */
    public CftPrepareJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            // The same three caches are passed to both the prechecks and the collect phase, so the
            // facts the prechecks gather are the ones the collect phase uses.
            TransitionCftOperationsInfoCache projectCache = new TransitionCftOperationsInfoCache(getProject(), this,
                ControllerStatus.UP);
            TransitionCft7ModeInfoCache sevenModeCache = new TransitionCft7ModeInfoCache(getProject(), projectCache);
            TransitionCftCModeInfoCache cModeCache = new TransitionCftCModeInfoCache(getProject(), projectCache);

            new TransitionCftPreparePrecheckHandler(projectCache, sevenModeCache, cModeCache, this).execute();
            // terminateJob is called when the prechecks have left the job unsuccessful.
            if (!isJobSuccessSoFar()) {
                terminateJob();
            }

            // The collect phase is told the operation is EXPORT, matching the job's own operation.
            new TransitionCftPrepareCollectPhaseOp(projectCache, sevenModeCache, cModeCache, this,
                TransitionOperation.EXPORT).execute();
            if (!isJobSuccessSoFar()) {
                terminateJob();
            }

            // The map is keyed by controller address. A null address is skipped, so the map holds
            // at most two entries, and holds one if both addresses are equal.
            Map<String, OntapMaintenanceMode7ModeOps> consoles = new HashMap<String, OntapMaintenanceMode7ModeOps>();
            for (String controller : new String[] {projectCache.getControllerIP1(), projectCache.getControllerIP2()}) {
                if (controller != null) {
                    consoles.put(controller, new OntapMaintenanceMode7ModeOps(controller));
                }
            }
            // A single maintenance-mode cache is shared by the two reboot-phase calls and the
            // maintenance-mode phase, so all three use the same console connections.
            TransitionCft7ModeMaintenanceModeCache maintenanceModeCache = new TransitionCft7ModeMaintenanceModeCache(consoles);

            // The two reboot-phase calls differ only in the final flag: false before the
            // maintenance-mode phase and true after it. Swapping the flags or the order of these
            // three calls changes which step runs when.
            new TransitionCftPrepareRebootPhaseOp(projectCache, maintenanceModeCache, this, false).execute();
            new TransitionCftPrepareMaintenanceModePhaseOp(projectCache, maintenanceModeCache, this).execute();
            new TransitionCftPrepareRebootPhaseOp(projectCache, maintenanceModeCache, this, true).execute();
            // The halted flag is set only when every phase above returns without throwing. An
            // exception jumps to the catch block and skips it.
            ProgressCftUtils.setProgressInfo(getProject().getProjectName(), ProgressCftUtils.CONTROLLERS_7MODE_HALTED, true);
        } catch (TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            handleTransitionException(e);
        }
    }

    @Override
    public void doPostProcessing() {
        try {
            // Only a project still in the EXPORT state is changed here.
            if (getProject().getProjectState() == TransitionCFTProjectState.EXPORT) {
                if (isJobSuccessSoFar()) {
                    getProject().setProjectForwardState(TransitionCFTProjectState.CABLING);
                    // The status is cleared so that the new CABLING state starts with no status
                    // left over from the export.
                    getProject().setProjectForwardStatus(null);
                } else {
                    getProject().setProjectForwardStatus(TransitionCFTProjectStatus.FAILED);
                }
            }
        } catch (TransitionException e) {
            // A failure to save the result is logged and not rethrown.
            LOGGER.error("Could not record the export result of the project", e);
        }
    }
}
