/*
 * Serves a GUI layer for 7-Mode storage controllers. It lists running vfilers, builds Volume rows
 * for pfiler and vfiler volumes in parallel, registers and removes controller credentials, and
 * collects size data for project volumes. It also turns LIF data into configuration grid rows for
 * CBT and CFT projects. ZAPI work goes through the injected TransitionZapiAdapter, through runners
 * and ops objects obtained from ObjectUtil or built directly, and through VolumeBO for each volume
 * row. Most public methods catch any Exception, pass it to
 * TransitionGUIExceptionHandler.handleException, and, if that call returns, give back whatever
 * list was filled before the failure.
 */
package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.ontap.OnTapDpg7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeControllerOps;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.util.ontap.OntapGeneric7ModeControllerOps;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.OntapZapiRunner;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.ControllerSnapMirrorRelationShip;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.ControllerInfo;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.SubprojectTransitionStatus;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.Volume;
import com.soltevo.transition.gui.shared.cft.VfilerStatus;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-request state besides the two injected collaborators, so a single instance can
 * serve different hosts; each volume listing call creates and shuts down its own thread pool.
 */
public class ControllerBO {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(ControllerBO.class);
	/**
	 * Pool size used by getPFilerVolumes and getVFilerVolumes; each call gets a fresh pool of this
	 * many threads, so concurrent calls do not share or queue behind one another's pool.
	 */
	private static final int NTHREADS = 20;
	private transient TransitionZapiAdapter transitionZapiAdapter;
	/**
	 * Used from inside pool tasks, so buildVolumeInstance may run on up to NTHREADS threads at the
	 * same time for one listing call.
	 */
	private transient VolumeBO volumeBO;

	/**
	 * Guice supplies the adapters and VolumeBO through this constructor.
	 */
	@Inject
	public ControllerBO(TransitionZapiAdapter transitionZapiAdapter,
			TransitionAPIAdapter transitionAPIAdapter, VolumeBO volumeBO) {
		super();
		this.transitionZapiAdapter = transitionZapiAdapter;
		this.volumeBO = volumeBO;
	}

	/**
	 * List of all vfilers which are in RUNNING state, excluding vfiler0/PFiler.
	 * 
	 * 
	 * @param hostName
	 *            - ONTAP Filer ip address
	 * @throws TransitionGUIException
	 */
	public List<String> getRunningNonDefaultVfilerNames(String hostName)
			throws TransitionGUIException {

		LOGGER.debug(
				"Fetching names of all non-default vfilers which are in running state, from host : '{}'",
				hostName);
		List<String> runningNonDefaultVFilerNames = new ArrayList<String>();
		Map<String, VfilerInfo> vFilerInfoMap = transitionZapiAdapter
				.getAllVFilersInfoMap(hostName);

		Map<String, VfilerUnitStatus> vFilerStatusMap = TransitionAdapterUtil
				.getControllerVfilerStatusMap(hostName, vFilerInfoMap);

		// A null info map from the adapter leaves the empty list created above as the result.
		if (null != vFilerInfoMap) {

			// The status map is filtered into a new list, so removing vfiler0 from it afterwards
			// leaves the status map untouched. Example: {vfiler0: RUNNING, vf1: RUNNING, vf2:
			// STOPPED} becomes [vfiler0, vf1] and then [vf1].
			List<String> runningVFilerNames = filterRunningVfilerNames(vFilerStatusMap);

			// remove default vfiler0 from the returned list of all vfilter
			// names
			runningNonDefaultVFilerNames = filterNonDefaultVfilers(runningVFilerNames);
		}
		return runningNonDefaultVFilerNames;
	}

	/**
	 * Mutates and returns the list it is given. List.remove(Object) drops only the first "vfiler0"
	 * entry; the contains check only guards the log line.
	 */
	private List<String> filterNonDefaultVfilers(List<String> vFilerNames) {

		if (vFilerNames.contains("vfiler0")) {
			LOGGER.debug("Filtering default vfiler: '{}' from the vfiler list.",
					"vfiler0");
			vFilerNames.remove("vfiler0");
		}
		return vFilerNames;
	}

	/**
	 * filter only running vfiler and make list of their names.
	 */
	private List<String> filterRunningVfilerNames(
			Map<String, VfilerUnitStatus> allVFilerNamesWithTheirStatus) {
		LOGGER.info("getRunningNonDefaultVfilerNames: Filtering list of all vfiler names to get only running vfiler names.");
		List<String> runningVFilerNames = new ArrayList<String>();
		for (Map.Entry<String, VfilerUnitStatus> entry : allVFilerNamesWithTheirStatus
				.entrySet()) {
			// Only the exact RUNNING enum constant passes; every other status, including a null
			// status, is logged with the full status object and skipped. Output order follows the
			// status map's iteration order.
			if (VfilerStatus.RUNNING != entry.getValue().getvFilerStatus()) {
				LOGGER.info(
						"Skipping Vfiler :'{}' whose status is not running. Vfiler current state is: '{}'",
						entry.getKey(), entry.getValue());
				continue;
			}
			runningVFilerNames.add(entry.getKey());
		}
		return runningVFilerNames;
	}

	public List<Volume> getPFilerVolumes(String hostName, String projectName)
			throws TransitionGUIException {
		LOGGER.info(
				"getPFilerVolumes: Get volumes from pfiler: 7-Mode host name : '{}'",
				hostName);

		// Results are gathered here from the futures below, so their order matches the order in
		// which tasks were submitted.
		List<Volume> pFilerVolumes = new ArrayList<Volume>();
		// starts 20 threads to collect volume info in parallel
		ExecutorService service = Executors.newFixedThreadPool(NTHREADS);
		List<Future<Volume>> tasks = new ArrayList<Future<Volume>>();
		try {
			OnTapGeneric7ModeOps generic7ModeRunner = new OnTapGeneric7ModeOps(
					ObjectUtil.getZapiRunner7ModeInstance(hostName));
			ZapiRunner7Mode zapiRunner7Mode = ObjectUtil
					.getZapiRunner7ModeInstance(hostName);
			OnTapDpg7ModeOps dpg7ModeRunner = ObjectUtil
					.getOnTapDpg7ModeOpsInstance(hostName);

			// One relationship object and one runner are built up front and handed to every task,
			// so all tasks work from the same SnapMirror and runner instances.
			ControllerSnapMirrorRelationShip snapMirrorRelationMap = new ControllerSnapMirrorRelationShip(
					dpg7ModeRunner, zapiRunner7Mode);

			List<SubprojectTransitionStatus> subprojectTransitionStates = TransitionAdapterUtil
					.populateSubprojectTranstionStates(hostName,
							"vfiler0",
							projectName);

			Collection<VolumeInfo> pFilerVolumeInfos = transitionZapiAdapter
					.getPFilerVolumeInfos(hostName);

			// Names are gathered first so the LUN/protocol lookup is a single call for all
			// volumes, not one call per volume.
			List<String> volList = new ArrayList<String>();
			for (VolumeInfo volInfo : pFilerVolumeInfos) {
				volList.add(volInfo.getName());
			}
			// make a map of volume to its protocol type.
			Map<String, String> volumeProtocolMap = transitionZapiAdapter
					.doesVolContainLun(hostName,
							"vfiler0", volList);

			for (VolumeInfo volInfo : pFilerVolumeInfos) {

				String owningVfiler = volInfo.getOwningVfiler();

				// Volumes owned by another vfiler are dropped only when MultiStore is licensed.
				// Without the license every pfiler volume gets a task, whatever its owning vfiler.
				if (generic7ModeRunner.isMultistoreLicensed()
						&& !owningVfiler
								.equals("vfiler0")) {

					LOGGER.info(
							"Multistore license enabled on filer. Skipping volume: '{}' from non-default vFiler: '{}'",
							volInfo.getName(), owningVfiler);
					continue;
				}
				// The protocol may be null when the map has no entry for the volume; it is passed
				// on unchanged to the builder.
				String volumeProtocolType = volumeProtocolMap.get(volInfo
						.getName());
				Future<Volume> task = getTaskForBuildingVolumeInstanceInPrallel(
						service, generic7ModeRunner, snapMirrorRelationMap,
						subprojectTransitionStates, volInfo, volumeProtocolType);
				tasks.add(task);
			}
			// Futures are joined in submission order. Build errors are already turned into
			// disabled dummy volumes inside each task, so only a failure that escapes that
			// handling is logged here and leaves its volume out of the result.
			for (Future<Volume> t : tasks) {
				try {
					pFilerVolumes.add(t.get());
				} catch (InterruptedException e) {
					TransitionGUIExceptionHandler.logStackTrace(e);
				} catch (ExecutionException e) {
					TransitionGUIExceptionHandler.logStackTrace(e);
				}
			}
		} catch (Exception exception) {
			LOGGER.error(
					"Error occurred while executing getPFilerVolumes: '{}' ",
					exception.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(exception);
			return pFilerVolumes;
		} finally {
			// shutdown lets submitted tasks finish but accepts no new ones. Without it the pool's
			// non-daemon worker threads would stay alive after every call.
			service.shutdown();
		}

		return pFilerVolumes;
	}

	public List<Volume> getVFilerVolumes(String hostName, String vfilerName,
			String projectName) throws TransitionGUIException {

		LOGGER.info(
				"getVFilerVolumes: Get volumes from vfiler: host name : '{}', vfiler: '{}'",
				hostName, vfilerName);

		ExecutorService service = Executors.newFixedThreadPool(NTHREADS);
		List<Future<Volume>> tasks = new ArrayList<Future<Volume>>();
		List<Volume> vFilerVolumes = new ArrayList<Volume>();

		// The default vfiler is never listed here; its volumes come from getPFilerVolumes.
		if (vfilerName.equals("vfiler0")) {
			LOGGER.debug(
					"getVFilerVolumes: Vfiler name: '{}' matches DEFAULT PFILER name. Returning empty list of volumes. ",
					vfilerName);
			return vFilerVolumes;
		}

		try {

			OnTapGeneric7ModeOps generic7ModeRunner = ObjectUtil
					.getOntapGeneric7ModeOpsInstance(hostName);

			// Without a MultiStore license there are no vfilers to query, so the empty list is
			// returned.
			if (!generic7ModeRunner.isMultistoreLicensed()) {
				LOGGER.warn("getVFilerVolumes: No multi store license enabled. Returning empty list of volumes.");
				return vFilerVolumes;
			}

			String vfilerStatus = generic7ModeRunner
					.getVfilerStatus(vfilerName);
			// Only the exact lowercase string "running" continues; any other reported state
			// returns the empty list.
			if (!vfilerStatus.equals("running")) {

				LOGGER.info(
						"VFilers '{}'  status is not running. Current status is: '{}' ",
						vfilerName, vfilerStatus);
				return vFilerVolumes;
			}

			// The runner, ops and SnapMirror objects below are created for hostName together with
			// vfilerName, unlike the pfiler path, which uses hostName alone.
			ZapiRunner7Mode zapiRunner7Mode = ObjectUtil
					.getZapiRunner7ModeInstance(hostName, vfilerName);
			OnTapGeneric7ModeOps generic7ModeVFilerRunner = new OnTapGeneric7ModeOps(
					hostName, vfilerName);
			OnTapDpg7ModeOps dpg7ModeRunner = ObjectUtil
					.getOnTapDpg7ModeOpsInstance(hostName, vfilerName);
			ControllerSnapMirrorRelationShip snapMirrorRelationMap = new ControllerSnapMirrorRelationShip(
					dpg7ModeRunner, zapiRunner7Mode);

			List<SubprojectTransitionStatus> subprojectTransitionStates = TransitionAdapterUtil
					.populateSubprojectTranstionStates(hostName, vfilerName,
							projectName);

			ArrayList<String> list = new ArrayList<String>();
			transitionZapiAdapter.createControllerIPList(
					generic7ModeVFilerRunner, list);
			Collection<VolumeInfo> vFilerVolumeInfos = transitionZapiAdapter
					.getVFilerVolumeInfos(generic7ModeVFilerRunner, hostName,
							vfilerName);

			List<String> volList = new ArrayList<String>();
			for (VolumeInfo volInfo : vFilerVolumeInfos) {
				volList.add(volInfo.getName());
			}
			// make a map of volume to its protocol type.
			Map<String, String> volumeProtocolMap = transitionZapiAdapter
					.doesVolContainLun(hostName, vfilerName, volList);

			// Unlike the pfiler path, there is no owning-vfiler filter here: each volume returned
			// by getVFilerVolumeInfos gets a task.
			for (VolumeInfo volInfo : vFilerVolumeInfos) {
				String volumeProtocolType = volumeProtocolMap.get(volInfo
						.getName());
				Future<Volume> task = getTaskForBuildingVolumeInstanceInPrallel(
						service, generic7ModeVFilerRunner,
						snapMirrorRelationMap, subprojectTransitionStates,
						volInfo, volumeProtocolType);
				tasks.add(task);
			}
			// Same join pattern as the pfiler path: futures are joined in submission order, and a
			// failed get is logged and leaves that volume out of the result.
			for (Future<Volume> t : tasks) {
				try {
					vFilerVolumes.add(t.get());
				} catch (InterruptedException e) {
					TransitionGUIExceptionHandler.logStackTrace(e);
				} catch (ExecutionException e) {
					TransitionGUIExceptionHandler.logStackTrace(e);
				}
			}
		} catch (Exception transitionException) {
			LOGGER.error(
					"Error occurred while executing getPFilerVolumes: '{}' ",
					transitionException.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(transitionException);
			return vFilerVolumes;
		} finally {
			service.shutdown();
		}

		return vFilerVolumes;
	}

	private Future<Volume> getTaskForBuildingVolumeInstanceInPrallel(
			ExecutorService service, final OnTapGeneric7ModeOps generic7ModeRunner,
			final ControllerSnapMirrorRelationShip snapMirrorRelationMap,
			final List<SubprojectTransitionStatus> subprojectTransitionStates,
			final VolumeInfo volInfo, final String volumeProtocolType) {

		// The anonymous Callable captures the final parameters, so every value it uses must be
		// fixed before submission. Any exception from buildVolumeInstance is logged and replaced
		// with a dummy volume carrying the volume's name, disabled for selection with the
		// exception message as the reason. This way one bad volume shows as an unselectable row
		// instead of emptying the whole list.
		Future<Volume> task = service.submit(new Callable<Volume>() {
			@Override
			public Volume call() throws Exception {
				Volume volume = null;
				try {
					volume = volumeBO.buildVolumeInstance(volInfo,
							snapMirrorRelationMap, generic7ModeRunner,
							subprojectTransitionStates, volumeProtocolType);
				} catch (Exception exception) {

					LOGGER.error("Failed to build Volume instance for volume :"
							+ volInfo.getName() + " : Reason : "
							+ exception.getLocalizedMessage());
					TransitionGUIExceptionHandler.logStackTrace(exception);
					volume = TransitionAdapterUtil.getDummyVolume(volInfo
							.getName());
					TransitionAdapterUtil.disableVolumeSelection(volume,
							exception.getLocalizedMessage());
				}

				return volume;
			}
		});

		return task;
	}

	/**
	 * Adds the controller to the local credential bank. When both a required
	 * host and a volume are given, the vfiler and volume of the secondary
	 * controller are validated as well.
	 */

	public void addCredential(String hostName, String username,
			String password, String requiredHost, String volume)
			throws TransitionGUIException {

		try {
			LOGGER.info("Adding credential for host : '{}'", hostName);

			// Secondary validation runs only when both requiredHost and volume are non-blank; if
			// either is blank, only the credential is added.
			boolean isSecondaryControllerAddition = StringUtils
					.isNotBlank(requiredHost) && StringUtils.isNotBlank(volume);

			// The credential is added and validated first. The validated controller is looked up
			// afterwards, because validateSM needs its host name and storage system name.
			CredentialBankFactory.getCredentialBank()
					.addOntapSystemWithValidation(hostName, username, password);
			Controller controller = CredentialBankFactory
					.getCredentialBank().getValidatedController(hostName);

			if (isSecondaryControllerAddition) {
				validateSM(requiredHost, controller, username, password, volume);
			}
		} catch (Exception transitionException) {
			// Validation failures from validateSM, which are TransitionGUIExceptions, also pass
			// through handleException instead of propagating directly.
			TransitionGUIExceptionHandler.handleException(transitionException);
		}
		LOGGER.debug("successfully  added credential for host : '{}'",
				hostName);

	}

	public void deleteController(String hostName) throws TransitionGUIException {
		LOGGER.info("Removing the controller from credentail bank:-"
				+ hostName);

		// When canControllerBeDeleted returns false, nothing is removed and no exception is
		// raised.
		if (TransitionAdapterUtil.canControllerBeDeleted(hostName)) {
			transitionZapiAdapter.removeCredential(hostName);
		}
		LOGGER.debug("Removed the controller from credentail bank as well as from cache:- "
				+ hostName);
	}

	private void validateSM(String requiredHost, Controller controller,
			String username, String password, String volume)
			throws TransitionGUIException {
		String hostName = controller.getHostName();
		// If requiredHost equals the controller's storage system name, nothing further is checked.
		// Any other value is treated as a vfiler on this controller. Example: storage system
		// "filerA" with requiredHost "vf1" checks that vf1 exists on the host and that the volume
		// exists in vf1.
		if (StringUtils.isNotBlank(requiredHost)) {
			if (!requiredHost.equals(controller.getStorageSystemName())) {
				validateVFilerSM(hostName, requiredHost, volume);
			}
		}
	}

	private void validateVFilerSM(String hostName, String secondaryController,
			String volume) throws TransitionGUIException {
		// The vfiler is checked before the volume, so a missing vfiler is reported with the
		// relationship message rather than the volume message.
		validateVFiler(hostName, secondaryController);
		validateVolume(hostName, secondaryController, volume);
	}

	private void validateVFiler(String filerName, String vFiler)
			throws TransitionGUIException {
		List<String> vfilers = transitionZapiAdapter
				.fetchVFilerInfo(filerName);
		// Membership is an exact, case-sensitive string match against the names fetched from the
		// filer.
		if (vfilers.contains(vFiler)) {
			return;
		}
		throw new TransitionGUIException(
				MsgKey.GUI_CONTROLLER_SMRELATION_INVALID.localize(filerName,
						vFiler));
	}

	private void validateVolume(String filerName, String vfilerName,
			String volumeName) throws TransitionGUIException {
		// A null result from fetchVolumeInfo is taken to mean the volume does not exist in that
		// vfiler on that filer.
		if (null == transitionZapiAdapter.fetchVolumeInfo(filerName,
				vfilerName, volumeName)) {
			throw new TransitionGUIException(
					MsgKey.GUI_CONTROLLER_SM_VOLUME_INVALID.localize(
							volumeName, vfilerName, filerName));
		}
	}

	public List<CbtProjectVolume7ModeInfo> getProjectVolumeInformation(
			Set<String> volumeNames7Mode, CbtProject project)
			throws TransitionGUIException {
		List<CbtProjectVolume7ModeInfo> volumeList = new ArrayList<CbtProjectVolume7ModeInfo>();

		List<String> volumeNames7ModeLocal = new ArrayList<String>();

		// A list copy is made because doesVolContainLun takes a List, while the caller passes a
		// Set.
		volumeNames7ModeLocal.addAll(volumeNames7Mode);

		String hostName = project.getControllerHostName7Mode();
		String vfilerName = project.getvFilerName();

		try {
			ObjectUtil.clearObjMap();

			OnTapGeneric7ModeOps generic7ModeRunner = ObjectUtil
					.getOntapGeneric7ModeOpsInstance(hostName, vfilerName);

			// The controller's volumes are fetched once into a name-keyed map, and each requested
			// name is looked up in it.
			Map<String, VolumeInfo> volumeInfo7ModeMap = generic7ModeRunner
					.fetch7mVolumesInfo(GenericTransitionPropertiesEnum.EXCLUDE_UNKNOWN_VOLUMES);

			// make a map of volume to its protocol type.
			Map<String, String> volumeProtocolMap = transitionZapiAdapter
					.doesVolContainLun(hostName, vfilerName, volumeNames7ModeLocal);

			for (String volumeName : volumeNames7Mode) {

				// A requested name missing from the controller map is added to the project's
				// deleted list at most once, and produces no row. Example: three names with one
				// missing give two rows and one deleted entry. The passed project is modified in
				// place.
				VolumeInfo volumeInfoObj = volumeInfo7ModeMap.get(volumeName);
				// Set DeletedVolume List of CBTProject
				if (volumeInfoObj == null) {
					if (!project.getDeletedVolumes().contains(volumeName)) {
						project.getDeletedVolumes().add(volumeName);
					}
					continue;
				}
				CbtProjectVolume7ModeInfo volObj = new CbtProjectVolume7ModeInfo();
				volObj.setName(volumeName);
				volObj.setVfilerName(project.getvFilerName());
				
				// get protocol type of volume
				String protocolType = volumeProtocolMap.get(volumeName);
				volObj.setVolumeProtocolType(protocolType);

				// The total size is computed only when snapshot reserve data is present; otherwise
				// it is set to zero. The used size is always converted.
				if (null != volumeInfoObj.getSnapshotBlocksReserved()) {
					BigDecimal sizeInGB = TransitionAdapterUtil
							.getVolumeSizeInGb(transitionZapiAdapter
									.get7ModeVolSize(volumeInfoObj,
											generic7ModeRunner));
					volObj.setSize(sizeInGB);
				} else {
					volObj.setSize(new BigDecimal(0));
				}

				BigDecimal usedSizeInGB = TransitionAdapterUtil
						.getVolumeSizeInGb(volumeInfoObj.getSizeUsed());
				volObj.setUsedAmount(usedSizeInGB);
				volumeList.add(volObj);
			}
		} catch (Exception e) {
			// On failure the rows built so far are returned if the handler returns; deletedVolumes
			// may already have been updated.
			LOGGER.error("Error occurred while executing getVolumesInfo: '{}' ",
					e.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(e);
		}
		return volumeList;
	}

	/**
	 * check whether given host is 7-Mode or Cluster.
	 * 
	 * @param hostName
	 *            IP or FQDN of the controller.
	 * @return true if host is 7-Mode.
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public boolean isSevenModeController(String hostName, String username,
			String password) throws TransitionGUIException,
			CredentialBankException, ZapiExecutionException {

		// Uses the supplied credentials directly in a new runner, so the host does not need to be
		// in the credential bank yet.
		OntapZapiRunner ontapZapiRunner = new OntapZapiRunner(hostName,
				username, password);
		StorageSystemVersion storageSystemVersion = ontapZapiRunner
				.getStorageSystemVersion();

		// Any system not reported as clustered counts as 7-Mode.
		if (!storageSystemVersion.isClustured()) {
			LOGGER.debug("Provided host is related to 7-mode:- " + hostName);
			return true;
		}
		LOGGER.debug("Provided host is related to C-mode:- " + hostName);
		return false;
	}

	/**
	 * Get LIF Information from 7-mode controller for CFT.
	 * 
	 */
	public List<LifConfigurationGridModel> getCftSevenModeLifInfo(
			String projectName) throws TransitionGUIException {

		List<LifConfigurationGridModel> lifInfos = new ArrayList<LifConfigurationGridModel>();
		try {

			TransitionCFTProject cftProjectDetails = TransitionCFTProject
					.getTransitionCFTProject(projectName);
			String sevenModeController1 = cftProjectDetails
					.getController7Mode1Info().getHostName();

			// Both controllers append into the same list, first controller first. A failure on the
			// second controller keeps the first controller's rows, as long as the handler returns.
			getCft7ModeInfoListForController(lifInfos, sevenModeController1);

			String sevenModeController2 = cftProjectDetails
					.getController7Mode2Info().getHostName();

			getCft7ModeInfoListForController(lifInfos, sevenModeController2);

		} catch (Exception exception) {

			TransitionGUIExceptionHandler.handleException(exception);

		}
		return lifInfos;

	}

	public List<LifConfigurationGridModel> getCbtSevenModeLifInfo(
			String projectName) throws TransitionGUIException {

		List<LifConfigurationGridModel> lifInfos = new ArrayList<LifConfigurationGridModel>();
		try {

			TransitionSession cbtProject = TransitionSession
					.getTransitionSession(projectName);
			// A CBT project covers one 7-Mode host and one vfiler, so only that pair is queried.
			getCbtModeLifInfoListForController(lifInfos,
					cbtProject.getHostName7Mode(), cbtProject.getVfiler());

		} catch (Exception exception) {

			TransitionGUIExceptionHandler.handleException(exception);

		}
		return lifInfos;

	}

	/**
	 * Get LIF Information of given 7-mode controller.
	 * 
	 */
	public void getCbtModeLifInfoListForController(
			List<LifConfigurationGridModel> lifInfos,
			String sevenModeController, String vFilerName)
			throws TransitionGUIException, ZapiExecutionException,
			CredentialBankException, TransitionSessionException {

		ZapiRunner7Mode zapiRunner7Mode = new ZapiRunner7Mode(
				sevenModeController);
		OnTapScon7ModeControllerOps onTapScon7ModeOps = new OnTapScon7ModeControllerOps(
				zapiRunner7Mode);
		OntapGeneric7ModeControllerOps onTapGeneric7ModeControllerOps = new OntapGeneric7ModeControllerOps(
				zapiRunner7Mode);

		// MultiStore here is decided by the license, whereas the CFT path decides it by whether
		// any vfilers exist.
		boolean isMultistored = onTapGeneric7ModeControllerOps
				.isMultistoreLicensed();
		if (isMultistored) {
			// The vfiler info is fetched before the runner is switched to the vfiler with
			// setVfilerZapi, and only this one vfiler's LIFs are collected.
			VfilerInfo vFilerInfo = onTapGeneric7ModeControllerOps
					.fetchVfilerInfo(vFilerName);
			zapiRunner7Mode.setVfilerZapi(vFilerName);

			fetch7ModeLifInfoForVFilerUnit(lifInfos, sevenModeController,
					vFilerInfo, zapiRunner7Mode, onTapScon7ModeOps,
					onTapGeneric7ModeControllerOps, vFilerName);
		} else {
			// Without MultiStore, the whole controller's LIFs are collected and labelled as
			// vfiler0.
			fetchNonMultistore7ModeControllerLIFs(lifInfos,
					sevenModeController, onTapScon7ModeOps,
					onTapGeneric7ModeControllerOps);
		}

	}

	/**
	 * Get LIF Information of given 7-mode controller.
	 * 
	 */
	private void getCft7ModeInfoListForController(
			List<LifConfigurationGridModel> lifInfos,
			String sevenModeController) throws TransitionGUIException,
			ZapiExecutionException, CredentialBankException {

		Map<String, VfilerInfo> vfilerMap = transitionZapiAdapter
				.getAllVFilersInfoMap(sevenModeController);
		boolean isMultistored = true;
		// An empty vfiler map is treated as a non-MultiStore controller.
		if (vfilerMap.isEmpty()) {
			isMultistored = false;
		}

		ZapiRunner7Mode zapiRunner7Mode = new ZapiRunner7Mode(
				sevenModeController);
		OnTapScon7ModeControllerOps onTapScon7ModeOps = new OnTapScon7ModeControllerOps(
				zapiRunner7Mode);
		OntapGeneric7ModeControllerOps onTapGeneric7ModeControllerOps = new OntapGeneric7ModeControllerOps(
				zapiRunner7Mode);

		if (isMultistored) {

			Map<String, VfilerUnitStatus> vFilerStatusMap = TransitionAdapterUtil
					.getControllerVfilerStatusMap(sevenModeController,
							vfilerMap);

			// Every vfiler in the status map is visited, whatever its status. The same runner is
			// switched to each vfiler in turn, and the controller ops objects created above are
			// shared across iterations.
			for (Map.Entry<String, VfilerUnitStatus> vfilerList : vFilerStatusMap
					.entrySet()) {
				String vFiler = vfilerList.getKey();

				zapiRunner7Mode.setVfilerZapi(vFiler);

				fetch7ModeLifInfoForVFilerUnit(lifInfos, sevenModeController,
						vfilerMap.get(vFiler), zapiRunner7Mode,
						onTapScon7ModeOps, onTapGeneric7ModeControllerOps,
						vFiler);
			}
		} else {
			fetchNonMultistore7ModeControllerLIFs(lifInfos,
					sevenModeController, onTapScon7ModeOps,
					onTapGeneric7ModeControllerOps);
		}

	}

	private void fetch7ModeLifInfoForVFilerUnit(
			List<LifConfigurationGridModel> lifInfos,
			String sevenModeController, VfilerInfo vfilerInfo,
			ZapiRunner7Mode zapiRunner7Mode,
			OnTapScon7ModeControllerOps onTapScon7ModeOps,
			OntapGeneric7ModeControllerOps onTapGeneric7ModeControllerOps,
			String vFiler) throws ZapiExecutionException,
			CredentialBankException {
		// The scon ops wrap the runner as it stands, already switched to the vfiler, together with
		// the controller-level ops.
		OnTapScon7ModeOps sconOps = new OnTapScon7ModeOps(zapiRunner7Mode,
				onTapScon7ModeOps, onTapGeneric7ModeControllerOps);
		Map<String, LifInfo> lifInfoMap = sconOps
				.getMultistoreControllerLifInfoMap(vfilerInfo);

		fillInterfaceInfo(sevenModeController, vFiler, lifInfos, lifInfoMap);
	}

	private void fetchNonMultistore7ModeControllerLIFs(
			List<LifConfigurationGridModel> lifInfos,
			String sevenModeController,
			OnTapScon7ModeControllerOps onTapScon7ModeOps,
			OntapGeneric7ModeControllerOps onTapGeneric7ModeControllerOps)
			throws CredentialBankException, ZapiExecutionException {
		// Unlike the vfiler path, the scon ops are built from the controller host name rather than
		// from a runner.
		OnTapScon7ModeOps sconOps = new OnTapScon7ModeOps(sevenModeController,
				onTapScon7ModeOps, onTapGeneric7ModeControllerOps);
		Map<String, LifInfo> lifInfoMap = sconOps
				.getNonMultistoreControllerLifInfoMap();

		fillInterfaceInfo(sevenModeController,
				"vfiler0", lifInfos, lifInfoMap);
	}

	/**
	 * Adds one grid row per LIF of the given vfiler; cluster side fields are
	 * left empty.
	 */
	private void fillInterfaceInfo(String sevenModeController, String vFiler,
			List<LifConfigurationGridModel> lifInfos,
			Map<String, LifInfo> lifInfoMap) {

		// Rows are appended in the map's value order. A blank gateway or netmask becomes an empty
		// string, and the IPv4 address is copied unchanged. The cluster-side fields are set to
		// empty strings so the grid has values to edit.
		for (LifInfo lifInfo : lifInfoMap.values()) {
			LifConfigurationGridModel lifInformation = new LifConfigurationGridModel();

			lifInformation.setControllerName(sevenModeController);
			lifInformation.setvFilerName(vFiler);
			lifInformation.setIpv4Address(lifInfo.getIpv4Address());
			if (!StringUtils.isBlank(lifInfo.getDefaultGateway())) {
				lifInformation.setDefaultGateway(lifInfo.getDefaultGateway());
			} else {
				lifInformation.setDefaultGateway("");
			}
			if (!StringUtils.isBlank(lifInfo.getNetmask())) {
				lifInformation.setNetmask(lifInfo.getNetmask());
			} else {
				lifInformation.setNetmask("");
			}

			lifInformation.setSvmName("");
			lifInformation.setTargetNode("");
			lifInformation.setTargetPortSpeed("");
			lifInformation.setTargetPort("");

			lifInfos.add(lifInformation);
		}
	}

	public ControllerInfo getControllerInfo(String controllerIPOrFQDN)
			throws TransitionGUIException {
		LOGGER.debug(
				"getControllerInfo : Fetch controller info for controller:'{}'.",
				controllerIPOrFQDN);
		ControllerInfo controllerInfo = new ControllerInfo();
		transitionZapiAdapter.setControllerHostnameFQDN(controllerInfo,
				controllerIPOrFQDN);
		// No null check and no vfiler0 removal here, unlike getRunningNonDefaultVfilerNames, so a
		// running vfiler0 is included in the controller's vfiler list.
		Map<String, VfilerInfo> vFilerInfoMap = null;

		vFilerInfoMap = transitionZapiAdapter
				.getAllVFilersInfoMap(controllerIPOrFQDN);
		Map<String, VfilerUnitStatus> vFilerStatusMap = TransitionAdapterUtil
				.getControllerVfilerStatusMap(controllerIPOrFQDN, vFilerInfoMap);
		List<String> runningVfilerNames = filterRunningVfilerNames(vFilerStatusMap);
		controllerInfo.setVfilers(runningVfilerNames);
		return controllerInfo;
	}

	public SystemInfo getSystemInfo(String systemAddress)
			throws TransitionGUIException, CredentialBankException,
			ZapiExecutionException {
		OnTapGeneric7ModeOps generic7ModeRunner = ObjectUtil
				.getOntapGeneric7ModeOpsInstance(systemAddress);
		// The runner comes from ObjectUtil for the host alone, with no vfiler context.
		return generic7ModeRunner.fetchStorageSystemInfo();
	}

	public String getStorageSystemVersion(String systemAddress)
			throws TransitionGUIException, CredentialBankException,
			ZapiExecutionException {
		ZapiRunner7Mode zapiRunner7Mode = ObjectUtil
				.getZapiRunner7ModeInstance(systemAddress);
		// Returns only the version string of the StorageSystemVersion, not its clustered flag.
		return zapiRunner7Mode.getStorageSystemVersion().getVersion();
	}

	/**
	 * Collects the IP addresses of each vfiler from the given LIF infos.
	 * 
	 * @param sevenModeVfilerLifInfos
	 *            vfiler name mapped to its LIF entries
	 * @return vfiler name mapped to the set of its IP addresses
	 */

	public Map<String, Set<String>> getEachVfilerIpFromLifInfos(
			Map<String, Map<String, String>> sevenModeVfilerLifInfos) {

		// Only the inner map's values are kept and its keys are discarded, so repeated IPs
		// collapse. Example: {vf1: {e0a: ipA, e0b: ipA}} gives {vf1: {ipA}}, and a vfiler with an
		// empty inner map maps to an empty set.
		Map<String, Set<String>> vfilerIpsMap = new HashMap<>();
		for (Map.Entry<String, Map<String, String>> vfilerLifInfo : sevenModeVfilerLifInfos
				.entrySet()) {
			String vfilerName = vfilerLifInfo.getKey();
			Map<String, String> ipMap = vfilerLifInfo.getValue();
			Set<String> ips = new HashSet<>();
			for (String s : ipMap.keySet()) {
				ips.add(ipMap.get(s));
			}
			vfilerIpsMap.put(vfilerName, ips);
		}
		return vfilerIpsMap;
	}

}
