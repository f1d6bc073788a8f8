/*
 * Runs the prepare phase in a fixed order. It marks the project as export in progress, disables
 * 7-Mode HA, collects CFT configuration, translates it to cDot and takes 7-Mode aggregate
 * snapshots, building each handler from the shared project cache, the mode caches and the job. It
 * then persists aggregates for both controllers and stamps every cached volume with its aggregate
 * UUID. The last step reads the aggregate map refreshed by the one before it. An exception from
 * any step leaves execute and skips all later steps.
 */
package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.transition.cft.project.TransitionCftAggregateUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.operations.cft.collect.TransitionCftCollectHandler;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.translate.TransitionCftTranslateHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.cft.wafl.AggrCft7ModeInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectCftInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectControllersPojo;
import com.soltevo.transition.operations.util.wafl.WaflCFTCtaUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftPrepareCollectPhaseOp extends TransitionCftPrepareAbstractOp{
	public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftPrepareCollectPhaseOp.class);
	/**
	 * Passed only to the collect handler; the other steps do not receive it.
	 */
	private final transient TransitionOperation operation;

	public TransitionCftPrepareCollectPhaseOp (final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache transitionCft7ModeInfoCache,
			final TransitionCftCModeInfoCache  transitionCftCModeInfoCache , final TransitionJobHandle job,
			final TransitionOperation operation) {

		super(transitionCFTOperationsInfoCache, transitionCft7ModeInfoCache, transitionCftCModeInfoCache, job);
		this.operation = operation;
	}


	@Override
	public void execute() throws TransitionException {
		// The state change comes first, so the project shows export in progress even if a later
		// step throws.
		setToPrepareInProgressState();
		// Disable 7mode HA
		disable7ModeHA();
		// Collect CFT related configurations
		collectCftRelatedConfigurations();
		// Translate 7Mode configuration to cDot.
		translateCftRelatedConfigurations();
		// Take Aggregate Snapshot on 7-Mode
		take7ModeAggregateSnapshot();
		// Persist aggregates in to project.json
		persistAggregatesInProject();
		// Must follow persistAggregatesInProject, because it reads the aggregate info map that the
		// refresh at the end of that method rebuilt.
		persistAggrUuidForVolumesInProject();
	}

	/**
	 * This methods sets the project to prepare in progress state
	 */
	private void setToPrepareInProgressState() throws TransitionSessionException {
		// Sets both the forward state and the forward status; the two together mark prepare as
		// started.
		getProjectCache().getCftProject().setProjectForwardState(TransitionCFTProjectState.EXPORT);
		getProjectCache().getCftProject().setProjectForwardStatus(TransitionCFTProjectStatus.IN_PROGRESS);
	}

	/**
	 * Persists collected aggregates into Project
	 *
	 * @throws TransitionSessionException
	 */
	private void persistAggregatesInProject() throws TransitionSessionException, TransitionOperationInternalException {

		// Get already collected data
		WaflCollectControllersPojo waflCollectedData = WaflCFTCtaUtils
				.retriveWaflCollectCFTConfig(getProjectCache().getProjectName());

		// For controller_1
		OntapOps7Mode ontapOps7ModeController1 = getProjectCache().getOntapOpsForController1();

		// The collected WAFL map is keyed by controller IP. If controller 1's IP has no entry, get
		// returns null and the next line fails.
		WaflCollectCftInfo waflCollectCftInfoController1 = waflCollectedData.getWaflCollectControllersMap()
				.get(getProjectCache().getControllerIP1());
		Map<String, AggrCft7ModeInfo> aggrInfoMapController1 = waflCollectCftInfoController1.getAggrInfoMap7mode();

		// Controllers are handled one after the other. A failure on controller 1 leaves controller
		// 2's aggregates unpersisted.
		persistAggregatesInProjectForController(ontapOps7ModeController1, aggrInfoMapController1);

		// For controller_2
		OntapOps7Mode ontapOps7ModeController2 = getProjectCache().getOntapOpsForController2();

		WaflCollectCftInfo waflCollectCftInfoController2 = waflCollectedData.getWaflCollectControllersMap()
				.get(getProjectCache().getControllerIP2());
		Map<String, AggrCft7ModeInfo> aggrInfoMapController2 = waflCollectCftInfoController2.getAggrInfoMap7mode();

		persistAggregatesInProjectForController(ontapOps7ModeController2, aggrInfoMapController2);

		// Rebuilds the in-memory aggregate map from the persisted data so the following volume
		// step sees the aggregates just added.
		getProjectCache().refreshAggregateInfoMap();
	}

	/**
	 * For a given filer, collects the aggregate information and persists in to
	 * menory as well as updates the Project.json
	 *
	 * @param ontapOps7ModeController
	 * @param aggrInfoMapController
	 * @throws TransitionSessionException
	 */
	private void persistAggregatesInProjectForController(final OntapOps7Mode ontapOps7ModeController,
			final Map<String, AggrCft7ModeInfo> aggrInfoMapController) throws TransitionSessionException {

		// Clearing the host's aggregate info before the loop means the entries left for this host
		// afterwards are the ones added from this map.
		TransitionCftAggregateUtil.clearAggregateInfo(getProjectCache().getProjectName(),
				ontapOps7ModeController.getHostName());

		for (Map.Entry<String, AggrCft7ModeInfo> entry : aggrInfoMapController.entrySet()) {

			AggrInfo aggrInfo = entry.getValue().getAggrInfo();
			// A null volume count from the 7-Mode aggregate is recorded as 0 rather than failing
			// the unboxing on the next line.
			int noOfVolumes = 0;
			if (aggrInfo.getVolumeCount() != null) {
				noOfVolumes = aggrInfo.getVolumeCount();
			}
			TransitionCftAggregateUtil.add7ModeAggregateInfo(getProjectCache().getProjectName(),
					ontapOps7ModeController.getHostName(), aggrInfo.getUuid(), entry.getKey(),
					entry.getValue().getAggrSnapshotName(), aggrInfo.isHasLocalRoot(), noOfVolumes);
		}
	}

	/**
	 * Walks controller, then vfiler, then volume UUID. For each controller it builds a
	 * name-to-UUID map from that controller's cached aggregates and gives every volume the UUID of
	 * its 7-Mode aggregate name. For example, a volume on aggr0 with aggregates {aggr0→u1} gets u1
	 * and is added as a volume pair.
	 */
	private void persistAggrUuidForVolumesInProject() throws TransitionSessionException {
		LOGGER.debug("{}: Persisting aggregate uui for each volume in project.Json as part of Prepare operation",
				getProjectCache().getProjectName());

		String projectName = getProjectCache().getProjectName();
		// from cache
		Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> controllerToVfilerToCftVolInfoMapFromCache = getProjectCache()
				.getControllerToVfilerToVolUuidToVolInfoMap();
		Map<String, NodeAggregateInfoContainer> aggrInfoMapFromCache = getProjectCache().getAggregateInfoMap();

		for (Map.Entry<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> eachControllerEntry : controllerToVfilerToCftVolInfoMapFromCache
				.entrySet()) {
			String controllerIp = eachControllerEntry.getKey();
			Map<String, Map<String, TransitionCFTVolumeInfo>> eachVfilerEntry = eachControllerEntry.getValue();
			// Every controller in the volume map must also have an aggregate container. Otherwise
			// get returns null and the loop fails before any of that controller's volumes are
			// handled.
			Map<String, TransitionCFTAggregateInfo> aggrUuidToAggrInfoMapFromCache = aggrInfoMapFromCache
					.get(controllerIp).getAggregateInfoMap();
			final Map<String, String> aggrNameToUUIDMapFromCache = prepareAggrNametoUUIDMap(
					aggrUuidToAggrInfoMapFromCache);
			for (Map.Entry<String, Map<String, TransitionCFTVolumeInfo>> vfilerToVolUuidToVolInfoMap : eachVfilerEntry
					.entrySet()) {
				String vfilerName = vfilerToVolUuidToVolInfoMap.getKey();
				Map<String, TransitionCFTVolumeInfo> volUuidToCftVolInfoFromCache = vfilerToVolUuidToVolInfoMap
						.getValue();
				for (Map.Entry<String, TransitionCFTVolumeInfo> eachVolEntry : volUuidToCftVolInfoFromCache.entrySet()) {
					String volUuid = eachVolEntry.getKey();
					TransitionCFTVolumeInfo volInfoFromCache = eachVolEntry.getValue();
					String containingAggregatName = volInfoFromCache.getAggrName7Mode();
					// Volumes are matched to aggregates by 7-Mode name only, not by UUID, so the
					// name recorded on the volume must equal an aggregate name exactly.
					if (aggrNameToUUIDMapFromCache.containsKey(containingAggregatName)) {
						String aggrUUID = aggrNameToUUIDMapFromCache.get(containingAggregatName);
						volInfoFromCache.setAggrUUID(aggrUUID);
						TransitionCftVolumeMappingUtil.addVolumePair(projectName, controllerIp, volUuid,
								volInfoFromCache);

					} else {
						String errMsg = "No 7-Mode aggregate with name " + containingAggregatName + " found for volume : "
								+ controllerIp + ":" + vfilerName + ":" + volInfoFromCache.getVolName7Mode();
						LOGGER.debug(errMsg);
						// The first unmatched volume aborts the whole step. Volumes handled
						// earlier keep their updated UUIDs and stored pairs.
						throw new TransitionSessionException(errMsg);
					}

				}
			}
		}
	}

	/**
	 * Inverts the aggregate map into 7-Mode name to UUID. If two aggregates share a name, the one
	 * iterated last wins.
	 */
	private Map<String, String> prepareAggrNametoUUIDMap(
			final Map<String, TransitionCFTAggregateInfo> aggrInfoMap) {
		Map<String, String> aggrNametoUUIDMap = new HashMap<>();
		// The check is true for a null or empty map, so it returns an empty map. Any volume looked
		// up against it then fails with the exception above.
		if (!MapUtils.isNotEmpty(aggrInfoMap)) {
			return aggrNametoUUIDMap;
		}

		for (Map.Entry<String, TransitionCFTAggregateInfo> entry : aggrInfoMap.entrySet()) {
			String aggrUUID = entry.getValue().getAggrUUID();
			String aggrname = entry.getValue().getAggrName7Mode();
			aggrNametoUUIDMap.put(aggrname, aggrUUID);
		}
		return aggrNametoUUIDMap;
	}

	/**
	 * The snapshot handler receives only the project cache, the 7-Mode cache and the job; no cDot
	 * cache is needed.
	 */
	private void take7ModeAggregateSnapshot()
			throws CredentialBankException, TransitionOperationException, TransitionMessagesException,
			JobManagerException, TransitionSessionException {
		LOGGER.debug("Taking 7-Mode aggregate snapshots.");
		TransitionCftExportAggrSnapshotHandler takeaggrSnapshot = new TransitionCftExportAggrSnapshotHandler(
				getProjectCache(), this.get7ModeInfoCache(), this.getJob());
		takeaggrSnapshot.execute();
	}

	/**
	 * The only handler given the operation value; it receives both caches and the job.
	 */
	private void collectCftRelatedConfigurations() throws TransitionException {
		TransitionCftCollectHandler cftCollectHandler = new TransitionCftCollectHandler(getProjectCache(),
				this.get7ModeInfoCache(), this.getcDotInfoCache(), this.getJob(), operation);
		cftCollectHandler.execute();
	}

	/**
	 * Translate 7Mode configuration into cDot.
	 */
	private void translateCftRelatedConfigurations() throws TransitionException {
		// Runs after collection so it translates the configuration that the collect step just
		// gathered.
		TransitionCftTranslateHandler cftCollectHandler = new TransitionCftTranslateHandler(getProjectCache(),
				this.get7ModeInfoCache(), this.getcDotInfoCache(), this.getJob());
		cftCollectHandler.execute();
	}

	/**
	 * Runs before any collection, so the later steps see the pair with HA already disabled.
	 */
	private void disable7ModeHA() throws CredentialBankException, TransitionOperationException,
			TransitionMessagesException, TransitionSessionException, JobManagerException {
		LOGGER.debug("Disabling 7-Mode HA.");
		TransitionCftPrepareHAHandler transitionCftPrepareHAHandler = new TransitionCftPrepareHAHandler(
				getProjectCache(), this.get7ModeInfoCache(), this.getcDotInfoCache(), this.getJob());
		transitionCftPrepareHAHandler.execute();
	}
}
