/*
 * Keeps the collect and translate pojos in fields that start as empty pojos and are only ever
 * replaced by loaded or fresh ones, so the getters never return null. Load methods replace them
 * from disk, callers edit the returned objects, and save methods write them back. The relations
 * file is rebuilt from the session's volume map on each save, and the static lookup reads it
 * across every copy-based project. All file access goes through one static mapper, locked around
 * each read or write.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.util.CbtProjectPathUtils;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

/**
 * The data protection part of a copy-based project's configuration folder: what its collect kept
 * (the 7-Mode mirror schedules), what its translate made of it (cluster schedules and throttles),
 * and where its 7-Mode volumes go on the cluster ("system:volume" to "svm:volume"), which the
 * projects of the other end of a 7-Mode mirror read. A part not written yet reads as empty.
 */
public class DpgCtaJson {

    /**
     * Unknown JSON properties are ignored, so a file with fields the pojos lack still loads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true)
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    static final String COLLECT_FILE = "dpg-collect-config.json";

    static final String TRANSLATE_FILE = "dpg-translate-config.json";

    static final String SEVEN_TO_C_RELATIONS_FILE = "dpg-seven-to-c-relations.json";

    private final transient SessionInfoCache sessionInfoCache;

    private DpgCollectPojo collectPojo = new DpgCollectPojo();

    private DpgTranslatePojo translatePojo = new DpgTranslatePojo();

    public DpgCtaJson(final SessionInfoCache sessionInfoCache) {
        this.sessionInfoCache = sessionInfoCache;
    }

    public DpgCollectPojo getCollectPojo() {
        return collectPojo;
    }

    public DpgTranslatePojo getTranslatePojo() {
        return translatePojo;
    }

    public void loadCollectPojo() throws TransitionOperationException {
        final DpgCollectPojo read = read(file(COLLECT_FILE), DpgCollectPojo.class);
        // A missing file replaces any in-memory collect pojo with an empty one rather than keeping
        // it.
        collectPojo = read == null ? new DpgCollectPojo() : read;
    }

    public void loadTranslatePojo() throws TransitionOperationException {
        final DpgTranslatePojo read = read(file(TRANSLATE_FILE), DpgTranslatePojo.class);
        translatePojo = read == null ? new DpgTranslatePojo() : read;
    }

    /**
     * Collect first; if its read fails, the translate pojo is not loaded.
     */
    public void loadAll() throws TransitionOperationException {
        loadCollectPojo();
        loadTranslatePojo();
    }

    public void saveCollectPojo() throws TransitionOperationException {
        write(file(COLLECT_FILE), collectPojo);
    }

    public void saveTranslatePojo() throws TransitionOperationException {
        write(file(TRANSLATE_FILE), translatePojo);
    }

    /**
     * Writes where the project's 7-Mode volumes go on the cluster, from its volume pairs.
     */
    public void saveSevenToCRelationsPojo() throws TransitionOperationException {
        // Key and value each join a name with ":". For example, system sys1, volume vol1 paired
        // with svm1's vol1_c gives "sys1:vol1" to "svm1:vol1_c".
        final Map<String, String> relations = new LinkedHashMap<String, String>();
        // With no volume map, an empty JSON object is still written, replacing any earlier
        // relations file.
        if (sessionInfoCache.getVolumeMap() != null) {
            for (final Map.Entry<String, CmodeVolumeInfo> pair : sessionInfoCache.getVolumeMap().entrySet()) {
                relations.put(sessionInfoCache.getStorageSystemName7Mode() + ":" + pair.getKey(),
                        sessionInfoCache.getVserverName() + ":" + pair.getValue().getVolumeName());
            }
        }
        write(file(SEVEN_TO_C_RELATIONS_FILE), relations);
    }

    /**
     * @return where a 7-Mode volume ("system:volume") goes on the cluster ("svm:volume"), as the
     *         copy-based project that transitions it wrote it, or null if no project does
     */
    public static String getClusterLocationOf(final String sevenModeLocation) throws TransitionOperationException {
        // Projects are asked in the order getProjects returns them, and the first file that holds
        // the key answers. A project without the file reads as null and is skipped.
        for (final String project : TransitionProjectCacheUtils.getProjects(MigrationType.CBT)) {
            // Read as a raw Map; its entries are the string pairs saveSevenToCRelationsPojo
            // writes.
            @SuppressWarnings("unchecked")
            final Map<String, String> relations = read(new File(CbtProjectPathUtils.getCtaDir(project), SEVEN_TO_C_RELATIONS_FILE),
                    Map.class);
            if (relations != null && relations.containsKey(sevenModeLocation)) {
                return relations.get(sevenModeLocation);
            }
        }
        return null;
    }

    private File file(final String name) {
        return new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), name);
    }

    private static void write(final File file, final Object value) throws TransitionOperationException {
        try {
            synchronized (MAPPER) {
                // Parent directories are created first so the first save of a new project can
                // write.
                file.getParentFile().mkdirs();
                MAPPER.writeValue(file, value);
            }
        } catch (final IOException e) {
            throw new TransitionOperationInternalException(e);
        }
    }

    private static <T> T read(final File file, final Class<T> type) throws TransitionOperationException {
        try {
            synchronized (MAPPER) {
                // The existence check sits inside the lock with the read. A missing file gives
                // null, while an unreadable one becomes an internal error.
                return file.exists() ? MAPPER.readValue(file, type) : null;
            }
        } catch (final IOException e) {
            throw new TransitionOperationInternalException(e);
        }
    }
}
