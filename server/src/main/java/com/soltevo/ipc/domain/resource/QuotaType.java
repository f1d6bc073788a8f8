package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * The quota type for Quota, can be either one of {@link #USER}, {@link #GROUP}, {@link #TREE}, or {@link #NONE}.
 */
public enum QuotaType {
    USER("USER"),
    GROUP("GROUP"),
    TREE("TREE"),
    /**
     * NONE maps to an empty value, so getValue() returns an empty string for it.
     */
    NONE("");

    private static final Logger logger = Logger.getLogger(QuotaType.class);

    private String ontapValue;

    private QuotaType(String value) {
        ontapValue = value;
    }

    /**
     * The name is upper-cased before lookup, so "tree" matches TREE. Null or unknown names return
     * NONE, and only unknown names log a warning.
     */
    static public QuotaType getByName(String name) {
        if (name != null) {
            try {
                return QuotaType.valueOf(name.toUpperCase());
            } catch (Exception e) {
                logger.warn(MessageFormat.format("Failed to find QuotaType with name: {0}", name));
            }
        }
        return NONE;
    }

    public String getValue() {
        return ontapValue;
    }
}
