/*
 * Tells canned report views from custom ones. getByName uppercases the name, falls back to
 * NOT_APPLICABLE on null or unknown input, and logs only the unknown case.
 */
package com.soltevo.ipc.domain.reportview.resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum InventoryViewStyle {
    CANNED("canned"),
    CUSTOM("custom"),
    /**
     * The empty value marks the fallback; getByName never compares against values.
     */
    NOT_APPLICABLE(""),
    ;

    private static final Logger logger = LoggerFactory.getLogger(InventoryViewStyle.class);

    private final String value;

    InventoryViewStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static InventoryViewStyle getByName(String name) {
        InventoryViewStyle style = NOT_APPLICABLE;
        if(name != null) {
            String upperCaseName = name.toUpperCase();
            try {
                style = InventoryViewStyle.valueOf(upperCaseName);
            } catch (Exception e) {
                logger.error("Failed to find view  style with name: {}", upperCaseName);
            }
        }
        return style;
    }

}
