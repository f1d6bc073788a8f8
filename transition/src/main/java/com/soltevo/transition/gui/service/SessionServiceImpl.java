/*
 * Answers the GUI's questions about a subproject (session): volume status and SM details, project
 * configuration, total migration size, and whether transition or cutover may begin. Most methods
 * pass straight through to SessionBO or TransitionOperationBO. It also keeps per-user view state
 * in the HTTP session. maintainStateOfAutoRefresh stores the auto-refresh choice under a key built
 * from the subproject name. getTransitionSessionDetails reads that choice back, together with a
 * panel-expanded flag, and applies both to the details it returns. ProjectUtil supplies the
 * associated subproject name, which drives the in-transition check and is also filled into the
 * returned details.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.bo.ControllerBO;
import com.soltevo.transition.gui.bo.ScheduleBO;
import com.soltevo.transition.gui.bo.SessionBO;
import com.soltevo.transition.gui.bo.TransitionOperationBO;
import com.soltevo.transition.gui.client.service.SessionService;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;
import com.soltevo.transition.gui.shared.CbtProjectDetailsGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionSessionDetails;
import com.soltevo.transition.gui.shared.VolumeSMDetails;
import com.soltevo.transition.gui.shared.VolumeStatus;
import com.soltevo.transition.gui.util.ProjectUtil;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class SessionServiceImpl extends AbstractTransitionServiceServlet implements SessionService {

    private static final long serialVersionUID = -1972760145476092157L;
    private static final Logger logger = LoggerFactory.getLogger(SessionServiceImpl.class);
    /**
     * Both keys are suffixes added to the subproject name, e.g. subproject "sp1" keeps its refresh
     * flag under "sp1-refresh-state", so each subproject has its own setting within one HTTP
     * session.
     */
    private static final String REFRESH_STATE_KEY = "-refresh-state";
    private static final String PANEL_STATE_KEY = "-panel-state";
    private transient SessionBO sessionBO;
    private transient TransitionOperationBO transitionOpertaionBO;
    private transient ScheduleBO scheduleBO;

    @Inject
    public SessionServiceImpl(SessionBO sessionBO, ControllerBO controllerBO, ClusterBO clusterBO,
            TransitionOperationBO transitionOperationBO) {
        this.sessionBO = sessionBO;
        transitionOpertaionBO = transitionOperationBO;
    }

    public ScheduleBO getScheduleBO() {
        return scheduleBO;
    }

    public TransitionOperationBO getTransitionOpertaionBO() {
        return transitionOpertaionBO;
    }

    private SessionBO getSessionBO() {
        return sessionBO;
    }

    @Override
    public boolean isAssociatedProjectInTransition(String currentSubprojectName) throws TransitionGUIException {
        String associatedSessionName = ProjectUtil.getAsscoiatedSubProject(currentSubprojectName);
        logger.info("canAbortAssociatedSubproject : Checks if associated subproject has valid states for abort");
        // A blank associated name means there is no associated subproject; the check then returns
        // false without asking SessionBO.
        if (StringUtils.isNotBlank(associatedSessionName) && getSessionBO().isProjectInTransition(associatedSessionName)) {
            return true;
        }
        return false;
    }

    @Override
    public List<VolumeStatus> getVolumeStatus(String sessionName) throws TransitionGUIException {
        logger.debug("getVolumeStatus: Fetching volume status for session: '{} ", sessionName);
        return getSessionBO().getVolumeSMStatus(sessionName);

    }

    @Override
    public VolumeSMDetails getVolumeSmDetails(String sessionName, String volumeName) throws TransitionGUIException {
        logger.info("getVolumeSmDetails : Retreive SMDetails for subproject: '{}' and volume: '{}' ", sessionName,volumeName);
        return getSessionBO().getVolumeSmDetails(sessionName, volumeName);
    }

    @Override
    public CbtProjectDetailsGroupInfo getCBTProjectDetails(String sessionName) throws TransitionGUIException {
        logger.info("editSessionConfiguration : Checks if project config details got modified for subproject- '{}' ",sessionName);
        return getSessionBO().getCBTProjectDetails(sessionName);
    }

    @Override
    public CbtProjectBasicDetails getCBTProjectBasicDetails(String sessionName) throws TransitionGUIException {
        logger.info("editSessionConfiguration : Checks if project config details got modified for subproject- '{}' ",sessionName);
        return getSessionBO().getCBTProjectBasicDetails(sessionName);
    }

    @Override
    public CbtProjectGroupInfo getProjectVolumeInfo(String projectName) throws TransitionGUIException {
        return getSessionBO().getProjectDetails(projectName);
    }

    @Override
    public String getTransitionTotalMigrationSize(String sessionName) throws TransitionGUIException {
        logger.info("getTransitionTotalMigratedSize : Retrieve total migration size for subproject : '{}' ", sessionName);
        return getSessionBO().getTransitionTotalMigrationSize(sessionName);
    }

    @Override
    public void canStartTransition(String subprojectName) throws TransitionGUIException {
        logger.info("canStartTransition : Verify if trnasition can be started : '{}' ", subprojectName);
        // Nothing is returned; a refused start surfaces as the TransitionGUIException thrown by
        // canStartTransition.
        getTransitionOpertaionBO().canStartTransition(subprojectName);
    }

    @Override
    public boolean canCutoverTransition(String subprojectName) throws TransitionGUIException {
        logger.info("canCutoverTransition : Verify if trnasition cutover operation can be performed on subproject : '{}' ", subprojectName);
        return getTransitionOpertaionBO().canCutoverTransition(subprojectName);
    }

    @Override
    public String getControllerTimeZone(String hostName) throws TransitionGUIException {
        logger.info("getControllerTimeZone : Get controller time zone for hostname : '{}' ", hostName);
        return getScheduleBO().getTimeZoneOfController(hostName);
    }

    @Override
    public ScheduleInformation getControllerMaxStreamCount(String hostName) throws TransitionGUIException {
        logger.info("getControllerMaxStreamCount : Get max stream of controller: '{}' ", hostName);
        return getScheduleBO().getMaxStreamOfController(hostName);
    }

    @Override
    public void maintainStateOfAutoRefresh(String subprojectName, boolean isSelected) throws TransitionGUIException {
        // getSession() creates an HTTP session when the request has none, so the choice is stored
        // for the user either way; isSelected is stored autoboxed as a Boolean.
        HttpSession httpSessionRef = getThreadLocalRequest().getSession();
        httpSessionRef.setAttribute(subprojectName + REFRESH_STATE_KEY, isSelected);
        logger.info("MaintainStateOfAutoRefresh : Opted for Auto refresh: '{}' ", isSelected);
    }

    @Override
    public TransitionSessionDetails getTransitionSessionDetails(String sessionName, String selectedProjectGroupName) throws TransitionGUIException {
        HttpSession httpSessionRef = getThreadLocalRequest().getSession();
        // Records the most recently requested subproject name in the user's HTTP session under
        // "sessionName".
        httpSessionRef.setAttribute("sessionName", sessionName);
        logger.info("getTransitionSessionDetails: Retrieve all session details for subproject: '{}' ", sessionName);
        TransitionSessionDetails sessionDetails = getSessionBO().getTransitionSessionDetails(sessionName,selectedProjectGroupName);
        Object isRefreshStatusSelected = httpSessionRef.getAttribute(sessionName + REFRESH_STATE_KEY);
        Object isProjectLabelSelected = httpSessionRef.getAttribute(sessionName + PANEL_STATE_KEY);
        // Missing attributes fall back to defaults: auto-refresh on and label panel collapsed.
        // Stored values are parsed through toString, so a Boolean and the string "true" both work;
        // e.g. nothing stored gives refresh true, and a stored false gives refresh false.
        boolean autoRefreshSelected = isRefreshStatusSelected != null ? Boolean.valueOf(isRefreshStatusSelected.toString()) : true;
        boolean projectLabelSelected = isProjectLabelSelected != null ? Boolean.valueOf(isProjectLabelSelected.toString()) : false;
        // The flags and associated name are applied only when basic details exist; otherwise the
        // details, or null, are returned untouched.
        if (sessionDetails != null && sessionDetails.getTransitionBasicDetails() != null) {
            sessionDetails.getTransitionBasicDetails().setRefreshStatus(autoRefreshSelected);
            sessionDetails.getTransitionBasicDetails().setSubprojectLabelPanelExpanded(projectLabelSelected);
           
            String associatedProjectName =  ProjectUtil.getAsscoiatedSubProject(sessionName);
            sessionDetails.getTransitionBasicDetails().setAssociatedProjectName(associatedProjectName);
        }
        return sessionDetails;
    }

    @Override
    public String getSessionCopyPendingData(String sessionName, VolumeSMDetails smDetails) throws TransitionGUIException {
        return getSessionBO().getSessionCopyPendingData(sessionName, smDetails);
    }
}
