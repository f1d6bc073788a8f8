package com.soltevo.transition.cft.project.util;

import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * The steps of a copy-free project's operations that have been done, kept as true/false flags
 * among the project file's additional information, so an interrupted operation knows where to go
 * on.
 */
public final class ProgressCftUtils {

    /** Set once the 7-Mode controllers of the project have been halted for the cabling. */
    public static final String CONTROLLERS_7MODE_HALTED = "7mode-controllers-halted";

    private ProgressCftUtils() {
    }

    /** The flag of a step, null if it was never set. */
    public static Boolean getProgressInfo(final String projectName, final String keyName)
            throws TransitionSessionException {
        final String value = TransitionCFTProjectUtil.getAdditionalInfo(projectName, keyName);
        return value == null ? null : Boolean.valueOf(value);
    }

    public static void setProgressInfo(final String projectName, final String keyName, final boolean value)
            throws TransitionSessionException {
        TransitionCFTProjectUtil.setAdditionalInfo(projectName, keyName, Boolean.toString(value));
    }

    public static boolean are7ModeControllersHalted(final String projectName) throws TransitionSessionException {
        return Boolean.TRUE.equals(getProgressInfo(projectName, CONTROLLERS_7MODE_HALTED));
    }
}
