/*
 * Implements the project store on top of one JSON document per project, with nothing cached
 * between calls. Most getters go through read, which loads the whole file under the project's
 * lock. Most changes pass a lambda to change, which loads the document, lets the lambda edit it in
 * place and saves it before releasing the lock. Two reads in one method can therefore see
 * different states, and the calls to the storage systems in updateFilerInfo and updateClusterInfo
 * run outside the lock before their results are written in. The volume map and the 7-Mode volume
 * map share their keys, the source volume names, so each pair lives in both. Create, delete and
 * rename work on the project's folder as a whole rather than through read and change.
 */
package com.soltevo.transition.session.dal.json;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.container.VserverInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.VersionUtils;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.dal.ITransitionSession;
import com.soltevo.transition.session.dal.SevenModeVolumeInfo;
import com.soltevo.transition.session.dal.TransitionSessionFlow;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CbtProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A copy-based project kept as one JSON file (project.json) in its own folder under the projects
 * folder. Every read loads the file and every change writes it back, under a lock of the project's
 * name, so several instances of one project see each other's changes.
 */
public class JsonTransitionSessionImpl implements ITransitionSession {

    private static final Logger LOGGER = LoggerFactory.getLogger(JsonTransitionSessionImpl.class);

    /**
     * Shared mapper. Indented output keeps the file readable, comments in the file are allowed,
     * and unknown properties are ignored, so a file that carries fields the document class does
     * not map still loads instead of being reported as corrupted.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true)
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** The longest volume name a storage system accepts. */
    private static final int MAX_VOLUME_NAME_LENGTH = 255;

    /**
     * One monitor object per project name, shared by all instances in this JVM. computeIfAbsent
     * gives two threads that ask for the same name the same object. The lock covers only threads
     * of this process, not other processes that use the same folder.
     */
    private static final Map<String, Object> LOCKS = new ConcurrentHashMap<>();

    /**
     * Fixed for the life of the instance: after renameTo, a new instance with the new name is
     * needed to reach the moved project.
     */
    private final String sessionName;

    /**
     * Touches no files, so the project need not exist yet; the first read or change of a missing
     * project throws 'does not exist'.
     */
    public JsonTransitionSessionImpl(final String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * read, change, createTransitionSession, deleteTransitionSession and renameTo synchronize on
     * the returned object. This keeps a load-modify-save for one name from interleaving with
     * another in this process.
     */
    private Object lock() {
        return LOCKS.computeIfAbsent(sessionName, name -> new Object());
    }

    private File getSessionFile() {
        return CbtProjectPathUtils.getTransitionSessionFile(sessionName);
    }

    /**
     * A missing file, or a folder at that path, since isFile is false for one, gives 'does not
     * exist'. Any read or parse failure is logged and reported as 'corrupted' with the cause
     * attached.
     */
    private JsonTransitionSessionPojo load() throws TransitionSessionException {
        final File file = getSessionFile();
        if (!file.isFile()) {
            throw new TransitionSessionException(ErrorEnum.E_SESSION_DOES_NOT_EXIST,
                    MsgKey.SESSION_DOES_NOT_EXIST.localize(sessionName));
        }
        try {
            return MAPPER.readValue(file, JsonTransitionSessionPojo.class);
        } catch (IOException e) {
            LOGGER.error("Cannot read project file {}", file, e);
            throw new TransitionSessionException(ErrorEnum.E_SESSION_CORRUPTED,
                    MsgKey.SESSION_CORRUPTED.localize(sessionName), e);
        }
    }

    /**
     * Writes to a sibling .tmp file first and then renames it over the project file, so a write
     * that fails midway leaves the previous file in place. When renameTo reports failure, the temp
     * file is copied over the target and then deleted.
     */
    private void save(final JsonTransitionSessionPojo pojo) throws TransitionSessionException {
        final File file = getSessionFile();
        try {
            // Same folder as the target, so the rename stays within one file system.
            final File temp = new File(file.getParentFile(), file.getName() + ".tmp");
            MAPPER.writeValue(temp, pojo);
            if (!temp.renameTo(file)) {
                FileUtils.copyFile(temp, file);
                FileUtils.deleteQuietly(temp);
            }
        } catch (IOException e) {
            LOGGER.error("Cannot write project file {}", file, e);
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.SESSION_INTERNAL_ERROR_WHILE_SAVING_SESSION.localize(sessionName), e);
        }
    }

    /** A change of the stored project. */
    private interface Change<T> {
        /**
         * May throw any TransitionException: change passes session exceptions on as they are and
         * wraps the rest in a session exception.
         */
        T apply(JsonTransitionSessionPojo pojo) throws TransitionException;
    }

    /**
     * If the lambda throws, save is skipped, so the edits it made to the loaded copy are dropped
     * and the file stays as it was. The result is returned only after the save succeeds, and a
     * failed save throws even though the lambda ran.
     */
    private <T> T change(final Change<T> change) throws TransitionSessionException {
        synchronized (lock()) {
            final JsonTransitionSessionPojo pojo = load();
            final T result;
            try {
                result = change.apply(pojo);
            } catch (TransitionSessionException e) {
                throw e;
            } catch (TransitionException e) {
                throw new TransitionSessionException(e);
            }
            save(pojo);
            return result;
        }
    }

    /**
     * Loads under the lock, so a read does not see the file while a change in this process is
     * saving it. The object is loaded afresh on each call, so edits made to it are not stored.
     */
    private JsonTransitionSessionPojo read() throws TransitionSessionException {
        synchronized (lock()) {
            return load();
        }
    }

    /**
     * Maps absent from the file load as null. The map returned here for that case is detached from
     * the document, which is why each change lambda sets its map back on the document after
     * editing it.
     */
    private static <K, V> Map<K, V> orEmpty(final Map<K, V> map) {
        return map == null ? new LinkedHashMap<K, V>() : map;
    }

    @Override
    public String getSessionName() {
        return sessionName;
    }

    @Override
    public int getNumberOfVolumes() throws TransitionSessionException {
        // Counts entries of the 7-Mode volume map, which is the number of pairs whether or not
        // they have a cluster volume.
        return orEmpty(read().getSevenModeVolumeInfoMap()).size();
    }

    @Override
    public boolean createTransitionSession() throws TransitionSessionException {
        // The name becomes a folder name, so it is refused when blank, when it has leading or
        // trailing spaces, when it contains a path separator, or when it starts with a dot. For
        // example " a" fails the trim test and "../x" fails both the slash and the dot tests.
        if (StringUtils.isBlank(sessionName) || !sessionName.equals(sessionName.trim())
                || sessionName.contains("/") || sessionName.contains("\\") || sessionName.startsWith(".")) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_SESSION_NAME,
                    MsgKey.SESSION_INVALID_NAME.localize(sessionName));
        }
        synchronized (lock()) {
            final File dir = CbtProjectPathUtils.getTransitionSessionDir(sessionName);
            // An existing folder makes this return false rather than throw, even when that folder
            // has no project file.
            if (dir.exists()) {
                return false;
            }
            // mkdirs also creates missing parent folders, such as the projects folder itself.
            if (!dir.mkdirs()) {
                throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                        MsgKey.SESSION_DIR_CREATION_FAILED.localize(dir.getPath()));
            }
            // one folder per operation, for the records of its jobs, and the folders of the
            // collected configuration and of the results' affected resources
            final List<File> folders = new ArrayList<File>();
            for (final TransitionOperation op : TransitionOperation.values()) {
                folders.add(new File(dir, op.name()));
            }
            folders.add(CbtProjectPathUtils.getCtaDir(sessionName));
            folders.add(CbtProjectPathUtils.getConfigObjectsInfoDir(sessionName));
            folders.add(CbtProjectPathUtils.getResultEntriesDir(sessionName));
            // mkdir creates only the last level of each path. If one fails, the project folder and
            // the subfolders made so far stay on disk without a project file, and a later create
            // of the same name returns false.
            for (final File folder : folders) {
                if (!folder.mkdir()) {
                    throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                            MsgKey.SESSION_DIR_CREATION_FAILED.localize(folder.getPath()));
                }
            }
            // Every map starts empty instead of null; fields not set here keep the values the
            // document class gives them, and the creation time is stamped in milliseconds since
            // the epoch.
            final JsonTransitionSessionPojo pojo = new JsonTransitionSessionPojo();
            pojo.setFilerInfo(new FilerInfo());
            pojo.setClusterInfo(new ClusterInfo());
            pojo.setVolumeMap(new LinkedHashMap<String, CmodeVolumeInfo>());
            pojo.setSevenModeVolumeInfoMap(new LinkedHashMap<String, SevenModeVolumeInfo>());
            pojo.setLifMap(new LinkedHashMap<String, LifInfo>());
            pojo.setPropertyMap(new LinkedHashMap<String, TransitionSessionProperty>());
            pojo.setSevenModePrimaryStorageInfo(new LinkedHashMap<String, SevenModePrimaryInfo>());
            pojo.setCModeSecondaryStorageInfo(new LinkedHashMap<String, ClusterInfo>());
            pojo.setScheduleInfoMap(new LinkedHashMap<String, TransitionSessionScheduleInfo>());
            pojo.setCreationTime(System.currentTimeMillis());
            // Saved directly rather than through change, because there is no file to load yet.
            save(pojo);
            return true;
        }
    }

    /**
     * Moves the project's folder to the folder of deleted projects, under the project's name and
     * the time of the deletion.
     */
    @Override
    public boolean deleteTransitionSession() throws TransitionException {
        synchronized (lock()) {
            final File dir = CbtProjectPathUtils.getTransitionSessionDir(sessionName);
            // Throws when the folder is gone, so a second delete of the same name fails instead of
            // returning false.
            if (!dir.exists()) {
                throw new TransitionSessionException(ErrorEnum.E_SESSION_DOES_NOT_EXIST,
                        MsgKey.SESSION_DOES_NOT_EXIST.localize(sessionName));
            }
            // The millisecond suffix keeps several deleted projects with one name apart, for
            // example demo_123456 and demo_123789.
            final File deletedDir = new File(CbtProjectPathUtils.getDeletedTransitionSessionsDir(),
                    sessionName + "_" + System.currentTimeMillis());
            try {
                // Any IOException from the move is reported as an internal error.
                FileUtils.moveDirectory(dir, deletedDir);
            } catch (IOException e) {
                throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                        MsgKey.SESSION_INTERNAL_ERROR_WHILE_DELETE_SESSION.localize(sessionName), e);
            }
            return true;
        }
    }

    @Override
    public Map<String, LifInfo> getCModeLifList() throws TransitionSessionException {
        return orEmpty(read().getLifMap());
    }

    @Override
    public boolean addLif(final LifInfo lifInfo) throws TransitionSessionException {
        // Checked before taking the lock: the IPv4 address is the map key, so a blank one is
        // refused.
        if (lifInfo == null || StringUtils.isBlank(lifInfo.getIpv4Address())) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR, MsgKey.SESSION_LIF_EMPTY.localize());
        }
        return change(pojo -> {
            final Map<String, LifInfo> lifs = orEmpty(pojo.getLifMap());
            // Duplicates are judged by address alone, so a second LIF with the same IPv4 address
            // fails even if its other fields differ.
            if (lifs.containsKey(lifInfo.getIpv4Address())) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_DUPLICATE_LIF.localize(lifInfo.getIpv4Address(), sessionName));
            }
            lifs.put(lifInfo.getIpv4Address(), lifInfo);
            pojo.setLifMap(lifs);
            return true;
        });
    }

    @Override
    public boolean modifyLif(final LifInfo lifInfo) throws TransitionSessionException {
        return change(pojo -> {
            final Map<String, LifInfo> lifs = orEmpty(pojo.getLifMap());
            // The whole entry is replaced and found by its address, so a LIF's address cannot be
            // changed here: a new address is a missing key and throws.
            if (!lifs.containsKey(lifInfo.getIpv4Address())) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.SESSION_LIF_DOES_NOT_EXIST.localize(lifInfo.getIpv4Address(), sessionName));
            }
            lifs.put(lifInfo.getIpv4Address(), lifInfo);
            pojo.setLifMap(lifs);
            return true;
        });
    }

    @Override
    public LifInfo removeLif(final String lifName) throws TransitionSessionException {
        return change(pojo -> {
            final Map<String, LifInfo> lifs = orEmpty(pojo.getLifMap());
            // lifName is used as the map key, which is the IPv4 address that addLif stored the LIF
            // under.
            final LifInfo removed = lifs.remove(lifName);
            if (removed == null) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.SESSION_LIF_DOES_NOT_EXIST.localize(lifName, sessionName));
            }
            pojo.setLifMap(lifs);
            return removed;
        });
    }

    @Override
    public Map<String, CmodeVolumeInfo> getVolumeMap() throws TransitionSessionException {
        // Keyed by source volume name; a value is null for a pair that has no cluster volume yet.
        return orEmpty(read().getVolumeMap());
    }

    @Override
    public Map<String, SevenModeVolumeInfo> getSevenModeVolumeInfoMap() throws TransitionSessionException {
        return orEmpty(read().getSevenModeVolumeInfoMap());
    }

    /**
     * Runs before the lock for both add and modify. The source name must be non-blank and at most
     * 255 characters, and the cluster name is optional but limited to 255 too. An aggregate given
     * without a cluster volume is refused, while a blank cluster name with a blank aggregate
     * passes and later stores a null target.
     */
    private void checkVolumeNames(final String sevenModeVolumeName, final String cModeVolumeName,
            final String cModeAggrName) throws TransitionSessionException {
        if (StringUtils.isBlank(sevenModeVolumeName)) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_7MODE_VOLUME_NAME,
                    MsgKey.SESSION_7MODE_VOLUME_NAME_EMPTY.localize());
        }
        if (sevenModeVolumeName.length() > MAX_VOLUME_NAME_LENGTH) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_7MODE_VOLUME_NAME,
                    MsgKey.SESSION_7MODE_VOLUME_NAME_LENGHT_MORE_THAN_ALLOWED.localize(sevenModeVolumeName));
        }
        if (cModeVolumeName != null && cModeVolumeName.length() > MAX_VOLUME_NAME_LENGTH) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_CLUSTER_MODE_VOLUME_NAME,
                    MsgKey.SESSION_CMODE_VOLUME_NAME_LENGHT_MORE_THAN_ALLOWED.localize(cModeVolumeName));
        }
        if (StringUtils.isBlank(cModeVolumeName) && StringUtils.isNotBlank(cModeAggrName)) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_CLUSTER_MODE_VOLUME_NAME,
                    MsgKey.SESSION_AGGR_NAME_PROVIDED_WITHOUT_VOL_NAME.localize(cModeAggrName));
        }
    }

    /**
     * Returns the source volume whose pair already targets cModeVolumeName, skipping
     * exceptSevenModeVolume so that a pair can keep its own target on modify. It returns null when
     * the name is blank or unused. With pairs a→x and b→null, mappedTo(x, null) gives a and
     * mappedTo(x, a) gives null.
     */
    private static String mappedTo(final Map<String, CmodeVolumeInfo> volumes, final String cModeVolumeName,
            final String exceptSevenModeVolume) {
        if (StringUtils.isBlank(cModeVolumeName)) {
            return null;
        }
        for (final Map.Entry<String, CmodeVolumeInfo> entry : volumes.entrySet()) {
            if (!entry.getKey().equals(exceptSevenModeVolume) && entry.getValue() != null
                    && cModeVolumeName.equals(entry.getValue().getVolumeName())) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public boolean addVolumePair(final String sevenModeVolumeName, final String cModeVolumeName,
            final String cModeAggrName, final VolumeTransitionType volumeSevenModeType, final SnapLockType snapLockType)
            throws TransitionSessionException {
        checkVolumeNames(sevenModeVolumeName, cModeVolumeName, cModeAggrName);
        // Read from the option store outside the lock, so a changed option takes effect on the
        // next call.
        final int maxVolumes = TransitionEnvironmentProperties.MAX_VOLUMES_PER_SESSION
                .get(TransitionOptionValueStore.getOptionValueStore());
        return change(pojo -> {
            final Map<String, CmodeVolumeInfo> volumes = orEmpty(pojo.getVolumeMap());
            final Map<String, SevenModeVolumeInfo> sevenModeVolumes = orEmpty(pojo.getSevenModeVolumeInfoMap());
            // The duplicate check uses the 7-Mode map, which has an entry for each pair, since the
            // volume map may hold null under the same key.
            if (sevenModeVolumes.containsKey(sevenModeVolumeName)) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_DUPLICATE_VOLUME_PAIR.localize(sevenModeVolumeName, sessionName));
            }
            final String owner = mappedTo(volumes, cModeVolumeName, null);
            if (owner != null) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_CMODE_VOLUME_ALREADY_MAPPED.localize(cModeVolumeName, owner));
            }
            // Checked after both duplicate checks, so at the limit a duplicate still reports as a
            // duplicate. With a limit of 2 and two pairs stored, a third add fails because 2 >= 2.
            if (sevenModeVolumes.size() >= maxVolumes) {
                throw new TransitionSessionException(ErrorEnum.E_MAXUMUM_VOLUME_PAIRS_LIMIT_REACHED,
                        MsgKey.SESSION_MAX_VOLUMES.localize(maxVolumes));
            }
            // A null transition type falls back to DEFAULT and a null SnapLock type to
            // NON_SNAPLOCK.
            final SevenModeVolumeInfo sevenModeInfo = new SevenModeVolumeInfo(
                    volumeSevenModeType == null ? VolumeTransitionType.DEFAULT : volumeSevenModeType);
            sevenModeInfo.setSnapLockType(snapLockType == null ? SnapLockType.NON_SNAPLOCK : snapLockType);
            sevenModeVolumes.put(sevenModeVolumeName, sevenModeInfo);
            // Both maps get the same key, so later lookups by source volume find the pair in each.
            // A blank cluster name stores null, which readers such as getCModeVolumes skip.
            volumes.put(sevenModeVolumeName, StringUtils.isBlank(cModeVolumeName) ? null
                    : new CmodeVolumeInfo(cModeVolumeName, cModeAggrName));
            pojo.setVolumeMap(volumes);
            pojo.setSevenModeVolumeInfoMap(sevenModeVolumes);
            return true;
        });
    }

    @Override
    public CmodeVolumeInfo modifyVolumePair(final String sevenModeVolumeName, final String cModeVolumeName,
            final String cModeAggrName) throws TransitionSessionException {
        checkVolumeNames(sevenModeVolumeName, cModeVolumeName, cModeAggrName);
        return change(pojo -> {
            final Map<String, CmodeVolumeInfo> volumes = orEmpty(pojo.getVolumeMap());
            // Whether the pair exists is decided by the 7-Mode map, not the volume map.
            if (!orEmpty(pojo.getSevenModeVolumeInfoMap()).containsKey(sevenModeVolumeName)) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.SESSION_VOLUME_PAIR_DOES_NOT_EXIST.localize(sevenModeVolumeName, sessionName));
            }
            // Excluding this pair's own key lets a modify keep the same target volume while still
            // refusing one owned by another pair.
            final String owner = mappedTo(volumes, cModeVolumeName, sevenModeVolumeName);
            if (owner != null) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_CMODE_VOLUME_ALREADY_MAPPED.localize(cModeVolumeName, owner));
            }
            // A new CmodeVolumeInfo is built, so the previous target's flags are not carried over:
            // created goes back to false and newVolume to true. A blank name stores null, leaving
            // the pair without a target.
            final CmodeVolumeInfo info = StringUtils.isBlank(cModeVolumeName) ? null
                    : new CmodeVolumeInfo(cModeVolumeName, cModeAggrName);
            volumes.put(sevenModeVolumeName, info);
            pojo.setVolumeMap(volumes);
            return info;
        });
    }

    @Override
    public CmodeVolumeInfo removeVolumePair(final String sevenModeVolumeName) throws TransitionSessionException {
        return change(pojo -> {
            final Map<String, SevenModeVolumeInfo> sevenModeVolumes = orEmpty(pojo.getSevenModeVolumeInfoMap());
            // The 7-Mode entry decides whether the pair exists. The removed cluster info is null
            // for a pair without a target, and that null is returned.
            if (sevenModeVolumes.remove(sevenModeVolumeName) == null) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.SESSION_VOLUME_PAIR_DOES_NOT_EXIST.localize(sevenModeVolumeName, sessionName));
            }
            final Map<String, CmodeVolumeInfo> volumes = orEmpty(pojo.getVolumeMap());
            final CmodeVolumeInfo removed = volumes.remove(sevenModeVolumeName);
            pojo.setVolumeMap(volumes);
            pojo.setSevenModeVolumeInfoMap(sevenModeVolumes);
            return removed;
        });
    }

    @Override
    public Map.Entry<String, CmodeVolumeInfo> getVolumePairByCmodeVol(final String cModeVol)
            throws TransitionSessionException {
        // Scans in insertion order and returns the first pair whose target has this name. The
        // entry belongs to a freshly loaded map, so calling setValue on it stores nothing.
        for (final Map.Entry<String, CmodeVolumeInfo> entry : getVolumeMap().entrySet()) {
            if (entry.getValue() != null && StringUtils.equals(cModeVol, entry.getValue().getVolumeName())) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public ClusterInfo getClusterInfo() throws TransitionSessionException {
        // Null when the file holds no cluster info; getHostNameCMode and the other SVM readers
        // check for that.
        return read().getClusterInfo();
    }

    @Override
    public boolean setClusterInfo(final String hostName, final String ipAdress, final String cDOTVersionStr)
            throws TransitionException {
        return setClusterInfo(hostName, ipAdress, cDOTVersionStr, null);
    }

    /**
     * Stores the cluster's host name and the SVM of the project (ipAdress names the SVM's address
     * space: the SVM name). The version text, when given, is kept as the cluster's version.
     */
    @Override
    public boolean setClusterInfo(final String hostName, final String ipAdress, final String cDOTVersionStr,
            final String altIpAddress) throws TransitionException {
        if (StringUtils.isBlank(hostName)) {
            throw new TransitionSessionException(ErrorEnum.E_HOST_NAME_EMPTY, MsgKey.SESSION_HOST_NAME_EMPTY.localize());
        }
        return change(pojo -> {
            // Existing cluster fields such as UUID and name are kept; only host, SVM name and
            // version change here.
            final ClusterInfo clusterInfo = pojo.getClusterInfo() == null ? new ClusterInfo() : pojo.getClusterInfo();
            clusterInfo.setHostName(hostName);
            // A null SVM argument leaves the stored SVM as it is. A blank one clears its name,
            // since trimToNull turns "  " into null.
            if (ipAdress != null) {
                final VserverInfo vserverInfo = clusterInfo.getVserverInfo() == null ? new VserverInfo()
                        : clusterInfo.getVserverInfo();
                vserverInfo.setVserverName(StringUtils.trimToNull(ipAdress));
                clusterInfo.setVserverInfo(vserverInfo);
            }
            // Blank version text keeps the stored version.
            if (StringUtils.isNotBlank(cDOTVersionStr)) {
                clusterInfo.setVersion(
                        VersionUtils.populateStorageSystemVersion(cDOTVersionStr, true));
            }
            pojo.setClusterInfo(clusterInfo);
            return true;
        });
    }

    @Override
    public boolean setClusterInfo(final String cDOTVersionStr) throws TransitionSessionException {
        // Unlike the four-argument form, the version text is not checked for blank here and goes
        // straight to VersionUtils.
        return change(pojo -> {
            final ClusterInfo clusterInfo = pojo.getClusterInfo() == null ? new ClusterInfo() : pojo.getClusterInfo();
            clusterInfo.setVersion(
                    VersionUtils.populateStorageSystemVersion(cDOTVersionStr, true));
            pojo.setClusterInfo(clusterInfo);
            return true;
        });
    }

    @Override
    public FilerInfo getFilerInfo() throws TransitionSessionException {
        return read().getFilerInfo();
    }

    @Override
    public boolean setFilerInfo(final String hostName, final String vFilername, final String dataCopyIpAddress,
            final String alternateIpAddress) throws TransitionSessionException {
        if (StringUtils.isBlank(hostName)) {
            throw new TransitionSessionException(ErrorEnum.E_HOST_NAME_EMPTY, MsgKey.SESSION_HOST_NAME_EMPTY.localize());
        }
        return change(pojo -> {
            // All four source fields are overwritten, so a null vFiler or address argument clears
            // the stored value. The version, system id, serial number and name filled by
            // updateFilerInfo are kept.
            final FilerInfo filerInfo = pojo.getFilerInfo() == null ? new FilerInfo() : pojo.getFilerInfo();
            filerInfo.setHostName(hostName);
            filerInfo.setVFilerName(vFilername);
            filerInfo.setDataCopyIpAddress(dataCopyIpAddress);
            filerInfo.setAltIpAddress(alternateIpAddress);
            pojo.setFilerInfo(filerInfo);
            return true;
        });
    }

    /**
     * Reads the source system's version, system id, serial number and name from the system itself.
     */
    @Override
    public boolean updateFilerInfo() throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        // Reads the stored host and then queries the source system before change, so the remote
        // calls do not hold the project's lock; the final change only stores the fetched values.
        final FilerInfo current = getFilerInfo();
        // A blank stored vFiler name falls back to vfiler0.
        final String vfiler = StringUtils.isBlank(current.getVFilerName()) ? "vfiler0" : current.getVFilerName();
        final OnTapGeneric7ModeOps ops = new OnTapGeneric7ModeOps(new ZapiRunner7Mode(current.getHostName(), vfiler));
        final com.soltevo.transition.common.shared.utils.StorageSystemVersion version = ops.fetchStorageSystemVersion();
        final String systemId = ops.fetchSystemId();
        final String serialNumber = ops.fetchSerialNumber();
        // Only the serial number is checked for blank. It is tested before the system name is
        // fetched and before anything is written, so this failure leaves the file untouched.
        if (StringUtils.isBlank(serialNumber)) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.FAILED_TO_FETCH_SEVENMODE_SERIAL_NUMBER.localize(current.getHostName()));
        }
        final String systemName = ops.get7ModeSystemName();
        return change(pojo -> {
            // Edits the loaded document's filer info in place; no setter call is needed because
            // that object is part of the document being saved.
            final FilerInfo filerInfo = pojo.getFilerInfo();
            filerInfo.setVersion(version);
            filerInfo.setSystemId(systemId);
            filerInfo.setSerialNumner(serialNumber);
            filerInfo.setSystemName(systemName);
            return true;
        });
    }

    /**
     * Reads the cluster's version, UUID and name from the cluster itself.
     */
    @Override
    public boolean updateClusterInfo() throws TransitionSessionException, CredentialBankException,
            ZapiExecutionException {
        // Same pattern as updateFilerInfo: the remote reads happen first, outside the lock, and
        // then one change writes the version, UUID and name into the stored cluster info.
        final ClusterInfo current = getClusterInfo();
        final OnTapGenericCModeOps ops = new OnTapGenericCModeOps(new ZapiRunnerCMode(current.getHostName()));
        final com.soltevo.transition.common.shared.utils.StorageSystemVersion version = ops.getStorageSystemVersion();
        final String clusterUuid = ops.fetchClusterUUID();
        // A blank UUID stops the update before the cluster name is fetched or anything is written.
        if (StringUtils.isBlank(clusterUuid)) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.FAILED_TO_FETCH_CLUSTER_UUID.localize(current.getHostName()));
        }
        final String clusterName = ops.getClusterName();
        return change(pojo -> {
            final ClusterInfo clusterInfo = pojo.getClusterInfo();
            clusterInfo.setVersion(version);
            clusterInfo.setClusterUuid(clusterUuid);
            clusterInfo.setClusterName(clusterName);
            return true;
        });
    }

    @Override
    public Map<String, SevenModePrimaryInfo> getSevenModePrimaryStorageInfoMap() throws TransitionSessionException {
        return orEmpty(read().getSevenModePrimaryStorageInfo());
    }

    @Override
    public void addSevenModePrimaryStorageInfo(final SevenModePrimaryInfo sevenModePrimaryInfo)
            throws TransitionException {
        change(pojo -> {
            final Map<String, SevenModePrimaryInfo> primaries = orEmpty(pojo.getSevenModePrimaryStorageInfo());
            // Keyed by management address, so a second entry with the same address is refused.
            if (primaries.containsKey(sevenModePrimaryInfo.getManagementIpaddress())) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_7MODE_PRIMARY_INFO_ALREADY_ADDED_TO_SESSION
                                .localize(sevenModePrimaryInfo.getManagementIpaddress()));
            }
            primaries.put(sevenModePrimaryInfo.getManagementIpaddress(), sevenModePrimaryInfo);
            pojo.setSevenModePrimaryStorageInfo(primaries);
            // change needs a result, so null is returned and then discarded by the caller.
            return null;
        });
    }

    @Override
    public SevenModePrimaryInfo removeSevenModePrimaryStorageInfo(final String hostName)
            throws TransitionSessionException {
        return change(pojo -> {
            final Map<String, SevenModePrimaryInfo> primaries = orEmpty(pojo.getSevenModePrimaryStorageInfo());
            // hostName is used as the map key, which addSevenModePrimaryStorageInfo fills with the
            // management address.
            final SevenModePrimaryInfo removed = primaries.remove(hostName);
            if (removed == null) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.APIHANDLER_7MODE_PRIMARY_STORAGESYSTEMINFO_DOES_NOT_EXIST.localize(hostName));
            }
            pojo.setSevenModePrimaryStorageInfo(primaries);
            return removed;
        });
    }

    @Override
    public void modifySevenModePrimaryStorageInfo(final SevenModePrimaryInfo sevenModePrimaryInfo)
            throws TransitionSessionException {
        change(pojo -> {
            final Map<String, SevenModePrimaryInfo> primaries = orEmpty(pojo.getSevenModePrimaryStorageInfo());
            if (!primaries.containsKey(sevenModePrimaryInfo.getManagementIpaddress())) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.APIHANDLER_7MODE_PRIMARY_STORAGESYSTEMINFO_DOES_NOT_EXIST
                                .localize(sevenModePrimaryInfo.getManagementIpaddress()));
            }
            primaries.put(sevenModePrimaryInfo.getManagementIpaddress(), sevenModePrimaryInfo);
            pojo.setSevenModePrimaryStorageInfo(primaries);
            return null;
        });
    }

    /**
     * Removes the pair of a source volume from a secondary project: a secondary project's volumes
     * are mirrored from its primaries, so the pair goes when its source volume goes.
     */
    @Override
    public void removeVolumePairFromPrimary7ModeInfoOfSecondaryProject(final TransitionSessionType type,
            final String sourceVolName) throws TransitionSessionException {
        // The check and the removal are two separately locked steps: if the pair disappears
        // between them, removeVolumePair throws 'does not exist'. For any other project type
        // nothing happens.
        if (type == TransitionSessionType.SECONDARY && hasSevenModeVolume(sourceVolName)) {
            removeVolumePair(sourceVolName);
        }
    }

    @Override
    public Map<String, ClusterInfo> getCModeSecondaryStorageInfoMap() throws TransitionSessionException {
        return orEmpty(read().getCModeSecondaryStorageInfo());
    }

    @Override
    public void addCModeSecondaryStorageInfo(final String hostName, final String ipAdress) throws TransitionException {
        change(pojo -> {
            final Map<String, ClusterInfo> secondaries = orEmpty(pojo.getCModeSecondaryStorageInfo());
            // Keyed by host name; the stored ClusterInfo gets both the host name and the address.
            if (secondaries.containsKey(hostName)) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_CMODE_SECONDARY_INFO_ALREADY_ADDED_TO_SESSION.localize(hostName));
            }
            secondaries.put(hostName, new ClusterInfo(hostName, ipAdress));
            pojo.setCModeSecondaryStorageInfo(secondaries);
            return null;
        });
    }

    @Override
    public ClusterInfo removeCModeSecondaryStorageInfo(final String hostName) throws TransitionSessionException {
        return change(pojo -> {
            final Map<String, ClusterInfo> secondaries = orEmpty(pojo.getCModeSecondaryStorageInfo());
            final ClusterInfo removed = secondaries.remove(hostName);
            if (removed == null) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.APIHANDLER_CMODE_SECONDARY_STORAGESYSTEMINFO_DOES_NOT_EXIST.localize(hostName));
            }
            pojo.setCModeSecondaryStorageInfo(secondaries);
            return removed;
        });
    }

    @Override
    public TransitionSessionState getState() throws TransitionSessionException {
        return read().getState();
    }

    @Override
    public boolean setState(final TransitionSessionState state) throws TransitionSessionException {
        // Overwrites without looking at the current state, so any transition is accepted.
        return change(pojo -> {
            pojo.setState(state);
            return true;
        });
    }

    @Override
    public TransitionSessionStatus getStatus() throws TransitionSessionException {
        return read().getStatus();
    }

    @Override
    public boolean setStatus(final TransitionSessionStatus status) throws TransitionSessionException {
        return change(pojo -> {
            pojo.setStatus(status);
            return true;
        });
    }

    @Override
    public TransitionSessionType getType() throws TransitionSessionException {
        return read().getType();
    }

    /**
     * The type is set once, when the project is created.
     */
    @Override
    public boolean setType(final TransitionSessionType type) throws TransitionSessionException {
        return change(pojo -> {
            // Setting the same type again passes. Only a different value after one is stored
            // fails, and this includes null, since null differs from the stored type.
            if (pojo.getType() != null && pojo.getType() != type) {
                throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                        MsgKey.SESSION_TYPE_CAN_NOT_CHANGE.localize(sessionName));
            }
            pojo.setType(type);
            return true;
        });
    }

    @Override
    public ProjectCreatedBy getProjectCreatedBy() throws TransitionSessionException {
        return read().getProjectCreatedBy();
    }

    @Override
    public void setProjectCreatedBy(final ProjectCreatedBy projectCreatedBy) throws TransitionSessionException {
        change(pojo -> {
            pojo.setProjectCreatedBy(projectCreatedBy);
            return null;
        });
    }

    /**
     * The UUID is set once, when the project is created.
     */
    @Override
    public boolean setUuid(final UUID uuid) throws TransitionSessionException {
        return change(pojo -> {
            // Unlike setType, even the same UUID a second time fails once one is stored.
            if (pojo.getUuid() != null) {
                throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                        MsgKey.SESSION_UUID_CAN_NOT_CHANGE.localize(sessionName));
            }
            pojo.setUuid(uuid);
            return true;
        });
    }

    @Override
    public UUID getUuid() throws TransitionSessionException {
        return read().getUuid();
    }

    @Override
    public String getScheduleName() throws TransitionSessionException {
        return read().getScheduleName();
    }

    @Override
    public boolean setScheduleName(final String name) throws TransitionSessionException {
        if (StringUtils.isBlank(name)) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_SCHEDULE_NAME,
                    MsgKey.SESSION_SCHEDULE_NAME_EMPTY.localize());
        }
        return change(pojo -> {
            pojo.setScheduleName(name);
            return true;
        });
    }

    @Override
    public boolean resetScheduleName() throws TransitionSessionException {
        return change(pojo -> {
            // Clears only the name; the entries in the schedule map stay.
            pojo.setScheduleName(null);
            return true;
        });
    }

    @Override
    public Map<String, TransitionSessionScheduleInfo> getScheduleInfoMap() throws TransitionSessionException {
        return orEmpty(read().getScheduleInfoMap());
    }

    @Override
    public String getCurrentStreamManagementScheduleName() throws TransitionSessionException {
        return read().getCurrentStreamManagementScheduleName();
    }

    @Override
    public void setCurrentStreamManagementScheduleName(final String scheduleName) throws TransitionSessionException {
        // The name is stored as given and is not checked against the schedule map.
        change(pojo -> {
            pojo.setCurrentStreamManagementScheduleName(scheduleName);
            return null;
        });
    }

    @Override
    public boolean addScheduleInfo(final String scheduleName, final String sourceLocation,
            final String destinationLocation, final String sourceVserver, final String destVserver,
            final Long transferIntervalHr, final Long transferIntervalMin, final Long transferRetryCount)
            throws TransitionSessionException {
        return addScheduleInfo(new TransitionSessionScheduleInfo(scheduleName, sourceLocation, destinationLocation,
                sourceVserver, destVserver, transferIntervalHr, transferIntervalMin, transferRetryCount));
    }

    @Override
    public boolean addScheduleInfo(final TransitionSessionScheduleInfo scheduleInfo)
            throws TransitionSessionException {
        // Checked before the lock, so a blank name fails without loading the project.
        final String scheduleName = scheduleInfo.getScheduleName();
        if (StringUtils.isBlank(scheduleName)) {
            throw new TransitionSessionException(ErrorEnum.E_INVALID_SCHEDULE_NAME,
                    MsgKey.SESSION_SCHEDULE_NAME_EMPTY.localize());
        }
        return change(pojo -> {
            final Map<String, TransitionSessionScheduleInfo> schedules = orEmpty(pojo.getScheduleInfoMap());
            // The name is the unique key: an existing name fails rather than being replaced.
            if (schedules.containsKey(scheduleName)) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_DUPLICATE_SCHEDULE.localize(scheduleName, sessionName));
            }
            schedules.put(scheduleName, scheduleInfo);
            pojo.setScheduleInfoMap(schedules);
            return true;
        });
    }

    @Override
    public boolean modifyScheduleInfo(final String scheduleName, final String sourceLocation,
            final String destinationLocation, final String sourceVserver, final String destVserver,
            final Long transferIntervalHr, final Long transferIntervalMin, final Long transferRetryCount)
            throws TransitionSessionException {
        return modifyScheduleInfo(new TransitionSessionScheduleInfo(scheduleName, sourceLocation,
                destinationLocation, sourceVserver, destVserver, transferIntervalHr, transferIntervalMin,
                transferRetryCount));
    }

    @Override
    public boolean modifyScheduleInfo(final TransitionSessionScheduleInfo scheduleInfo)
            throws TransitionSessionException {
        // There is no blank check here; a blank name simply misses the map and reports 'does not
        // exist'.
        final String scheduleName = scheduleInfo.getScheduleName();
        return change(pojo -> {
            final Map<String, TransitionSessionScheduleInfo> schedules = orEmpty(pojo.getScheduleInfoMap());
            if (!schedules.containsKey(scheduleName)) {
                throw new TransitionSessionException(ErrorEnum.E_SCHEDULE_NAME_DOES_NOT_EXIST,
                        MsgKey.SESSION_SCHEDULE_DOES_NOT_EXIST.localize(scheduleName, sessionName));
            }
            // Replaces the whole entry, so fields that the new object leaves null, such as the
            // copy window when it is built by the eight-argument overload, become null in the
            // file.
            schedules.put(scheduleName, scheduleInfo);
            pojo.setScheduleInfoMap(schedules);
            return true;
        });
    }

    @Override
    public boolean removeScheduleInfo(final String scheduleName) throws TransitionSessionException {
        return change(pojo -> {
            final Map<String, TransitionSessionScheduleInfo> schedules = orEmpty(pojo.getScheduleInfoMap());
            // remove returns null for an unknown name, which is reported as 'does not exist'
            // before anything is saved.
            if (schedules.remove(scheduleName) == null) {
                throw new TransitionSessionException(ErrorEnum.E_SCHEDULE_NAME_DOES_NOT_EXIST,
                        MsgKey.SESSION_SCHEDULE_DOES_NOT_EXIST.localize(scheduleName, sessionName));
            }
            pojo.setScheduleInfoMap(schedules);
            return true;
        });
    }

    @Override
    public boolean isApplyConfig() throws TransitionSessionException {
        return read().isApplyConfig();
    }

    @Override
    public boolean setApplyConfig(final boolean applyConfig) throws TransitionSessionException {
        return change(pojo -> {
            pojo.setApplyConfig(applyConfig);
            return true;
        });
    }

    @Override
    public boolean is7ModeInfoAdded() throws TransitionSessionException {
        final FilerInfo filerInfo = getFilerInfo();
        // A project counts as having source info once a non-blank host is stored. setFilerInfo
        // refuses a blank host, so the empty FilerInfo made at creation reads as not added.
        return filerInfo != null && StringUtils.isNotBlank(filerInfo.getHostName());
    }

    @Override
    public String getVfiler() throws TransitionSessionException {
        final FilerInfo filerInfo = getFilerInfo();
        return filerInfo == null ? null : filerInfo.getVFilerName();
    }

    @Override
    public boolean isAssessmentFlow() throws TransitionSessionException {
        // A project with no flow set is neither assessment nor migration.
        return getSessionFlow() == TransitionSessionFlow.ASSESSMENT;
    }

    @Override
    public boolean isMigrationFlow() throws TransitionSessionException {
        return getSessionFlow() == TransitionSessionFlow.MIGRATION;
    }

    @Override
    public boolean hasSevenModeVolume(final String sevenModeVolume) {
        try {
            // Read failures, such as a missing or unreadable file, are logged and reported as
            // false, so a caller sees the same answer as for an unknown volume.
            return getSevenModeVolumeInfoMap().containsKey(sevenModeVolume);
        } catch (TransitionSessionException e) {
            LOGGER.warn("Cannot read project {}: {}", sessionName, e.getMessage());
            return false;
        }
    }

    @Override
    public String getHostNameCMode() throws TransitionSessionException {
        final ClusterInfo clusterInfo = getClusterInfo();
        return clusterInfo == null ? null : clusterInfo.getHostName();
    }

    @Override
    public String getVserverName() throws TransitionSessionException {
        final ClusterInfo clusterInfo = getClusterInfo();
        return clusterInfo == null || clusterInfo.getVserverInfo() == null ? null
                : clusterInfo.getVserverInfo().getVserverName();
    }

    @Override
    public Set<String> get7ModeVolumes() throws TransitionSessionException {
        // The result is a fresh HashSet, so the map's insertion order is lost.
        return new HashSet<String>(getSevenModeVolumeInfoMap().keySet());
    }

    @Override
    public Set<String> getCModeVolumes() throws TransitionSessionException {
        // Pairs without a target are skipped; the set keeps one copy of each name.
        final Set<String> volumes = new HashSet<String>();
        for (final CmodeVolumeInfo info : getVolumeMap().values()) {
            if (info != null && info.getVolumeName() != null) {
                volumes.add(info.getVolumeName());
            }
        }
        return volumes;
    }

    @Override
    public boolean hasCmodeLIf(final String lifName) {
        try {
            return getCModeLifList().containsKey(lifName);
        } catch (TransitionSessionException e) {
            LOGGER.warn("Cannot read project {}: {}", sessionName, e.getMessage());
            return false;
        }
    }

    @Override
    public boolean hasVserver(final String vserverName) throws TransitionSessionException {
        // Compared with the project's single SVM; a null name matches when no SVM is stored, since
        // StringUtils.equals treats two nulls as equal.
        return StringUtils.equals(vserverName, getVserverName());
    }

    @Override
    public boolean hasCModeVolume(final String volName) {
        try {
            return getCModeVolumes().contains(volName);
        } catch (TransitionSessionException e) {
            LOGGER.warn("Cannot read project {}: {}", sessionName, e.getMessage());
            return false;
        }
    }

    @Override
    public boolean renameTo(final String newSessionName) throws TransitionException {
        synchronized (lock()) {
            // Only the folder moves, so this instance still resolves its file and lock by the old
            // name.
            final File dir = CbtProjectPathUtils.getTransitionSessionDir(sessionName);
            final File newDir = CbtProjectPathUtils.getTransitionSessionDir(newSessionName);
            if (newDir.exists()) {
                throw new TransitionSessionException(ErrorEnum.E_DUPLICATE_ENTRY,
                        MsgKey.SESSION_DUPLICATE_NAME.localize(newSessionName));
            }
            // Returns the result of File.renameTo, so a failed move reports false rather than
            // throwing.
            return dir.renameTo(newDir);
        }
    }

    @Override
    public boolean isAtLeastOneCModeVoluemAdded(final Map<String, CmodeVolumeInfo> cModeVolumes) {
        // Works on the map it is given, not on the stored project, and returns true as soon as one
        // pair has a non-blank target name.
        if (cModeVolumes != null) {
            for (final CmodeVolumeInfo info : cModeVolumes.values()) {
                if (info != null && StringUtils.isNotBlank(info.getVolumeName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isNewVserver() throws TransitionSessionException {
        final ClusterInfo clusterInfo = getClusterInfo();
        return clusterInfo != null && clusterInfo.getVserverInfo() != null
                && clusterInfo.getVserverInfo().isNewVserver();
    }

    @Override
    public void setVserverCreated(final boolean vserverCreated) throws TransitionSessionException {
        change(pojo -> {
            // Changes only an SVM that is already stored; with none, no flag is set but the file
            // is still rewritten.
            final VserverInfo vserverInfo = pojo.getClusterInfo().getVserverInfo();
            if (vserverInfo != null) {
                vserverInfo.setCreated(vserverCreated);
            }
            return null;
        });
    }

    @Override
    public boolean isVserverCreated() throws TransitionSessionException {
        final ClusterInfo clusterInfo = getClusterInfo();
        return clusterInfo != null && clusterInfo.getVserverInfo() != null
                && clusterInfo.getVserverInfo().isCreated();
    }

    @Override
    public void setVolumeCreated(final String volName, final boolean created) throws TransitionSessionException {
        change(pojo -> {
            // Marks the first pair whose target has this name and stops. When no pair matches, the
            // throw below means nothing is saved.
            for (final CmodeVolumeInfo info : orEmpty(pojo.getVolumeMap()).values()) {
                if (info != null && StringUtils.equals(volName, info.getVolumeName())) {
                    info.setCreated(created);
                    return null;
                }
            }
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY, MsgKey.CMODE_VOLUME_NOT_FOUND.localize(volName));
        });
    }

    @Override
    public boolean isVolumeCreated(final String volName) throws TransitionSessionException {
        // An unknown name reads as not created instead of failing.
        for (final CmodeVolumeInfo info : getVolumeMap().values()) {
            if (info != null && StringUtils.equals(volName, info.getVolumeName())) {
                return info.isCreated();
            }
        }
        return false;
    }

    /**
     * Records whether the tool created the LIF of the address (a LIF that existed on the 7-Mode
     * system was not created by the tool).
     */
    @Override
    public void setIPAddrCreated(final String ipAddr, final boolean created) throws TransitionSessionException {
        change(pojo -> {
            // Keyed by address. The flag is stored inverted on the LIF, so created = true is saved
            // as not existing on the 7-Mode system.
            final LifInfo lif = orEmpty(pojo.getLifMap()).get(ipAddr);
            if (lif == null) {
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                        MsgKey.SESSION_LIF_DOES_NOT_EXIST.localize(ipAddr, sessionName));
            }
            lif.setExistingOn7Mode(!created);
            return null;
        });
    }

    @Override
    public boolean isIpAddrCreated(final String ipAddr) throws TransitionSessionException {
        // Reads isNewLif of the stored LIF; an unknown address gives false.
        final LifInfo lif = getCModeLifList().get(ipAddr);
        return lif != null && lif.isNewLif();
    }

    @Override
    public int getNumberOfSessions() throws TransitionSessionException {
        // Counts the subfolders of the folder that holds this project's folder, so this instance's
        // project need not exist. listFiles returns null when that folder is missing or cannot be
        // read, and that counts as zero.
        final File[] dirs = CbtProjectPathUtils.getTransitionSessionDir(sessionName).getParentFile()
                .listFiles(File::isDirectory);
        return dirs == null ? 0 : dirs.length;
    }

    @Override
    public void setProperty(final String propertyName, final String value) throws TransitionSessionException {
        // Only names known to SessionPropertyNameEnums may be set; the value itself is not
        // checked.
        final SessionPropertyNameEnums property = SessionPropertyNameEnums.getEnumConstant(propertyName);
        if (property == null) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.SESSION_PROPERTY_INVALID.localize(propertyName));
        }
        change(pojo -> {
            final Map<String, TransitionSessionProperty> properties = orEmpty(pojo.getPropertyMap());
            // Replaces any earlier value of the same property.
            properties.put(propertyName, new TransitionSessionProperty().withPropertyName(propertyName)
                    .withPropertyValue(value));
            pojo.setPropertyMap(properties);
            return null;
        });
    }

    @Override
    public void resetProperty(final String propertyName) throws TransitionSessionException {
        change(pojo -> {
            final Map<String, TransitionSessionProperty> properties = orEmpty(pojo.getPropertyMap());
            // Removing an unset property is not an error; afterwards getProperty falls back to the
            // default.
            properties.remove(propertyName);
            pojo.setPropertyMap(properties);
            return null;
        });
    }

    /**
     * The value set for the project, else the property's default.
     */
    @Override
    public String getProperty(final String propertyName) throws TransitionSessionException {
        // A stored entry wins even when its value is null; an unknown name with nothing stored
        // gives null.
        final TransitionSessionProperty property = getPropertyMap().get(propertyName);
        if (property != null) {
            return property.getPropertyValue();
        }
        final SessionPropertyNameEnums known = SessionPropertyNameEnums.getEnumConstant(propertyName);
        return known == null ? null : known.getPropertyDefaultValue();
    }

    @Override
    public Map<String, TransitionSessionProperty> getPropertyMap() throws TransitionSessionException {
        return orEmpty(read().getPropertyMap());
    }

    @Override
    public String getVersion() throws TransitionSessionException {
        return read().getVersion();
    }

    @Override
    public void setSessionFlow(final TransitionSessionFlow flow) throws TransitionSessionException {
        change(pojo -> {
            pojo.setSessionFlow(flow);
            return null;
        });
    }

    @Override
    public TransitionSessionFlow getSessionFlow() throws TransitionSessionException {
        return read().getSessionFlow();
    }

    @Override
    public void setCreationTime(final Long timeStamp) throws TransitionSessionException {
        change(pojo -> {
            // Overwrites the time stamped when the project was created.
            pojo.setCreationTime(timeStamp);
            return null;
        });
    }

    @Override
    public Long getCreationTime() throws TransitionSessionException {
        return read().getCreationTime();
    }

    /**
     * Drops the cluster volume of a pair (the pair stays, without a target volume).
     */
    @Override
    public void removeMappedVolume(final String volName) throws TransitionException {
        change(pojo -> {
            final Map<String, CmodeVolumeInfo> volumes = orEmpty(pojo.getVolumeMap());
            for (final Map.Entry<String, CmodeVolumeInfo> entry : volumes.entrySet()) {
                // Only the first pair that targets the name is cleared. The pair and its 7-Mode
                // entry remain, so modifyVolumePair can give the source volume a new target later.
                if (entry.getValue() != null && StringUtils.equals(volName, entry.getValue().getVolumeName())) {
                    entry.setValue(null);
                    pojo.setVolumeMap(volumes);
                    return null;
                }
            }
            // No pair targets the name, so the call throws and nothing is saved.
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY, MsgKey.CMODE_VOLUME_NOT_FOUND.localize(volName));
        });
    }
}
