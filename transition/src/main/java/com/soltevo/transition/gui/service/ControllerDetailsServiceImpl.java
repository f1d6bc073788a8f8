/*
 * Serves 7-Mode controller browsing and volume selection for the GUI, using an injected
 * ControllerBO and SessionBO. getControllersList builds a two-level tree. A null node yields one
 * ControllerTreeModel per validated controller in the credential bank. A controller node yields
 * VFilerTreeModel leaves for that controller's running non-default vFilers. Volume lookups choose
 * vFiler or pFiler volumes from the vFiler name. Add and remove calls let SessionBO work on the
 * passed CbtProjectGroupInfo and return that same object.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.gui.bo.ControllerBO;
import com.soltevo.transition.gui.bo.SessionBO;
import com.soltevo.transition.gui.client.service.ControllerDetailsService;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.ControllerTreeModel;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.VFilerTreeModel;
import com.soltevo.transition.gui.shared.Volume;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ControllerDetailsServiceImpl extends AbstractTransitionServiceServlet implements ControllerDetailsService {
	private static final Logger logger = LoggerFactory.getLogger(ControllerDetailsServiceImpl.class);
	private static final long serialVersionUID = -2165978025614232635L;
	/**
	 * Marked transient, so Java serialization of the servlet skips both BO fields; they are
	 * assigned only in the injected constructor.
	 */
	private transient ControllerBO controllerBO;
	private transient SessionBO sessionBO;

	@Inject
	public ControllerDetailsServiceImpl(final ControllerBO controllerBO, final SessionBO sessionBO) {
		this.controllerBO = controllerBO;
		this.sessionBO = sessionBO;
	}

	@Override
	public List<TransitionTreeModel> getControllersList(TransitionTreeModel treeModel) throws TransitionGUIException {
		logger.info("getControllersList : Fetching controller details");
		// Stays null if the credential bank returns a null list, so the caller then receives null
		// rather than an empty list.
		List<TransitionTreeModel> treeContentModelList = null;
		// A null node asks for the tree's top level, the controllers themselves.
		if (treeModel == null) {
			logger.info("Fetching controller list from cahce");
			List<Controller> controllersList = CredentialBankFactory.getCredentialBank().getValidatedControllers();
			if (null != controllersList) {
				treeContentModelList = new ArrayList<TransitionTreeModel>();
				for (Controller controller : controllersList) {
					// Each node is named by the storage system name and keeps the host name used
					// later to expand it.
					TransitionTreeModel treeContentModel = new ControllerTreeModel(controller.getStorageSystemName(), controller.getHostName(), true);
					treeContentModelList.add(treeContentModel);
				}
			}
		} else {
			// Any non-null node must be a ControllerTreeModel; another model type throws
			// ClassCastException here.
			ControllerTreeModel controllerTreeModel = (ControllerTreeModel) treeModel;
			String hostName = controllerTreeModel.getHostName();
			logger.debug("Fetching non-default vFiler names For Controller :" + hostName);
			List<String> vfilerNames = getControllerBO().getRunningNonDefaultVfilerNames(hostName);
			// format the model for RCP
			treeContentModelList = getVFilerTreeLeafsForControllerNode(vfilerNames, treeModel.getName(), hostName);
			logger.debug("Completed fetching non-default vFiler names For Controller :" + hostName);
		}
		return treeContentModelList;
	}

	/**
	 * Identifies volumes on the given controller
	 *
	 * @param hostName
	 * @return transitionvolumes
	 * @throws TransitionGUIException
	 */
	private List<Volume> getPFilerVolumes(String projectName, String hostName) throws TransitionGUIException {
		logger.info("getPFilerVolumes : Fetch PFiler Volumes for 7-Mode controller : '{}'", hostName);
		return getControllerBO().getPFilerVolumes(hostName, projectName);
	}

	/**
	 * Identifies volumes on the given vFiler
	 *
	 * @param hostName
	 * @param vfilerName
	 * @return transitionvolumes
	 * @throws TransitionGUIException
	 */
	private List<Volume> getVFilerVolumes(String projectName, String hostName, String vfilerName) throws TransitionGUIException {
		logger.debug("getVFilerVolumes : Fetch VFiler Volumes for 7-Mode controller: '{}' VFiler : '{} ", hostName, vfilerName);
		return getControllerBO().getVFilerVolumes(hostName, vfilerName, projectName);
	}

	/**
	 * formats the given data to TransitionTreeModel list, which will be used to
	 * diaply in RCP {link TransitionTree}
	 *
	 * @param vFilerList
	 * @param controllerName
	 * @param hostName
	 * @return
	 */
	private List<TransitionTreeModel> getVFilerTreeLeafsForControllerNode(final List<String> vFilerList, final String controllerName, final String hostName) {
		// Always returns a list, empty when vFilerList is null, so callers need no null check on
		// this path.
		List<TransitionTreeModel> vFilerModelList = new ArrayList<TransitionTreeModel>();
		TransitionTreeModel treeContentModel = null;
		logger.debug("getVFilerTreeLeafsForControllerNode :Fetch vfiler tree leafs for controller: '{}' ", controllerName);
		if (null != vFilerList) {
			for (String vFiler : vFilerList) {
				// Every leaf carries its vFiler name plus the parent controller's display name and
				// host name, so it can be resolved without its parent node.
				treeContentModel = new VFilerTreeModel(vFiler, controllerName, hostName);
				vFilerModelList.add(treeContentModel);
			}
		}
		return vFilerModelList;

	}

	@Override
	public List<Volume> getControllerVolumes(String projectName, String hostName) throws TransitionGUIException {
		logger.info("getControllerVolumes : Fetch controller volumes for hostname : '{}' ", hostName);
		/* vFiler is null, get PFiler volumes */
		return getPFilerVolumes(projectName, hostName);
	}

	@Override
	public List<Volume> getControllerVolumes(String projectName, String hostName, String vFiler) throws TransitionGUIException {
		logger.info("getControllerVolumes : Fetch controller volumes for hostname : '{}'  and vFiler : '{}' ", hostName, vFiler);
		// This empty list is always replaced by one of the two branches below.
		List<Volume> volumes = new ArrayList<Volume>();
		// Null, empty and "vfiler0" all fall back to pFiler volumes; for example "vf1" reads that
		// vFiler's volumes, while "vfiler0" reads the controller's own. The comparison is
		// case-sensitive.
		if (vFiler != null && !"".equals(vFiler) && !"vfiler0".equals(vFiler)) {
			volumes = getVFilerVolumes(projectName, hostName, vFiler);
		} else
			volumes = getPFilerVolumes(projectName, hostName);
		return volumes;
	}

	@Override
	public final CbtProjectGroupInfo addStandaloneVolume(CbtProjectGroupInfo project, String controllerFQDN, String vFilerName, CbtProjectVolume7ModeInfo volume, boolean isEditVolumeSelection) throws TransitionGUIException {
		// The volume must be non-null, since its name is read for logging before any other step.
		logger.info("addStandaloneVolume: Adding standalone volume: '{}' to active project.", volume.getName());
		// SessionBO returns the subproject the volume was placed in; only the edit branch below
		// uses it.
		CbtProject subproject = getSessionBO().addStandaloneVolumeToSubproject(controllerFQDN, vFilerName, volume, isEditVolumeSelection, project);
		// When editing, the edited subproject becomes the current one. For a new selection, the
		// next configurable subproject is chosen if the group has any. With no subprojects the
		// current name is left as it was.
		if (isEditVolumeSelection) {
			project.setCurrentConfiguredProjectName(subproject.getName());
		} else if (project.getCbtProjects().size() > 0) {
			project.setCurrentConfiguredProjectName(project.getNextConfigurableProjectAfterProjectCreation());
		}
		return project;
	}
	
	private SessionBO getSessionBO() {
		return this.sessionBO;
	}

	@Override
	public final CbtProjectGroupInfo addStaggeredVolume(CbtProjectGroupInfo project, String primaryIPOrFQDN,
			String primaryVFilerUnitName, String secondaryControllerIPOrFQDN,
			String associatedControllerOrVFilerName, CbtProjectVolume7ModeInfo primaryVolume, boolean isEditVolumeSelection)
					throws TransitionGUIException {
		logger.info("addStaggeredVolume: Add staggered volume:'{}' to the subproject", primaryVolume.getName());
		// The BO's result is not used; the same group object passed in is returned, carrying
		// whatever SessionBO changed in it.
		getSessionBO().addStaggeredVolumeToSubproject(primaryIPOrFQDN, primaryVFilerUnitName,
				secondaryControllerIPOrFQDN, associatedControllerOrVFilerName, primaryVolume, isEditVolumeSelection, project);
		return project;
	}

	@Override
	public CbtProjectGroupInfo removeStaggeredVolume(CbtProjectGroupInfo project, String primaryControllerIPorFQDN,
			String primaryVolumeName, String secondaryVolumeName, boolean isEditVolumeSelection) throws TransitionGUIException {
		logger.info("removeStaggeredVolume : Remove staggered volume :'{}", primaryVolumeName);
		// Unlike the add methods, the group is passed to SessionBO as the first argument here.
		getSessionBO().removeStaggeredVolumeFromproject(project,primaryControllerIPorFQDN, primaryVolumeName, secondaryVolumeName, isEditVolumeSelection);
		return project;
	}
	@Override
	public final CbtProjectGroupInfo removeStandaloneVolume(CbtProjectGroupInfo project, String controllerIPorFQDN, String volumeName, boolean isEditVolumeSelection) throws TransitionGUIException {
		logger.info("removeStandaloneVolume : Remove standalone volume for hostname : '{}' ", controllerIPorFQDN);
		// Returns the same group object after SessionBO removes the volume by controller and
		// volume name.
		getSessionBO().removeStandaloneVolumeFromProject(project,controllerIPorFQDN, volumeName, isEditVolumeSelection);
		return project;
	}

	private ControllerBO getControllerBO() {
		return controllerBO;
	}

}
