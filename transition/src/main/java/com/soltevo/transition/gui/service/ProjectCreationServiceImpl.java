package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.gui.bo.ProjectBO;
import com.soltevo.transition.gui.bo.SessionBO;
import com.soltevo.transition.gui.bo.UserSessionBO;
import com.soltevo.transition.gui.client.service.ProjectCreationService;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.SubprojectSANInfo;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service class for project creation dialog
 */
@Singleton
public class ProjectCreationServiceImpl extends AbstractTransitionServiceServlet
        implements ProjectCreationService {
    /** Serial version UID */
    private static final long serialVersionUID = -4035034521018594719L;
    /** The logger handle */
    private static final Logger logger
            = LoggerFactory.getLogger(ProjectCreationServiceImpl.class);
    /** Project BO object reference */
    private transient ProjectBO projectBO;
    /**
     * Constant for SAN
     */
    private static final String SAN_CONSTANT = "SAN";
    /** Session BO reference */
    private transient SessionBO sessionBO;
    /** User session BO reference */
    private transient UserSessionBO userSessionBO;

    /**
     * Initializes the Project creation service object
     * @param projectBO
     *      The Project BO instance
     */
    @Inject
    public ProjectCreationServiceImpl(
            ProjectBO projectBO,
            SessionBO sessionBO,
            UserSessionBO userSessionBO) {
        // The injected BOs are transient, so they are not kept through serialization of this
        // servlet and are supplied again by injection.
        this.projectBO = projectBO;
        this.sessionBO = sessionBO;
        this.userSessionBO = userSessionBO;
    }

    /**
     * Gets project details from the UI object and creates a new
     * project using the {@link ProjectBO}.
     * @param project - The {@link CbtProjectGroupInfo} object
     * @param createNewProjectGroup
     *      boolean variable to determine whether or not new project group
     *          needs to be created
     * @param groupName - Project Group name
     * @param groupDescription - Project Group description
     * @throws TransitionGUIException
     *      throws Transition GUI exception
     */
    @Override
    public final String createCbtProjectAndGroup(
            CbtProjectGroupInfo project,
            boolean createNewProjectGroup,
            String groupName,
            String groupDescription)
                    throws TransitionGUIException {
        return getProjectBO().createCbtProjectAndGroup(
                    project, createNewProjectGroup, groupName, groupDescription);
    }

    /**
     * Gets project details from the UI object and creates a new CBT project
     * in the specified group.
     * @param project
     *      The {@link CbtProjectGroupInfo} object
     * @param groupName
     *      The name of the Group to create the new project in.
     * @return the projectName
     *      The name of the newly created project will be returned
     * @throws TransitionGUIException
     *      throws Transition GUI exception
     */
    @Override
    public final String createCbtProject(
            CbtProjectGroupInfo project, String groupName)
                    throws TransitionGUIException {
        // The group must already exist. Project creation and naming are handled by the project BO.
        return getProjectBO().createCbtProject(project, groupName);
    }

    /**
     * Does nothing; the project name is not stored here.
     * @param projectName
     *      The name of project
     * @throws TransitionGUIException
     *      TransitionGUIException Exception specific to Transition GUI
     */
    @Override
    public final void setProjectname(String projectName)
            throws TransitionGUIException {
    }


    /**
     * Returns the BO's message about the project limit, for the client to show.
     */
    @Override
    public String maxProjectLimitReached() throws TransitionGUIException {
        return getProjectBO().checkMaxProjectLimit();
    }

    /**
     * Gets modified subproject information from project creation dialog
     * and updates the project using the {@link ProjectBO}.
     * @param project - The {@link CbtProjectGroupInfo}
     *      object updated with local cluster data.
     * @throws TransitionGUIException
     *      throws Transition GUI exception
     * @return returns a string
     */
    @Override
    public final String updateSession(CbtProjectGroupInfo project) throws TransitionGUIException {
        logger.info("updateSession : Update project of http project.");
        return getProjectBO().updateProject(project);
    }


    @Override
	public CbtProjectGroupInfo getModifiedSubprojects(CbtProjectGroupInfo project, String subprojectName)
			throws TransitionGUIException {
    	// The BO updates the passed project in place. The same object is returned so the client
    	// receives the changes.
    	getProjectBO().getModifiedSubprojects(subprojectName, project);
    	return project;
    }

    /**
     * Modify Session with the dataCopy IP and MultiPath IP provided by user.
     * @param projectName
     * 		The Project name
     * @param dataCopyIP
     * 		The IP to be use for dataCopy
     * @param multiPathIP
     * 		The IP to be use for Multipathing
     * @throws TransitionGUIException
     * 		The Transition GUI exception
     */
    @Override
    public void modifySessionWithDataCopyAndMultiPathIP(String projectName, String dataCopyIP, String multiPathIP)
            throws TransitionGUIException {
        getSessionBO().modifySessionWithDataCopyAndMultiPathIP(projectName, dataCopyIP, multiPathIP);
    }

	@Override
	public SubprojectSANInfo doesSubprojectHasSanVol(CbtProjectGroupInfo
	        project, boolean isEditFlow) throws TransitionGUIException {

	    // Defaults describe the safest case: no SAN volume, primary subproject, test mode disabled
	    // and no target cluster. Later steps only turn these flags on, or clear the test-mode
	    // flag.
	    final SubprojectSANInfo sanInfo = new SubprojectSANInfo();
        sanInfo.setSubprojectHasSANVol(false);
        sanInfo.setIsSubprojectSecondary(false);
        sanInfo.setIsTestModeDisable(true);	//set by default it is disabled
        sanInfo.setIsTargetClusterSelected(false);	//Assume, target cluster is not selected yet

        CbtProject subProject = null;
        if (isEditFlow) {
            //In edit flow, Project object which is currently editing will be returned by getCurrentConfiguredProjectName()
            subProject = project.getProject(project.getCurrentConfiguredProjectName());
            try {
                //Only check the cluster version when a target cluster is selected.
                if (StringUtils.isNotEmpty(subProject.getClusterHostName())) {
                    // The target cluster is marked selected before the version is queried, so the
                    // flag stays true even if the query fails and is handled.
                    sanInfo.setIsTargetClusterSelected(true);
                    // Get the ONTAP operations for the target cluster.
                    OnTapGenericCModeOps cmOps = ObjectUtil.getOntapGenericCModeOpsInstance(subProject.getClusterHostName());
                    // Check the cluster FS2 release to enable / disable SAN test functionality
                    boolean isCmodeGreaterThanEqualToFS2 = StorageSystemVersionUtils.isClusterFS2orLaterRelease(cmOps.getStorageSystemVersion());
                    if (isCmodeGreaterThanEqualToFS2) {
                        //If cluster version is > = FS2, enable SAN test mode.
                        sanInfo.setIsTestModeDisable(false);
                    }
                }
            } catch (CredentialBankException e) {
                TransitionGUIExceptionHandler.handleException(e);
            } catch (ZapiExecutionException e) {
                TransitionGUIExceptionHandler.handleException(e);
            }
        } else {
            //In create flow, Project object which is going to created will be returned by getNextConfigurableProjectAfterProjectCreation()
            subProject = project.getProject(project.getNextConfigurableProjectAfterProjectCreation());
        }
        //Check whether sub-project is secondary.
        if (subProject.getType().equals("SECONDARY")) {
            sanInfo.setIsSubprojectSecondary(true);
        }
        //get the SAN volume
        final List<CbtProjectVolume7ModeInfo> volumeList = subProject.getAllVolumes();
        if (CollectionUtils.isNotEmpty(volumeList)) {
            for (CbtProjectVolume7ModeInfo vol : volumeList) {
                // Null volumes are skipped. The first SAN volume found is enough, so the loop
                // returns early with the flag set.
                if (vol != null && vol.getVolumeProtocolType().equals(SAN_CONSTANT)) {
                    sanInfo.setSubprojectHasSANVol(true);
                    return sanInfo;
                }
            }
        }
        return sanInfo;
    }



    /**
     * Gets the project bo object.
     * @return the projectBO
     */
    public ProjectBO getProjectBO() {
        return projectBO;
    }

    /**
     * Method to get UserSessionBO.
     * @return userSessionBO
     * 				the userSessionBO
     */
    public UserSessionBO getUserSessionBO() {
        return userSessionBO;
    }

    /**
     * Method to get SessionBO.
     * @return the sessionBO
     */
    public SessionBO getSessionBO() {
        return sessionBO;
    }

}
