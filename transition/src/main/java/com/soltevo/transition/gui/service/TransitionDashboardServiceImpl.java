/*
 * Serves the dashboard's tree, its project summaries and project housekeeping on top of the tool's
 * group, project and session utilities. The tree loads in two steps: with no node given, the
 * sorted groups come back, and a selected group node then yields its projects. Each project is
 * handled by its migration type: CFT projects go through TransitionCFTProject and its utilities,
 * and every other type goes through its TransitionSession. Most methods pass any exception to
 * TransitionGUIExceptionHandler.handleException. Some CFT steps are handed to new instances of the
 * CFT services, and a few operations always throw the not-available exception.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Singleton;
import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.transition.cache.CFTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.credbank.CredentialBank;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCftAggregateCommonInfo;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.group.TransitionProjectGroupInfo;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.client.service.TransitionDashboardService;
import com.soltevo.transition.gui.service.cft.SelectSourceSystemServiceImpl;
import com.soltevo.transition.gui.service.cft.TransitionCftOperationsImpl;
import com.soltevo.transition.gui.shared.ProjectGroupTreeModel;
import com.soltevo.transition.gui.shared.ProjectTreeModel;
import com.soltevo.transition.gui.shared.TransitionDashboardSummary;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;
import com.soltevo.transition.gui.util.ProjectUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.FilerInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The dashboard's project groups and projects, on the tool's group and project utilities.
 */
@Singleton
public class TransitionDashboardServiceImpl extends AbstractTransitionServiceServlet implements TransitionDashboardService {

	private static final long serialVersionUID = -2219356160467145071L;

	/**
	 * The groups (sorted by name) when no node is given, else the projects of the group given.
	 */
	@Override
	public List<TransitionTreeModel> getAllTransitionProjectAndGroupList(TransitionTreeModel nodeBeingSelectedInTree)
			throws TransitionGUIException {
		List<TransitionTreeModel> nodes = new ArrayList<TransitionTreeModel>();
		try {
			if (nodeBeingSelectedInTree == null) {
				// The TreeSet puts the group names in order and drops any duplicates before each
				// group is looked up for its description.
				for (String groupName : new TreeSet<String>(TransitionProjectGroupUtil.getAllGroupNameSet())) {
					TransitionProjectGroupInfo group = TransitionProjectGroupUtil.getGroup(groupName);
					nodes.add(new ProjectGroupTreeModel(groupName, group.getDescription()));
				}
			} else if (nodeBeingSelectedInTree instanceof ProjectGroupTreeModel) {
				String groupName = nodeBeingSelectedInTree.getName();
				for (TransitionProjectHighLevelInfo project : TransitionProjectGroupUtil.getProjectsList(groupName)) {
					nodes.add(new ProjectTreeModel(project.getProjectName(), project.getMigrationType(), groupName));
				}
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return nodes;
	}

	@Override
	public List<TransitionDashboardSummary> getAllProjectListForGroup(String groupName) throws TransitionGUIException {
		List<TransitionDashboardSummary> summaries = new ArrayList<TransitionDashboardSummary>();
		try {
			for (TransitionProjectHighLevelInfo project : TransitionProjectGroupUtil.getProjectsList(groupName)) {
				TransitionDashboardSummary summary = new TransitionDashboardSummary();
				summary.setProjectGrpName(groupName);
				summary.setProjectName(project.getProjectName());
				summary.setMigrationType(project.getMigrationType());
				// Only CFT is told apart here: any other migration type is read as a copy-based
				// session.
				if (project.getMigrationType() == MigrationType.CFT) {
					fillCftSummary(summary);
				} else {
					fillCbtSummary(summary);
				}
				summaries.add(summary);
			}
		} catch (Exception e) {
			// A failure on one project ends the loop; if handleException returns, the summaries of
			// the projects before it are returned.
			TransitionGUIExceptionHandler.handleException(e);
		}
		return summaries;
	}

	/** The copy-free project's controllers, cluster, state (status) and creation time, as its project file has them. */
	private static void fillCftSummary(TransitionDashboardSummary summary) throws TransitionException {
		TransitionCFTProject project = TransitionCFTProject.getTransitionCFTProject(summary.getProjectName());
		List<String> controllers = new ArrayList<String>();
		// Both 7-Mode controller slots are checked and an empty one is skipped, so a project with
		// one controller passes one host name to ProjectUtil to be joined.
		for (Controller7ModeInfo controller : new Controller7ModeInfo[] { project.getController7Mode1Info(),
				project.getController7Mode2Info() }) {
			if (controller != null) {
				controllers.add(controller.getHostName());
			}
		}
		summary.setSourceControllers(ProjectUtil.getCommaSeperatedString(controllers));
		ClusterInformation cluster = project.getClusterInfo();
		// With no cluster information, the target cluster fields of the summary stay unset.
		if (cluster != null) {
			summary.setTargetClusterName(cluster.getClusterName());
			summary.setTargetClusterHostName(cluster.getHostName());
		}
		TransitionCFTProjectStatus status = project.getProjectStatus();
		// State and status are combined as "state (status)": a state text S and a status text T
		// give "S (T)", and with no status only S is shown.
		summary.setProjectStatus(project.getProjectState().getStringValue()
				+ (status == null ? "" : " (" + status.getStringValue() + ")"));
		summary.setCreationDate(creationDate(project.getCreationTime()));
	}

	/** The copy-based project's 7-Mode system, cluster, state (status) and creation time, as its session has them. */
	private static void fillCbtSummary(TransitionDashboardSummary summary) throws TransitionException {
		TransitionSession session = TransitionSession.getTransitionSession(summary.getProjectName());
		FilerInfo filer = session.getFilerInfo();
		if (filer != null) {
			summary.setSourceControllers(filer.getHostName());
		}
		ClusterInfo cluster = session.getClusterInfo();
		if (cluster != null) {
			summary.setTargetClusterName(cluster.getClusterName());
			summary.setTargetClusterHostName(cluster.getHostName());
		}
		// This uses the same "state (status)" form; getStatus is checked for null before getValue
		// is called on it.
		summary.setProjectStatus(session.getState().getValue()
				+ (session.getStatus() == null ? "" : " (" + session.getStatus().getValue() + ")"));
		summary.setCreationDate(creationDate(session.getCreationTime()));
	}

	/** As text that sorts by time. */
	private static String creationDate(Long creationTime) {
		// The fields run from year down to second with fixed widths, so for four-digit years the
		// text sorts in time order. For example, creationTime 0 under a UTC default zone gives
		// 1970/01/01 00:00:00, and a null time gives null. A new SimpleDateFormat is made on each
		// call because that class holds mutable state and the servlet serves calls on several
		// threads.
		return creationTime == null ? null : new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(creationTime));
	}

	@Override
	public void moveProjectsToAnotherGroup(List<String> projectNames, String groupName) throws TransitionGUIException {
		try {
			for (String projectName : projectNames) {
				// Projects move one at a time; a failure ends the loop, and the moves made before
				// it stay done.
				TransitionProjectGroupUtil.moveProjectToGroup(projectName, groupName);
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public void removeProjectsFromGroup(List<String> projectNames, MigrationType migrationType)
			throws TransitionGUIException {
		try {
			for (String projectName : projectNames) {
				// Each named project is deleted, and the one migration type given for the whole
				// list chooses the path; a failure part-way leaves the earlier deletions done.
				if (migrationType == MigrationType.CFT) {
					TransitionCFTProjectUtil.deleteProject(projectName);
				} else {
					TransitionSession.getTransitionSession(projectName).deleteTransitionSession();
				}
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public void deleteProjectGroup(String groupName) throws TransitionGUIException {
		try {
			TransitionProjectGroupUtil.removeGroup(groupName);
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public void editProjectGroup(String groupName, String description) throws TransitionGUIException {
		try {
			TransitionProjectGroupUtil.modifyGroup(groupName, description);
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public void renameProject(String oldName, String newName, MigrationType st) throws TransitionGUIException {
		try {
			// As with deletion, the migration type chooses the path; a project that is not CFT is
			// renamed through its loaded session.
			if (st == MigrationType.CFT) {
				TransitionCFTProjectUtil.renameProjectTo(oldName, newName);
			} else {
				TransitionSession.getTransitionSession(oldName).renameTo(newName);
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	@Override
	public void renameProjectGroup(String oldName, String newName) throws TransitionGUIException {
		try {
			TransitionProjectGroupUtil.renameGroup(oldName, newName);
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	/**
	 * The systems of the project that have no credentials in the credential bank, in the order the
	 * GUI asks for them: the 7-Mode systems, then the cluster.
	 */
	@Override
	public LinkedHashMap<String, OnTapSystemType> validateProjectCredentials(String projectName,
			MigrationType migrationType) throws TransitionGUIException {
		// The LinkedHashMap keeps insertion order; a host put twice keeps its first position and
		// takes the type of its last put.
		LinkedHashMap<String, OnTapSystemType> systems = new LinkedHashMap<String, OnTapSystemType>();
		try {
			if (migrationType == MigrationType.CFT) {
				CFTProjectInMemoryInformation info = TransitionCFTProjectCacheUtils.getProjectInfo(projectName);
				if (info == null) {
					// This is thrown inside the try, so it also goes through handleException.
					throw new TransitionGUIException(MsgKey.GUI_PRJ__NOT_EXIST.localize());
				}
				if (info.getController7Mode1Info() != null) {
					systems.put(info.getController7Mode1Info().getHostName(), OnTapSystemType.SEVEN_MODE);
				}
				if (info.getController7Mode2Info() != null) {
					systems.put(info.getController7Mode2Info().getHostName(), OnTapSystemType.SEVEN_MODE);
				}
				if (info.getClusterInformation() != null) {
					systems.put(info.getClusterInformation().getHostName(), OnTapSystemType.C_MODE);
				}
			} else {
				TransitionSession session = TransitionSession.getTransitionSession(projectName);
				// A copy-based project contributes only its one 7-Mode filer and its cluster.
				systems.put(session.getFilerInfo().getHostName(), OnTapSystemType.SEVEN_MODE);
				systems.put(session.getClusterInfo().getHostName(), OnTapSystemType.C_MODE);
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		// Filtering happens after the try, so it works on whatever was gathered. Null host names
		// are dropped along with hosts the bank already has credentials for. For example,
		// controllers a and b and cluster c, with only b in the bank, give {a: SEVEN_MODE, c:
		// C_MODE}.
		CredentialBank credentialBank = CredentialBankFactory.getCredentialBank();
		systems.keySet().removeIf(hostName -> hostName == null || credentialBank.doesHostHaveCredentials(hostName));
		return systems;
	}

	@Override
	public TransitionCftProject getProjectDetails(String selectedProjectName, String azureInfo)
			throws TransitionGUIException {
		// Delegates to a new SelectSourceSystemServiceImpl with the project name alone.
		return new SelectSourceSystemServiceImpl().getProjectDetails(selectedProjectName);
	}

	@Override
	public String transitionCftPreprare(String projectName) throws TransitionGUIException {
		// Each CFT step runs through a new TransitionCftOperationsImpl, and the string it returns
		// is passed back unchanged.
		return new TransitionCftOperationsImpl().runCFTStartOperation(projectName);
	}

	@Override
	public String transitionCftVerifyCabling(String projectName) throws TransitionGUIException {
		return new TransitionCftOperationsImpl().runCFTVerifyCablingOperation(projectName);
	}

	@Override
	public String transitionCftImport(String projectName) throws TransitionGUIException {
		return new TransitionCftOperationsImpl().runCFTImportOperation(projectName);
	}

	/**
	 * The aggregates of the project's 7-Mode controllers as the project keeps them (aggregate-info.json),
	 * with the names they take on the cluster.
	 */
	@Override
	public List<TransitionCftAggregateCommonInfo> getAggregateInfoMapping(String selectedProjectName)
			throws TransitionGUIException {
		List<TransitionCftAggregateCommonInfo> aggregates = new ArrayList<TransitionCftAggregateCommonInfo>();
		try {
			// The outer loop runs over the 7-Mode host names and the inner one over that host's
			// aggregates. Each row pairs the host with the aggregate's 7-Mode and cluster names,
			// in the maps' iteration order.
			for (Map.Entry<String, NodeAggregateInfoContainer> host : TransitionCFTProject
					.getTransitionCFTProject(selectedProjectName).getAggregateInfoMap().entrySet()) {
				for (TransitionCFTAggregateInfo aggregate : host.getValue().getAggregateInfoMap().values()) {
					TransitionCftAggregateCommonInfo info = new TransitionCftAggregateCommonInfo();
					info.setHostName7Mode(host.getKey());
					info.setAggrName7Mode(aggregate.getAggrName7Mode());
					info.setAggrNameCMode(aggregate.getAggrNameCMode());
					aggregates.add(info);
				}
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return aggregates;
	}

	@Override
	public void initiateCFTRevert(String projectName) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("initiateCFTRevert");
	}

	@Override
	public void cancelCFTRevert(String projectName) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("cancelCFTRevert");
	}

	/**
	 * The given aggregates that the project's cluster has, by their name there, with their space on
	 * the cluster.
	 */
	@Override
	public Map<String, TransitionCftAggregateCommonInfo> getAggregateSpace(String projectName,
			List<TransitionCftAggregateCommonInfo> azureInfoList) throws TransitionGUIException {
		Map<String, TransitionCftAggregateCommonInfo> space = new LinkedHashMap<String, TransitionCftAggregateCommonInfo>();
		try {
			// One ZAPI runner on the project's cluster host serves every aggregate lookup in this
			// call.
			OnTapWaflCModeOps cluster = new OnTapWaflCModeOps(new ZapiRunnerCMode(TransitionCFTProject
					.getTransitionCFTProject(projectName).getClusterInfo().getHostName()));
			for (TransitionCftAggregateCommonInfo aggregate : azureInfoList) {
				// An aggregate with no cluster name is not looked up. It is left out of the
				// result, as is any aggregate the cluster returns no space attributes for.
				AggrAttributes attributes = aggregate.getAggrNameCMode() == null ? null
						: cluster.fetchAggregateInfo(aggregate.getAggrNameCMode());
				if (attributes != null && attributes.getAggrSpaceAttributes() != null) {
					// The sizes are set on the caller's own objects, converted with longValue, and
					// each object is keyed by its cluster name; a repeated name keeps its first
					// position but holds the later object.
					aggregate.setSizeTotal(attributes.getAggrSpaceAttributes().getSizeTotal().longValue());
					aggregate.setSizeAvailable(attributes.getAggrSpaceAttributes().getSizeAvailable().longValue());
					space.put(aggregate.getAggrNameCMode(), aggregate);
				}
			}
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return space;
	}

	@Override
	public String getCbtProjectType(String projectName) throws TransitionGUIException {
		try {
			// Returns the session type's string form; null comes back only if handleException
			// returns.
			return TransitionSession.getTransitionSession(projectName).getType().getSessionTypeString();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public List<TransitionProjectHighLevelInfo> getAllProjectInfoList() throws TransitionGUIException {
		// The ArrayList constructor copies the cache's project info, so changes to the returned
		// list leave the cache's collection alone.
		return new ArrayList<TransitionProjectHighLevelInfo>(TransitionProjectCacheUtils.getProjectsInfo());
	}

	@Override
	public String getCbtProjectCreatedBy(String projectName) throws TransitionGUIException {
		try {
			// The creator is returned as the text from getValue; null comes back only if
			// handleException returns.
			return TransitionSession.getTransitionSession(projectName).getProjectCreatedBy().getValue();
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
		return null;
	}

	@Override
	public Boolean isAssociatedProjectCompleted(String string) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("isAssociatedProjectCompleted");
	}
}
