/*
 * Runs the 7-Mode volume precheck for a transition project. For each controller and each eligible
 * vFiler in the project cache, it fills the vFiler's session caches with volume data and keeps the
 * project's UUID-keyed volume pairs in step with what the controller reports. When the 7-Mode
 * controllers are halted, it builds the session maps from the stored pairs and the WAFL
 * configuration already collected, skipping volumes marked ignored. Otherwise it runs a live
 * volume collection and, if a target SVM is mapped, compares the controller's volumes with the
 * stored pairs by UUID to add, rename and remove pairs, recording each finding in a
 * WaflResultContainer. That container is printed to the job once the walk ends, even when it
 * fails.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode;

import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.containers.TransitionCFTOntapTransitionStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.CftOnTap7ModeOps;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.util.TransitionCftPrecheckUtil;
import com.soltevo.transition.operations.common.precheck.util.SessionResource7ModeVolumeHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer.ResultType;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.cft.VolumeTransitionUtils;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields of its own; all state lives in the caches and job handle passed to the
 * superclass, and execute is its only public method besides the constructor.
 */
public class TransitionCftGeneric7ModeVolumePrecheckOp extends TransitionCftPrecheckAbstractOp {

	public TransitionCftGeneric7ModeVolumePrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCft7ModeInfoCache sevenModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) {
		super(transitionCFTOperationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
	}

	@Override
	public void execute() throws TransitionException {

		// A single container gathers every finding for this run. It is passed down through each
		// controller and vFiler call and printed at the end.
		WaflResultContainer waflResultContainer = new WaflResultContainer(MigrationType.CFT);

		// Halt state is read here only to choose the job step; it is read again for each vFiler to
		// choose between the offline path and the live path.
		boolean areControllersHalted = TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName());

		if (!areControllersHalted) {
			// The 7-Mode volume step is shown only while the controllers are running, because the
			// halted path does no live collection.
			getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_VOLUMES_7MODE);
		}

		try {
			// 1. Collects WAFL info and STORES for Association step
			// 2. Detect NEW ,RENAMED and DELETED volumes here
			// 3. Populate Transition Candidate volumes, which are now with vol
			// name only
			checkForEligibleVolumesAndPopulateInSessionInfoCache(waflResultContainer);
		} finally {

			// Printing in finally reports the results gathered so far even when a controller or
			// vFiler failure, or terminateJob, throws out of the walk.
			waflResultContainer.print(getJob());
		}

	}

	private void checkForEligibleVolumesAndPopulateInSessionInfoCache(WaflResultContainer waflResultContainer)
			throws TransitionSessionException, CredentialBankException, TransitionOperationException, TransitionMessagesException,
			JobManagerException {

		// The outer key is the controller host name or IP and the inner key is the vFiler name;
		// only eligible vFilers appear, so other vFilers are never examined.
		Map<String, Map<String, TransitionOperationsInfoCache>> mapControllerToEligibleVFilerToOperationInfoCache = getProjectCache()
				.getMapControllerToEligibleVFilerToOperationInfoCache();

		Map<String, Map<String, String>> controllerToVfilerToSVMMap = getProjectCache().getControllerToVfilerToSVMMap();

		// Map<String[Controller IP], Map<String[VFiler name], TransitionOperationsInfoCache>>
		for (Entry<String, Map<String, TransitionOperationsInfoCache>> entry : mapControllerToEligibleVFilerToOperationInfoCache
				.entrySet()) {

			String controllerIP = entry.getKey();

			// The controller key is used as a host name to look up the display name that results
			// are reported under.
			String controllerName = getProjectCache().getControllerInfoByHostName(controllerIP).getControllerName();

			Map<String, TransitionOperationsInfoCache> vfilerToOperationInfoCacheMap = entry.getValue();

			// Stored volume pairs for this controller, grouped by vFiler and keyed by 7-Mode
			// volume UUID.
			Map<String, Map<String, TransitionCFTVolumeInfo>> vfilerToVolUuidToVolInfoMap = getProjectCache()
					.getVolumePairMapOfController(controllerIP);

			// The vFiler-to-SVM mapping for this controller; a vFiler without a mapped SVM gets
			// collection only, not pair reconciliation.
			Map<String, String> vFilerToSVMMapFromCache = controllerToVfilerToSVMMap.get(controllerIP);

			// Called once per controller; findings from all controllers land in the same
			// container.
			checkForEligibleVolumesForEachController(controllerName, controllerIP, vfilerToOperationInfoCacheMap,
					vfilerToVolUuidToVolInfoMap, vFilerToSVMMapFromCache, waflResultContainer);

		}
	}

	/**
	 * @param controllerName
	 * @param controllerIP
	 * @param vfilerToOperationInfoMapFromCache
	 * @param vfilerToVolUuidToVolInfoMapFromCache
	 * @param vFilerToSVMMapFromCache
	 * @param waflResultContainer
	 * @throws TransitionSessionException
	 * @throws CredentialBankException
	 * @throws TransitionOperationException
	 * @throws JobManagerException
	 * @throws TransitionMessagesException
	 */
	private void checkForEligibleVolumesForEachController(String controllerName, String controllerIP,
			Map<String, TransitionOperationsInfoCache> vfilerToOperationInfoMapFromCache,
			Map<String, Map<String, TransitionCFTVolumeInfo>> vfilerToVolUuidToVolInfoMapFromCache,
			Map<String, String> vFilerToSVMMapFromCache, WaflResultContainer waflResultContainer)
			throws TransitionSessionException, CredentialBankException, TransitionOperationException, JobManagerException,
			TransitionMessagesException {

		// Map<String[VFiler name], TransitionOperationsInfoCache>
		if (MapUtils.isNotEmpty(vfilerToOperationInfoMapFromCache)) {

			// Aggregate info and the 7-Mode ops handle are fetched once per controller and shared
			// by all its vFilers; an empty vFiler map skips the controller entirely.
			NodeAggregateInfoContainer nodeAggregateInfoContainer = getProjectCache()
					.getAggregateInfoMap().get(controllerIP);

			CftOnTap7ModeOps cftOnTap7ModeOps = getProjectCache().getCftOnTap7ModeOps();

			// vFilers are handled one at a time in map order, sharing only the result container
			// and the project cache.
			for (Entry<String, TransitionOperationsInfoCache> vfilerEntry : vfilerToOperationInfoMapFromCache.entrySet()) {

				String vfilerName = vfilerEntry.getKey();

				TransitionOperationsInfoCache vfilerOperationInfoCache = vfilerEntry.getValue();

				// May be null when the vFiler has no stored pairs yet; the methods in this class
				// treat a null or empty map as having no known volumes.
				Map<String, TransitionCFTVolumeInfo> volUuidToCftVolInfoMapFromCache = vfilerToVolUuidToVolInfoMapFromCache
						.get(vfilerName);

				// Null or blank when no SVM is mapped, in which case the live path stops after
				// collection.
				String targetSvmName = vFilerToSVMMapFromCache.get(vfilerName);

				checkForEligibleVolumesForEachVfiler(controllerName, controllerIP, vfilerName, targetSvmName,
						vfilerOperationInfoCache, volUuidToCftVolInfoMapFromCache, waflResultContainer, cftOnTap7ModeOps,
						nodeAggregateInfoContainer);

			}
		}
	}

	/**
	 * @param controllerName
	 * @param controllerIP
	 * @param vfilerName
	 * @param targetSvmName
	 * @param vfilerOperationInfoCache
	 * @param volUuidToCftVolInfoMapFromCache
	 * @param waflResultContainer
	 * @param cftOnTap7ModeOps
	 * @param nodeAggregateInfoContainer
	 * @throws CredentialBankException
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 * @throws JobManagerException
	 * @throws TransitionMessagesException
	 */
	private void checkForEligibleVolumesForEachVfiler(String controllerName, String controllerIP, String vfilerName,
			String targetSvmName, TransitionOperationsInfoCache vfilerOperationInfoCache,
			Map<String, TransitionCFTVolumeInfo> volUuidToCftVolInfoMapFromCache, WaflResultContainer waflResultContainer,
			CftOnTap7ModeOps cftOnTap7ModeOps, NodeAggregateInfoContainer nodeAggregateInfoContainer)
			throws CredentialBankException, TransitionSessionException, TransitionOperationException, JobManagerException,
			TransitionMessagesException {
		// The vFiler's own session cache, which receives the name-keyed volume map built in either
		// branch.
		SessionInfoCache sessionInfoCache = vfilerOperationInfoCache.getSessionInfoCache();
		boolean areControllersHalted = TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName());
		// Halted controllers cannot be queried, so this branch works only from the project pairs
		// and the WAFL configuration already stored in the session.
		if (areControllersHalted) {
			// Stays empty unless the project state and status permit import, so in that case no
			// volume is skipped.
			List<String> ignoredVolsForVFiler = new ArrayList<>();
			boolean isAllowedStateToIgnoreVols = TransitionCFTProjectUtility.isImportAllowed(getProjectCache().getProjectState(),
					getProjectCache().getProjectStatus());
			if (isAllowedStateToIgnoreVols) {
				ignoredVolsForVFiler = TransitionCftVolumeMappingUtil.getTransitionIgnoredVolumesForVFilerAndController(
						volUuidToCftVolInfoMapFromCache, nodeAggregateInfoContainer);
			}
			// Example: with pairs vol1 to vol1 and vol2 to vol2_new, and vol2 ignored, the
			// resulting map holds only vol1.
			Map<String, CmodeVolumeInfo> volNameToCModeVolInfoMap = getVolNameToCModeVolInfoMapForProjectVols(
					volUuidToCftVolInfoMapFromCache, ignoredVolsForVFiler);
			sessionInfoCache.setVolumeMap(volNameToCModeVolInfoMap);
			sessionInfoCache.setVolumeMapInfoAdded(true);
			// The 7-Mode volume list is read from the stored WAFL configuration rather than
			// fetched from the controller.
			List<VolumeInfo> volInfoListFromCollectedData = WaflCTAUtils.retriveWaflCollectConfig(sessionInfoCache)
					.getVolListInfo7Mode();
			Map<String, VolumeInfo> volumeNameToVolInfoMap = getVolumeNameToVolInfoMap(volInfoListFromCollectedData,
					ignoredVolsForVFiler);
			// The same name-keyed map, minus ignored volumes, seeds both the transition-candidate
			// map and the FlexVol map, so later steps see identical sets.
			vfilerOperationInfoCache.getSessionOnTapInfoCache().getTransCandidate7ModeVolsInfoMap().putAll(volumeNameToVolInfoMap);
			vfilerOperationInfoCache.getSessionOnTapInfoCache().getFlexVols7ModeInfoMap().putAll(volumeNameToVolInfoMap);
		} else {
			// Live collection for this vFiler runs before the FlexVol map is read, so the
			// comparison below uses this run's results; the 7-Mode-only flag comes from
			// isSevenModeOnlyPrecheck.
			SessionResource7ModeVolumeHandler resource7ModeVolumeHandler = new SessionResource7ModeVolumeHandler(
					vfilerOperationInfoCache, null, isSevenModeOnlyPrecheck(), TransitionOperation.PRECHECK, waflResultContainer);

			resource7ModeVolumeHandler.execute();

			// Do the rest of processing if the target SVM is selected.
			if (StringUtils.isNotBlank(targetSvmName)) {

				// This will be the eligible volumes after collection, just
				// check on each eligible volume for status
				Map<String, VolumeInfo> allFlexVolNameToVolInfoMap = vfilerOperationInfoCache.getSessionOnTapInfoCache()
						.getFlexVols7ModeInfoMap();

				// Re-keyed by UUID so that volumes match stored pairs by identity: a renamed
				// volume keeps its UUID and is seen as renamed rather than as deleted plus new.
				Map<String, VolumeInfo> allFlexVolUuidToVolInfoMap = getVolUuidToVolInfoMap(allFlexVolNameToVolInfoMap);

				checkForNewRenamedDeletedVolumes(controllerName, controllerIP, vfilerName, targetSvmName,
						volUuidToCftVolInfoMapFromCache, allFlexVolUuidToVolInfoMap, waflResultContainer);

				// After NEW Update the reference of
				// volUuidToCftVolInfoMapFromCache
				getProjectCache().refreshVolumePairMap();

				// Fetched again after the refresh instead of reusing
				// volUuidToCftVolInfoMapFromCache, so that pairs added or removed above reach the
				// session map.
				Map<String, TransitionCFTVolumeInfo> refreshedVolUuidToCftVolInfoFromCache = getProjectCache()
						.getVolumePairMapOfController(controllerIP).get(vfilerName);

				// No volumes are ignored on the live path, so every pair of the vFiler goes into
				// the session map.
				Map<String, CmodeVolumeInfo> volNameToCModeVolInfoMap = getVolNameToCModeVolInfoMapForProjectVols(
						refreshedVolUuidToCftVolInfoFromCache, new ArrayList<>());
				sessionInfoCache.setVolumeMap(volNameToCModeVolInfoMap);
				sessionInfoCache.setVolumeMapInfoAdded(true);
			}
		}
	}

	/**
	 * Prepares a collection of {@link CmodeVolumeInfo} for the respective
	 * volumes of the project cache, skipping the ignored volumes.
	 * 
	 * @param volUuidToCftVolInfoFromProjectCache
	 * @param ignoredVolsForVFiler
	 * @return
	 */
	private Map<String, CmodeVolumeInfo> getVolNameToCModeVolInfoMapForProjectVols(
			Map<String, TransitionCFTVolumeInfo> volUuidToCftVolInfoFromProjectCache, List<String> ignoredVolsForVFiler) {

		// Keyed by 7-Mode name, with each value carrying the C-Mode name and 7-Mode aggregate. A
		// null or empty input gives an empty map, and a later pair with the same 7-Mode name
		// replaces an earlier one.
		Map<String, CmodeVolumeInfo> volumeMapTemp = new HashMap<>();
		if (MapUtils.isNotEmpty(volUuidToCftVolInfoFromProjectCache)) {
			for (TransitionCFTVolumeInfo volInfoInProject : volUuidToCftVolInfoFromProjectCache.values()) {

				// The live caller passes an empty list, so nothing is skipped on that path.
				if (ignoredVolsForVFiler.contains(volInfoInProject.getVolName7Mode())) {
					continue;
				}

				CmodeVolumeInfo cModeVolInfo = new CmodeVolumeInfo();
				cModeVolInfo.setVolumeName(volInfoInProject.getVolNameCMode());
				// We are inducing the vol presence on SVM, so that
				// exclude filters work.
				cModeVolInfo.setNewVolume(true);
				cModeVolInfo.setCreated(true);
				// The aggregate is the 7-Mode one, which checkForNewRenamedVolumes rewrites from
				// collection on each live run.
				cModeVolInfo.setAggregate(volInfoInProject.getAggrName7Mode());

				volumeMapTemp.put(volInfoInProject.getVolName7Mode(), cModeVolInfo);
			}
		}
		return volumeMapTemp;
	}

	/**
	 * Copies the collected {@link List} of {@link VolumeInfo} to a
	 * {@link Map}, skipping the ignored volumes.
	 * 
	 * @param volListInfo7Mode
	 * @param ignoredVolsForVFiler
	 * @return
	 */
	private Map<String, VolumeInfo> getVolumeNameToVolInfoMap(List<VolumeInfo> volListInfo7Mode,
			List<String> ignoredVolsForVFiler) {
		// Ignored names are dropped, and when two entries share a name the later one is kept. A
		// null or empty list gives an empty map.
		Map<String, VolumeInfo> volumeMapTemp = new HashMap<>();
		if (CollectionUtils.isNotEmpty(volListInfo7Mode)) {
			for (VolumeInfo volInfo : volListInfo7Mode) {

				if (ignoredVolsForVFiler.contains(volInfo.getName())) {
					continue;
				}

				volumeMapTemp.put(volInfo.getName(), volInfo);

			}
		}
		return volumeMapTemp;
	}

	private Map<String, VolumeInfo> getVolUuidToVolInfoMap(Map<String, VolumeInfo> volNameToVolInfoMap) {

		Map<String, VolumeInfo> volUuidToVolInfoMap = new HashMap<>();

		if (MapUtils.isNotEmpty(volNameToVolInfoMap)) {
			for (VolumeInfo volInfo : volNameToVolInfoMap.values()) {
				// Volumes sharing a UUID collapse to the last one iterated. The result is never
				// null, which checkForDeletedVolumes relies on when it calls containsKey.
				volUuidToVolInfoMap.put(volInfo.getUuid(), volInfo);
			}
		}

		return volUuidToVolInfoMap;
	}

	/**
	 * @param controllerName
	 * @param controllerIP
	 * @param vfilerName
	 * @param targetSVMName
	 * @param mapVolUuidToVolInfoMapFromCache
	 * @param mapVolUuidToVolInfoFromController
	 * @param waflResultContainer
	 * @throws TransitionSessionException
	 * @throws CredentialBankException
	 */
	private void checkForNewRenamedDeletedVolumes(String controllerName, String controllerIP, String vfilerName,
			String targetSVMName, Map<String, TransitionCFTVolumeInfo> mapVolUuidToVolInfoMapFromCache,
			Map<String, VolumeInfo> mapVolUuidToVolInfoFromController, WaflResultContainer waflResultContainer)
			throws CredentialBankException, TransitionSessionException {

		// Each list gathers one kind of finding for this vFiler, and each non-empty list becomes a
		// single result entry.
		List<AffectedObject> newVolumesAO = new ArrayList<>();
		List<AffectedObject> deletedVolumesAO = new ArrayList<>();
		List<AffectedObject> renamedVolumesAO = new ArrayList<>();

		// ----------------------------------------------
		// 1. Check for possible NEW and RENAMED volumes
		// ----------------------------------------------

		checkForNewRenamedVolumes(controllerIP, vfilerName, targetSVMName, mapVolUuidToVolInfoMapFromCache,
				mapVolUuidToVolInfoFromController, newVolumesAO, renamedVolumesAO, waflResultContainer);

		// ----------------------------------------------
		// 2. Check for DELETED volumes from the controller
		// ----------------------------------------------
		checkForDeletedVolumes(controllerIP, mapVolUuidToVolInfoMapFromCache, mapVolUuidToVolInfoFromController,
				deletedVolumesAO);

		// Now add the detected volumes to the result container
		if (CollectionUtils.isNotEmpty(newVolumesAO)) {

			// If name resolution for new volumes fails, terminateJob throws before deletions are
			// checked or any of these entries are added.
			AffectedCommonResource tempAcr = new AffectedCommonResource(controllerName, controllerIP, vfilerName);

			tempAcr.setAffectedObjects(newVolumesAO);

			waflResultContainer.getResultTypes();

			// The affected objects for this entry list each 7-Mode name together with its proposed
			// SVM name.
			waflResultContainer.addResultEntry(ResultType.WAFL_VOLUMES_IN_CONTROLLER_NEW_VOLUMES_ADDED, tempAcr);

		}
		if (CollectionUtils.isNotEmpty(renamedVolumesAO)) {

			AffectedCommonResource tempAcr = new AffectedCommonResource(controllerName, controllerIP, vfilerName);

			tempAcr.setAffectedObjects(renamedVolumesAO);

			waflResultContainer.getResultTypes();

			waflResultContainer.addResultEntry(ResultType.WAFL_VOLUMES_IN_CONTROLLER_RENAMED_VOLUMES_DETECTED, tempAcr);

		}
		if (CollectionUtils.isNotEmpty(deletedVolumesAO)) {

			AffectedCommonResource tempAcr = new AffectedCommonResource(controllerName, controllerIP, vfilerName);

			tempAcr.setAffectedObjects(deletedVolumesAO);

			waflResultContainer.getResultTypes();

			// The affected objects for this entry carry only the stored 7-Mode name of each
			// removed pair.
			waflResultContainer.addResultEntry(ResultType.WAFL_VOLUMES_IN_CONTROLLER_DELETED_VOLUMES_REMOVED, tempAcr);

		}
	}

	/**
	 * @param controllerIP
	 * @param vfilerName
	 * @param targetSVMName
	 * @param mapVolUuidToVolInfoMapFromCache
	 * @param mapVolUuidToVolInfoFromController
	 * @param newVolumesAO
	 * @param renamedVolumesAO
	 * @param waflResultContainer
	 * @throws CredentialBankException
	 * @throws TransitionSessionException
	 */
	private void checkForNewRenamedVolumes(String controllerIP, String vfilerName, String targetSVMName,
			Map<String, TransitionCFTVolumeInfo> mapVolUuidToVolInfoMapFromCache,
			Map<String, VolumeInfo> mapVolUuidToVolInfoFromController, List<AffectedObject> newVolumesAO,
			List<AffectedObject> renamedVolumesAO, WaflResultContainer waflResultContainer)
			throws CredentialBankException, TransitionSessionException {

		// There is nothing to match when the controller reports no volumes; stored pairs are still
		// checked for deletion afterwards.
		if (MapUtils.isNotEmpty(mapVolUuidToVolInfoFromController)) {

			// C-Mode names already held by matched pairs of this vFiler, handed to the name
			// resolver together with the new volumes.
			List<String> alreadyConsumedVolumeNames = new ArrayList<>();

			/*
			 * This map will be used to resolve the clustered ONTAP names of
			 * the new volumes. Temporarily maintained here till the mapping is
			 * prepared.
			 */
			Map<String, TransitionCFTVolumeInfo> volUuidToCftVolInfoForNewVolumes = new HashMap<String, TransitionCFTVolumeInfo>();

			// Example: a cache of {U1: vol_a} and a controller report of {U1: vol_b, U2: vol_c}
			// make U1 a rename from vol_a to vol_b and U2 a new volume.
			for (Entry<String, VolumeInfo> entryForVolUuidToVolInfoFromController : mapVolUuidToVolInfoFromController.entrySet()) {

				String volUUIDFromController = entryForVolUuidToVolInfoFromController.getKey();

				VolumeInfo volInfoFromController = entryForVolUuidToVolInfoFromController.getValue();

				String volName7ModeFromController = volInfoFromController.getName();

				if (MapUtils.isNotEmpty(mapVolUuidToVolInfoMapFromCache)
						&& mapVolUuidToVolInfoMapFromCache.containsKey(volUUIDFromController)) {

					TransitionCFTVolumeInfo volInfoFromCache = mapVolUuidToVolInfoMapFromCache.get(volUUIDFromController);

					// Check for RENAMED Volumes!!
					String volName7ModeFromCache = volInfoFromCache.getVolName7Mode();

					// Only the 7-Mode name is updated on a rename; the C-Mode name in the pair
					// stays as it was.
					if (!StringUtils.equals(volName7ModeFromController, volName7ModeFromCache)) {

						volInfoFromCache.setVolName7Mode(volName7ModeFromController);

						AffectedObject volumeAOForRenamedVolumes = getVolumeAOForRenamedVolumes(EObjectType.VOL_7MODE,
								volUUIDFromController, volName7ModeFromController, volName7ModeFromCache);
						renamedVolumesAO.add(volumeAOForRenamedVolumes);

					}

					// Every matched volume adds its C-Mode name, whether or not it was renamed.
					alreadyConsumedVolumeNames.add(volInfoFromCache.getVolNameCMode());

					// For aggregate removal support in collection, we need to
					// set this here on each collection
					volInfoFromCache.setAggrName7Mode(volInfoFromController.getContainingAggregate());

					// Every matched pair is written back, so the refreshed aggregate and any new
					// name are stored even when nothing was renamed.
					TransitionCftVolumeMappingUtil.addVolumePair(getProjectCache().getProjectName(), controllerIP,
							volUUIDFromController, volInfoFromCache);

				} else {

					// Found a new volume on ONTAP-7Mode controller
					TransitionCFTVolumeInfo volInfoPrepared = prepareVolumeEntry(controllerIP,
							entryForVolUuidToVolInfoFromController, null, vfilerName, targetSVMName);

					// New volumes are held aside instead of being stored at once, because their
					// C-Mode names may still change after resolution.
					volUuidToCftVolInfoForNewVolumes.put(volUUIDFromController, volInfoPrepared);

				}
			}

			if (MapUtils.isNotEmpty(volUuidToCftVolInfoForNewVolumes)) {

				try {

					/**
					 * <code>volUuidToResolvedCDotName<code> this map is a
					 * subset of volUuidToCftVolInfoForNewVolumes. For volumes
					 * which do not have conflict/additional dot name addition,
					 * this will have no entry.
					 */
					Map<String, String> volUuidToResolvedCDotName = TransitionCftPrecheckUtil.getResolvedVolumeNames(targetSVMName,
							getProjectCache().getClusterHostName(), volUuidToCftVolInfoForNewVolumes, alreadyConsumedVolumeNames);

					// Entries the resolver did not return keep the name produced by
					// replaceInvalidCharactersInVolName.
					for (Entry<String, TransitionCFTVolumeInfo> newVolumes : volUuidToCftVolInfoForNewVolumes.entrySet()) {

						String volUuid = newVolumes.getKey();
						TransitionCFTVolumeInfo volInfoPrepared = newVolumes.getValue();

						if (volUuidToResolvedCDotName.containsKey(volUuid)) {

							volInfoPrepared.setVolNameCMode(volUuidToResolvedCDotName.get(volUuid));
						}

						// The pair is stored only after its final C-Mode name is set, so the
						// proposed name reported below matches the stored one.
						TransitionCftVolumeMappingUtil.addVolumePair(getProjectCache().getProjectName(), controllerIP, volUuid,
								volInfoPrepared);

						AffectedObject volumeAOForNewVolumes = getVolumeAOForNewVolumes(EObjectType.VOL_7MODE, volUuid,
								volInfoPrepared.getVolName7Mode(), volInfoPrepared.getVolNameCMode());

						newVolumesAO.add(volumeAOForNewVolumes);

					}
				} catch (ZapiExecutionException e) {

					// The failure is recorded against the cluster rather than the 7-Mode
					// controller, with the target SVM given as key-value detail.
					AffectedCommonResource tempAcr = new AffectedCommonResource(getProjectCache().getClusterName(),
							getProjectCache().getClusterHostName(), OnTapSystemType.C_MODE);

					LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<>();
					keyValuePair.put("SVM", targetSVMName);

					tempAcr.setKeyValuePair(keyValuePair);

					tempAcr.setException(e);

					waflResultContainer.getResultTypes();

					waflResultContainer.addResultEntry(ResultType.WAFL_VOLUMES_IN_CONTROLLER_ZAPI_EXECUTION_EXCEPTION_CLUSTER, tempAcr);

					// terminateJob throws, so checkForNewRenamedDeletedVolumes stops here.
					getJob().terminateJob();
				}
			}

		}

	}

	/**
	 * @param controllerIp
	 * @param mapVolUuidToVolInfoMapFromCache
	 * @param mapVolUuidToVolInfoFromController
	 * @param deletedVolumesAO
	 * @throws TransitionSessionException
	 */
	private void checkForDeletedVolumes(String controllerIp, Map<String, TransitionCFTVolumeInfo> mapVolUuidToVolInfoMapFromCache,
			Map<String, VolumeInfo> mapVolUuidToVolInfoFromController, List<AffectedObject> deletedVolumesAO)
			throws TransitionSessionException {
		// A stored pair whose UUID the controller no longer reports is removed; a null or empty
		// cache means there is nothing to delete.
		if (MapUtils.isNotEmpty(mapVolUuidToVolInfoMapFromCache)) {

			for (Entry<String, TransitionCFTVolumeInfo> entryForVolUuidToVolInfoFromCache : mapVolUuidToVolInfoMapFromCache
					.entrySet()) {

				String volUuidFromCache = entryForVolUuidToVolInfoFromCache.getKey();
				TransitionCFTVolumeInfo volInfoFromCache = entryForVolUuidToVolInfoFromCache.getValue();

				if (!mapVolUuidToVolInfoFromController.containsKey(volUuidFromCache)) {

					// Engineering Version
					TransitionCftVolumeMappingUtil.removeVolumePair(getProjectCache().getProjectName(), controllerIp,
							volUuidFromCache);

					// UI Version
					AffectedObject volumeAOForDeletedVolumes = getVolumeAOForDeletedVolumes(EObjectType.VOL_7MODE, volUuidFromCache,
							volInfoFromCache.getVolName7Mode());
					// The reported name is the 7-Mode name stored in the pair.
					deletedVolumesAO.add(volumeAOForDeletedVolumes);

				}

			}

		}
	}

	/**
	 * Prepares a {@link TransitionCFTVolumeInfo} using the {@link Map}.Entry
	 * 
	 * @param hostName7Mode
	 * @param entry
	 * @param aggrUUID
	 * @param vFilerName
	 * @param svmName
	 * @return
	 */
	private TransitionCFTVolumeInfo prepareVolumeEntry(String hostName7Mode, Entry<String, VolumeInfo> entry, String aggrUUID,
			String vFilerName, String svmName) {
		// The C-Mode name starts as the 7-Mode name with invalid characters replaced;
		// checkForNewRenamedVolumes may override it with a resolved name.
		String volName7Mode = entry.getValue().getName();
		VolumeInfo volumeInfo = entry.getValue();

		TransitionCFTVolumeInfo volumePairEntry = new TransitionCFTVolumeInfo();

		String volNameCMode = VolumeTransitionUtils.replaceInvalidCharactersInVolName(volName7Mode);

		volumePairEntry.setVolName7Mode(volName7Mode);

		volumePairEntry.setVolNameCMode(volNameCMode);

		volumePairEntry.setVolUUID(volumeInfo.getUuid());

		volumePairEntry.setVfilerUnit(vFilerName);

		// The caller passes the controller IP here and null for aggrUUID, so only the aggregate
		// name identifies the aggregate.
		volumePairEntry.setHostName7Mode(hostName7Mode);

		volumePairEntry.setSvmName(svmName);

		volumePairEntry.setAggrUUID(aggrUUID);

		// The aggregate name comes from collection, the same source that matched pairs are
		// refreshed from on each live run.
		volumePairEntry.setAggrName7Mode(volumeInfo.getContainingAggregate());

		// All Flex volumes should start with TransitionStatus as
		// transition_not_attempted
		volumePairEntry.setTransitionStatusInfo(new TransitionStatusInfo(TransitionCFTOntapTransitionStatus.TRANSITION_NOT_ATTEMPTED));

		return volumePairEntry;
	}

	/**
	 * 
	 * @param objectType
	 * @param volUuid
	 * @param volName7Mode
	 * @param proposedVolNameCMode
	 * @return
	 */
	private AffectedObject getVolumeAOForNewVolumes(EObjectType objectType, String volUuid, String volName7Mode,
			String proposedVolNameCMode) {

		// LinkedHashMap keeps the labels in insertion order when they are displayed.
		LinkedHashMap<String, String> subaffectedObjectsMap = new LinkedHashMap<>();

		subaffectedObjectsMap.put("Name on 7-Mode Storage System", volName7Mode);
		subaffectedObjectsMap.put("Proposed Name on Target SVM", proposedVolNameCMode);

		return new AffectedObject(objectType, subaffectedObjectsMap);
	}

	/**
	 * 
	 * @param objectType
	 * @param volUuid
	 * @param volNameController
	 * @param volNameProject
	 * @return
	 */
	private AffectedObject getVolumeAOForRenamedVolumes(EObjectType objectType, String volUuid, String volNameController,
			String volNameProject) {

		// Current Name is the name the controller reports now; Old Name is the one stored in the
		// project pair before this run.
		LinkedHashMap<String, String> subaffectedObjectsMap = new LinkedHashMap<>();

		subaffectedObjectsMap.put("Current Name", volNameController);
		subaffectedObjectsMap.put("Old Name", volNameProject);

		return new AffectedObject(objectType, subaffectedObjectsMap);
	}

	/**
	 * 
	 * @param objectType
	 * @param volUuid
	 * @param volName7Mode
	 * @return
	 */
	private AffectedObject getVolumeAOForDeletedVolumes(EObjectType objectType, String volUuid, String volName7Mode) {

		LinkedHashMap<String, String> subaffectedObjectsMap = new LinkedHashMap<>();

		// Deleted volumes carry a single label, because no C-Mode name is relevant once the pair
		// is removed.
		subaffectedObjectsMap.put("Name", volName7Mode);

		return new AffectedObject(objectType, subaffectedObjectsMap);
	}

	/**
	 * Fixed at false; this is the 7-Mode-only flag passed to SessionResource7ModeVolumeHandler.
	 */
	private boolean isSevenModeOnlyPrecheck() {
		return false;
	}

}
