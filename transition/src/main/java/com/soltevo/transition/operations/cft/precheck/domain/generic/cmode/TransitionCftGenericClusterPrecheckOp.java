/*
 * Runs the cluster-level precheck as one job step and reports the outcome through a result
 * container owned by this operation. In a migration flow it first confirms that cluster info is in
 * the project, then asks the cluster whether it runs clustered Data ONTAP and which version it
 * has, and stores a supported version on the project's cluster info. In an assessment flow it
 * checks the target version recorded for assessment instead of querying a cluster. Each failed
 * check adds a typed result entry and terminates the job, and the container is always printed to
 * the job at the end.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.cmode;

import com.soltevo.transition.common.cft.utils.version.OnTapCftCModeVersionUtil;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer.ResultType;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftGenericClusterPrecheckOp extends TransitionCftPrecheckAbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftGenericClusterPrecheckOp.class);
    /**
     * Results are gathered here by every check in this instance and flushed to the job once, by
     * addResultsToJob.
     */
    private final CftGenericPrechecksCmodeResultContainer resultContainer = new CftGenericPrechecksCmodeResultContainer(MigrationType.CFT);

    public TransitionCftGenericClusterPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job)
            throws TransitionMessagesException {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    /**
     * When the project is in neither a migration nor an assessment flow, neither branch runs and
     * only the empty container is printed.
     */
    @Override
    public void execute() throws TransitionMessagesException, CredentialBankException, JobManagerException, TransitionSessionException {
        try {
            getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_GENERIC_CLUSTER);

            if (getProjectCache().getCftProject().isMigrationFlow()) {
                // The version check writes into getClusterInfo(), so it is only reached after
                // confirming that the cluster info is not null.
                if (checkIfClusterInfoIsAddedToTheProject()) {
                    checkClusterVersion();
                }
            } else if (getProjectCache().getCftProject().isAssessmentFlow()) {
                // An unsupported assessment version is recorded with no affected resource
                // attached, unlike the migration path, which reports the current and supported
                // versions.
                if (!OnTapCftCModeVersionUtil.isSupportedCModeVersion(getProjectCache().getTargetStorageSystemVersionForAssessment())) {
                    getResultContainer().addResultEntry(ResultType.CLUSTER_VERSION_CHECK_FAILURE_UNSUPPORTED_VERSION);
                    getJob().terminateJob();
                }
            }
        } finally {
            // Runs even when a CredentialBankException or another exception leaves execute, so
            // entries recorded before the failure still reach the job.
            addResultsToJob();

        }
    }

    private void addResultsToJob() throws JobManagerException, TransitionMessagesException {
        getResultContainer().print(getJob());
    }

    private CftGenericPrechecksCmodeResultContainer getResultContainer() {
        return resultContainer;
    }

    /**
     * Returns false and records a failure entry when the project has no cluster info; unlike the
     * version checks, this failure does not terminate the job.
     */
    private boolean checkIfClusterInfoIsAddedToTheProject() {
        boolean clusterInfoExists = true;
        if (getProjectCache().getClusterInfo() == null) {
            this.getResultContainer().addResultEntry(ResultType.CHECK_CLUSTER_INFO_IN_PROJECT_FAILURE_CLUSTER_INFO_NOT_ADDED);
            clusterInfoExists = false;
        }
        return clusterInfoExists;
    }

    /**
     * A cluster that is not clustered Data ONTAP is rejected before its version is read, so the
     * version is only compared for clustered systems.
     */
    private void checkClusterVersion() throws CredentialBankException, TransitionSessionException {
        try {
            if (getOnTapCModeOps().getOnTapGenericCModeOps().isClusteredDataOntap()) {
                StorageSystemVersion storageSystemVersion = getOnTapCModeOps().getOnTapGenericCModeOps().getStorageSystemVersion();
                if (OnTapCftCModeVersionUtil.isSupportedCModeVersion(storageSystemVersion)) {
                    // The version is stored only when it passes, so a stored version on the
                    // cluster info implies a supported one.
                    getProjectCache().getClusterInfo().setVersion(storageSystemVersion);
                    LOGGER.info("Clustered Data ONTAP version " + storageSystemVersion + " is supported by the tool.");
                } else {
                    AffectedCommonResource acr = getACRForCluster();
                    // The LinkedHashMap keeps insertion order, so "Current Version" is listed
                    // before "Supported Versions" in the reported resource.
                    LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<>();
                    keyValuePair.put("Current Version", storageSystemVersion.getGenerationMajorMinorVersion());
                    keyValuePair.put("Supported Versions",
                            OnTapCftCModeVersionUtil.getSupportedCModeVersionsString());
                    acr.setKeyValuePair(keyValuePair);
                    this.getResultContainer().addResultEntry(ResultType.CLUSTER_VERSION_CHECK_FAILURE_UNSUPPORTED_VERSION, acr);
                    getJob().terminateJob();
                }
            } else {
                this.getResultContainer().addResultEntry(ResultType.CLUSTER_VERSION_CHECK_FAILURE_NOT_CDOT);
                getJob().terminateJob();
            }
        } catch (ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForCluster();
            acr.setException(e);
            this.getResultContainer().addResultEntry(ResultType.CLUSTER_VERSION_CHECK_FAILURE_ZAPI_EXCEPTION, acr);
            getJob().terminateJob();
        }

    }

}
