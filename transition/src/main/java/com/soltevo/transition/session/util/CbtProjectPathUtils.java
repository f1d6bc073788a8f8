package com.soltevo.transition.session.util;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.utils.TransitionOperation;

import java.io.File;

/**
 * Utility class to get the paths of various directory and xml files related to
 * session.
 */
public final class CbtProjectPathUtils
{

    private static final String SESSION_FILE_NAME = "project.json";

    /**
     * A private constructor
     */
    private CbtProjectPathUtils()
    {

    }

    /**
     * Returns the file object corresponding to transition session directory
     *
     *
     * @param sessionName
     * @return
     */
    public static File getTransitionSessionDir(final String sessionName)
    {
        // The session directory is the configured top directory plus the session name, for example
        // a top directory "sessions" and session "p1" give "sessions/p1".
        return new File(TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_TOP_DIR.get(getOptionValueStore()),
                sessionName);
    }

    /**
     * Returns the transition tool specific values
     *
     * @return
     */
    public static OptionValueStore getOptionValueStore()
    {
        return TransitionOptionValueStore.getOptionValueStore();
    }

    /**
     * Returns the file object corresponding to deleted transition sessions
     * directory
     *
     * @return
     */
    public static File getDeletedTransitionSessionsDir()
    {
        return TransitionEnvironmentProperties.TRANSITION_CBT_SESSIONS_DELETE_DIR.get(getOptionValueStore());
    }

    /**
     * Checks if session directory exists or not
     *
     * @param sessionName
     * @return
     */
    public static boolean exists(final String sessionName)
    {
        // This checks for a path of any kind, not specifically a directory.
        return getTransitionSessionDir(sessionName).exists();
    }

    /**
     * Unlike the other methods here, this is an instance method, so it needs an object even though
     * the class has only a private constructor.
     */
    public File getOperationDir(final String sessionName, final TransitionOperation operation)
    {
        return new File(getTransitionSessionDir(sessionName), operation.name());
    }

    /**
     * This directory contains the intermediate results which are needed for
     * transition.
     *
     * @return - Returns the absolute path of CTA dir
     */
    public static File getCtaDir(final String sessionName)
    {
        return new File(getTransitionSessionDir(sessionName), "CTA");
    }

    /**
     * This directory contains the config object info from 7-mode storage
     * systems.
     *
     * @param sessionName
     * @return - returns the absolute path of config objects info directory
     */
    public static File getConfigObjectsInfoDir(final String sessionName)
    {
        return new File(getTransitionSessionDir(sessionName), "CONFIG_OBJECTS_INFO");
    }

    /**
     * This method will return the absolute path of the result entry dir.
     *
     * @param sessionName
     * @return - returns the absolute path of the result entry dir
     */
    public static File getResultEntriesDir(final String sessionName)
    {
        return new File(getTransitionSessionDir(sessionName), "RESULT_AFFECTED_RESOURCES");
    }

    /**
     * Returns the LUG dir
     *
     * @param sessionName
     * @return
     */
    public static File getLugDir(final String sessionName)
    {
        return new File(getTransitionSessionDir(sessionName), "LUG");
    }

    /**
     * Returns the stream management dir
     *
     * @param sessionName
     * @return
     */
    public static File getStreamManagementDir(final String sessionName)
    {
        // The snapmirror history file lives in this directory, and it is never created here.
        return new File(getTransitionSessionDir(sessionName), "STREAM_MANAGEMENT");
    }

    /**
     * Returns the project.json file object
     *
     * @param sessionName
     * @return
     */
    public static File getTransitionSessionFile(final String sessionName)
    {
        return new File(getTransitionSessionDir(sessionName), SESSION_FILE_NAME);
    }

}
