/*
 * Applies SVM configuration for a CFT project in four ordered steps: a provisioning precheck,
 * collection of the 7-Mode SVM configuration, its translation, and applying it on the C-Mode side.
 * All handlers share one lazily built project cache, and the 7-Mode and C-Mode caches are built on
 * top of that project cache. After the precheck, execute moves the project into the SVM_PROVISION
 * state with an in-progress status. doPostProcessing uses that state to decide whether a failure
 * should be recorded on the project.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.operations.cft.applySvmConfig.TransitionCftApplySvmConfigHandler;
import com.soltevo.transition.operations.cft.applySvmConfig.TransitionCftApplySvmProvisioningPrecheckHandler;
import com.soltevo.transition.operations.cft.applySvmConfig.TransitionCftCollectSvmConfigHandler;
import com.soltevo.transition.operations.cft.applySvmConfig.TransitionCftTranslateSvmConfigHandler;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CftApplySVMConfigJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftApplySVMConfigJob.class);
    /**
     * Built on first use and reused for the rest of the job, so the precheck and all three
     * handlers see the same cache instance.
     */
    private TransitionCftOperationsInfoCache transitionCftOperationsInfoCache;
    /**
     * Lazily built from the project and the shared project cache; this job reads it only for the
     * precheck.
     */
    private TransitionCft7ModeInfoCache cft7ModeInfoCache;
    /**
     * Lazily built like the 7-Mode cache and also used only for the precheck here.
     */
    private TransitionCftCModeInfoCache cftCModeInfoCache;

    /**
     * Usual constructor when transition operation started manually by the user
     *
     * @param cftProject the cft project object
     * @throws JobManagerException
     * @throws TransitionMessagesException
     * @throws TransitionSessionException
     */
    public CftApplySVMConfigJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException, TransitionSessionException {
        // Creates a new APPLY_SVM_CONFIG job bound to the given project.
        super(cftProject, TransitionOperation.APPLY_SVM_CONFIG);
    }

    /**
     * Job processor only
     * This is constructor when transition operation is already in progress. It just loads jobinfo
     *
     * @param jobId TransitionJob ID
     * @throws JobManagerException
     */
    public CftApplySVMConfigJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // Reloads an in-progress job by id; the project is obtained later through getProject.
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            //step1: Run Apply SVM Config precheck
            runPrecheck();
            // When the precheck has left the job unsuccessful, terminateJob is called before any
            // project state is changed.
            if (!isJobSuccessSoFar()) {
                terminateJob();
            }

            // The state is set before the status; doPostProcessing checks for SVM_PROVISION, so a
            // failure after this point marks the apply as failed.
            getProject().setProjectForwardState(TransitionCFTProjectState.SVM_PROVISION);
            getProject().setProjectForwardStatus(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_IN_PROGRESS);

            //step2: collect SVM Config from 7mode and save it
            TransitionCftCollectSvmConfigHandler collectSVMConfigHandler =
                    new TransitionCftCollectSvmConfigHandler(getProjectCache(), this, TransitionOperation.APPLY_SVM_CONFIG);
            // Collect runs before translate and translate before apply, because each step saves
            // data that the next one works from.
            collectSVMConfigHandler.execute();

            //step3: translate 7mode SVM Config and save it
            TransitionCftTranslateSvmConfigHandler translateSVMConfigHandler =
                    new TransitionCftTranslateSvmConfigHandler(getProjectCache(), this);
            translateSVMConfigHandler.execute();

            //step4: apply SVM Config on C-Mode
            TransitionCftApplySvmConfigHandler applySVMConfigHandler =
                    new TransitionCftApplySvmConfigHandler(getProjectCache(), this, TransitionOperation.APPLY_SVM_CONFIG);
            applySVMConfigHandler.execute();
        } catch (TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            // Any TransitionException from the precheck or the handlers is logged at debug and
            // passed to the base handler; later steps are skipped.
            handleTransitionException(e);
        }
    }

    private void runPrecheck() throws TransitionException {
        // Asking for the 7-Mode and C-Mode caches here also creates the shared project cache if it
        // does not exist yet.
        TransitionCftApplySvmProvisioningPrecheckHandler precheckOp = new TransitionCftApplySvmProvisioningPrecheckHandler(getProjectCache(), getCft7ModeInfoCache(), getCftCModeInfoCache(), this);
        precheckOp.execute();
    }

    /**
     * Creates the project cache object for the {@link TransitionCFTProject}
     *
     * @return {@link TransitionCftOperationsInfoCache}
     */
    private TransitionCftOperationsInfoCache getProjectCache() throws TransitionException {
        if (transitionCftOperationsInfoCache == null) {
            // This job builds its project cache with the controller marked UP, unlike the commit
            // and import jobs, which use DOWN.
            ControllerStatus controllerStatus = ControllerStatus.UP;
            transitionCftOperationsInfoCache = new TransitionCftOperationsInfoCache(getProject(), this, controllerStatus);
        }
        return transitionCftOperationsInfoCache;
    }

    /**
     * Lazy getter; the first call may also create the project cache, and later calls return the
     * same instance.
     */
    public TransitionCft7ModeInfoCache getCft7ModeInfoCache() throws TransitionException {
        if (cft7ModeInfoCache == null) {
            cft7ModeInfoCache = new TransitionCft7ModeInfoCache(getProject(), getProjectCache());
        }
        return cft7ModeInfoCache;
    }

    /**
     * Lazy getter that mirrors the 7-Mode one and is built on the same shared project cache.
     */
    public TransitionCftCModeInfoCache getCftCModeInfoCache() throws TransitionException {
        if (cftCModeInfoCache == null) {
            cftCModeInfoCache = new TransitionCftCModeInfoCache(getProject(), getProjectCache());
        }
        return cftCModeInfoCache;
    }

    @Override
    public void doPostProcessing() {
        try {
            // Success always moves the status to SVM_CONFIG_APPLY_SUCCESSFUL whatever the state; a
            // failure marks the apply as failed only when the state shows the apply steps had
            // begun.
            if (isJobSuccessSoFar()) {
                getProject().setProjectForwardStatus(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_SUCCESSFUL);
            } else if (getProject().getProjectState() == TransitionCFTProjectState.SVM_PROVISION) {
                // only if failed during the svm config process. for other failures in this operation, the state should
                // remain unchanged
                getProject().setProjectForwardStatus(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_FAILED);
            }
        } catch (TransitionException e) {
            // The exception is logged without its details and then dropped, so post-processing
            // never throws.
            LOGGER.error("Something really bad happened. Tool failed to handle this request.");
        }
    }
}
