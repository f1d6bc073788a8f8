/*
 * Serves the copy-based project screens in two ways: it builds and edits the in-memory
 * CbtProjectGroupInfo while volumes are picked, and it reads the tool's sessions through the
 * TransitionAPIAdapter to fill detail, dashboard, LIF, junction-path and mirror-status models.
 * While a saved project is being edited, the volume add and remove methods keep each subproject's
 * added and removed lists in step with each other. ProjectBO.updateProject later reads those lists
 * to change the session. Read paths build on each other: getProjectDetails uses
 * getCBTProjectDetails, which uses getCBTProjectBasicDetails, and the dashboard joins basic
 * details with getVolumeSMStatus. A TransitionException from a session call is rethrown as a
 * TransitionGUIException through the handler.
 */
package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectBasicDetails;
import com.soltevo.transition.gui.shared.CbtProjectDetailsGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.PrimaryStorageInfo;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionSessionBasicDetails;
import com.soltevo.transition.gui.shared.TransitionSessionDetails;
import com.soltevo.transition.gui.shared.VolumeSMDetails;
import com.soltevo.transition.gui.shared.VolumeStatus;
import com.soltevo.transition.gui.util.ProjectUtil;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.dal.SevenModeVolumeInfo;
import com.soltevo.transition.session.util.SessionUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The copy-based projects (the tool's "sessions") as the project screens read and change them.
 */
public class SessionBO {

    private static final Logger logger = LoggerFactory.getLogger(SessionBO.class);

    /**
     * Role string used as the subproject type, as the role of its volumes, and as the key for
     * fetchMatchingProject; the PRIMARY and SECONDARY constants below are used the same way.
     */
    private static final String STANDALONE = "STANDALONE";

    private static final String PRIMARY = "PRIMARY";

    private static final String SECONDARY = "SECONDARY";

    /**
     * The only route by which this class finds a session by name; every read or change below looks
     * the session up again rather than holding it.
     */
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
            // The session is looked up by project name, and only its two addresses are passed on.
            transitionAPIAdapter.getTransitionSession(projectName).setFilerAddresses(dataCopyIP, multiPathIP);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Adds a volume of the vFiler of the controller (none: vfiler0) to the stand-alone subproject of
     * that vFiler in the project being made or edited, made with the first volume of a project being
     * made; an edit also lists it as added.
     *
     * @return the subproject
     * @throws TransitionGUIException
     *             the project has no subproject of that vFiler, or the subproject holds as many
     *             volumes as a project may
     */
    public CbtProject addStandaloneVolumeToSubproject(final String controllerFQDN, final String vFilerName,
            final CbtProjectVolume7ModeInfo volume, final boolean isEditVolumeSelection, final CbtProjectGroupInfo project)
            throws TransitionGUIException {
        // A null or empty vFiler name becomes "vfiler0", so the lookup and any new subproject use
        // the same key; for example, passing "" matches a subproject already stored under
        // "vfiler0".
        final String vFiler = StringUtils.defaultIfEmpty(vFilerName, "vfiler0");
        CbtProject subproject = project.fetchMatchingProject(controllerFQDN, vFiler, STANDALONE);
        // A subproject is created here only while a project is being made, not edited, and only
        // when the project has none yet, which means the first volume picked. For example, the
        // first volume of vfiler0 creates the subproject; a later volume of vfiler1 finds no
        // match, the project is no longer empty, and the check below throws.
        if (subproject == null && !isEditVolumeSelection && project.getCbtProjects().isEmpty()) {
            subproject = new CbtProject();
            subproject.setType(STANDALONE);
            subproject.setControllerHostName7Mode(controllerFQDN);
            subproject.setvFilerName(vFiler);
            project.addProject(subproject);
        }
        if (subproject == null) {
            throw new TransitionGUIException(MsgKey.GUI_VOLUME_DOES_NOT_BELONG_TO_SAME_VFILER.localize());
        }
        // The limit is checked before the add, so a full subproject throws and the volume is not
        // added.
        ProjectUtil.validateMaxSubprojectVolumesLimit(subproject);
        subproject.addVolume(volume, STANDALONE);
        // Only an edit records the volume in the added list, which ProjectBO.updateProject sends
        // to the session; while a project is being made, ProjectBO.createCbtProject adds all
        // volumes at once.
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
        // The secondary is looked up by the secondary controller and the associated vFiler name in
        // the SECONDARY role; both lookups must succeed before anything changes.
        final CbtProject secondary = project.fetchMatchingProject(secondaryControllerIPOrFQDN,
                associatedControllerOrVFilerName, SECONDARY);
        if (primary == null || secondary == null) {
            throw new TransitionGUIException(MsgKey.GUI_VOLUME_DOES_NOT_BELONG_TO_SAME_VFILER.localize());
        }
        final CbtProjectVolume7ModeInfo secondaryVolume = new CbtProjectVolume7ModeInfo();
        // The destination name drops an optional "system:" prefix, keeping the text after the
        // first colon: "sec1:vol_dst" gives "vol_dst", while "vol_dst" stays as it is.
        secondaryVolume.setName(StringUtils.contains(primaryVolume.getSnapMirrorVolume(), ':')
                ? StringUtils.substringAfter(primaryVolume.getSnapMirrorVolume(), ":")
                : primaryVolume.getSnapMirrorVolume());
        secondaryVolume.setVfilerName(associatedControllerOrVFilerName);
        secondaryVolume.setVolumeProtocolType(primaryVolume.getVolumeProtocolType());
        // The secondary volume points back at its source as primaryHost:volume; for primary host
        // "pri1" and volume "vol_src" that gives "pri1:vol_src".
        secondaryVolume.setSnapMirrorVolume(primaryIPOrFQDN + ":" + primaryVolume.getName());
        // Both limits are checked before either subproject changes, so a failure on the secondary
        // still leaves the primary untouched.
        ProjectUtil.validateMaxSubprojectVolumesLimit(primary, primaryVolume.getName());
        ProjectUtil.validateMaxSubprojectVolumesLimit(secondary, secondaryVolume.getName());

        // Each volume's stand-alone entry is removed before it is added in its new role, so it is
        // never listed under two roles.
        primary.removeVolume(primaryVolume.getName(), STANDALONE);
        primary.addVolume(primaryVolume, PRIMARY);
        secondary.removeVolume(secondaryVolume.getName(), STANDALONE);
        secondary.addVolume(secondaryVolume, SECONDARY);
        // The pair (primary host, source volume and destination volume) is attached to the
        // secondary; removeStaggeredVolumeFromproject takes it out again through
        // removeVolumeFromPrimaryStorageMap.
        final PrimaryStorageInfo pair = new PrimaryStorageInfo();
        pair.setPrimarySnapMirrorHostName(primaryIPOrFQDN);
        pair.getSourceVolumes().add(primaryVolume.getName());
        pair.getDestVolumes().add(secondaryVolume.getName());
        secondary.addPrimaryStorageInfo(pair);
        // In an edit, both volumes go through markAdded, so a pair that was removed earlier in the
        // same edit cancels out instead of being added again.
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
        // The primary is matched by controller and role only, while the secondary is the project's
        // single secondary, whatever its controller. A side whose subproject is missing is skipped
        // without error.
        final CbtProject primary = project.fetchMatchingProject(primaryControllerIPorFQDN, PRIMARY);
        final CbtProject secondary = project.getSecondaryProject();
        if (primary != null) {
            removeVolume(primary, primaryVolumeName, PRIMARY, isEditVolumeSelection);
        }
        if (secondary != null) {
            removeVolume(secondary, secondaryVolumeName, SECONDARY, isEditVolumeSelection);
            // The pair entry is dropped together with the secondary volume, so no pair is left
            // pointing at a volume the subproject no longer holds.
            project.removeVolumeFromPrimaryStorageMap(secondary, secondaryVolumeName);
        }
    }

    /**
     * Takes a stand-alone volume out of the subproject of the controller that holds it; an edit
     * lists it as removed.
     */
    public void removeStandaloneVolumeFromProject(final CbtProjectGroupInfo project, final String controllerIPorFQDN,
            final String volumeName, final boolean isEditVolumeSelection) {
        // The subproject is found from the volume name and controller; a volume in no subproject
        // is ignored.
        final CbtProject subproject = project.fetchMatchingProjectForVolume(volumeName, controllerIPorFQDN);
        if (subproject != null) {
            removeVolume(subproject, volumeName, STANDALONE, isEditVolumeSelection);
        }
    }

    private static void removeVolume(final CbtProject subproject, final String volumeName, final String type,
            final boolean isEditVolumeSelection) {
        // While a project is being made, only the volume list changes; the added and removed lists
        // are for edits alone.
        if (isEditVolumeSelection) {
            // A volume info carrying only the name is built for the lookups in the added and
            // removed lists.
            final CbtProjectVolume7ModeInfo removed = new CbtProjectVolume7ModeInfo();
            removed.setName(volumeName);
            // a volume added in this edit is just dropped; one of the saved project is listed as removed
            if (!subproject.getAddedVolumes().remove(removed) && subproject.containsVolume(volumeName)
                    && !subproject.getRemovedVolumes().contains(removed)) {
                // The three conditions mean that a saved volume is listed as removed at most once,
                // and that a volume added and then removed in the same edit leaves no trace.
                subproject.getRemovedVolumes().add(removed);
            }
        }
        // This runs after the bookkeeping because containsVolume above must still see the volume
        // in the subproject.
        subproject.removeVolume(volumeName, type);
    }

    /**
     * This is the counterpart of removeVolume. If vol1 of a saved project is removed, the removed
     * list holds vol1; if it is added back, vol1 leaves that list and the added list stays empty,
     * so updateProject does nothing for vol1.
     */
    private static void markAdded(final CbtProject subproject, final CbtProjectVolume7ModeInfo volume) {
        // a volume removed earlier in this edit is kept rather than added again
        if (!subproject.getRemovedVolumes().remove(volume) && !subproject.getAddedVolumes().contains(volume)) {
            // The contains check keeps duplicates out, so repeated selection of the same volume
            // records it once.
            subproject.getAddedVolumes().add(volume);
        }
    }

    /**
     * Takes the LIF of that address off the copy-based project.
     */
    public void removeLIFFromSession(final String projectName, final String ipAddress) throws TransitionGUIException {
        // The session is looked up first; the adapter does the removal and reports its failures as
        // TransitionGUIException.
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
            // One IPspace is shared by every row: that of the project's SVM, or null when the
            // cluster or its SVM information is missing.
            final String ipSpace = cluster == null || cluster.getVserverInfo() == null ? null
                    : cluster.getVserverInfo().getIpspace();
            for (final LifInfo lif : session.getCModeLifList().values()) {
                final LifConfigurationGridModel model = new LifConfigurationGridModel();
                model.setIpv4Address(lif.getIpv4Address());
                model.setNetmask(lif.getNetmask());
                model.setDefaultGateway(lif.getDefaultGateway());
                model.setTargetNode(lif.getHomeNode());
                model.setTargetPort(lif.getHomePort());
                // A LIF without its own SVM name shows the project's SVM instead.
                model.setSvmName(StringUtils.defaultIfEmpty(lif.getVserver(), session.getVserverName()));
                model.setIpSpace(ipSpace);
                // A LIF already created on the cluster shows OK_CREATED, and any other shows NEW.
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
        // A missing property is passed on as a null value, and the matching policy, if any, is the
        // one marked as selected below.
        final VolumeMountPolicy selected = VolumeMountPolicy
                .getMountPolicyByValue(property == null ? null : property.getPropertyValue());
        final SessionPropertyInformation information = new SessionPropertyInformation();
        // One entry is made per policy constant, and at most the constant equal to the selected
        // one is flagged true.
        for (final VolumeMountPolicy policy : VolumeMountPolicy.values()) {
            information.getMountPolicyInformation().add(new MountPolicyInformation(policy.getPolicyValue(),
                    policy.getSummary(), policy.getDescription(), policy == selected, null));
        }
        return information;
    }
    /** Whether the project's data copy has started and it is neither completed nor aborted. */
    public boolean isProjectInTransition(final String projectName) throws TransitionGUIException {
        try {
            final TransitionSessionState state = transitionAPIAdapter.getTransitionSession(projectName).getState();
            // A project in PREPARATION, or in any terminal state, gives false; every other state
            // gives true.
            return state != TransitionSessionState.PREPARATION && !SessionUtil.isSessionInTerminalState(state);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** Each 7-Mode volume of the project with its target volume and the mirror relationship between them. */
    public List<VolumeStatus> getVolumeSMStatus(final String projectName) throws TransitionGUIException {
        try {
            final TransitionSession session = transitionAPIAdapter.getTransitionSession(projectName);
            // This map is empty until the project has a cluster and target volumes, and then no
            // row gets mirror fields.
            final Map<String, SnapmirrorInfo> relationships = fetchRelationships(session);
            final Map<String, CmodeVolumeInfo> targets = session.getVolumeMap();
            final List<VolumeStatus> statuses = new ArrayList<VolumeStatus>();
            // Each 7-Mode volume gets a row, even one without a target volume yet, so the row
            // count equals the number of source volumes.
            for (final Map.Entry<String, SevenModeVolumeInfo> volume : session.getSevenModeVolumeInfoMap().entrySet()) {
                final VolumeStatus status = new VolumeStatus();
                status.setVolumeName(volume.getKey());
                status.setSnaplockType(volume.getValue().getSnapLockType());
                // The session's state and status are copied to every row alike; they are not per
                // volume.
                status.setState(String.valueOf(session.getState()));
                status.setStatus(String.valueOf(session.getStatus()));
                // The join takes two steps: target volumes are keyed by 7-Mode volume name, and
                // relationships are keyed by target volume name.
                final CmodeVolumeInfo target = targets.get(volume.getKey());
                if (target != null) {
                    status.setTargetVolumeName(target.getVolumeName());
                    final SnapmirrorInfo relationship = relationships.get(target.getVolumeName());
                    if (relationship != null) {
                        status.setMirrorState(relationship.getMirrorState());
                        status.setRelationshipStatus(relationship.getRelationshipStatus());
                        status.setLastUpdate(String.valueOf(relationship.getLastTransferEndTimestamp()));
                        // The details are keyed by the 7-Mode volume name, which
                        // getVolumeSmDetails matches against.
                        status.setVolumeSMDetails(toSMDetails(volume.getKey(), relationship));
                    }
                }
                statuses.add(status);
            }
            return statuses;
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** The mirror relationship of the 7-Mode volume of the project; null when it has none yet. */
    public VolumeSMDetails getVolumeSmDetails(final String projectName, final String volumeName)
            throws TransitionGUIException {
        // This builds the full status list, including the cluster query, for a single volume, then
        // searches it by name. The result is null when the name is absent or when the volume has
        // no target or relationship.
        for (final VolumeStatus status : getVolumeSMStatus(projectName)) {
            if (status.getVolumeName().equals(volumeName)) {
                return status.getVolumeSMDetails();
            }
        }
        return null;
    }

    /** The data of the volume still to be copied, in GB: its used data on the 7-Mode system less what the mirror transferred. */
    public String getSessionCopyPendingData(final String projectName, final VolumeSMDetails details)
            throws TransitionGUIException {
        // A project without a source system fails here with a GUI error before any size is read.
        final FilerInfo filer = getFiler(projectName);
        final BigDecimal used = new VolumeBO().getVolumeUsedDataSize(details.getVolumeName(), filer.getHostName(),
                filer.getVFilerName());
        // Missing transfer bytes count as zero; otherwise the byte count is converted to GB to
        // match the used size.
        final BigDecimal transferred = details.getTotalTransferBytes() == null ? BigDecimal.ZERO
                : TransitionAdapterUtil.getVolumeSizeInGb(BigInteger.valueOf(details.getTotalTransferBytes()));
        // The result is clamped at zero and written without exponent notation. For example, 50.5
        // GB used less 20 GB transferred gives "30.5", while 10 used less 12 transferred gives
        // "0".
        return used.subtract(transferred).max(BigDecimal.ZERO).toPlainString();
    }

    /** The used data of the project's 7-Mode volumes together, in GB. */
    public String getTransitionTotalMigrationSize(final String projectName) throws TransitionGUIException {
        final FilerInfo filer = getFiler(projectName);
        // The total starts at zero, so a project without volumes gives "0".
        BigDecimal total = BigDecimal.ZERO;
        try {
            for (final String volume : transitionAPIAdapter.getTransitionSession(projectName).get7ModeVolumes()) {
                // Each volume's used size is read from the project's 7-Mode host and vFiler and
                // added in GB.
                total = total.add(new VolumeBO().getVolumeUsedDataSize(volume, filer.getHostName(),
                        filer.getVFilerName()));
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        return total.toPlainString();
    }

    /** The project's systems, state and the project it is associated with. */
    public CbtProjectBasicDetails getCBTProjectBasicDetails(final String projectName) throws TransitionGUIException {
        try {
            final TransitionSession session = transitionAPIAdapter.getTransitionSession(projectName);
            final CbtProjectBasicDetails details = new CbtProjectBasicDetails();
            details.setName(projectName);
            details.setUuid(session.getUuid().toString());
            details.setType(String.valueOf(session.getType()));
            details.setState(session.getState());
            details.setStatus(session.getStatus());
            final FilerInfo filer = session.getFilerInfo();
            // Source-system fields are filled only when the session has a filer; before that they
            // stay unset.
            if (filer != null) {
                details.setControllerName7Mode(filer.getSystemName());
                details.setControllerHostName7Mode(filer.getHostName());
                details.setvFilerName(filer.getVFilerName());
                details.setDataCopyIP(filer.getDataCopyIpAddress());
                details.setMultiPathIp(filer.getAltIpAddress());
            }
            final ClusterInfo cluster = session.getClusterInfo();
            // Cluster fields are filled only when a cluster is set, and the SVM name is taken from
            // the session, not from the cluster.
            if (cluster != null) {
                details.setClusterName(cluster.getClusterName());
                details.setClusterHostName(cluster.getHostName());
                details.setClusterVersion(cluster.getVersion());
                details.setvServer(session.getVserverName());
            }
            // This is the name of the partner subproject, if any; getCBTProjectDetails adds it
            // only when it is not blank.
            details.setAssociatedProjectName(ProjectUtil.getAsscoiatedSubProject(projectName));
            return details;
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** The project's group with the project and the subproject associated with it. */
    public CbtProjectDetailsGroupInfo getCBTProjectDetails(final String projectName) throws TransitionGUIException {
        final CbtProjectDetailsGroupInfo group = new CbtProjectDetailsGroupInfo();
        final List<CbtProjectBasicDetails> projects = new ArrayList<CbtProjectBasicDetails>();
        final CbtProjectBasicDetails project = getCBTProjectBasicDetails(projectName);
        projects.add(project);
        // The list holds one or two entries, always with the requested project first.
        if (StringUtils.isNotBlank(project.getAssociatedProjectName())) {
            projects.add(getCBTProjectBasicDetails(project.getAssociatedProjectName()));
        }
        group.setProjectGroupName(getGroupName(projectName));
        group.setProjectDetails(projects);
        return group;
    }

    /** The project (and its associated subproject) as the project screens edit it: systems and volumes. */
    public CbtProjectGroupInfo getProjectDetails(final String projectName) throws TransitionGUIException {
        // The group carries the project group's name; each basic-details entry becomes one
        // subproject.
        final CbtProjectGroupInfo group = new CbtProjectGroupInfo(getGroupName(projectName));
        for (final CbtProjectBasicDetails details : getCBTProjectDetails(projectName).getProjectDetails()) {
            final CbtProject subproject = new CbtProject();
            subproject.setName(details.getName());
            subproject.setType(details.getType());
            subproject.setUuid(details.getUuid());
            subproject.setState(details.getState());
            subproject.setControllerHostName7Mode(details.getControllerHostName7Mode());
            subproject.setvFilerName(details.getvFilerName());
            subproject.setDataCopyIP(details.getDataCopyIP());
            subproject.setMultiPathIp(details.getMultiPathIp());
            subproject.setClusterHostName(details.getClusterHostName());
            subproject.setvServer(details.getvServer());
            try {
                // The volumes are read again from each subproject's own session, by name only, and
                // filed under that subproject's type string.
                for (final String volumeName : transitionAPIAdapter.getTransitionSession(details.getName())
                        .get7ModeVolumes()) {
                    final CbtProjectVolume7ModeInfo volume = new CbtProjectVolume7ModeInfo();
                    volume.setName(volumeName);
                    subproject.addVolume(volume, details.getType());
                }
            } catch (TransitionException e) {
                throw TransitionGUIExceptionHandler.toGUIException(e);
            }
            group.addProject(subproject);
        }
        // The requested project becomes the current one, which ProjectBO.updateProject uses to
        // pick the subproject to store.
        group.setCurrentConfiguredProjectName(projectName);
        return group;
    }

    /** The project's dashboard: its systems and state, and its volumes' mirror status. */
    public TransitionSessionDetails getTransitionSessionDetails(final String projectName, final String projectGroupName)
            throws TransitionGUIException {
        logger.debug("getTransitionSessionDetails : project '{}' of group '{}'", projectName, projectGroupName);
        final CbtProjectBasicDetails project = getCBTProjectBasicDetails(projectName);
        final List<VolumeStatus> volumes = getVolumeSMStatus(projectName);
        final TransitionSessionBasicDetails basic = new TransitionSessionBasicDetails();
        basic.setSessionName(projectName);
        basic.setTransitionSessionType(project.getType());
        basic.setHostName7Mode(project.getControllerHostName7Mode());
        basic.setvFilerName(project.getvFilerName());
        basic.setDataCopyIP(project.getDataCopyIP());
        basic.setMultiPathIp(project.getMultiPathIp());
        basic.setClusterName(project.getClusterName());
        basic.setClusterHostName(project.getClusterHostName());
        basic.setVserverName(project.getvServer());
        // The volume count is the number of status rows, which means the number of 7-Mode volumes.
        basic.setNoOfVolume(volumes.size());
        try {
            // The schedule and creator are not part of the basic details, so the session is read
            // once more for them.
            final TransitionSession session = transitionAPIAdapter.getTransitionSession(projectName);
            basic.setSnapMirrorScheduleName(session.getScheduleName());
            basic.setProjectCreatedBy(session.getProjectCreatedBy());
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        final TransitionSessionDetails details = new TransitionSessionDetails();
        details.setTransitionBasicDetails(basic);
        details.setVolumeStatusList(volumes);
        return details;
    }

    /**
     * This turns a session without a filer into a GUI error, so the size methods can use the
     * filer's host and vFiler without null checks.
     */
    private FilerInfo getFiler(final String projectName) throws TransitionGUIException {
        try {
            final FilerInfo filer = transitionAPIAdapter.getTransitionSession(projectName).getFilerInfo();
            if (filer == null) {
                throw new TransitionGUIException(MsgKey.GUI_SOURCE_SYSTEM_NOT_ADDED.localize());
            }
            return filer;
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    private static String getGroupName(final String projectName) throws TransitionGUIException {
        try {
            return TransitionProjectGroupUtil.getProjectGroupNameByProjectName(projectName);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** The mirror relationships of the project's target volumes, by target volume; none before a cluster is set. */
    private static Map<String, SnapmirrorInfo> fetchRelationships(final TransitionSession session)
            throws TransitionException {
        final ClusterInfo cluster = session.getClusterInfo();
        // The cluster is not queried while the project has no cluster, a blank cluster host or no
        // target volumes; an empty map is returned instead.
        if (cluster == null || StringUtils.isBlank(cluster.getHostName()) || session.getCModeVolumes().isEmpty()) {
            return new HashMap<String, SnapmirrorInfo>();
        }
        // The relationships of the target volumes are fetched over the session's cluster-side ZAPI
        // runner.
        return new OnTapDpgCModeOps(session.getZapiRunners().getZapiRunnerCMode())
                .fetchSnapmirrorInfo(session.getCModeVolumes());
    }

    private static VolumeSMDetails toSMDetails(final String volumeName, final SnapmirrorInfo relationship) {
        final VolumeSMDetails details = new VolumeSMDetails();
        details.setVolumeName(volumeName);
        details.setSourceLocation(relationship.getSourceLocation());
        details.setDestinationLocation(relationship.getDestinationLocation());
        details.setMirrorState(relationship.getMirrorState());
        details.setRelationshipStatus(relationship.getRelationshipStatus());
        // A missing lag time is shown as "-" rather than as text for null.
        details.setLagTime(relationship.getLagTime() == null ? "-" : String.valueOf(relationship.getLagTime()));
        details.setLastTransferSize(relationship.getLastTransferSize());
        details.setLastTransferEndTime(String.valueOf(relationship.getLastTransferEndTimestamp()));
        // Missing total bytes stay null here, and getSessionCopyPendingData reads that null as
        // zero transferred.
        details.setTotalTransferBytes(relationship.getTotalTransferBytes() == null ? null
                : relationship.getTotalTransferBytes().longValue());
        details.setLastTransferError(relationship.getLastTransferError());
        details.setUnhealthyReason(relationship.getUnhealthyReason());
        return details;
    }
}
