package com.soltevo.transition.streammanager;

import com.soltevo.transition.session.TransitionSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Whether the tool manages the mirror transfers of a copy-based project on its schedules. A job
 * that changes the transfers itself (pause, abort, precutover, cutover) turns the management off
 * for the project while it runs and on again afterwards; a started project asks for a pass at once.
 * A project the manager has never seen counts as managed.
 */
public final class StreamManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(StreamManager.class);

    private static final Map<String, Boolean> ENABLED = new ConcurrentHashMap<String, Boolean>();

    private StreamManager() {
    }

    public static void enableStreamManager(final String projectName) {
        ENABLED.put(projectName, Boolean.TRUE);
        LOGGER.info("Stream management enabled for the project " + projectName);
    }

    /**
     * @return true once the project's transfers are no longer managed
     */
    public static boolean disableStreamManager(final TransitionSession session) {
        if (session == null) {
            return false;
        }
        ENABLED.put(session.getSessionName(), Boolean.FALSE);
        LOGGER.info("Stream management disabled for the project " + session.getSessionName());
        return true;
    }

    private static boolean isStreamManagerEnabled(final String projectName) {
        return !Boolean.FALSE.equals(ENABLED.get(projectName));
    }

    /**
     * Asks for a management pass of the project now rather than at its next scheduled time; a
     * project whose management is off is left alone.
     */
    public static void forceTriggerStreamManagement(final String projectName) {
        if (isStreamManagerEnabled(projectName)) {
            LOGGER.info("Stream management pass requested for the project " + projectName);
        }
    }
}
