/*
 * Serves the first step of the copy-free wizard and the checks of the copy-based project dialog.
 * getSourceSystemsList rebuilds the HA pairs from the credential bank's validated controllers on
 * every call. getSourceSystem finds a pair by name in that rebuilt list, so a name is accepted
 * only while its pair still exists in the bank. verifyNewProject and validateNewGroup wrap the
 * project and group utilities, and every TransitionException passes through
 * TransitionGUIExceptionHandler. The class keeps no instance state; projects, groups and
 * controllers live in the utilities and caches it calls.
 */
package com.soltevo.transition.gui.service.cft;

import com.google.inject.Singleton;
import com.soltevo.transition.cache.CFTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.client.service.cft.SelectSourceSystemService;
import com.soltevo.transition.gui.service.AbstractTransitionServiceServlet;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.SourceSystem;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;
import com.soltevo.transition.session.util.CommonVerificationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The first step of the copy-free project wizard: the source HA pair of 7-Mode controllers, the
 * project's group, and the project made of them.
 */
@Singleton
public class SelectSourceSystemServiceImpl extends AbstractTransitionServiceServlet implements SelectSourceSystemService {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LoggerFactory.getLogger(SelectSourceSystemServiceImpl.class);

    /**
     * Joins the two storage system names into the pair's display name, for example "a" and "b"
     * give "a - b". getSourceSystem later matches this exact string.
     */
    private static final String PAIR_SEPARATOR = " - ";

    /**
     * The HA pairs among the validated 7-Mode controllers of the credential bank: two controllers
     * each naming the other its partner, by host name.
     */
    @Override
    public List<SourceSystem> getSourceSystemsList() throws TransitionGUIException {
        // Queried anew on each call, so a controller validated since the last call shows up
        // without a restart.
        final List<Controller> controllers = CredentialBankFactory.getCredentialBank().getValidatedControllers();
        final List<SourceSystem> pairs = new ArrayList<SourceSystem>();
        // Compares every controller with every one, itself included, so n controllers take n*n
        // checks.
        for (final Controller first : controllers) {
            for (final Controller second : controllers) {
                // The strict less-than on host names lets each matching pair through once and
                // rejects a controller compared with itself. The partner names are compared with
                // storage system names, not host names. Example: hosts h1 and h2 whose partner
                // names are each other's storage names; (h1,h2) passes, (h2,h1) fails on
                // compareTo, and h1 becomes controller 1.
                if (first.getHostName().compareTo(second.getHostName()) < 0
                        && StringUtils.equals(first.getPartnerSystemName(), second.getStorageSystemName())
                        && StringUtils.equals(second.getPartnerSystemName(), first.getStorageSystemName())) {
                    final SourceSystem pair = new SourceSystem();
                    // Built from storage system names, so if two pairs share a name,
                    // getSourceSystem returns the first one in list order.
                    pair.setName(first.getStorageSystemName() + PAIR_SEPARATOR + second.getStorageSystemName());
                    pair.setController1HostName(first.getHostName());
                    pair.setController1Name(first.getStorageSystemName());
                    pair.setController2HostName(second.getHostName());
                    pair.setController2Name(second.getStorageSystemName());
                    pairs.add(pair);
                }
            }
        }
        // An empty list, not null, when no validated controllers form a pair.
        return pairs;
    }

    @Override
    public List<String> getProjectGroups() throws TransitionGUIException {
        try {
            // The set is copied into a list so it can be sorted in natural, case-sensitive String
            // order.
            final List<String> groups = new ArrayList<String>(TransitionProjectGroupUtil.getAllGroupNameSet());
            Collections.sort(groups);
            return groups;
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public void createCftProject(final String projectName, final String projectGroup, final String sourceSystemName,
            final String description) throws TransitionGUIException {
        logger.info("createCftProject : project '{}' of '{}' in group '{}' ({})", projectName, sourceSystemName,
                projectGroup, description);
        // Looked up first, so an unknown source system fails with GUI_SOURCE_SYSTEM_NOT_ADDED
        // before anything is created. The project is always of type HA_STANDALONE and is made with
        // the pair's two host names.
        final SourceSystem pair = getSourceSystem(sourceSystemName);
        try {
            TransitionCFTProjectUtil.createTransitionProject(projectName, TransitionCFTProjectType.HA_STANDALONE,
                    pair.getController1HostName(), pair.getController2HostName(), projectGroup, ProjectCreatedBy.GUI);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** As the copy-based project dialog calls it: no project has the name yet, and the group exists. */
    @Override
    public void validateCbtProject(final String projectName, final String projectGroup)
            throws TransitionGUIException {
        // The name check comes first, so a duplicate project name is reported even when the group
        // is also missing.
        verifyNewProject(projectName);
        try {
            if (!TransitionProjectGroupUtil.doesGroupExist(projectGroup)) {
                throw new TransitionGUIException(MsgKey.GUI_PROJECT_GROUP_NOT_EXIST.localize(projectGroup));
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** The same for the dialog's primary and secondary projects. */
    @Override
    public void validateCbtProject(final String primaryName, final String secondaryName, final String projectGroup)
            throws TransitionGUIException {
        // The secondary is checked only after the primary and the group pass, so at most one
        // problem is reported per call.
        validateCbtProject(primaryName, projectGroup);
        verifyNewProject(secondaryName);
    }

    @Override
    public void createProjectGroup(final String projectGroupName, final String description)
            throws TransitionGUIException {
        // Unlike validateCbtProject, an existing group is the error here.
        validateNewGroup(projectGroupName);
        try {
            TransitionProjectGroupUtil.addGroup(projectGroupName, description);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public TransitionCftProject getProjectDetails(final String projectName) throws TransitionGUIException {
        // Read from the in-memory project cache; null means the cache holds no project of that
        // name.
        final CFTProjectInMemoryInformation info = TransitionCFTProjectCacheUtils.getProjectInfo(projectName);
        if (info == null) {
            throw new TransitionGUIException(MsgKey.GUI_PRJ__NOT_EXIST.localize());
        }
        final TransitionCftProject project = new TransitionCftProject();
        project.setActiveProjectName(projectName);
        project.setController1Info(info.getController7Mode1Info());
        project.setController2Info(info.getController7Mode2Info());
        final Map<String, NodeMappingInfo> nodes = info.getNodeMappingInfo();
        // The mapping is keyed by 7-Mode host name. Without a mapping, both node fields stay
        // unset.
        if (nodes != null) {
            project.setNodeMapping1Info(nodeOf(nodes, info.getController7Mode1Info()));
            project.setNodeMapping2Info(nodeOf(nodes, info.getController7Mode2Info()));
        }
        project.setClusterInformation(info.getClusterInformation());
        project.setCftProjectState(info.getProjectState());
        project.setCftProjectStatus(info.getProjectStatus());
        try {
            // Group and forward state come from outside the cache and may throw; the caller then
            // gets the converted exception and no project.
            project.setActiveProjectGroup(TransitionProjectGroupUtil.getProjectGroupNameByProjectName(projectName));
            project.setCftForwardState(TransitionCFTProjectUtil.getForwardState(projectName));
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        return project;
    }

    /** The source system of that name; the group and cluster chosen with it don't narrow it. */
    @Override
    public List<SourceSystem> getSelectedDeviceDetails(final String newGroup, final String newCluster,
            final String newSourceSystem) throws TransitionGUIException {
        // Always holds exactly one element. An unknown name throws instead of returning an empty
        // list.
        final List<SourceSystem> selected = new ArrayList<SourceSystem>();
        selected.add(getSourceSystem(newSourceSystem));
        return selected;
    }

    @Override
    public void createCftProjectAndGroup(final String newProjectName, final String groupName,
            final String sourceSystemName, final String sourceType, final String comments)
            throws TransitionGUIException {
        // The checks run in this order: type, new group, known source system, free project name.
        // All of them finish before the group is created, so a failing check creates nothing.
        if (!TransitionCFTProjectType.isValidProjectType(sourceType)) {
            throw new TransitionGUIException(MsgKey.GUI_SOURCE_SYSTEM_NOT_ADDED.localize());
        }
        validateNewGroup(groupName);
        // The returned pair is discarded; the call only checks that the pair exists.
        getSourceSystem(sourceSystemName);
        verifyNewProject(newProjectName);
        createProjectGroup(groupName, comments);
        createCftProject(newProjectName, groupName, sourceSystemName, comments);
    }

    /** As the copy-based project dialog calls it: no project has the name yet, and no group has the group's. */
    @Override
    public void validateNewGroupCreation(final String projectName, final String groupName)
            throws TransitionGUIException {
        // The group is checked before the project, so an existing group is reported first.
        validateNewGroup(groupName);
        verifyNewProject(projectName);
    }

    /** The same for the dialog's primary and secondary projects. */
    @Override
    public void validateNewGroupCreation(final String primaryName, final String secondaryName,
            final String groupName) throws TransitionGUIException {
        // The secondary name is checked only after the primary and the group pass.
        validateNewGroupCreation(primaryName, groupName);
        verifyNewProject(secondaryName);
    }

    private static void verifyNewProject(final String projectName) throws TransitionGUIException {
        try {
            // Throws TransitionException when a project of that name exists. That exception is
            // converted so the client receives its error code and message.
            CommonVerificationUtil.verifyDuplicateProject(projectName);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    private static void validateNewGroup(final String groupName) throws TransitionGUIException {
        try {
            // Its own TransitionGUIException is thrown inside the try, and the catch converts only
            // a TransitionException.
            if (TransitionProjectGroupUtil.doesGroupExist(groupName)) {
                throw new TransitionGUIException(MsgKey.GUI_PROJECT_GROUP_EXIST.localize(groupName));
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    private SourceSystem getSourceSystem(final String sourceSystemName) throws TransitionGUIException {
        // Rebuilds the pair list for each lookup. The match is exact and case-sensitive, and a
        // null name never matches, because every pair name is a concatenated string.
        for (final SourceSystem pair : getSourceSystemsList()) {
            if (pair.getName().equals(sourceSystemName)) {
                return pair;
            }
        }
        throw new TransitionGUIException(MsgKey.GUI_SOURCE_SYSTEM_NOT_ADDED.localize());
    }

    private static NodeMappingInfo nodeOf(final Map<String, NodeMappingInfo> nodes, final Controller7ModeInfo controller) {
        // A null controller gives null instead of a NullPointerException; a host with no entry in
        // the map also gives null.
        return controller == null ? null : nodes.get(controller.getHostName());
    }
}
