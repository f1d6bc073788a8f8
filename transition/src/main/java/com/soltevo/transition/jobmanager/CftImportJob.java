/*
 * Imports a CFT project by running an import precheck and then the import operation. The lazily
 * built project cache is shared by both steps and, like the 7-Mode cache, is created with the
 * controller marked DOWN. The import operation is given a newly constructed C-Mode cache, not the
 * memoized one the precheck used. When the project is in the IMPORT state, post-processing either
 * advances it to PRE_COMMIT or marks it failed.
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
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.importOp.TransitionCftImportOp;
import com.soltevo.transition.operations.cft.importOp.TransitionCftImportPrecheckOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CftImportJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftImportJob.class);
    /**
     * Built once with ControllerStatus.DOWN and shared by the precheck and the import operation.
     */
    private TransitionCftOperationsInfoCache transitionCftOperationsInfoCache;
    /**
     * Built with ControllerStatus.DOWN; only the precheck uses it.
     */
    private TransitionCft7ModeInfoCache cft7ModeInfoCache;
    /**
     * Memoized for the precheck only; the import step builds its own C-Mode cache.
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
    public CftImportJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException, TransitionSessionException {
        // Creates a new IMPORT job bound to the given project.
        super(cftProject, TransitionOperation.IMPORT);
    }

    /**
     * Job processor only
     * This is constructor when transition operation is already in progress. It just loads jobinfo
     *
     * @param jobId TransitionJob ID
     * @throws JobManagerException
     */
    public CftImportJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // Reloads an in-progress import job by id.
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            //step1: Run import precheck
            runPrecheck();
            // When the precheck has left the job unsuccessful, terminateJob is called before the
            // import step.
            if (!isJobSuccessSoFar()) {
                terminateJob();
            }

            //step2: Run import
            TransitionCftOperationsInfoCache projectCache = getProjectCache();
            // A fresh C-Mode cache is built here on the shared project cache, so the import
            // operation does not see the instance or any contents the precheck loaded.
            TransitionCftImportOp transitionImportOp = new TransitionCftImportOp(projectCache, new TransitionCftCModeInfoCache(getProject(), projectCache), this, TransitionOperation.IMPORT);
            transitionImportOp.execute();

        } catch (TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            // Exceptions from either step are logged at debug and passed to the base handler.
            handleTransitionException(e);
        }
    }

    private void runPrecheck() throws TransitionException {
        // Building the caches here, in argument order, creates the project cache before the caches
        // that depend on it.
        TransitionCftImportPrecheckOp importPrecheckOp = new TransitionCftImportPrecheckOp(getProjectCache(), getCft7ModeInfoCache(), getCftCModeInfoCache(), this);
        importPrecheckOp.execute();
    }


    @Override
    public void doPostProcessing() {
        try {
            // Projects in any state other than IMPORT are left unchanged.
            if (getProject().getProjectState() == TransitionCFTProjectState.IMPORT) {
                if (isJobSuccessSoFar()) {
                    // On success the project moves forward to PRE_COMMIT with its status cleared
                    // to null; on failure it stays in IMPORT with status FAILED.
                    getProject().setProjectForwardState(TransitionCFTProjectState.PRE_COMMIT);
                    getProject().setProjectForwardStatus(null);
                } else {
                    getProject().setProjectForwardStatus(TransitionCFTProjectStatus.FAILED);
                }
            }
        } catch (TransitionException e) {
            // The exception is logged without details and dropped, so post-processing never
            // throws.
            LOGGER.error("Something really bad happened. Don't handle or we don't know how to handle");
        }
    }

    /**
     * Creates the project cache object for the {@link TransitionCFTProject}
     *
     * @return {@link TransitionCftOperationsInfoCache}
     */
    private TransitionCftOperationsInfoCache getProjectCache() throws TransitionException {
        if (transitionCftOperationsInfoCache == null) {
            // Uses a DOWN controller status, the same as the commit job.
            transitionCftOperationsInfoCache = new TransitionCftOperationsInfoCache(getProject(), this, ControllerStatus.DOWN);
        }
        return transitionCftOperationsInfoCache;
    }


    public TransitionCft7ModeInfoCache getCft7ModeInfoCache() throws TransitionException {
        if (cft7ModeInfoCache == null) {
            // Passes the DOWN controller status on to the 7-Mode cache through the three-argument
            // constructor.
            cft7ModeInfoCache = new TransitionCft7ModeInfoCache(getProject(), getProjectCache(), ControllerStatus.DOWN);
        }
        return cft7ModeInfoCache;
    }

    public TransitionCftCModeInfoCache getCftCModeInfoCache() throws TransitionException {
        if (cftCModeInfoCache == null) {
            // Built on the shared project cache; only runPrecheck calls this getter.
            cftCModeInfoCache = new TransitionCftCModeInfoCache(getProject(), getProjectCache());
        }
        return cftCModeInfoCache;
    }
}
