package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.transition.cache.CBTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.VolumeSMType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.TransitionConstant;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.util.SessionUtil;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The copy-based projects of the project creation screens. A project of the screens is a
 * {@link CbtProjectGroupInfo}: its subprojects ({@link CbtProject}, a stand-alone one or a primary
 * and its secondary) are the tool's projects ("sessions"), created in a project group with their
 * volumes.
 */
public class ProjectBO {

    private static final Logger logger = LoggerFactory.getLogger(ProjectBO.class);

    private final TransitionAPIAdapter transitionAPIAdapter;

    @Inject
    public ProjectBO(final TransitionAPIAdapter transitionAPIAdapter) {
        this.transitionAPIAdapter = transitionAPIAdapter;
    }

    /**
     * Creates the project group when asked to, then the project in it.
     *
     * @return the name of the subproject to configure next
     */
    public String createCbtProjectAndGroup(final CbtProjectGroupInfo project, final boolean createNewProjectGroup,
            final String groupName, final String groupDescription) throws TransitionGUIException {
        if (createNewProjectGroup) {
            try {
                TransitionProjectGroupUtil.addGroup(groupName, groupDescription);
            } catch (TransitionException e) {
                throw TransitionGUIExceptionHandler.toGUIException(e);
            }
        }
        return createCbtProject(project, groupName);
    }

    /**
     * Creates each subproject of the project in the project group: its source 7-Mode system and
     * vFiler with their data copy and multipath addresses, its target cluster and SVM when chosen,
     * and its volumes with their SnapMirror role.
     *
     * @return the name of the subproject to configure next
     */
    public String createCbtProject(final CbtProjectGroupInfo project, final String groupName)
            throws TransitionGUIException {
        for (final CbtProject subproject : project.getCbtProjects()) {
            logger.info("createCbtProject : subproject '{}' ({}) of '{}' in group '{}'", subproject.getName(),
                    subproject.getType(), subproject.getControllerHostName7Mode(), groupName);
            final TransitionSession session = transitionAPIAdapter.createSession(subproject.getName(),
                    TransitionSessionType.valueOf(subproject.getType().toUpperCase()), groupName,
                    subproject.getControllerHostName7Mode(), subproject.getvFilerName(), subproject.getDataCopyIP(),
                    subproject.getMultiPathIp(), subproject.getClusterHostName(), subproject.getvServer());
            addVolumes(session, subproject);
            refreshSubproject(session, subproject);
        }
        return project.getNextConfigurableProjectAfterProjectCreation();
    }

    private void addVolumes(final TransitionSession session, final CbtProject subproject)
            throws TransitionGUIException {
        for (final CbtProjectVolume7ModeInfo volume : subproject.getAllVolumes()) {
            transitionAPIAdapter.addVolume(session, volume.getName(),
                    VolumeSMType.valueOf(subproject.getVolumeSMType(volume).toUpperCase()));
        }
    }

    /**
     * @return the message to show when no more projects may be created (the tool's projects all
     *         told, or those not ended), null while one may be
     */
    public String checkMaxProjectLimit() throws TransitionGUIException {
        final int projects = TransitionProjectCacheUtils.getProjects(MigrationType.CBT).size()
                + TransitionProjectCacheUtils.getProjects(MigrationType.CFT).size();
        if (projects >= TransitionConstant.MAX_PROJECT_COUNT) {
            return MsgKey.GUI_MAX_PROJECTLIMIT_COUNT.localize();
        }
        int activeProjects = 0;
        for (final String projectName : TransitionProjectCacheUtils.getProjects(MigrationType.CBT)) {
            final CBTProjectInMemoryInformation information = TransitionCBTProjectCacheUtils.getSessionInfo(projectName);
            if (information != null && !SessionUtil.isSessionInTerminalState(information.getSessionState())) {
                activeProjects++;
            }
        }
        if (activeProjects >= TransitionConstant.MAX_ACTIVE_PROJECT_COUNT) {
            return MsgKey.GUI_MAX_ACTIVE_PROJECTLIMIT_REACHED.localize();
        }
        return null;
    }

    /**
     * Stores the changes of the subproject being configured: the volumes added to and removed from
     * it.
     *
     * @return the name of the subproject
     */
    public String updateProject(final CbtProjectGroupInfo project) throws TransitionGUIException {
        final CbtProject subproject = project.getProject(project.getCurrentConfiguredProjectName());
        if (subproject == null) {
            throw new TransitionGUIException(MsgKey.GUI_SUB_PRJ__NOT_PRESENT.localize());
        }
        final TransitionSession session = transitionAPIAdapter.getTransitionSession(subproject.getName());
        try {
            for (final CbtProjectVolume7ModeInfo volume : subproject.getRemovedVolumes()) {
                session.removeVolumePair(volume.getName());
            }
            for (final String volume : subproject.getDeletedVolumes()) {
                if (session.get7ModeVolumes().contains(volume)) {
                    session.removeVolumePair(volume);
                }
            }
            for (final CbtProjectVolume7ModeInfo volume : subproject.getAddedVolumes()) {
                transitionAPIAdapter.addVolume(session, volume.getName(),
                        VolumeSMType.valueOf(subproject.getVolumeSMType(volume).toUpperCase()));
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        subproject.getAddedVolumes().clear();
        subproject.getRemovedVolumes().clear();
        subproject.getDeletedVolumes().clear();
        refreshSubproject(session, subproject);
        return subproject.getName();
    }

    /**
     * Fills the subproject of that name of the project with what the tool holds for it: its UUID,
     * state, addresses and target cluster and SVM.
     */
    public void getModifiedSubprojects(final String subprojectName, final CbtProjectGroupInfo project)
            throws TransitionGUIException {
        final CbtProject subproject = project.getProject(subprojectName);
        if (subproject == null) {
            throw new TransitionGUIException(MsgKey.GUI_SUB_PRJ__NOT_PRESENT.localize());
        }
        refreshSubproject(transitionAPIAdapter.getTransitionSession(subprojectName), subproject);
    }

    private static void refreshSubproject(final TransitionSession session, final CbtProject subproject)
            throws TransitionGUIException {
        try {
            subproject.setUuid(session.getUuid().toString());
            subproject.setState(session.getState());
            final FilerInfo filer = session.getFilerInfo();
            if (filer != null) {
                subproject.setDataCopyIP(filer.getDataCopyIpAddress());
                subproject.setMultiPathIp(filer.getAltIpAddress());
            }
            final ClusterInfo cluster = session.getClusterInfo();
            if (cluster != null && StringUtils.isNotBlank(cluster.getHostName())) {
                subproject.setClusterHostName(cluster.getHostName());
                subproject.setvServer(session.getVserverName());
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
}
