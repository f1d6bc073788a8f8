/*
 * Each controller's system info and release are read through checkController, which files its own
 * entries and returns null on failure. The two releases are compared only when both were read. All
 * entries collect in one container field, which is printed in a finally block even when a
 * credential failure ends the check early.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode;

import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecks7modeResultContainer;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecks7modeResultContainer.ResultType;

import org.apache.commons.lang.StringUtils;

/**
 * Precheck of the two 7-Mode controllers of a copy-free project: each must answer at its address and still be the
 * system the project was made with (same system id), and both must run the same release. Once the export has halted
 * them, nothing is checked.
 */
public class TransitionCftGeneric7ModePrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * A field rather than a local so that checkController can add entries without receiving the
     * container.
     */
    private final CftGenericPrechecks7modeResultContainer resultContainer = new CftGenericPrechecks7modeResultContainer(
            MigrationType.CFT);

    public TransitionCftGeneric7ModePrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) throws TransitionMessagesException {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {
        // When the controllers are halted, no step is set and nothing is printed.
        if (TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName())) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_GENERIC_7MODE);
        try {
            // Controller 1 is checked first. A credential failure there throws before controller 2
            // is read, but the finally block still prints what was gathered.
            final StorageSystemVersion version1 = checkController(getProjectCache().getOntapOpsForController1(),
                    getProjectCache().getControllerInfo1());
            final StorageSystemVersion version2 = checkController(getProjectCache().getOntapOpsForController2(),
                    getProjectCache().getControllerInfo2());
            // Only the generation, major and minor parts are compared. When either controller
            // could not be read, no release mismatch is reported at all.
            if (version1 != null && version2 != null && !StringUtils.equals(version1.getGenerationMajorMinorVersion(),
                    version2.getGenerationMajorMinorVersion())) {
                // One entry names both controllers together.
                resultContainer.addResultEntry(ResultType.GENERIC_CHECKS_CONTROLLERS_RUN_DIFFERENT_RELEASES,
                        getACRListFor7ModeControllers());
            }
        } finally {
            resultContainer.print(getJob());
        }
    }

    /** @return the release the controller runs, null when it could not be read */
    private StorageSystemVersion checkController(final OntapOps7Mode ontapOps, final Controller7ModeInfo controllerInfo)
            throws CredentialBankException {
        try {
            final SystemInfo systemInfo = ontapOps.getOnTapGeneric7ModeControllerOps().fetchStorageSystemInfo();
            // A blank stored system id skips the comparison, so a project with no recorded id
            // always passes this check. On a mismatch, the entry carries the id the controller
            // reports now.
            if (StringUtils.isNotBlank(controllerInfo.getSystemId())
                    && !StringUtils.equals(controllerInfo.getSystemId(), systemInfo.getSystemId())) {
                resultContainer.addResultEntry(ResultType.GENERIC_CHECKS_CONTROLLER_SYSTEM_ID_CHANGED,
                        getACRForStorageSystem(controllerInfo).withErrorMessage(systemInfo.getSystemId()));
            }
            // The release is read only after the system info succeeded. A ZAPI failure in either
            // read gives the same single entry.
            return ontapOps.getOnTapGeneric7ModeControllerOps().fetchStorageSystemVersion();
        } catch (final ZapiExecutionException e) {
            resultContainer.addResultEntry(ResultType.GENERIC_CHECKS_UNABLE_TO_FETCH_SYSTEM_INFO,
                    getACRForStorageSystem(controllerInfo).withException(e));
            // Null tells execute to skip the release comparison for this pair.
            return null;
        }
    }
}
