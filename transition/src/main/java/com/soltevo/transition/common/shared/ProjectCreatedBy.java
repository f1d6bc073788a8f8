/*
 * Records which front end, CLI or GUI, created a project, each constant carrying its label as a
 * string.
 */
package com.soltevo.transition.common.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

public enum ProjectCreatedBy {

    CLI("CLI"),
    GUI("GUI");

    private final String value;

    ProjectCreatedBy(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Scans the constants in order and returns the first whose label matches through
     * TransitionStringUtils.isEqual, so "GUI" gives GUI. If nothing matches, it returns null,
     * which callers must handle.
     */
    public static ProjectCreatedBy getEnumFromValue(String value) {
        ProjectCreatedBy projectCreatedBy = null;
        for (ProjectCreatedBy entry : ProjectCreatedBy.values()) {
            if (TransitionStringUtils.isEqual(value, entry.getValue())) {
                projectCreatedBy = entry;
                break;
            }
        }
        return projectCreatedBy;
    }
}
