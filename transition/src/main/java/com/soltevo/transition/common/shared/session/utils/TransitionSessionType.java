/*
 * Lists three session roles, each carrying a lowercase string set through its constructor.
 */
package com.soltevo.transition.common.shared.session.utils;

public enum TransitionSessionType {

    STANDALONE("standalone"), PRIMARY("primary"), SECONDARY("secondary");

    private String sessionTypeString;

    private TransitionSessionType(String sessionTypeString) {
        setSessionTypeString(sessionTypeString);
    }

    public String getSessionTypeString() {
        return sessionTypeString;
    }

    /**
     * Enum constants are single shared instances, so calling this changes the string for every
     * user of that constant.
     */
    public void setSessionTypeString(String sessionTypeString) {
        this.sessionTypeString = sessionTypeString;
    }

}
