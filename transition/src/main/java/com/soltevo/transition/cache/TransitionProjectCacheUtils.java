package com.soltevo.transition.cache;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static holder for the project cache: a UUID-to-info map and a name-to-UUID map that every
 * mutator keeps in step under the class lock, writing the UUID map to disk after each change.
 */
public final class TransitionProjectCacheUtils {
    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionProjectCacheUtils.class);

    /**
     * Shared mapper: output is indented, and comments are accepted when parsing JSON.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().
            configure(SerializationConfig.Feature.INDENT_OUTPUT, true).
            configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * File name, resolved under the data directory, that holds the serialized UUID-to-info map;
     * the name-to-UUID map is not written to it.
     */
    public static final String PROJECT_UUID_TO_NAME_MAP_FILE = "projectUuidMapping.json";

    /**
     * Constructor.
     */
    private TransitionProjectCacheUtils() {
        // no default constructor
    }

    /**
     * Map used to store the project details based on the UUID.
     */
    private static Map<String, TransitionProjectHighLevelInfo> projectUUIDToInfoMap = new HashMap<>();

    /**
     * Map to store the project UUID based on the project name.
     */
    private static Map<String, String> projectNameToUUIDMap = new HashMap<>();

    /**
     * Method returns the projectUUIDToInfoMap.
     *
     * @return Map contains the project UUID and project information.
     */
    private static Map<String, TransitionProjectHighLevelInfo> getProjectUUIDToInfoMap() {
        return projectUUIDToInfoMap;
    }

    /**
     * Method used to get the project mapping.
     *
     * @return Map with the one to one mapping between project name and
     *         project UUID.
     */
    private static Map<String, String> getProjectNameToUUIDMap() {
        return projectNameToUUIDMap;
    }

    /**
     * Method used to get the project UUID corresponding to project Name.
     *
     * @param projectName : Name of the project.
     * @return project UUID
     */
    public static synchronized String getUUIDForName(String projectName) {
        return getProjectNameToUUIDMap().get(projectName);
    }

    /**
     * Method used to get the project name corresponding to project UUID.
     *
     * @param uuid : Project UUID.
     * @return project Name
     */
    public static synchronized String getNameForUUID(String uuid) {
        String projectName = null;
        TransitionProjectHighLevelInfo transitionProjectHighLevelInfo =
                getProjectUUIDToInfoMap().get(uuid);
        if (transitionProjectHighLevelInfo != null) {
            projectName = transitionProjectHighLevelInfo.getProjectName();
        }
        return projectName;
    }

    /**
     * Method used to get migration type for project name.
     *
     * @param projectName : Name of the project
     * @return MigrationType
     */
    public static synchronized MigrationType getMigrationTypeForProject(String projectName) {
        MigrationType migrationType = null;
        String projectUUID = getProjectNameToUUIDMap().get(projectName);
        if (StringUtils.isNotBlank(projectUUID) && getProjectUUIDToInfoMap().containsKey(projectUUID)) {
            migrationType = getProjectUUIDToInfoMap().get(projectUUID).getMigrationType();
        }
        return migrationType;
    }

    /**
     * Method used to add project name and UUID to respective maps.
     *
     * @param projectInfoCacheList : List of project information
     * @throws TransitionSessionException
     */
    public static synchronized void addProjectUUIDIntoCache(List<TransitionProjectHighLevelInfo> projectInfoCacheList)
            throws TransitionSessionException {
        if (CollectionUtils.isNotEmpty(projectInfoCacheList)) {
            for (TransitionProjectHighLevelInfo info : projectInfoCacheList) {
                // A repeated UUID replaces the earlier info, and a repeated name points to the
                // last UUID in the list. An old name left over from a replaced entry stays in the
                // name map.
                projectUUIDToInfoMap.put(info.getProjectUUID(), info);
                projectNameToUUIDMap.put(info.getProjectName(), info.getProjectUUID());
            }
            // Nothing is written for a null or empty list. Otherwise the file is written once per
            // batch, not once per entry.
            saveProjectUUIDToInfoMap();
        }
    }

    /**
     * Method to add the mapping between project name to project UUID in respective map.
     *
     * @param projectName
     * @param projectUUID
     * @throws TransitionSessionException
     */
    public static synchronized void addProjectUUIDIntoCache(String projectName, String projectUUID,
                                        MigrationType migrationType, String projectType) throws TransitionSessionException {
        // Overwrites any existing entry for this UUID. If a different name already mapped here,
        // that name keeps pointing to the UUID.
        projectUUIDToInfoMap.put(projectUUID,
                new TransitionProjectHighLevelInfo(projectName, projectUUID, migrationType, projectType));
        projectNameToUUIDMap.put(projectName, projectUUID);
        // The maps are updated before the write. If the write throws, memory holds the new entry
        // but the file does not.
        saveProjectUUIDToInfoMap();
    }

    /**
     * Method to remove project from map
     *
     * @param projectName of the project to be deleted.
     * @throws TransitionSessionException
     */
    public static synchronized void deleteProject(String projectName) throws TransitionSessionException {
        String projectUUID = projectNameToUUIDMap.get(projectName);
        // An unknown name changes no map, but the file is still rewritten.
        if (StringUtils.isNotBlank(projectUUID)) {
            projectNameToUUIDMap.remove(projectName);
            projectUUIDToInfoMap.remove(projectUUID);
        }
        saveProjectUUIDToInfoMap();
    }

    /**
     * Method to rename the project.
     *
     * @param oldProjectName
     * @param newProjectName
     * @throws TransitionSessionException
     */
    public static synchronized void renameProject(String oldProjectName, String newProjectName) throws
            TransitionSessionException {
        String projectUUID = projectNameToUUIDMap.get(oldProjectName);
        if (StringUtils.isNotBlank(projectUUID)) {
            // Both maps must change together. The info object is edited in place, so the UUID map
            // needs no re-put.
            projectNameToUUIDMap.remove(oldProjectName);
            projectNameToUUIDMap.put(newProjectName, projectUUID);

            TransitionProjectHighLevelInfo projectInfo = projectUUIDToInfoMap.get(projectUUID);
            // Throws NullPointerException if the name map holds a UUID that is missing from the
            // info map.
            projectInfo.setProjectName(newProjectName);
            // The file is written only when a rename happened. An unknown old name is a silent
            // no-op.
            saveProjectUUIDToInfoMap();
        }
    }

    /**
     * Method to get all the projects based on the migration type.
     *
     * @param migrationType : Migration type {@link MigrationType}.
     * @return Migration project names as a list
     */
    public static synchronized List<String> getProjects(MigrationType migrationType) {
        List<String> projects = new ArrayList<>();
        if (MapUtils.isNotEmpty(getProjectUUIDToInfoMap())) {
            for (TransitionProjectHighLevelInfo projectInfo : getProjectUUIDToInfoMap().values()) {
                // Throws NullPointerException if a cached entry has a null migration type. A null
                // argument matches nothing.
                if (projectInfo.getMigrationType().equals(migrationType)) {
                    projects.add(projectInfo.getProjectName());
                }
            }
        }
        return projects;
    }

    /**
     * Method to fetch the {@link TransitionProjectHighLevelInfo} related to the project name.
     *
     * @param projectName : Name of the project
     * @return {@link TransitionProjectHighLevelInfo}
     */
    public static synchronized TransitionProjectHighLevelInfo getProjectInfo(String projectName) {
        TransitionProjectHighLevelInfo projectInfo = null;
        String projectUUID = getProjectNameToUUIDMap().get(projectName);
        if (StringUtils.isNotBlank(projectUUID)) {
            projectInfo = getProjectInfoByUUID(projectUUID);
        }
        return projectInfo;
    }

    /**
     * Method to fetch the {@link TransitionProjectHighLevelInfo} related to the project UUID.
     *
     * @param projectUUID : UUID of the project
     * @return {@link TransitionProjectHighLevelInfo}
     */
    public static synchronized TransitionProjectHighLevelInfo getProjectInfoByUUID(String projectUUID) {
        return getProjectUUIDToInfoMap().get(projectUUID);
    }

    /**
     * Method to get all the projects.
     *
     * @return names of all the projects as a list
     */
    public static synchronized List<String> getProjects() {
        List<String> projects = new ArrayList<>();
        if (MapUtils.isNotEmpty(getProjectUUIDToInfoMap())) {
            for (TransitionProjectHighLevelInfo projectInfo : getProjectUUIDToInfoMap().values()) {
                projects.add(projectInfo.getProjectName());
            }
        }
        return projects;
    }

    /**
     * Method to get all the projects information.
     *
     * @return Collection of {@link TransitionProjectHighLevelInfo}.
     */
    public static synchronized Collection<TransitionProjectHighLevelInfo> getProjectsInfo() {
        // Returns the live values view of the map, not a copy. Callers that iterate it outside
        // this lock can race with mutators.
        return getProjectUUIDToInfoMap().values();
    }

    /**
     * Method is used to persist the project UUID to project info mapping.
     *
     * @throws TransitionSessionException
     */
    public static synchronized void saveProjectUUIDToInfoMap() throws TransitionSessionException {
        try {
            // Serializes only the UUID-to-info map. Any failure, including a missing data
            // directory, becomes an internal-error session exception, and the cause is not logged.
            MAPPER.writeValue(
                    new File(TransitionEnvironmentProperties.DATA_DIR.get(TransitionOptionValueStore.getOptionValueStore()), PROJECT_UUID_TO_NAME_MAP_FILE),
                    projectUUIDToInfoMap);
        } catch (Exception e) {
            LOGGER.error("Error while saving project-uuid to project-info map json file");
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR, "Failed to persist project-uuid to project-name map");
        }
    }
}
