/*
 * Walks the disk table of each of the project's two 7-Mode controllers and reports every disk
 * whose RAID container type is "broken". execute first checks whether the controllers are halted,
 * then sets the job step and runs check for controller 1 and then controller 2. Both checks write
 * into one result container, which is printed to the job in a finally block. A
 * ZapiExecutionException on one controller becomes that controller's own entry and does not stop
 * the other controller's check.
 */
package com.soltevo.transition.operations.cft.precheck.domain.raid;

import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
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
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.result.container.generated.CftRaidPrechecksResultContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Disk precheck of the 7-Mode controllers of a copy-free project: a broken disk cannot be taken over by the cluster
 * nodes, so every broken disk of a controller is reported (not asked once the export has halted the controllers).
 */
public class TransitionCftDiskPrecheckHandler extends TransitionCftPrecheckAbstractOp {

    /**
     * RAID container type that marks a disk as broken; it is compared with equals, so the case
     * must match exactly.
     */
    private static final String BROKEN = "broken";

    public TransitionCftDiskPrecheckHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {
        // When the controllers are halted, the method returns before setting the job step, so no
        // disk container is printed at all.
        if (TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName())) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_DISKS);
        final CftRaidPrechecksResultContainer resultContainer = new CftRaidPrechecksResultContainer(MigrationType.CFT);
        // Controller 1 is checked before controller 2, and both add to the same container, so the
        // printed result lists them together.
        try {
            check(resultContainer, getProjectCache().getOntapOpsForController1(), getProjectCache().getControllerInfo1());
            check(resultContainer, getProjectCache().getOntapOpsForController2(), getProjectCache().getControllerInfo2());
        } finally {
            // Because the print is in finally, a CredentialBankException thrown from check still
            // lets the entries collected so far reach the job before the exception propagates.
            resultContainer.print(getJob());
        }
    }

    /**
     * Gathers one controller's broken disks into a single DISK_CHECKS_FAILED_DISKS entry. For
     * example, two broken disks give one entry for the controller with two affected disk objects,
     * and no broken disks adds nothing.
     */
    private void check(final CftRaidPrechecksResultContainer resultContainer, final OntapOps7Mode ontapOps,
            final Controller7ModeInfo controllerInfo) throws CredentialBankException {
        try {
            final List<AffectedObject> brokenDisks = new ArrayList<AffectedObject>();
            // Only the values of the returned disk map are walked; its keys play no part.
            for (final StorageDiskInfo disk : ontapOps.getOnTapStorage7ModeControllerOps().refreshAndFetchStorageDiskInfo()
                    .values()) {
                // Disks without RAID info are skipped rather than counted, and the null test keeps
                // getContainerType from being called on null.
                if (disk.getDiskRaidInfo() != null && BROKEN.equals(disk.getDiskRaidInfo().getContainerType())) {
                    brokenDisks.add(new AffectedObject(EObjectType.DISK_NAME, disk.getDiskName()));
                }
            }
            if (!brokenDisks.isEmpty()) {
                resultContainer.addResultEntry(CftRaidPrechecksResultContainer.ResultType.DISK_CHECKS_FAILED_DISKS,
                        getACRForStorageSystem(controllerInfo).withAffectedObjects(brokenDisks));
            }
        } catch (final ZapiExecutionException e) {
            // A failed fetch records an unable-to-fetch entry that carries the exception for this
            // controller, instead of a disk list, and is not rethrown.
            resultContainer.addResultEntry(CftRaidPrechecksResultContainer.ResultType.DISK_CHECKS_UNABLE_TO_FETCH_DISK_INFO,
                    getACRForStorageSystem(controllerInfo).withException(e));
        }
    }
}
