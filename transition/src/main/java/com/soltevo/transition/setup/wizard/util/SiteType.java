package com.soltevo.transition.setup.wizard.util;

/**
 * Role of a storage system in the session: the source site of a primary or secondary session, or a
 * standalone one.
 */
public enum SiteType {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    STANDALONE("");

    private final String label;

    private SiteType(final String label) {
        this.label = label;
    }

    /** @return the word the questions put before the system ("" for standalone) */
    public String getLabel() {
        return label;
    }
}
