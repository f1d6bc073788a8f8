package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonApplyHandler extends AbstractOp {

    // logger
    public static final Logger LOGGER = LoggerFactory.getLogger(CommonApplyHandler.class);

    // Constructor arguments
    private final transient WaflResultContainer resultContainer;

    /**
     * Instantiates a new common apply handler.
     *
     * @param operationsInfoCache the operations info cache
     * @param resultContainer     the result container
     * @throws TransitionSessionException   the transition session exception
     * @throws TransitionOperationException the transition operation exception
     * @throws CredentialBankException      the credential bank exception
     */
    public CommonApplyHandler(TransitionOperationsInfoCache operationsInfoCache, WaflResultContainer resultContainer)
	    throws TransitionSessionException, TransitionOperationException, CredentialBankException {
	super(operationsInfoCache);

	this.resultContainer = resultContainer;
    }

    /**
     * Execute apply WAFL operations
     *
     * @throws TransitionSessionException   the transition session exception
     * @throws TransitionOperationException the transition operation exception
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, TransitionMessagesException,
	    CredentialBankException, JobManagerException {
	// Apply Mount Operations
	getJob().setCurrentStep(OperationStep.MOUNT_TARGET_VOLUMES);
	// Failures inside applyJunctionPaths are recorded in the result container rather than thrown,
	// so the job's success flag is the only way this step stops the job.
	applyJunctionPaths();

	if (!getJob().isJobSuccessSoFar()) {
	    getJob().terminateJob();
	}
    }

    /**
     * This method applies the junction path for the each volume in the session.
     *
     * @throws CredentialBankException      the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     */
    private void applyJunctionPaths() throws CredentialBankException, TransitionOperationException {
	// mountSuccessVolumes - list of volumes that were mounted successfully
	final List<AffectedObject> mountSuccessVolumes = new ArrayList<AffectedObject>();
	// mountSuccessToDiffPathVolumes - list of volumes that were mounted to a
	// junction path different from what was in 7-mode
	final List<AffectedObject> mountSuccessToDiffPathVolumes = new ArrayList<AffectedObject>();
	// mountFailedVolumes - list of volumes that were failed to mount
	final List<AffectedObject> mountFailedVolumes = new ArrayList<AffectedObject>();

	// initialize source details using 7-mode filer and vfiler
	LinkedHashMap<String, String> sourceDetails = new LinkedHashMap<String, String>();
	sourceDetails.put("7-Mode Controller Name", getStorageSystemName7Mode());
	sourceDetails.put("Source vFiler", getVfiler());
	try {
	    // fetch the junction path map at cmode
	    Map<String, String> volumeJunctionPathMap = getOnTapWaflCModeOps().fetchVolJunctionPathMap();
	    // check one or more volumes is not mounted in CModeVServer
	    if (atleastOneVolumeNotmounted(volumeJunctionPathMap)) {
		// look up the target volume junction path based on
		// transition session property
		String mountPolicy = getPropertyMap()
			.get(SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY.getPropertyName()).getPropertyValue();
		// Mounting goes ahead unless the retain-7-Mode policy is selected and /vol could not be
		// confirmed or created, in which case no volume is mounted.
		boolean mountVolumes = false;
		// /vol directory needs to exists when retaining vol name.
		// verify and create vol directory in root volume of cmode
		if (StringUtils.equals(VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getPolicyValue(), mountPolicy)) {
		    mountVolumes = createVolDirOnRootVolume();
		} else {
		    mountVolumes = true;
		}
		if (mountVolumes) {
		    // mount each volume that is not already mounted at CMode
		    for (Map.Entry<String, CmodeVolumeInfo> volumeEntry : getVolumeMap().entrySet()) {
			String volName7Mode = volumeEntry.getKey();
			String volNameCMode = volumeEntry.getValue().getVolumeName();
			// generate the junction path of volume
			String junctionPathCMode = CommonUtil.getVolumeJunctionPathCMode(volName7Mode, volNameCMode,
				mountPolicy);
			// Check if the volume is already in mounted state
			if (volumeJunctionPathMap.containsKey(volNameCMode)) {
			    // if the volume is already mounted, skip apply for this volume
			    LOGGER.debug("Ignoring junction path transition for the volume '" + volNameCMode
				    + "' as the volume is already mounted at '" + volumeJunctionPathMap.get(volNameCMode));
			    // An already mounted volume is skipped here, having already been reported by
			    // atleastOneVolumeNotmounted, so it is neither remounted nor counted twice.
			    continue;
			}
			// Ensure junction is not used by another volume
			String clusterJunctionPath = generateJunctionPath(volumeJunctionPathMap, junctionPathCMode);
			LinkedHashMap<String, String> volumeDetails = new LinkedHashMap<String, String>();
			volumeDetails.put("Target Volume Name", volNameCMode);
			volumeDetails.put("Target Junction Path", clusterJunctionPath);
			volumeDetails.put("7-Mode Volume Name", volName7Mode);
			volumeDetails.put("7-Mode Junction Path", CommonUtil.getVolumeJunctionPath7Mode(volName7Mode));
			try {
			    // and mount the volume to the valid junction path
			    getOnTapWaflCModeOps().mountVolume(volNameCMode, clusterJunctionPath);
			    // add to volume junction path map
			    getOnTapWaflCModeOps().addVolumeEntryToJunctionMap(volNameCMode, clusterJunctionPath);
			    // add to affected object to the success list according to
			    // the mount operation success
			    if (StringUtils.equals(junctionPathCMode, clusterJunctionPath)) {
				mountSuccessVolumes.add(new AffectedObject(EObjectType.VOL_CMODE, volumeDetails));
			    } else {
				mountSuccessToDiffPathVolumes.add(new AffectedObject(EObjectType.VOL_CMODE, volumeDetails));
			    }
			} catch (ZapiExecutionException e) {
			    // A mount failure is recorded and the loop continues, so other volumes are still
			    // mounted.
			    mountFailedVolumes.add(new AffectedObject(EObjectType.VOL_CMODE, volumeDetails, e));
			}
		    }
		}
	    }
	} catch (ZapiExecutionException e) {
	    // This catch covers fetching the junction map and any uncaught error before the loop; the
	    // per-volume lists stay empty and only this SVM-level entry is added.
	    resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_JUNCTION_PATH_ZAPI_EXECUTION_EXCEPTION,
		    getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), e)));
	}

	// Update result container with success/failure/different path volumes
	// 1. Update success result container if the mount volume list is not
	// empty
	if (CollectionUtils.isNotEmpty(mountSuccessVolumes)) {
	    resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_JUNCTION_PATH_SUCCESS,
		    getClusterSVMAR(sourceDetails).withAffectedObjects(mountSuccessVolumes));
	}
	// 2. Update failed result container if the failed mount volumes are not
	// empty
	if (CollectionUtils.isNotEmpty(mountFailedVolumes)) {
	    resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_JUNCTION_PATH_FAILURE,
		    getClusterSVMAR(sourceDetails).withAffectedObjects(mountFailedVolumes));
	}
	// 3. update the result container if the source volumes are mounted to
	// different junction than the original one
	if (CollectionUtils.isNotEmpty(mountSuccessToDiffPathVolumes)) {
	    resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_JUNCTION_PATH_VOLUMES_MOUNTED_TO_DIFF_JUNCTION,
		    getClusterSVMAR(sourceDetails).withAffectedObjects(mountSuccessToDiffPathVolumes));
	}
    }

    /**
     * This method checks if one or more volumes are already mounted and create
     * result entry if any.
     *
     * @param volumeJunctionPathMap the volume junction path map
     * @return true, if at least one volume not mounted. false - if all volumes are
     *         already mounted
     * @throws TransitionOperationException the transition operation exception
     */
    private boolean atleastOneVolumeNotmounted(Map<String, String> volumeJunctionPathMap)
	    throws TransitionOperationException {
	// Returns false only when every volume in the map is already mounted, including an empty
	// volume map, in which case nothing is mounted.
	boolean atleastOneVolumeUnmounted = false;
	// intialize variable for storing mounted volume information
	final List<AffectedObject> mountedVolumes = new ArrayList<AffectedObject>();

	// initialize source details using storage system
	LinkedHashMap<String, String> sourceDetails = new LinkedHashMap<String, String>();
	sourceDetails.put("7-Mode Controller Name", getStorageSystemName7Mode());
	sourceDetails.put("Source vFiler", getVfiler());

	// iterate over volumes to be transitioned and add the mounted volume
	// details to the affectedObject
	for (Map.Entry<String, CmodeVolumeInfo> volumeEntry : getVolumeMap().entrySet()) {
	    String volName7Mode = volumeEntry.getKey();
	    String volNameCMode = volumeEntry.getValue().getVolumeName();
	    // check if the volume is mounted
	    if (volumeJunctionPathMap.containsKey(volNameCMode)) {
		LinkedHashMap<String, String> volumeDetails = new LinkedHashMap<String, String>();
		// get the sub affected object details
		volumeDetails.put("Target Volume Name", volNameCMode);
		volumeDetails.put("Target Junction Path", volumeJunctionPathMap.get(volNameCMode));
		volumeDetails.put("7-Mode Volume Name", volName7Mode);
		volumeDetails.put("7-Mode Junction Path", CommonUtil.getVolumeJunctionPath7Mode(volName7Mode));
		// add to already mounted volume list
		mountedVolumes.add(new AffectedObject(EObjectType.VOL_CMODE, volumeDetails));
	    } else {
		// atleast one volume is not already mounted
		atleastOneVolumeUnmounted = true;
	    }
	}

	// update the result container with list of volumes that were mounted
	// already
	if (CollectionUtils.isNotEmpty(mountedVolumes)) {
	    // Already mounted volumes are reported as their own result type, separate from success and
	    // failure.
	    resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_JUNCTION_PATH_VOLUMES_ALREADY_MOUNTED,
		    getClusterSVMAR(sourceDetails).withAffectedObjects(mountedVolumes));
	}
	return atleastOneVolumeUnmounted;
    }

    /**
     * This method is used to ensure that the /vol exists under cluster root volume.
     *
     * @return true, if successful
     * @throws CredentialBankException      the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     */
    private boolean createVolDirOnRootVolume() throws CredentialBankException, TransitionOperationException {
	boolean volDirExists = false;
	try {
	    // check if /vol exists on cluster root volume and proceed for
	    // volume carry over name.
	    if (getOnTapNfsCModeOps().doesPathExists("/vol")) {
		volDirExists = true;
	    } else {
		// create /vol dir on cluster root volume
		try {
		    getOnTapNfsCModeOps().createPath("/vol");
		    volDirExists = true;
		} catch (ZapiExecutionException e) {
		    // mark the vol dir exists if the creation of vol dir is
		    // failed because the directory already exists
		    if (e.getErrorCode() == ErrorEnum.EONTAPI_EEXIST.getCode()) {
			volDirExists = true;
		    } else {
			resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_CREATE_VOL_PATH_ON_ROOTVOLUME_ZAPI_EXECUTION_EXCEPTION,
				getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), e)));
		    }
		}
	    }
	} catch (ZapiExecutionException e) {
	    resultContainer.addResultEntry(WaflResultContainer.ResultType.WAFL_APPLY_CHECK_PATH_EXISTS_ON_ROOTVOLUME_ZAPI_EXECUTION_EXCEPTION,
		    getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), e)));
	}
	// False means the retain-7-Mode mount step is skipped for every volume; the reason is already
	// in the result container.
	return volDirExists;
    }

    /**
     * This method is used to generate a new junction path if the identified
     * junction path is already being used by any other volume.
     *
     * @param volumeJunctionPathMap the volume junction path map
     * @param junctionPath          the junction path
     * @return the string
     */
    private String generateJunctionPath(Map<String, String> volumeJunctionPathMap, String junctionPath) {
	// initialize newJunctionPath with junctionPath
	String newJunctionPath = junctionPath;
	// check if the map contains junction path as value
	if (volumeJunctionPathMap.containsValue(junctionPath)) {
	    // Suffixes start at "_0" and then count up: if "/vol/a" and "/vol/a_0" are taken, the loop
	    // tries "/vol/a_1" next, returning the first free one.
	    newJunctionPath = junctionPath + "_0";
	    int index = 1;
	    // generate the junction path with index append and check if
	    // path is unique
	    while (volumeJunctionPathMap.containsValue(newJunctionPath)) {
		newJunctionPath = junctionPath + "_" + index;
		index++;
	    }
	}
	return newJunctionPath;
    }
}
