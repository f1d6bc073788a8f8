/*
 * Maps the two auto-delete states to their lower-case strings and back.
 */
package com.soltevo.ipc.domain.provision;

import org.apache.commons.lang3.StringUtils;

public enum AutoDelete {

    ENABLED("enabled"),
    DISABLED("disabled");

    public String value;

    AutoDelete(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches ignoring case, so "ENABLED" gives ENABLED; null or unmatched input returns null
     * rather than throwing.
     */
    public static AutoDelete getType(String value) {
        for (AutoDelete type : AutoDelete.values()) {
            if (StringUtils.equalsIgnoreCase(type.getValue(), value)) {
                return type;
            }
        }
        return null;
    }

}
