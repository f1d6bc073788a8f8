/*
 * Builds the file paths of a CBT session from the configured sessions top directory: the session
 * folder, its fixed subfolders and its project.json. Each call reads the top directory afresh from
 * the option value store. Only exists and doesProjectExists touch the disk; the other methods just
 * build File objects and create nothing.
 */
package com.soltevo.transition.common.job;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;

import java.io.File;

public final class CbtProjectPathUtils {

    private CbtProjectPathUtils() {
        super();
    }

    private static final String SESSION_FILE_NAME = "project.json";

    public static File getTransitionSessionDir(final String sessionName) {
        // The session name becomes a child path under the top directory, so "s1" maps to <top>/s1.
        return new File(TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_TOP_DIR.get(getOptionValueStore()), sessionName);
    }
    public static OptionValueStore getOptionValueStore() {
        return TransitionOptionValueStore.getOptionValueStore();
    }
    public static File getDeletedTransitionSessionsDir() {
        // Reads a separately configured directory rather than one derived from a session folder.
        return  TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_DELETE_DIR.get(getOptionValueStore());
    }

    public static boolean exists(final String sessionName) {
        return getTransitionSessionDir(sessionName).exists();
    }

    public static File getCtaDir(final String sessionName) {
        // Every subfolder and file getter builds on getTransitionSessionDir, so changing the top
        // directory option moves all of them together.
        return new File(getTransitionSessionDir(sessionName), "CTA");
    }
    
    public static File getResultEntriesDir(final String sessionName) {
        return new File(getTransitionSessionDir(sessionName), "RESULT_AFFECTED_RESOURCES");
    }

    public static File getLugDir(final String sessionName) {
        return new File(getTransitionSessionDir(sessionName), "LUG");
    }

    public static File getStreamManagementDir(final String sessionName) {
        return new File(getTransitionSessionDir(sessionName), "STREAM_MANAGEMENT");
    }
    
    public static File getTransitionSessionFile(final String sessionName) {
        return new File(getTransitionSessionDir(sessionName), SESSION_FILE_NAME);
    }

    public static boolean doesProjectExists(final String projectName) {
        // Same check as exists, under a project name.
        return exists(projectName);
    }
}
