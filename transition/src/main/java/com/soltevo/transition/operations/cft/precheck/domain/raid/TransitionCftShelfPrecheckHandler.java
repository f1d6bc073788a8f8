/*
 * Checks that each of the project's two 7-Mode controllers returns a non-empty shelf map. execute
 * returns early when the controllers are halted. Otherwise it sets the shelf step, checks
 * controller 1 and then controller 2 into one shared result container, and prints that container
 * in a finally block. Each check adds at most one entry for its controller: either no shelves
 * found or unable to fetch shelf info.
 */
package com.soltevo.transition.operations.cft.precheck.domain.raid;

import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;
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
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.result.container.generated.CftRaidPrechecksResultContainer;

import org.apache.commons.collections.MapUtils;

/**
 * Shelf precheck of the 7-Mode controllers of a copy-free project: the disks move with their shelves, so each
 * controller must report disk shelves attached to it (not asked once the export has halted the controllers).
 */
public class TransitionCftShelfPrecheckHandler extends TransitionCftPrecheckAbstractOp {

    public TransitionCftShelfPrecheckHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {
        // Halted controllers end the check before the job step is set, so no container is printed
        // in that case.
        if (TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName())) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_SHELF);
        final CftRaidPrechecksResultContainer resultContainer = new CftRaidPrechecksResultContainer(MigrationType.CFT);
        // Both controllers share one container; an exception from the first check skips the second
        // but still reaches the print below.
        try {
            check(resultContainer, getProjectCache().getOntapOpsForController1(), getProjectCache().getControllerInfo1());
            check(resultContainer, getProjectCache().getOntapOpsForController2(), getProjectCache().getControllerInfo2());
        } finally {
            // Printing in finally publishes the entries gathered so far even when a
            // CredentialBankException propagates out of check.
            resultContainer.print(getJob());
        }
    }

    /**
     * Adds a SHELF_CHECKS_NO_SHELVES_FOUND entry only when the fetched shelf map is null or empty;
     * a map with any entry passes, whatever it holds.
     */
    private void check(final CftRaidPrechecksResultContainer resultContainer, final OntapOps7Mode ontapOps,
            final Controller7ModeInfo controllerInfo) throws CredentialBankException {
        try {
            // MapUtils.isEmpty treats a null map like an empty one, so a null return is reported
            // as no shelves rather than raising a NullPointerException.
            if (MapUtils.isEmpty(ontapOps.getOnTapStorage7ModeControllerOps().refreshAndFetchStorageShelfInfo())) {
                resultContainer.addResultEntry(CftRaidPrechecksResultContainer.ResultType.SHELF_CHECKS_NO_SHELVES_FOUND,
                        getACRForStorageSystem(controllerInfo));
            }
        } catch (final ZapiExecutionException e) {
            // A ZapiExecutionException from the fetch is recorded with its exception against this
            // controller and is not rethrown; a CredentialBankException still propagates to
            // execute.
            resultContainer.addResultEntry(CftRaidPrechecksResultContainer.ResultType.SHELF_CHECKS_UNABLE_TO_FETCH_SHELF_INFO,
                    getACRForStorageSystem(controllerInfo).withException(e));
        }
    }
}
