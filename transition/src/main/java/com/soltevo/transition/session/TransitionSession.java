package com.soltevo.transition.session;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.dal.ITransitionSession;
import com.soltevo.transition.session.dal.SessionImplementationFactory;
import com.soltevo.transition.session.dal.SevenModeVolumeInfo;
import com.soltevo.transition.session.dal.TransitionSessionFlow;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CbtProjectPathUtils;
import com.soltevo.transition.session.util.CommonVerificationUtil;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * A copy-based transition project ("session"): a source 7-Mode system (or vFiler), a target
 * cluster SVM, the volume pairs and LIFs to move, and where the project stands. Projects are kept
 * by their data access implementation (JSON files); creating and deleting one also keeps the
 * project groups and the in-memory project caches up to date.
 */
public final class TransitionSession {

    private final ITransitionSession underlyingSessionImpl;

    private TransitionSession(final String sessionName) throws TransitionSessionException {
        this.underlyingSessionImpl = SessionImplementationFactory.createTransitionSessionImpl(
                SessionImplementationFactory.getConfiguredDalType(), sessionName);
    }

    /**
     * Creates a project in the PREPARATION state, with a new UUID, in the given group (the default
     * group when none is named).
     *
     * @throws TransitionException if a copy-based or copy-free project of that name exists, the
     *             name is not valid or the group does not exist
     */
    public static TransitionSession createTransitionSession(final String sessionName,
            final TransitionSessionType type, final String groupName, final ProjectCreatedBy projectCreatedBy)
            throws TransitionException {
        CommonVerificationUtil.verifyDuplicateProject(sessionName);
        final String group = StringUtils.isBlank(groupName) ? TransitionProjectGroupUtil.DEFAULT_GROUP : groupName;
        CommonVerificationUtil.verifyProjectGroupExist(group);
        final TransitionSession session = new TransitionSession(sessionName);
        if (!session.underlyingSessionImpl.createTransitionSession()) {
            throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                    MsgKey.SESSION_DUPLICATE_NAME.localize(sessionName));
        }
        final UUID uuid = UUID.randomUUID();
        final ITransitionSession impl = session.underlyingSessionImpl;
        impl.setType(type);
        impl.setState(TransitionSessionState.PREPARATION);
        impl.setStatus(TransitionSessionStatus.PRECHECKS_NOTRUNYET);
        impl.setUuid(uuid);
        impl.setApplyConfig(true);
        impl.setProjectCreatedBy(projectCreatedBy);
        TransitionCBTProjectCacheUtils.addInMemorySessionInformation(sessionName, uuid.toString(), impl.getFilerInfo(),
                TransitionSessionState.PREPARATION, TransitionSessionStatus.PRECHECKS_NOTRUNYET, type);
        TransitionProjectGroupUtil.addProject(group, uuid.toString());
        return session;
    }

    /**
     * @throws TransitionSessionException if no project of that name exists
     */
    public static TransitionSession getTransitionSession(final String sessionName) throws TransitionSessionException {
        if (StringUtils.isBlank(sessionName) || !exists(sessionName)) {
            throw new TransitionSessionException(ErrorEnum.E_SESSION_DOES_NOT_EXIST,
                    MsgKey.SESSION_DOES_NOT_EXIST.localize(sessionName));
        }
        return new TransitionSession(sessionName);
    }

    public static boolean exists(final String sessionName) {
        return CbtProjectPathUtils.getTransitionSessionFile(sessionName).isFile();
    }

    /**
     * The names of all copy-based projects, sorted.
     */
    public static String[] getTransitionSessionNamesList() {
        final File topDir = TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_TOP_DIR
                .get(TransitionOptionValueStore.getOptionValueStore());
        final String[] names = topDir.list((dir, name) -> exists(name));
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    /**
     * Deletes the project, when its state allows it, and takes it out of its group and the
     * caches.
     */
    public boolean deleteTransitionSession() throws TransitionException {
        SessionOperationsUtil.verifyIfDeleteAllowed(this);
        TransitionProjectGroupUtil.deleteProjectFromContainingGroup(getSessionName());
        TransitionCBTProjectCacheUtils.deleteInMemorySessionInformation(getSessionName());
        return underlyingSessionImpl.deleteTransitionSession();
    }

    /**
     * Renames the project, also in the in-memory project caches (its group holds it by UUID).
     *
     * @throws TransitionException if a project of the new name exists
     */
    public boolean renameTo(final String newSessionName) throws TransitionException {
        CommonVerificationUtil.verifyDuplicateProject(newSessionName);
        final boolean renamed = underlyingSessionImpl.renameTo(newSessionName);
        if (renamed) {
            TransitionCBTProjectCacheUtils.renameSession(getSessionName(), newSessionName);
        }
        return renamed;
    }

    public String getSessionName() {
        return underlyingSessionImpl.getSessionName();
    }

    public int getNumberOfVolumes() throws TransitionSessionException {
        return underlyingSessionImpl.getNumberOfVolumes();
    }

    public Map<String, LifInfo> getCModeLifList() throws TransitionSessionException {
        return underlyingSessionImpl.getCModeLifList();
    }

    public boolean addLif(final LifInfo lifInfo) throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        return underlyingSessionImpl.addLif(lifInfo);
    }

    public boolean modifyLif(final LifInfo lifInfo) throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        return underlyingSessionImpl.modifyLif(lifInfo);
    }

    public LifInfo removeLif(final String lifName) throws TransitionSessionException {
        return underlyingSessionImpl.removeLif(lifName);
    }

    public Map<String, CmodeVolumeInfo> getVolumeMap() throws TransitionSessionException {
        return underlyingSessionImpl.getVolumeMap();
    }

    public Map<String, SevenModeVolumeInfo> getSevenModeVolumeInfoMap() throws TransitionSessionException {
        return underlyingSessionImpl.getSevenModeVolumeInfoMap();
    }

    /**
     * Adds a pair of a 7-Mode volume and its target volume on the given aggregate.
     */
    public boolean addVolumePair(final String sevenModeVolumeName, final String cModeVolumeName,
            final String cModeAggrName, final VolumeTransitionType volumeSevenModeType)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        return underlyingSessionImpl.addVolumePair(sevenModeVolumeName, cModeVolumeName, cModeAggrName,
                volumeSevenModeType, SnapLockType.NON_SNAPLOCK);
    }

    /**
     * Adds a pair of a 7-Mode volume and its target volume on the given aggregate, of the given
     * SnapLock type (null: not SnapLock).
     */
    public boolean addVolumePair(final String sevenModeVolumeName, final String cModeVolumeName,
            final String cModeAggrName, final VolumeTransitionType volumeSevenModeType, final SnapLockType snapLockType)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        return underlyingSessionImpl.addVolumePair(sevenModeVolumeName, cModeVolumeName, cModeAggrName,
                volumeSevenModeType, snapLockType == null ? SnapLockType.NON_SNAPLOCK : snapLockType);
    }

    /**
     * Adds a 7-Mode volume whose target volume is chosen later.
     */
    public boolean addVolumePair(final String sevenModeVolumeName, final VolumeTransitionType volumeSevenModeType)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        return addVolumePair(sevenModeVolumeName, null, null, volumeSevenModeType);
    }

    public CmodeVolumeInfo modifyVolumePair(final String sevenModeVolumeName, final String cModeVolumeName,
            final String cModeAggrName) throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        return underlyingSessionImpl.modifyVolumePair(sevenModeVolumeName, cModeVolumeName, cModeAggrName);
    }

    public CmodeVolumeInfo removeVolumePair(final String sevenModeVolumeName) throws TransitionSessionException {
        return underlyingSessionImpl.removeVolumePair(sevenModeVolumeName);
    }

    /**
     * Takes the target volume and aggregate off the 7-Mode volume, which stays in the project.
     */
    public CmodeVolumeInfo removeMappedVolume(final String sevenModeVolumeName) throws TransitionSessionException,
            CredentialBankException, ZapiExecutionException {
        return underlyingSessionImpl.modifyVolumePair(sevenModeVolumeName, null, null);
    }

    public ClusterInfo getClusterInfo() throws TransitionSessionException {
        return underlyingSessionImpl.getClusterInfo();
    }

    /**
     * Sets the target cluster and SVM of the project.
     */
    public boolean setClusterInfo(final String hostName, final String vserverName) throws TransitionException {
        final boolean set = underlyingSessionImpl.setClusterInfo(hostName, vserverName, null);
        TransitionCBTProjectCacheUtils.modifyInMemorySessionInformation(getSessionName(), getClusterInfo());
        return set;
    }

    /**
     * Changes the target SVM. The cluster cannot change, and the SVM cannot change once LIFs or
     * volume pairs name it.
     */
    public boolean modifyClusterInfo(final String hostName, final String vserverName) throws TransitionException {
        final ClusterInfo clusterInfo = getClusterInfo();
        if (clusterInfo == null || !StringUtils.equals(clusterInfo.getHostName(), hostName)
                || !getCModeLifList().isEmpty() || underlyingSessionImpl.isAtLeastOneCModeVoluemAdded(getVolumeMap())) {
            throw new TransitionSessionException(ErrorEnum.E_CANNOT_MODIFY_ENTRY,
                    MsgKey.SESSION_CANNOT_CHANGE_CLUSTER_INFO.localize(getSessionName()));
        }
        return setClusterInfo(hostName, vserverName);
    }

    public FilerInfo getFilerInfo() throws TransitionSessionException {
        return underlyingSessionImpl.getFilerInfo();
    }

    /**
     * Sets the source 7-Mode system (and vFiler) of the project; the source cannot change once
     * set.
     */
    public boolean setFilerInfo(final String hostName, final String vFilerName, final String dataCopyIpAddress,
            final String alternateIpAddress) throws TransitionException {
        if (underlyingSessionImpl.is7ModeInfoAdded()) {
            throw new TransitionSessionException(ErrorEnum.E_CANNOT_MODIFY_ENTRY,
                    MsgKey.SESSION_FILER_INFO_ALREADY_SET.localize(getSessionName()));
        }
        return underlyingSessionImpl.setFilerInfo(hostName, vFilerName, dataCopyIpAddress, alternateIpAddress);
    }

    /**
     * Changes the addresses of the source 7-Mode system that the project's data copy and its
     * multipathing use; the system and vFiler stay.
     */
    public boolean setFilerAddresses(final String dataCopyIpAddress, final String alternateIpAddress)
            throws TransitionException {
        final FilerInfo filer = getFilerInfo();
        return underlyingSessionImpl.setFilerInfo(filer.getHostName(), filer.getVFilerName(), dataCopyIpAddress,
                alternateIpAddress);
    }

    public Map<String, SevenModePrimaryInfo> getSevenModePrimaryStorageInfoMap() throws TransitionSessionException {
        return underlyingSessionImpl.getSevenModePrimaryStorageInfoMap();
    }

    public Map<String, ClusterInfo> getCModeSecondaryStorageInfoMap() throws TransitionSessionException {
        return underlyingSessionImpl.getCModeSecondaryStorageInfoMap();
    }

    /** Records the cluster (and SVM) that the project's cluster volumes are mirrored to. */
    public void addCModeSecondaryStorageInfo(final String hostName, final String vserverName) throws TransitionException {
        underlyingSessionImpl.addCModeSecondaryStorageInfo(hostName, vserverName);
    }

    public ClusterInfo removeCModeSecondaryStorageInfo(final String hostName) throws TransitionSessionException {
        return underlyingSessionImpl.removeCModeSecondaryStorageInfo(hostName);
    }

    public TransitionSessionState getState() throws TransitionSessionException {
        return underlyingSessionImpl.getState();
    }

    public boolean setState(final TransitionSessionState state) throws TransitionSessionException {
        final boolean set = underlyingSessionImpl.setState(state);
        TransitionCBTProjectCacheUtils.modifyInMemorySessionInformation(getSessionName(), state);
        return set;
    }

    public TransitionSessionStatus getStatus() throws TransitionSessionException {
        return underlyingSessionImpl.getStatus();
    }

    public boolean setStatus(final TransitionSessionStatus status) throws TransitionSessionException {
        final boolean set = underlyingSessionImpl.setStatus(status);
        TransitionCBTProjectCacheUtils.modifyInMemorySessionInformation(getSessionName(), status);
        return set;
    }

    public TransitionSessionType getType() throws TransitionSessionException {
        return underlyingSessionImpl.getType();
    }

    public ProjectCreatedBy getProjectCreatedBy() throws TransitionSessionException {
        return underlyingSessionImpl.getProjectCreatedBy();
    }

    public boolean setUuid(final UUID uuid) throws TransitionSessionException {
        return underlyingSessionImpl.setUuid(uuid);
    }

    public UUID getUuid() throws TransitionSessionException {
        return underlyingSessionImpl.getUuid();
    }

    public String getScheduleName() throws TransitionSessionException {
        return underlyingSessionImpl.getScheduleName();
    }

    public boolean setScheduleName(final String name) throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        return underlyingSessionImpl.setScheduleName(name);
    }

    public Map<String, TransitionSessionScheduleInfo> getScheduleInfoMap() throws TransitionSessionException {
        return underlyingSessionImpl.getScheduleInfoMap();
    }

    public boolean isApplyConfig() throws TransitionSessionException {
        return underlyingSessionImpl.isApplyConfig();
    }

    public boolean setApplyConfig(final boolean applyConfig) throws TransitionSessionException {
        return underlyingSessionImpl.setApplyConfig(applyConfig);
    }

    public String getVfiler() throws TransitionSessionException {
        return underlyingSessionImpl.getVfiler();
    }

    public String getVserverName() throws TransitionSessionException {
        return underlyingSessionImpl.getVserverName();
    }

    public Set<String> get7ModeVolumes() throws TransitionSessionException {
        return underlyingSessionImpl.get7ModeVolumes();
    }

    public Set<String> getCModeVolumes() throws TransitionSessionException {
        return underlyingSessionImpl.getCModeVolumes();
    }

    public void setProperty(final String propertyName, final String value) throws TransitionSessionException,
            ZapiExecutionException, CredentialBankException {
        underlyingSessionImpl.setProperty(propertyName, value);
    }

    /**
     * Takes the property off the project, so that its default applies.
     */
    public void resetProperty(final String propertyName) throws TransitionSessionException {
        underlyingSessionImpl.resetProperty(propertyName);
    }

    public String getProperty(final String propertyName) throws TransitionSessionException {
        return underlyingSessionImpl.getProperty(propertyName);
    }

    public Map<String, TransitionSessionProperty> getPropertyMap() throws TransitionSessionException {
        return underlyingSessionImpl.getPropertyMap();
    }

    public TransitionSessionFlow getSessionFlow() throws TransitionSessionException {
        return underlyingSessionImpl.getSessionFlow();
    }

    public Long getCreationTime() throws TransitionSessionException {
        return underlyingSessionImpl.getCreationTime();
    }

    /** The host name of the project's target cluster, or null before it is set. */
    public String getHostNameCMode() throws TransitionSessionException {
        return underlyingSessionImpl.getHostNameCMode();
    }

    /** The host name of the project's 7-Mode system, or null before it is set. */
    public String getHostName7Mode() throws TransitionSessionException {
        final FilerInfo filerInfo = getFilerInfo();
        return filerInfo == null ? null : filerInfo.getHostName();
    }

    /** Reads the 7-Mode system's identity and version again from the system. */
    public boolean updateFilerInfo() throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        return underlyingSessionImpl.updateFilerInfo();
    }

    /** Reads the cluster's identity and version again from the cluster. */
    public boolean updateClusterInfo() throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        final boolean updated = underlyingSessionImpl.updateClusterInfo();
        TransitionCBTProjectCacheUtils.modifyInMemorySessionInformation(getSessionName(), getClusterInfo());
        return updated;
    }

    /** Records whether the tool created the project's target SVM. */
    public void setVserverCreated(final boolean vserverCreated) throws TransitionSessionException {
        underlyingSessionImpl.setVserverCreated(vserverCreated);
    }

    /**
     * Adds a schedule of the project's mirror transfers: when they run (from the source to the
     * destination location), how often, and how often a failed one is retried.
     */
    public boolean addScheduleInfo(final String scheduleName, final String sourceLocation,
            final String destinationLocation, final String sourceVserver, final String destVserver,
            final Long transferIntervalHr, final Long transferIntervalMin, final Long transferRetryCount)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        return underlyingSessionImpl.addScheduleInfo(scheduleName, sourceLocation, destinationLocation, sourceVserver,
                destVserver, transferIntervalHr, transferIntervalMin, transferRetryCount);
    }

    /** Adds a data copy schedule of the project (its window, streams and throttle), kept in the project's file. */
    public boolean addScheduleInfo(final TransitionSessionScheduleInfo scheduleInfo)
            throws TransitionSessionException {
        return underlyingSessionImpl.addScheduleInfo(scheduleInfo);
    }

    /** Replaces the project's schedule of the same name. */
    public boolean modifyScheduleInfo(final TransitionSessionScheduleInfo scheduleInfo)
            throws TransitionSessionException {
        return underlyingSessionImpl.modifyScheduleInfo(scheduleInfo);
    }

    /** Removes the project's schedule of that name. */
    public boolean removeScheduleInfo(final String scheduleName)
            throws TransitionSessionException, CredentialBankException, ZapiExecutionException {
        return underlyingSessionImpl.removeScheduleInfo(scheduleName);
    }

    /** The API runners of the project's 7-Mode system and cluster, with the credentials in the bank. */
    public TransitionZapiRunners getZapiRunners() throws TransitionSessionException {
        return new TransitionZapiRunners(this);
    }
}
