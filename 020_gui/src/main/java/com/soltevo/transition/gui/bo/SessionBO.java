package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.PrimaryStorageInfo;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.util.ProjectUtil;
import com.soltevo.transition.session.TransitionSession;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The copy-based projects (the tool's "sessions") as the project screens read and change them.
 */
public class SessionBO {

    private static final Logger logger = LoggerFactory.getLogger(SessionBO.class);

    private static final String STANDALONE = "STANDALONE";

    private static final String PRIMARY = "PRIMARY";

    private static final String SECONDARY = "SECONDARY";

    private final TransitionAPIAdapter transitionAPIAdapter;

    @Inject
    public SessionBO(final TransitionAPIAdapter transitionAPIAdapter) {
        this.transitionAPIAdapter = transitionAPIAdapter;
    }

    /**
     * Sets the addresses of the project's 7-Mode system that its data copy and its multipathing
     * use; its system and vFiler stay.
     */
    public void modifySessionWithDataCopyAndMultiPathIP(final String projectName, final String dataCopyIP,
            final String multiPathIP) throws TransitionGUIException {
        logger.info("modifySessionWithDataCopyAndMultiPathIP : project '{}' data copy '{}' multipath '{}'",
                projectName, dataCopyIP, multiPathIP);
        try {
            transitionAPIAdapter.getTransitionSession(projectName).setFilerAddresses(dataCopyIP, multiPathIP);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Adds a volume of the vFiler of the controller to the stand-alone subproject of that vFiler in
     * the project being made or edited; an edit also lists it as added.
     *
     * @return the subproject
     * @throws TransitionGUIException
     *             the project has no subproject of that vFiler, or the subproject holds as many
     *             volumes as a project may
     */
    public CbtProject addStandaloneVolumeToSubproject(final String controllerFQDN, final String vFilerName,
            final CbtProjectVolume7ModeInfo volume, final boolean isEditVolumeSelection, final CbtProjectGroupInfo project)
            throws TransitionGUIException {
        final CbtProject subproject = project.fetchMatchingProject(controllerFQDN, vFilerName, STANDALONE);
        if (subproject == null) {
            throw new TransitionGUIException(MsgKey.GUI_VOLUME_DOES_NOT_BELONG_TO_SAME_VFILER.localize());
        }
        ProjectUtil.validateMaxSubprojectVolumesLimit(subproject);
        subproject.addVolume(volume, STANDALONE);
        if (isEditVolumeSelection) {
            markAdded(subproject, volume);
        }
        logger.debug("addStandaloneVolumeToSubproject : volume '{}' in subproject '{}'", volume.getName(),
                subproject.getName());
        return subproject;
    }

    /**
     * Adds a volume of the primary vFiler and its SnapMirror destination (the volume's
     * snapMirrorVolume, [system:]volume) of the secondary vFiler to the primary and secondary
     * subprojects; a volume chosen before as stand-alone leaves that list.
     *
     * @throws TransitionGUIException
     *             the project has no primary or no secondary subproject of those vFilers, or one
     *             of them holds as many volumes as a project may
     */
    public void addStaggeredVolumeToSubproject(final String primaryIPOrFQDN, final String primaryVFilerUnitName,
            final String secondaryControllerIPOrFQDN, final String associatedControllerOrVFilerName,
            final CbtProjectVolume7ModeInfo primaryVolume, final boolean isEditVolumeSelection,
            final CbtProjectGroupInfo project) throws TransitionGUIException {
        final CbtProject primary = project.fetchMatchingProject(primaryIPOrFQDN, primaryVFilerUnitName, PRIMARY);
        final CbtProject secondary = project.fetchMatchingProject(secondaryControllerIPOrFQDN,
                associatedControllerOrVFilerName, SECONDARY);
        if (primary == null || secondary == null) {
            throw new TransitionGUIException(MsgKey.GUI_VOLUME_DOES_NOT_BELONG_TO_SAME_VFILER.localize());
        }
        final CbtProjectVolume7ModeInfo secondaryVolume = new CbtProjectVolume7ModeInfo();
        secondaryVolume.setName(StringUtils.contains(primaryVolume.getSnapMirrorVolume(), ':')
                ? StringUtils.substringAfter(primaryVolume.getSnapMirrorVolume(), ":")
                : primaryVolume.getSnapMirrorVolume());
        secondaryVolume.setVfilerName(associatedControllerOrVFilerName);
        secondaryVolume.setVolumeProtocolType(primaryVolume.getVolumeProtocolType());
        secondaryVolume.setSnapMirrorVolume(primaryIPOrFQDN + ":" + primaryVolume.getName());
        ProjectUtil.validateMaxSubprojectVolumesLimit(primary, primaryVolume.getName());
        ProjectUtil.validateMaxSubprojectVolumesLimit(secondary, secondaryVolume.getName());

        primary.removeVolume(primaryVolume.getName(), STANDALONE);
        primary.addVolume(primaryVolume, PRIMARY);
        secondary.removeVolume(secondaryVolume.getName(), STANDALONE);
        secondary.addVolume(secondaryVolume, SECONDARY);
        final PrimaryStorageInfo pair = new PrimaryStorageInfo();
        pair.setPrimarySnapMirrorHostName(primaryIPOrFQDN);
        pair.getSourceVolumes().add(primaryVolume.getName());
        pair.getDestVolumes().add(secondaryVolume.getName());
        secondary.addPrimaryStorageInfo(pair);
        if (isEditVolumeSelection) {
            markAdded(primary, primaryVolume);
            markAdded(secondary, secondaryVolume);
        }
        logger.debug("addStaggeredVolumeToSubproject : '{}' of '{}' with '{}' of '{}'", primaryVolume.getName(),
                primary.getName(), secondaryVolume.getName(), secondary.getName());
    }

    /**
     * Takes a primary volume and its SnapMirror destination out of the primary and secondary
     * subprojects of the controller; an edit lists them as removed.
     */
    public void removeStaggeredVolumeFromproject(final CbtProjectGroupInfo project,
            final String primaryControllerIPorFQDN, final String primaryVolumeName, final String secondaryVolumeName,
            final boolean isEditVolumeSelection) {
        final CbtProject primary = project.fetchMatchingProject(primaryControllerIPorFQDN, PRIMARY);
        final CbtProject secondary = project.getSecondaryProject();
        if (primary != null) {
            removeVolume(primary, primaryVolumeName, PRIMARY, isEditVolumeSelection);
        }
        if (secondary != null) {
            removeVolume(secondary, secondaryVolumeName, SECONDARY, isEditVolumeSelection);
            project.removeVolumeFromPrimaryStorageMap(secondary, secondaryVolumeName);
        }
    }

    /**
     * Takes a stand-alone volume out of the subproject of the controller that holds it; an edit
     * lists it as removed.
     */
    public void removeStandaloneVolumeFromProject(final CbtProjectGroupInfo project, final String controllerIPorFQDN,
            final String volumeName, final boolean isEditVolumeSelection) {
        final CbtProject subproject = project.fetchMatchingProjectForVolume(volumeName, controllerIPorFQDN);
        if (subproject != null) {
            removeVolume(subproject, volumeName, STANDALONE, isEditVolumeSelection);
        }
    }

    private static void removeVolume(final CbtProject subproject, final String volumeName, final String type,
            final boolean isEditVolumeSelection) {
        if (isEditVolumeSelection) {
            final CbtProjectVolume7ModeInfo removed = new CbtProjectVolume7ModeInfo();
            removed.setName(volumeName);
            // a volume added in this edit is just dropped; one of the saved project is listed as removed
            if (!subproject.getAddedVolumes().remove(removed) && subproject.containsVolume(volumeName)
                    && !subproject.getRemovedVolumes().contains(removed)) {
                subproject.getRemovedVolumes().add(removed);
            }
        }
        subproject.removeVolume(volumeName, type);
    }

    private static void markAdded(final CbtProject subproject, final CbtProjectVolume7ModeInfo volume) {
        // a volume removed earlier in this edit is kept rather than added again
        if (!subproject.getRemovedVolumes().remove(volume) && !subproject.getAddedVolumes().contains(volume)) {
            subproject.getAddedVolumes().add(volume);
        }
    }

    /**
     * Takes the LIF of that address off the copy-based project.
     */
    public void removeLIFFromSession(final String projectName, final String ipAddress) throws TransitionGUIException {
        transitionAPIAdapter.removeLifFromSession(transitionAPIAdapter.getTransitionSession(projectName), ipAddress);
    }

    /**
     * @return the LIFs of the copy-based project as the LIF grid shows them, on the project's SVM
     */
    public List<LifConfigurationGridModel> getProjectLifInformation(final String projectName)
            throws TransitionGUIException {
        final List<LifConfigurationGridModel> lifs = new ArrayList<LifConfigurationGridModel>();
        try {
            final TransitionSession session = transitionAPIAdapter.getTransitionSession(projectName);
            final ClusterInfo cluster = session.getClusterInfo();
            final String ipSpace = cluster == null || cluster.getVserverInfo() == null ? null
                    : cluster.getVserverInfo().getIpspace();
            for (final LifInfo lif : session.getCModeLifList().values()) {
                final LifConfigurationGridModel model = new LifConfigurationGridModel();
                model.setIpv4Address(lif.getIpv4Address());
                model.setNetmask(lif.getNetmask());
                model.setDefaultGateway(lif.getDefaultGateway());
                model.setTargetNode(lif.getHomeNode());
                model.setTargetPort(lif.getHomePort());
                model.setSvmName(StringUtils.defaultIfEmpty(lif.getVserver(), session.getVserverName()));
                model.setIpSpace(ipSpace);
                model.setStatus(lif.isCreated() ? ResourceStatusEnum.OK_CREATED : ResourceStatusEnum.NEW);
                model.setExistingOn7Mode(lif.isExistingOn7Mode());
                model.setNewLif(lif.isNewLif());
                lifs.add(model);
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        return lifs;
    }

    /**
     * @return the junction path policies of the copy-based project, the project's selected (the
     *         default, retaining the 7-Mode paths, while it has none)
     */
    public SessionPropertyInformation getAllMountPolicyValues(final String sessionName) throws TransitionGUIException {
        final TransitionSessionProperty property = transitionAPIAdapter.getSessionProperty(sessionName,
                SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY);
        final VolumeMountPolicy selected = VolumeMountPolicy
                .getMountPolicyByValue(property == null ? null : property.getPropertyValue());
        final SessionPropertyInformation information = new SessionPropertyInformation();
        for (final VolumeMountPolicy policy : VolumeMountPolicy.values()) {
            information.getMountPolicyInformation().add(new MountPolicyInformation(policy.getPolicyValue(),
                    policy.getSummary(), policy.getDescription(), policy == selected, null));
        }
        return information;
    }
}
