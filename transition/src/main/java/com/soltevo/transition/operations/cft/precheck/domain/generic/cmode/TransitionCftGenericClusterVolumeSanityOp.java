/*
 * Checks, for each source controller, whether the volumes planned in the project can be created on
 * their mapped SVMs without name clashes. For every vFiler with cached volume info and an eligible
 * SVM, it fetches the SVM's current volumes by name and by UUID. It flags a planned volume whose
 * target name is already used by a volume with a different UUID. Findings are grouped per SVM, and
 * each controller contributes at most one name-conflict entry and one fetch-failure entry. No
 * failure here terminates the job, and results are printed in a finally block.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.cmode;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer.ResultType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftGenericClusterVolumeSanityOp extends TransitionCftPrecheckAbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftGenericClusterVolumeSanityOp.class);
    /**
     * Collects the entries from both controllers for this instance; addResultsToJob prints it
     * once, after both have been checked.
     */
    private final CftGenericPrechecksCmodeResultContainer resultContainer = new CftGenericPrechecksCmodeResultContainer(MigrationType.CFT);

    public TransitionCftGenericClusterVolumeSanityOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionCft7ModeInfoCache sevenModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) throws TransitionMessagesException {
        super(transitionCFTOperationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws TransitionException {
        // Returns before the step is set and before printing, so nothing is reported when the
        // cluster info is missing.
        if (!isClusterInfoAdded()) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_VOLUMES_CLUSTER);
        try {
            checkVolumesSanityInProject();
        } finally {
            addResultsToJob();
        }
    }

    private void addResultsToJob() throws JobManagerException, TransitionMessagesException {
        this.getResultContainer().print(getJob());
    }

    private CftGenericPrechecksCmodeResultContainer getResultContainer() {
        return resultContainer;
    }

    private void checkVolumesSanityInProject() throws CredentialBankException {
        // Controllers are checked in order, and each builds its own entries, so conflicts on both
        // controllers produce two separate entries of the same result type.
        checkVolumesSanityInProjectPerSourceController(getProjectCache().getControllerIP1());
        checkVolumesSanityInProjectPerSourceController(getProjectCache().getControllerIP2());
    }

    private void checkVolumesSanityInProjectPerSourceController(String sourceControllerIP) throws CredentialBankException {
        // The nested map runs from controller to vFiler to volume UUID to volume info; the map
        // fetched next maps each vFiler to its SVM name.
        Map<String, Map<String, TransitionCFTVolumeInfo>> mapVfilerToVolUuidToCModeVolInfo = getProjectCache().getControllerToVfilerToVolUuidToVolInfoMap().get(sourceControllerIP);

        Map<String, String> mapVfilerToSVMName = getProjectCache().getControllerToVfilerToSVMMap().get(sourceControllerIP);

        // These lists gather one affected resource per SVM across all vFilers of this controller,
        // and they become the payload of the result entries added at the end.
        List<AffectedCommonResource> anotherVolumeExistsWithTheSameNameACRs = new ArrayList<>();
        List<AffectedCommonResource> failedToFetchVolumeInfoFromVserverACRs = new ArrayList<>();

        for (Entry<String, String> vfilerToSVMEntry : mapVfilerToSVMName.entrySet()) {
            String vfiler = vfilerToSVMEntry.getKey();
            String svmName = vfilerToSVMEntry.getValue();
            Map<String, TransitionCFTVolumeInfo> mapVolUuidToVolInfoFromCache = mapVfilerToVolUuidToCModeVolInfo.get(vfiler);

            // When there is no map, we need not check for volumes
            // If the SVM is not eligible, we need not check for volumes
            if (MapUtils.isNotEmpty(mapVolUuidToVolInfoFromCache)
                    && getProjectCache().getExistingEligibleSVMNameList(sourceControllerIP).contains(svmName)) {
                try {
                    // The SVM is queried by name and by UUID; if either ZAPI call fails, the catch
                    // records the SVM once as unreadable and skips its conflict scan.
                    Map<String, VolumeAttributes> mapVolNameToVolInfoFromSVM = getOnTapSVMOps(svmName).getOnTapWaflCModeOps().fetchVserverVolInfoMap();
                    Map<String, VolumeAttributes> mapVolUUIDToVolInfoFromSVM = getOnTapSVMOps(svmName).getOnTapWaflCModeOps().fetchVserverVolUuidToVolInfoMap();

                    List<AffectedObject> anotherVolumeExistsWithTheSameNameAOs = new ArrayList<>();
                    for (Entry<String, TransitionCFTVolumeInfo> volEntry : mapVolUuidToVolInfoFromCache.entrySet()) {
                        TransitionCFTVolumeInfo volInfoFromCache = volEntry.getValue();

                        String volUUIDFromCache = volInfoFromCache.getVolUUID();
                        if (mapVolUUIDToVolInfoFromSVM.containsKey(volUUIDFromCache)) {
                            // The volume already exists on the SVM with the same UUID,
                            // so no further checks are needed.
                            continue;
                        }

                        String volNameCMode = volInfoFromCache.getVolNameCMode();

                        // Example: a cached volume with UUID u1 and target name vol1, where the
                        // SVM has no u1 but has a vol1 with UUID u2, yields an affected object
                        // vol1 with 7-Mode UUID u1 and Cluster UUID u2.
                        if (mapVolNameToVolInfoFromSVM.containsKey(volNameCMode)) {
                            String existingVolumeUuid = mapVolNameToVolInfoFromSVM.get(volNameCMode).getVolumeIdAttributes().getUuid();
                            LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<>();
                            subAffectedObjectsMap.put("7-Mode Volume UUID", volUUIDFromCache);
                            subAffectedObjectsMap.put("Cluster Volume UUID", existingVolumeUuid);
                            anotherVolumeExistsWithTheSameNameAOs
                                    .add(new AffectedObject(EObjectType.VOL_CMODE, volNameCMode, subAffectedObjectsMap));
                        }
                    }

                    // Only SVMs with at least one conflict get an affected resource, so an SVM
                    // whose volumes are all clear adds nothing.
                    if (CollectionUtils.isNotEmpty(anotherVolumeExistsWithTheSameNameAOs)) {
                        anotherVolumeExistsWithTheSameNameACRs.add(getClusterSVMAR(svmName).withAffectedObjects(anotherVolumeExistsWithTheSameNameAOs));
                    }
                } catch (ZapiExecutionException e) {
                    failedToFetchVolumeInfoFromVserverACRs.add(getClusterSVMAR(svmName).withException(e));
                }
            }
        }

        // Each result type is added at most once per controller, carrying the list of per-SVM
        // resources collected above.
        if (CollectionUtils.isNotEmpty(anotherVolumeExistsWithTheSameNameACRs)) {
            this.getResultContainer().addResultEntry(ResultType.VOLUME_CHECK_FAILURE_ANOTHER_VOLUME_WITH_SAME_NAME_EXISTS, anotherVolumeExistsWithTheSameNameACRs);
        }

        if (CollectionUtils.isNotEmpty(failedToFetchVolumeInfoFromVserverACRs)) {
            this.getResultContainer().addResultEntry(ResultType.VOLUME_CHECK_FAILURE_UNABLE_TO_FETCH_VOLUME_INFO_FOR_SVM, failedToFetchVolumeInfoFromVserverACRs);
        }
    }

}
