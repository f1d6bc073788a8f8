/*
 * Starts CFT transition operations and records revert confirmations for a named project, on behalf
 * of the GUI. Each job-starting method follows the same path: build the operation's request
 * object, set only the project name, pass it to a newly created API handler, and return the job id
 * from the handler's response. The three confirm methods start no job. Instead they write a fixed
 * revert status onto the project through TransitionCFTProjectUtil. Every failure is caught as a
 * general Exception and passed to TransitionGUIExceptionHandler, and the class keeps no
 * per-request state.
 */
package com.soltevo.transition.gui.service.cft;

import com.google.inject.Singleton;
import com.soltevo.transition.api.transition.cft.TransitionCftApplySvmConfigRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftApplySvmConfigResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftCommitRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftCommitResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftCutoverReadinessCheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftCutoverReadinessCheckResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftImportRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftImportResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftPrecheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPrecheckResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftPrepareRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPrepareResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertGenerateManualStepsRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertGenerateManualStepsResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertPrecheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertPrecheckResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertVerify7ModeRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertVerify7ModeResponse;
import com.soltevo.transition.api.transition.cft.TransitionCftVerifyCablingRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVerifyCablingResponse;
import com.soltevo.transition.apihandler.cft.TransitionCftApplySvmConfigHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftCommitHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftCutoverReadinessCheckHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftImportHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPrecheckHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftPrepareHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftRevertGenerateManualStepsHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftRevertPrecheckHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftRevertVerify7ModeHandler;
import com.soltevo.transition.apihandler.cft.TransitionCftVerifyCablingHandler;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.gui.client.service.cft.TransitionCftOperationsService;
import com.soltevo.transition.gui.service.AbstractTransitionServiceServlet;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Guice creates a single instance, which is safe to share because every method works only on
 * locals and the static logger.
 */
@Singleton
public class TransitionCftOperationsImpl extends AbstractTransitionServiceServlet implements TransitionCftOperationsService {

    private static final long serialVersionUID = -4046763352997844508L;
    /**
     * Most operations log a start line and the returned job id. The precheck and cutover readiness
     * check methods log nothing themselves.
     */
    private static final Logger logger = LoggerFactory.getLogger(TransitionCftOperationsImpl.class);


    /**
     * Returns the id of the precheck job that the handler starts for this project, so the caller
     * can follow that job.
     */
    @Override
    public String runCFTPrecheck(String projectName) throws TransitionGUIException {
        // call CFT API handler
        TransitionCftPrecheckRequest preCheckREq = new TransitionCftPrecheckRequest();

        preCheckREq.setProjectName(projectName);

        try {
            // A new handler is built for every call, so no handler state carries over between
            // requests.
            TransitionCftPrecheckResponse resp = new TransitionCftPrecheckHandler().handleRequest(preCheckREq);
            return resp.getJobId();
        } catch (Exception e) {
            TransitionGUIExceptionHandler.handleException(e);
        }

        // This line is reached only when handleException returns without throwing, so callers must
        // treat null as "no job id".
        return null;
    }


    /**
     * Starts the apply-SVM-configuration job for the project and returns its job id, or null as in
     * runCFTPrecheck.
     */
    @Override
    public String runCFTApplySVMConfigOperation(String projectName) throws TransitionGUIException {
        logger.info("Starting apply SVM Configuration operation on project {}", projectName);

        // Create request object
        TransitionCftApplySvmConfigRequest applyConfigRequest = new TransitionCftApplySvmConfigRequest();
        applyConfigRequest.setProjectName(projectName);

        try {
            TransitionCftApplySvmConfigResponse resp = new TransitionCftApplySvmConfigHandler().handleRequest(applyConfigRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started prepare operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }



    /**
     * Starts the cutover readiness check job and returns its id. Apart from logging, it follows
     * the same build, handle and return path as the other starters.
     */
    @Override
    public String runCFTCutoverReadinessCheck(String projectName) throws TransitionGUIException {
        // call CFT API handler
        TransitionCftCutoverReadinessCheckRequest cutoverReadinessCheckReq = new TransitionCftCutoverReadinessCheckRequest();
        cutoverReadinessCheckReq.setProjectName(projectName);

        try {
            TransitionCftCutoverReadinessCheckResponse resp = new TransitionCftCutoverReadinessCheckHandler().handleRequest(cutoverReadinessCheckReq);
            return resp.getJobId();
        } catch (Exception e) {
            TransitionGUIExceptionHandler.handleException(e);
        }

        return null;
    }

    /**
     * Despite its name, this method sends a prepare request to the prepare handler and returns the
     * id of that job.
     */
    @Override
    public String runCFTStartOperation(String projectName) throws TransitionGUIException {
        logger.info("Starting prepare operation on project {}", projectName);

        // Create request object
        TransitionCftPrepareRequest prepareRequest = new TransitionCftPrepareRequest();
        prepareRequest.setProjectName(projectName);

        try {
            TransitionCftPrepareResponse resp = new TransitionCftPrepareHandler().handleRequest(prepareRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started prepare operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

    /**
     * Starts the verify-cabling job for the project. Compare confirmVerifyCabling, which only
     * records a revert status and starts nothing.
     */
    @Override
    public String runCFTVerifyCablingOperation(String projectName) throws TransitionGUIException {
        logger.info("Starting verify cabling operation on project {}", projectName);

        // Create request object
        TransitionCftVerifyCablingRequest verifyCablingRequest = new TransitionCftVerifyCablingRequest();
        verifyCablingRequest.setProjectName(projectName);

        try {
            TransitionCftVerifyCablingResponse resp = new TransitionCftVerifyCablingHandler().handleRequest(verifyCablingRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started verify cabling operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

    /**
     * Invoke CFT import operation.
     */
    @Override
    public String runCFTImportOperation(String projectName) throws TransitionGUIException {
        // Sends an import request for the project and returns the job id that the import handler
        // assigns.
        logger.info("Starting import operation on project {}", projectName);

        // Create request object
        TransitionCftImportRequest importRequest = new TransitionCftImportRequest();
        importRequest.setProjectName(projectName);

        try {
            TransitionCftImportResponse resp = new TransitionCftImportHandler().handleRequest(importRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started import operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

    /**
     * Sends a commit request for the project and returns the commit job id. A failure is reported
     * like the others, with null as the fallback result.
     */
    @Override
    public String runCFTCommitOperation(String projectName) throws TransitionGUIException {

        logger.info("Starting commit operation on project {}", projectName);

        // Create request object
        TransitionCftCommitRequest importRequest = new TransitionCftCommitRequest();
        importRequest.setProjectName(projectName);

        try {
            TransitionCftCommitResponse resp = new TransitionCftCommitHandler().handleRequest(importRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started commit operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

    /**
     * The rollback prechecks are carried out by the revert precheck handler, and this method
     * returns that job's id.
     */
    @Override
    public String runCFTRollbackPrechecksOperation(String projectName) throws TransitionGUIException {
        logger.info("Starting revert precheck operation on project {}", projectName);

        // Create request object
        TransitionCftRevertPrecheckRequest revertPrecheckRequest = new TransitionCftRevertPrecheckRequest();
        revertPrecheckRequest.setProjectName(projectName);

        try {
            TransitionCftRevertPrecheckResponse resp = new TransitionCftRevertPrecheckHandler().handleRequest(revertPrecheckRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started revert precheck operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

    /**
     * Starts the revert job that generates manual steps and returns its id.
     */
    @Override
    public String runCFTGenerateManualStepsOperation(String projectName) throws TransitionGUIException {
        logger.info("Starting revert generate manual steps operation on project {}", projectName);

        // Create request object
        TransitionCftRevertGenerateManualStepsRequest generateManualStepsRequest = new TransitionCftRevertGenerateManualStepsRequest();
        generateManualStepsRequest.setProjectName(projectName);

        try {
            TransitionCftRevertGenerateManualStepsResponse resp =
                    new TransitionCftRevertGenerateManualStepsHandler().handleRequest(generateManualStepsRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started revert generate manual steps operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

    /**
     * Call service to confirm manual steps if required during revert.
     */
    @Override
    public void confirmExecuteCommandsOnTargetCluster(String projectName) throws TransitionGUIException {

        try {
            // Only sets the project's revert status to ROLLBACK_STEP_EXCECUTED_ON_CLUSTER. No
            // handler runs and nothing is returned, so any follow-up work depends on code that
            // reads this status.
            TransitionCFTProjectUtil.setProjectRevertStatus(projectName, TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_CLUSTER);
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

    }

    /**
     * Call service to confirm manual steps if required during revert.
     */
    @Override
    public void confirmVerifyCabling(String projectName) throws TransitionGUIException {

        try {
            // Records ROLLBACK_CABLING_DONE as the project's revert status. It differs from the
            // other confirm methods only in the status value it writes.
            TransitionCFTProjectUtil.setProjectRevertStatus(projectName, TransitionCFTProjectStatus.ROLLBACK_CABLING_DONE);
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

    }

    /**
     * Call service to Inform user has executed commands on 7Mode needs to be called to complete 7Mode Manual steps.
     */
    @Override
    public void confirmExecuteCommandsOn7Mode(String projectName) throws TransitionGUIException {

        try {
            // Records ROLLBACK_STEP_EXCECUTED_ON_7MODE as the revert status, by the same path as
            // the other two confirm methods.
            TransitionCFTProjectUtil.setProjectRevertStatus(projectName, TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_7MODE);
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

    }

    /**
     * Starts the revert verify7mode job through its handler and returns the job id, or null when
     * the exception handler returns normally.
     */
    @Override
    public String runCFTVerify7ModeOperation(String projectName) throws TransitionGUIException {
        logger.info("Starting revert verify7mode operation on project {}", projectName);

        // Create request object
        TransitionCftRevertVerify7ModeRequest verify7ModeRequest = new TransitionCftRevertVerify7ModeRequest();
        verify7ModeRequest.setProjectName(projectName);

        try {
            TransitionCftRevertVerify7ModeResponse resp = new TransitionCftRevertVerify7ModeHandler().handleRequest(verify7ModeRequest);
            String jobID = resp.getJobId();
            logger.info("Successfully started revert verify7mode operation on project {}, job id:{}", projectName, jobID);
            return jobID;
        } catch (Exception ex) {
            TransitionGUIExceptionHandler.handleException(ex);
        }

        return null;
    }

}
