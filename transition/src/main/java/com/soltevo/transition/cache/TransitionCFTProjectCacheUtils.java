package com.soltevo.transition.cache;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cft.project.MsgKey;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransitionCFTProjectCacheUtils.
 * 
 *         This class is responsible for project CACHE operations. The below
 *         cache is built up from project meta data information available in the
 *         server.
 */
public final class TransitionCFTProjectCacheUtils {

	/** The project info cache. */
	public static Map<String, CFTProjectInMemoryInformation> projectInMemoryInfoMap = new HashMap<String, CFTProjectInMemoryInformation>();

	/** The Constant LOGGER. */
	public final static Logger LOGGER = LoggerFactory.getLogger(TransitionCFTProjectCacheUtils.class);

	/**
	 * Instantiates a new TransitionCFTProjectCache.
	 */
	private TransitionCFTProjectCacheUtils() {

	}

	/**
	 * This method is responsible to populate the project information from the
	 * project meta data (which is being stored in the server) to the CFT
	 * Project in-memory information.
	 * 
	 * @throws TransitionSessionException
	 *             if it's unable to read the project meta data information.
	 */
	public static void populateProjectInMemoryInformation() throws TransitionSessionException {

		// The map itself is the lock for every read and write below; callers that touch
		// projectInMemoryInfoMap directly must hold it too, since it is a plain HashMap.
		synchronized (projectInMemoryInfoMap) {

			String[] cftProjectNames = TransitionCFTProjectUtil.getProjectNamesList();

			if (cftProjectNames != null && cftProjectNames.length > 0) {

				List<TransitionProjectHighLevelInfo> cacheInfoList = new ArrayList<TransitionProjectHighLevelInfo>();

				for (String projectName : cftProjectNames) {

					// A project whose metadata cannot be loaded is logged and skipped, so one bad
					// project does not stop the rest from loading.
					try {

						TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
						cacheInfoList.add(new TransitionProjectHighLevelInfo(projectName,
								cftProject.getProjectUuid().toString(), MigrationType.CFT,
								cftProject.getProjectType().getCFTProjectTypeString()));
						CFTProjectInMemoryInformation projectInMemInfo = new CFTProjectInMemoryInformation(
								cftProject.getProjectUuid().toString(), cftProject.getProjectType(),
								cftProject.getProjectState(), cftProject.getProjectStatus(),
								cftProject.getController7Mode1Info(), cftProject.getController7Mode2Info());

						projectInMemInfo.setClusterInformation(cftProject.getClusterInfo());
						projectInMemInfo.setNodeMappingInfo(cftProject.getNodeMappingInfoMap());
						projectInMemInfo
						.setHostName7ModeToVfilerToSvmMap(TransitionCftSVMMappingUtil.getSVMMappingMap(projectName));

						// The cache is keyed by UUID, not name; name lookups go through
						// TransitionProjectCacheUtils first.
						projectInMemoryInfoMap.put(cftProject.getProjectUuid().toString(), projectInMemInfo);

						// Check and add to default group in case not already
						// added
						TransitionProjectGroupUtil
						.checkForProjectWithNoGroupAndAddToDefault(cftProject.getProjectUuid().toString());

					} catch (TransitionException e) {
						LOGGER.error(
								"Error in loading in-memory information for project: " + projectName + " Reason: " + e);
						e.printStackTrace();
					}

				}

				// Name-to-UUID entries are registered in one batch after the loop, and only for
				// projects that loaded without error.
				if (CollectionUtils.isNotEmpty(cacheInfoList)) {

					TransitionProjectCacheUtils.addProjectUUIDIntoCache(cacheInfoList);
				}

			}
		}
	}

	/**
	 * Gets the project info map.
	 * 
	 * @return the project info cache
	 */
	private static Map<String, CFTProjectInMemoryInformation> getProjectInfoMap() {

		return projectInMemoryInfoMap;
	}

	/**
	 * Gets the project info.
	 * 
	 * @param projectName
	 *            the project name
	 * @return the project info
	 */
	public static CFTProjectInMemoryInformation getProjectInfo(String projectName) {
		
		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		CFTProjectInMemoryInformation projectInfo = null;
		// A blank UUID means the name is not cached, and the method then returns null.
		if (StringUtils.isNotBlank(projectUUID)) {
			projectInfo = getProjectInfoMap().get(projectUUID);
		}
		return projectInfo;
		}
	}

	/**
	 * Adds the in memory project information.
	 * 
	 * @param projectName
	 *            the project name
	 * @param projectUUID
	 *            the project UUID
	 * @param projectType
	 *            the project type
	 * @param projectState
	 *            the project state
	 * @param projectStatus
	 *            the project status
	 * @param controller1Info
	 *            the controller1 info
	 * @param controller2Info
	 *            the controller2 info
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void addInMemoryProjectInformation(String projectName, String projectUUID,
			TransitionCFTProjectType projectType, TransitionCFTProjectState projectState,
			TransitionCFTProjectStatus projectStatus, Controller7ModeInfo controller1Info,
			Controller7ModeInfo controller2Info) throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		// The name-to-UUID entry is added first, so later lookups by project name can reach this
		// entry.
		TransitionProjectCacheUtils.addProjectUUIDIntoCache(projectName, projectUUID, MigrationType.CFT,
				projectType.getCFTProjectTypeString());
		CFTProjectInMemoryInformation projectInfo = projectInMemoryInfoMap.get(projectUUID);
		// An existing entry under the same UUID is kept, and only the clash is logged, so the new
		// project's details are dropped.
		if (projectInfo == null) {
			projectInfo = new CFTProjectInMemoryInformation(projectUUID, projectType, projectState, projectStatus,
					controller1Info, controller2Info);
		} else {
			LOGGER.error("Duplicate UUID got generated during the project creation. Project being created: "
					+ projectName + ", Existing project with same UUID: " + projectInfo.getProjectName());
		}
		projectInMemoryInfoMap.put(projectUUID, projectInfo);
		}
	}

	/**
	 * Update in memory project cluster info.
	 * 
	 * @param projectName
	 *            the project name
	 * @param clusterInformation
	 *            the cluster information
	 */
	public static void updateInMemoryProjectClusterInfo(String projectName,
			ClusterInformation clusterInformation) {

		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		CFTProjectInMemoryInformation projectInfo = projectInMemoryInfoMap.get(projectUUID);
		if (projectInfo != null) {
			projectInfo.setClusterInformation(clusterInformation);
		}
		}
	}

	/**
	 * Update in memory project node mapping info.
	 * 
	 * @param projectName
	 *            the project name
	 * @param nodeMappingInfo
	 *            the node mapping info
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void updateInMemoryProjectNodeMappingInfo(String projectName,
			Map<String, NodeMappingInfo> nodeMappingInfo) throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		CFTProjectInMemoryInformation projectInMemoryInfo = projectInMemoryInfoMap.get(projectUUID);
		if (projectInMemoryInfo != null) {

			projectInMemoryInfo.setNodeMappingInfo(nodeMappingInfo);
		}
		}
	}

	/**
	 * Update in memory project svm mapping info.
	 * 
	 * @param projectName
	 *            the project name
	 * @param controllerHostName
	 *            the controller host name
	 * @param vFilerName
	 *            the v filer name
	 * @param svmName
	 *            the svm name
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void updateInMemoryProjectSVMMappingInfo(String projectName, String controllerHostName,
			String vFilerName, String svmName) throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		CFTProjectInMemoryInformation projectInMemoryInfo = projectInMemoryInfoMap.get(projectUUID);
		if (projectInMemoryInfo != null) {

			Map<String, Map<String, String>> controllerToVfilerToSvmMap = projectInMemoryInfo
					.getHostName7ModeToVfilerToSvmMap();

			// Sets the same map back onto the object and then mutates it in place, so the added
			// entry shows up through the cached object.
			projectInMemoryInfo.setHostName7ModeToVfilerToSvmMap(controllerToVfilerToSvmMap);

			// The first mapping for a controller host creates its inner vFiler-to-SVM map; a
			// repeated vFiler name overwrites the earlier SVM.
			if (!controllerToVfilerToSvmMap.containsKey(controllerHostName)) {
				controllerToVfilerToSvmMap.put(controllerHostName, new HashMap<>());
			}
			controllerToVfilerToSvmMap.get(controllerHostName).put(vFilerName, svmName);
		}
		}
	}

	/**
	 * Update in memory project state.
	 * 
	 * @param projectName
	 *            the project name
	 * @param projectState
	 *            the project state
	 */
	public static void updateInMemoryProjectState(String projectName, TransitionCFTProjectState projectState) {

		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		if (projectInMemoryInfoMap.containsKey(projectUUID)) {
			projectInMemoryInfoMap.get(projectUUID).setProjectState(projectState);
		}
		}
	}

	/**
	 * Update in memory project status.
	 * 
	 * @param projectName
	 *            the project name
	 * @param projectStatus
	 *            the project status
	 */
	public static void updateInMemoryProjectStatus(String projectName, TransitionCFTProjectStatus projectStatus) {

		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		if (projectInMemoryInfoMap.containsKey(projectUUID)) {
			projectInMemoryInfoMap.get(projectUUID).setProjectStatus(projectStatus);
		}
		}
	}

	/**
	 * Delete in memory project information.
	 * 
	 * @param projectName
	 *            the project name
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void deleteInMemoryProjectInformation(String projectName) throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		// The project entry and its job entries are dropped before the name-to-UUID entry, because
		// the UUID is resolved from the name at the start.
		projectInMemoryInfoMap.remove(projectUUID);
		TransitionJobInfoCacheUtils.deleteJobsCache(projectUUID);
		TransitionProjectCacheUtils.deleteProject(projectName);
		}
	}

	/**
	 * Renamed Project in memory
	 * 
	 * @param oldProjectName
	 *            old project name
	 * @param newProjectName
	 *            new Project name
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void renameProject(String oldProjectName, String newProjectName)
			throws TransitionSessionException {

		// The rename runs under the same lock so that name-based lookups here never see a
		// half-renamed project. Entries are keyed by UUID, so they are not touched.
		synchronized (projectInMemoryInfoMap) {
		TransitionProjectCacheUtils.renameProject(oldProjectName, newProjectName);
		}
	}

	/**
	 * Verify if 7 mode controllers are already used.
	 * 
	 * @param controller1Info
	 *            the controller1 info
	 * @param controller2Info
	 *            the controller2 info
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void verifyIf7ModeControllersAreAlreadyUsed(Controller7ModeInfo controller1Info,
			Controller7ModeInfo controller2Info) throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		for (Map.Entry<String, CFTProjectInMemoryInformation> entry : projectInMemoryInfoMap.entrySet()) {

			CFTProjectInMemoryInformation projectInfo = entry.getValue();

			/*
			 * There can be a possible mismatch of controllers, for example, in
			 * one project let's say, controller1 might be primary controller
			 * and controller2 might be partner. It might get mismatched with
			 * same controllers in another project which has them mismatched
			 */
			if (TransitionCFTProjectUtility.isProjectInTerminalState(projectInfo.getProjectState())) {
				continue;
			}
			// A single shared system id, in either slot, is enough to reject the pair.
			if (StringUtils.equals(controller1Info.getSystemId(), projectInfo.getController7Mode1Info().getSystemId())
					|| StringUtils.equals(controller1Info.getSystemId(),
							projectInfo.getController7Mode2Info().getSystemId())
							|| StringUtils.equals(controller2Info.getSystemId(),
									projectInfo.getController7Mode1Info().getSystemId())
									|| StringUtils.equals(controller2Info.getSystemId(),
											projectInfo.getController7Mode2Info().getSystemId())) {
				throw new TransitionSessionException(ErrorEnum.E_7_MODE_CONTROLLERS_ALREADY_IN_USE,
						MsgKey.CONTROLLER_7_MODE_ALREADY_USED.localize(controller1Info.getControllerName(),
								controller2Info.getControllerName(), projectInfo.getProjectName()));
			}
		}
		}
	}

	/**
	 * Verify if cluster nodes are already used.
	 * 
	 * @param projectName
	 *            the project name
	 * @param clusterUUID
	 *            the cluster UUID
	 * @param node1Info
	 *            the node1 info
	 * @param node2Info
	 *            the node2 info
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void verifyIfClusterNodesAreAlreadyUsed(String projectName, String clusterUUID, NodeMappingInfo node1Info,
			NodeMappingInfo node2Info) throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		for (Map.Entry<String, CFTProjectInMemoryInformation> entry : projectInMemoryInfoMap.entrySet()) {

			CFTProjectInMemoryInformation projectInfo = entry.getValue();

			if(TransitionCFTProjectUtility.isProjectInTerminalState(projectInfo.getProjectState())) {
				continue;
			}
			// The project being configured is skipped by name so that re-saving its own node
			// mapping does not conflict with itself.
			if(StringUtils.equals(projectName, projectInfo.getProjectName())) {
				continue;
			}
			ClusterInformation clusterInfo = projectInfo.getClusterInformation();
			if (clusterInfo == null) {
				continue;
			}
			if (StringUtils.equals(clusterUUID, clusterInfo.getClusterUuid())) {

				Map<String, NodeMappingInfo> nodeMappingInfoMap = projectInfo.getNodeMappingInfo();
				// A project on the same cluster with no node mapping yet cannot conflict, so it is
				// skipped.
				if(MapUtils.isEmpty(nodeMappingInfoMap)) {
					continue;
				} else {
					for (NodeMappingInfo nodeMappingInfo : nodeMappingInfoMap.values()) {
						if (StringUtils.equals(node1Info.getNodeUuid(),
								nodeMappingInfo.getNodeUuid())
								|| StringUtils.equals(node2Info.getNodeUuid(),
										nodeMappingInfo.getNodeUuid())) {
							throw new TransitionSessionException(ErrorEnum.E_CLUSTER_NODES_ALREADY_IN_USE,
									MsgKey.CLUSTER_NODES_ALREADY_USED.localize(node1Info.getNodeName(),
											node2Info.getNodeName(), projectInfo.getProjectName()));
						}
					}
				}
			}
		}
		}
	}

	/**
	 * Fetch projects targeting same vserver.
	 * 
	 * @param clusterUUID
	 *            the cluster UUID
	 * @param vserverName
	 *            the vserver name
	 * @param returnListOfProjectsTargetingSameVserver
	 *            the return list of projects targeting same vserver
	 * @throws TransitionSessionException
	 *             the transition session exception
	 */
	public static void fetchProjectsTargetingSameVserver(String clusterUUID, String vserverName,
			List<ProjectTargetingSameVserver> returnListOfProjectsTargetingSameVserver)
					throws TransitionSessionException {

		synchronized (projectInMemoryInfoMap) {
		for (Map.Entry<String, CFTProjectInMemoryInformation> entry : projectInMemoryInfoMap.entrySet()) {

			CFTProjectInMemoryInformation projectInfo = entry.getValue();
			if(TransitionCFTProjectUtility.isProjectInTerminalState(projectInfo.getProjectState())) {
				continue;
			}
			ClusterInformation clusterInfo = projectInfo.getClusterInformation();
			if (clusterInfo == null) {
				continue;
			}
			if (StringUtils.equals(clusterUUID, clusterInfo.getClusterUuid())) {

				// Check if projects's cluster's vservername matches with the
				// new vserver
				Map<String, Map<String, String>> controllerToVfilerToSvmMap = projectInfo
						.getHostName7ModeToVfilerToSvmMap();
				if (MapUtils.isNotEmpty(controllerToVfilerToSvmMap)) {
					for (Map.Entry<String, Map<String, String>> controllerTovFilerToSvmMapEntry : controllerToVfilerToSvmMap
							.entrySet()) {
						String controllerHostName = controllerTovFilerToSvmMapEntry.getKey();

						// The host name picks the controller: any host name other than controller
						// 1's is attributed to controller 2, even if it matches neither.
						String controllerUuid = StringUtils.equals(
								projectInfo.getController7Mode1Info().getHostName(), controllerHostName)
								? projectInfo.getController7Mode1Info().getSystemId()
										: projectInfo.getController7Mode2Info().getSystemId();

								Map<String, String> vFilerToSvmMap = controllerTovFilerToSvmMapEntry.getValue();

								if (MapUtils.isNotEmpty(vFilerToSvmMap)) {
									for (Map.Entry<String, String> vFilerSVMEntry : vFilerToSvmMap.entrySet()) {
										String vFilerNameEntry = vFilerSVMEntry.getKey();
										String svmNameEntry = vFilerSVMEntry.getValue();
										if (StringUtils.equals(vserverName, svmNameEntry)) {
											// Maps the system id back to its controller; when both
											// controllers share a system id, controller 1 is
											// always chosen.
											Controller7ModeInfo controllerInfo = StringUtils.equals(
													projectInfo.getController7Mode1Info().getSystemId(), controllerUuid)
													? projectInfo.getController7Mode1Info()
															: projectInfo.getController7Mode2Info();
											returnListOfProjectsTargetingSameVserver
											.add(new ProjectTargetingSameVserver(projectInfo.getProjectName(),
													controllerInfo.getControllerName(),
													controllerInfo.getHostName(), controllerUuid, vFilerNameEntry, MigrationType.CFT));
										}
									}
								}
					}
				}
			}
		}
		}
	}

	/**
	 * This function is going to check if there is any other project which
	 * targets the cluster nodes targeted by the currentProject, is already in
	 * critical section
	 * 
	 * @param cftProject
	 * @throws TransitionSessionException
	 */
	public static void verifyIfAnyProjectTargettingSameNodeIsInCriticalSection(TransitionCFTProject cftProject)
			throws TransitionSessionException {
		// An environment switch disables this whole check, so no project is ever blocked by
		// another in critical section.
		if (TransitionEnvironmentProperties.getInstance().areCFTProjectHANodeRestrictionChecksSkipped()) {
			return;
		}
		// A project already in critical section is not blocked by others sharing its nodes; the
		// check only guards entry into it.
		if (TransitionCFTProjectUtility.isProjectInCriticalSection(cftProject.getProjectState())) {
			// This means this cftProject itself is in critical section, hence
			// just return
			return;
		}
		String projectName = cftProject.getProjectName();
		ClusterInformation clusterInfo = cftProject.getClusterInfo();
		if (clusterInfo == null) {
			// In case cluster Info is not yet set, then we need not validate
			// anything
			return;
		}
		Map<String, NodeMappingInfo> projectNodeMapping = cftProject.getNodeMappingInfoMap();
		if (MapUtils.isEmpty(projectNodeMapping)) {
			// This means nodeMappingInfo hasn't yet been set,hence just return,
			// as there is no point checking anything
			return;
		}
		// Takes the first two values in the map's iteration order; any mappings beyond two are
		// ignored. With one mapping, nodeMappingInfo2 stays null.
		NodeMappingInfo nodeMappingInfo1 = null;
		NodeMappingInfo nodeMappingInfo2 = null;
		for (NodeMappingInfo nodeMappingInfo : projectNodeMapping.values()) {
			if (nodeMappingInfo1 != null) {
				nodeMappingInfo2 = nodeMappingInfo;
				break;
			}
			nodeMappingInfo1 = nodeMappingInfo;
		}
		synchronized (projectInMemoryInfoMap) {
			for (Map.Entry<String, CFTProjectInMemoryInformation> entry : projectInMemoryInfoMap.entrySet()) {
				CFTProjectInMemoryInformation eachProjectInfo = entry.getValue();
				String eachProjectName = eachProjectInfo.getProjectName();
				// Projects are matched by name, so the project being checked is never compared
				// against its own cache entry.
				if (StringUtils.equals(eachProjectName, projectName)) {
					continue;
				}
				TransitionCFTProjectState eachProjectState = eachProjectInfo.getProjectState();
				if (!TransitionCFTProjectUtility.isProjectInCriticalSection(eachProjectState)) {
					continue;
				}
				ClusterInformation eachClusterInfo = eachProjectInfo.getClusterInformation();
				if (eachClusterInfo == null) {
					continue;
				}
				if (!StringUtils.equals(clusterInfo.getClusterUuid(), eachClusterInfo.getClusterUuid())) {
					continue;
				}
				Map<String, NodeMappingInfo> eachProjectNodeMappingInfoMap = eachProjectInfo.getNodeMappingInfo();
				if (MapUtils.isEmpty(eachProjectNodeMappingInfoMap)) {
					continue;
				}
				NodeMappingInfo eachProjectNodeMappingInfo1 = null;
				NodeMappingInfo eachProjectNodeMappingInfo2 = null;
				for (NodeMappingInfo eachProjectNodeMappingInfo : eachProjectNodeMappingInfoMap.values()) {
					if (eachProjectNodeMappingInfo1 != null) {
						eachProjectNodeMappingInfo2 = eachProjectNodeMappingInfo;
						break;
					}
					eachProjectNodeMappingInfo1 = eachProjectNodeMappingInfo;
				}

				// Only the first two node mappings of each project are compared. If either project
				// has a single mapping, the second variable stays null and comparisons using it are
				// skipped.
				if (StringUtils.equals(nodeMappingInfo1.getNodeUuid(), eachProjectNodeMappingInfo1.getNodeUuid())
						|| (eachProjectNodeMappingInfo2 != null && StringUtils.equals(nodeMappingInfo1.getNodeUuid(), eachProjectNodeMappingInfo2.getNodeUuid()))
						|| (nodeMappingInfo2 != null && StringUtils.equals(nodeMappingInfo2.getNodeUuid(), eachProjectNodeMappingInfo1.getNodeUuid()))
						|| (nodeMappingInfo2 != null && eachProjectNodeMappingInfo2 != null && StringUtils.equals(nodeMappingInfo2.getNodeUuid(),
								eachProjectNodeMappingInfo2.getNodeUuid()))) {
					throw new TransitionSessionException(
							ErrorEnum.E_OTHER_PROJECT_TARGETTING_SAME_CLUSTER_NODES_IS_INCUTOVER_WINDOW, MsgKey.PROJECT_USING_SAME_CLUSTER_NODES_IS_IN_CRITICAL_SECTION_MSG
							.localize(nodeMappingInfo1.getNodeName(), nodeMappingInfo2 == null ? StringUtils.EMPTY : nodeMappingInfo2.getNodeName(),
									eachProjectName,
									eachProjectInfo.getProjectState().getStringValue()),
							MsgKey.PROJECT_USING_SAME_CLUSTER_NODES_IS_IN_CRITICAL_SECTION_CA
							.localize(eachProjectName));
				}
			}
		}
	}
	
	/**
	 * Remove Svm mapping from cache
	 * @param projectName
	 * @param controllerName
	 * @param vFilerUnitName
	 */
	public static void removeSvmMappingFromCache(String projectName, String controllerName, String vFilerUnitName) {
		synchronized(projectInMemoryInfoMap) {
			String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
			if(projectInMemoryInfoMap.containsKey(projectUUID)) {
				Map<String, Map<String, String>> controlllerToVfilerToSvmMap = projectInMemoryInfoMap.get(projectUUID).getHostName7ModeToVfilerToSvmMap();
				// A controller with no mappings yields null or empty here, and the removal is
				// skipped.
				Map<String, String> vFilerToSVMMap = controlllerToVfilerToSvmMap.get(controllerName);
				if(MapUtils.isNotEmpty(vFilerToSVMMap)) {
					if(vFilerToSVMMap.containsKey(vFilerUnitName)) {
						vFilerToSVMMap.remove(vFilerUnitName);
					}
				}
			}
		}
		
	}
	

}
