/*
 * Reads and writes a copy-free project's side files as JSON, each resolved inside the project's
 * folder by file name. Callers pass a target class for reading and any bean for saving; both go
 * through one shared mapper under its lock, and any failure is handed to the project's exception
 * handler.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

/**
 * The JSON files a copy-free project keeps besides its project file (its SVMs, their mappings,
 * aggregates, volumes and LIFs), each in the project's folder. A file that cannot be read or
 * written marks the project as corrupted.
 */
final class CftProjectJsonFiles {

    /**
     * Output is indented, the parser accepts comments in the files, and properties with no
     * matching field are ignored rather than failing the read.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true)
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private CftProjectJsonFiles() {
    }

    private static File file(final String projectName, final String fileName) {
        return new File(CftProjectPathUtils.getTransitionProjectDir(projectName), fileName);
    }

    static <T> T read(final String projectName, final String fileName, final Class<T> type)
            throws TransitionSessionException {
        // Each single read or write holds this lock, for all projects alike; a caller's read
        // followed by a save takes it twice, not once.
        synchronized (MAPPER) {
            T content = null;
            try {
                content = MAPPER.readValue(file(projectName, fileName), type);
            } catch (Exception e) {
                TransitionCFTProjectUtil.handleException(e, projectName);
            }
            return content;
        }
    }

    static void save(final String projectName, final String fileName, final Object content)
            throws TransitionSessionException {
        synchronized (MAPPER) {
            try {
                MAPPER.writeValue(file(projectName, fileName), content);
            } catch (Exception e) {
                TransitionCFTProjectUtil.handleException(e, projectName);
            }
        }
    }
}
