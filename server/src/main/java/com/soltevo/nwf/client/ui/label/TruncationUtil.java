package com.soltevo.nwf.client.ui.label;

import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;

/**
 * Shortens object names for titles and lists the way the center-truncated labels do: a name longer
 * than {@link CenterTruncatedLabel#DEFAULT_MAX_LENGTH} keeps its start and end around an ellipsis.
 */
public final class TruncationUtil {

    private TruncationUtil() {
    }

    /**
     * @param name the object name, or null
     * @return the name, shortened in the middle when too long ("" for null)
     */
    public static String getTruncatedObjectName(String name) {
        return CenterTruncatedLabel.truncate(name == null ? "" : name, CenterTruncatedLabel.DEFAULT_MAX_LENGTH);
    }
}
