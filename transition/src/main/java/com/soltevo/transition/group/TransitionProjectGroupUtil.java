/*
 * Keeps project groups in one JSON file under the configured data directory and offers static
 * operations to query and edit them. The file is loaded lazily into one cached
 * JsonTransitionProjectGroupPojo, first by the static initializer. Edits change that cached object
 * and then write the whole table back to the file. A reentrant read-write lock guards the table:
 * queries take the read lock and edits take the write lock, and because the lock is reentrant an
 * edit may call the query methods while it holds the write lock. Callers that pass a project name
 * have it turned into a UUID through TransitionProjectCacheUtils.
 */
package com.soltevo.transition.group;

import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public final class TransitionProjectGroupUtil {

    /**
     * Writes indented JSON and accepts comments when reading, so a hand-edited group file with
     * comments still loads. The same object is also the monitor that serializes loading and
     * saving.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    public static final String PROJECT_GROUP_FILE_NAME = "project-group.json";

    /**
     * The default group is created with a new file and can be neither removed nor renamed.
     */
    public static final transient String DEFAULT_GROUP = "Default_Group";

    private static final ReentrantReadWriteLock READ_WRITE_LOCK = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock.ReadLock READ_LOCK = READ_WRITE_LOCK.readLock();
    private static final ReentrantReadWriteLock.WriteLock WRITE_LOCK = READ_WRITE_LOCK.writeLock();

    /**
     * The cached table. It is null until it is first loaded and again after a failed save, which
     * forces a reload from disk.
     */
    private static JsonTransitionProjectGroupPojo projectGroupPojo;

    static {
        // Loads the file, or creates it, when the class is first initialized. The write lock keeps
        // other threads out during that load. A failure is rethrown unchecked, so class
        // initialization itself fails.
        try {
            getWritelock().lock();
            getJsonTransitionProjectGroupPojo();
        } catch (TransitionException e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            getWritelock().unlock();
        }
    }


    /**
     * Lists only the group's projects whose cached info has the given migration type, compared
     * with ==. For a group holding UUIDs u1 and u2 where only u2 has that type, the result is
     * [info of u2].
     */
    public static List<TransitionProjectHighLevelInfo> getProjectsList(String groupName, MigrationType migrationType) throws TransitionException {
        try {
            getReadlock().lock();
            if (!doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupName));
            }

            List<TransitionProjectHighLevelInfo> projectsList = new ArrayList<>();
            TransitionProjectGroupInfo projectGroupInfo = getGroup(groupName);
            // UUIDs that have no entry in the project cache are skipped, so the list can be
            // shorter than the group's UUID set.
            for (String projectUUID : projectGroupInfo.getProjectUUIDs()) {
                TransitionProjectHighLevelInfo projectInfo = TransitionProjectCacheUtils.getProjectInfoByUUID(projectUUID);
                if (null != projectInfo && projectInfo.getMigrationType() == migrationType) {
                    projectsList.add(projectInfo);
                }
            }

            return projectsList;
        } finally {
            getReadlock().unlock();
        }
    }


    /**
     * Same as the filtered overload but keeps every project whose UUID is found in the cache.
     */
    public static List<TransitionProjectHighLevelInfo> getProjectsList(String groupName) throws TransitionException {
        try {
            getReadlock().lock();
            if (!doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupName));
            }

            List<TransitionProjectHighLevelInfo> projectsList = new ArrayList<>();
            TransitionProjectGroupInfo projectGroupInfo = getGroup(groupName);
            for (String projectUUID : projectGroupInfo.getProjectUUIDs()) {
                TransitionProjectHighLevelInfo projectInfo = TransitionProjectCacheUtils.getProjectInfoByUUID(projectUUID);
                if (null != projectInfo) {
                    projectsList.add(projectInfo);
                }
            }

            return projectsList;
        } finally {
            getReadlock().unlock();
        }
    }


    /**
     * The existence check turns a missing group into an exception instead of a null result. The
     * object returned is the cached one, so changes made through it are written only when a later
     * edit saves.
     */
    public static TransitionProjectGroupInfo getGroup(String groupName) throws TransitionException {
        try {
            getReadlock().lock();
            if (!doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupName));
            }

            JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

            return groupPojo.getGroup(groupName);
        } finally {
            getReadlock().unlock();
        }
    }


    /**
     * Returns true on every normal exit and reports failures as exceptions. Adding a UUID the
     * group already holds changes nothing but still rewrites the file.
     */
    public static boolean addProject(String groupName, String projectUuid) throws TransitionException {
        try {
            getWritelock().lock();
            if (!doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupName));
            }

            JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

            groupPojo.addProject(groupName, projectUuid);

            saveJsonTransitionProjectGroup(groupPojo);
        } finally {
            getWritelock().unlock();
        }

        return true;
    }

    /**
     * Removes the UUID from its current group and adds it to the target. For example, a project in
     * "A" moved to "B" ends up only in "B". When the name has no UUID in the cache, nothing
     * changes and true is still returned.
     */
    public static boolean moveProjectToGroup(String projectName, String newGroupName) throws TransitionException {
        try {
            getWritelock().lock();
            if (!doesGroupExist(newGroupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(newGroupName));
            }

            String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);

            if (StringUtils.isNotBlank(projectUUID)) {
                // When the project is in no group this is null, the removal finds no group under
                // that name, and the project is only added.
                String currentGroup = getProjectGroupNameByProjectUUID(projectUUID);

                JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

                groupPojo.removeProject(currentGroup, projectUUID);
                groupPojo.addProject(newGroupName, projectUUID);

                saveJsonTransitionProjectGroup(groupPojo);
            }
        } finally {
            getWritelock().unlock();
        }

        return true;
    }


    /**
     * Scans the groups in the map's iteration order and returns the first one whose set holds the
     * UUID. Returns null for a blank UUID or when no group holds it.
     */
    public static String getProjectGroupNameByProjectUUID(String projectUUID) throws TransitionException {
        try {
            getReadlock().lock();
            String groupName = null;

            if (StringUtils.isNotBlank(projectUUID)) {
                JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

                Map<String, TransitionProjectGroupInfo> groupMap = groupPojo.getProjectGroupMappingInfo();

                for (Map.Entry<String, TransitionProjectGroupInfo> groupEntry : groupMap.entrySet()) {
                    if (groupEntry.getValue().getProjectUUIDs().contains(projectUUID)) {
                        groupName = groupEntry.getKey();
                        break;
                    }
                }
            }

            return groupName;
        } finally {
            getReadlock().unlock();
        }
    }


    public static String getProjectGroupNameByProjectName(String projectName) throws TransitionException {

        String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
        return getProjectGroupNameByProjectUUID(projectUUID);
    }


    public static boolean doesGroupExist(String groupName) throws TransitionException {
        try {
            getReadlock().lock();
            return getJsonTransitionProjectGroupPojo().containsGroup(groupName);
        } finally {
            getReadlock().unlock();
        }
    }

    /**
     * A duplicate name raises an error instead of being overwritten, because the table's addGroup
     * would replace the existing group and its projects.
     */
    public static boolean addGroup(String groupName, String description) throws TransitionException {
        try {
            getWritelock().lock();
            if (doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_ALREADY_EXISTS.localize(groupName));
            }

            JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

            groupPojo.addGroup(new TransitionProjectGroupInfo(groupName, description));

            saveJsonTransitionProjectGroup(groupPojo);
        } finally {
            getWritelock().unlock();
        }

        return true;
    }

    public static boolean modifyGroup(String groupName, String description) throws TransitionException {
        try {
            getWritelock().lock();
            if (!doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupName));
            }

            JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

            groupPojo.modifyGroup(groupName, description);

            saveJsonTransitionProjectGroup(groupPojo);
        } finally {
            getWritelock().unlock();
        }

        return true;
    }


    /**
     * The checks run in order: the default group is refused, then an unknown name, then a group
     * that still holds projects. Only an empty, non-default group is removed. For example, a group
     * holding one UUID is rejected until that project is moved or deleted.
     */
    public static boolean removeGroup(String groupName) throws TransitionException {
        try {
            getWritelock().lock();
            if (StringUtils.equals(DEFAULT_GROUP, groupName)) {
                throw new TransitionSessionException(MsgKey.DEFAULT_CANNOT_BE_DELETED.localize());
            }
            if (!doesGroupExist(groupName)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupName));
            }

            TransitionProjectGroupInfo projectGroupInfo = getGroup(groupName);

            if (CollectionUtils.isNotEmpty(projectGroupInfo.getProjectUUIDs())) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_HAS_PROJECTS_AND_CANNOT_BE_DELETED.localize(groupName));
            }

            JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

            groupPojo.removeGroup(groupName);

            saveJsonTransitionProjectGroup(groupPojo);
        } finally {
            getWritelock().unlock();
        }

        return true;
    }


    /**
     * Rejects renaming the default group and rejects a new name that is already taken, so no other
     * group is overwritten. The group is removed under its old key before its name changes,
     * because addGroup keys by the name the group reports at the time of the call.
     */
    public static boolean renameGroup(String groupNameOld, String groupNameNew) throws TransitionException {
        try {
            getWritelock().lock();
            if (StringUtils.equals(DEFAULT_GROUP, groupNameOld)) {
                throw new TransitionSessionException(MsgKey.DEFAULT_CANNOT_BE_RENAMED.localize());
            }
            if (!doesGroupExist(groupNameOld)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_DOES_NOT_EXISTS.localize(groupNameOld));
            }
            if (doesGroupExist(groupNameNew)) {
                throw new TransitionSessionException(MsgKey.PROVIDED_GROUP_ALREADY_EXISTS.localize(groupNameNew));
            }

            JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();

            TransitionProjectGroupInfo groupInfo = groupPojo.getGroup(groupNameOld);

            groupPojo.removeGroup(groupNameOld);

            groupInfo.setName(groupNameNew);

            groupPojo.addGroup(groupInfo);

            saveJsonTransitionProjectGroup(groupPojo);
        } finally {
            getWritelock().unlock();
        }

        return true;
    }

    /**
     * The result is a view of the cached map's keys. It is handed out after the read lock is
     * released, and later group changes show through it.
     */
    public static Set<String> getAllGroupNameSet() throws TransitionException {
        try {
            getReadlock().lock();
            return getJsonTransitionProjectGroupPojo().getProjectGroupMappingInfo().keySet();
        } finally {
            getReadlock().unlock();
        }
    }

    /**
     * Returns the cached map itself, so callers see, and can change, the live table outside the
     * lock.
     */
    public static Map<String, TransitionProjectGroupInfo> getAllProjectGroupMap() throws TransitionException {
        try {
            getReadlock().lock();
            return getJsonTransitionProjectGroupPojo().getProjectGroupMappingInfo();
        } finally {
            getReadlock().unlock();
        }
    }

    /**
     * Does nothing when the name has no UUID or when the project is in no group. Otherwise it
     * removes the UUID from that group and saves.
     */
    public static void deleteProjectFromContainingGroup(String projectName) throws TransitionException {
        try {
            getWritelock().lock();
            String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
            if (StringUtils.isNotBlank(projectUUID)) {
                String projectGroupName = getProjectGroupNameByProjectUUID(projectUUID);
                if (StringUtils.isNotBlank(projectGroupName)) {
                    JsonTransitionProjectGroupPojo groupPojo = getJsonTransitionProjectGroupPojo();
                    groupPojo.removeProject(projectGroupName, projectUUID);
                    saveJsonTransitionProjectGroup(groupPojo);
                }
            }
        } finally {
            getWritelock().unlock();
        }
    }


    /**
     * Loads the table only when no copy is cached. An existing file is parsed; when there is none,
     * a default table is built and written at once so the file exists afterwards. I/O errors are
     * wrapped in TransitionException.
     */
    private static JsonTransitionProjectGroupPojo getJsonTransitionProjectGroupPojo() throws TransitionException {

        synchronized (MAPPER) {
            if (null == getProjectGroupPojo()) {
                try {
                    if (getTransitionProjectGroupFile().exists()) {
                        setProjectGroupPojo(MAPPER.readValue(getTransitionProjectGroupFile(), JsonTransitionProjectGroupPojo.class));
                    } else {
                        setProjectGroupPojo(JsonTransitionProjectGroupPojo.initializeProjectGroupPojo());
                        saveJsonTransitionProjectGroup(getProjectGroupPojo());
                    }
                } catch (IOException e) {
                    throw new TransitionException(e);
                }
            }

            return getProjectGroupPojo();
        }
    }


    /**
     * Writes the whole table over the file. On failure the cache is dropped, so the next access
     * rereads the file, and in-memory edits that were not saved are lost.
     */
    private static boolean saveJsonTransitionProjectGroup(JsonTransitionProjectGroupPojo groupPojo) throws TransitionException {

        synchronized (MAPPER) {
            try {
                MAPPER.writeValue(getTransitionProjectGroupFile(), groupPojo);
            } catch (IOException e) {
                setProjectGroupPojo(null);

                throw new TransitionException(e);
            }
        }

        return true;
    }

    /**
     * Holding the write lock across the lookup and the add means no other thread can place the
     * project in a group in between. The nested addProject call takes the write lock again, which
     * the reentrant lock allows. An empty or null group name leads to an add to the default group.
     */
    public static void checkForProjectWithNoGroupAndAddToDefault(String projectUuid) throws TransitionException {
        try {
            getWritelock().lock();
            String projectGroup = getProjectGroupNameByProjectUUID(projectUuid);
            if (StringUtils.isEmpty(projectGroup)) {
                addProject(TransitionProjectGroupUtil.DEFAULT_GROUP, projectUuid);
            }
        } finally {
            getWritelock().unlock();
        }
    }


    /**
     * The directory comes from the DATA_DIR option, and a configuration error is rewrapped as
     * TransitionException.
     */
    private static File getTransitionProjectGroupDir() throws TransitionException {
        try {
            return TransitionEnvironmentProperties.DATA_DIR.get(getOptionValueStore());
        } catch (ConfigurationException e) {
            throw new TransitionException(e);
        }
    }

    private static File getTransitionProjectGroupFile() throws TransitionException {
        return new File(getTransitionProjectGroupDir(), PROJECT_GROUP_FILE_NAME);
    }


    private static OptionValueStore getOptionValueStore() throws ConfigurationException {
        return TransitionOptionValueStore.getOptionValueStore();
    }


    private static JsonTransitionProjectGroupPojo getProjectGroupPojo() {
        return projectGroupPojo;
    }

    private static void setProjectGroupPojo(JsonTransitionProjectGroupPojo projectGroupPojo) {
        TransitionProjectGroupUtil.projectGroupPojo = projectGroupPojo;
    }

    private TransitionProjectGroupUtil() {
    }

    /**
     * The locks are public so that callers can hold one across several of these calls and have
     * them act as a single step.
     */
    public static ReentrantReadWriteLock.ReadLock getReadlock() {
        return READ_LOCK;
    }

    public static ReentrantReadWriteLock.WriteLock getWritelock() {
        return WRITE_LOCK;
    }
}
