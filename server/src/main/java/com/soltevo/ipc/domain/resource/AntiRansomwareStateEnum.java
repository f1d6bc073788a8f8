/*
 * Lists anti-ransomware states, each holding its raw hyphenated string. getByName normalizes
 * incoming text to a constant name, and getDisplayString gives a localized label from the common
 * bundle.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum AntiRansomwareStateEnum {
    NOT_MAPPED("NOT_MAPPED"),
    DISABLED("disabled"),
    DISABLE_IN_PROGRESS("disable-in-progress"),
    DRY_RUN("dry-run"),
    ENABLED("enabled"),
    ENABLE_PAUSED("enable-paused"),
    DRY_RUN_PAUSED("dry-run-paused"),
    BARD_UNMAPPED(""),
    ;

    private static final String ARW_STATUS_PREFIX = "ANTIRANSOMWARESTATEENUM_";

    private static final String COMMON_BUNDLE = "i18n/common/common";
    private final String value;
    private static final Logger logger = LoggerFactory.getLogger(AntiRansomwareStateEnum.class);

    AntiRansomwareStateEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the raw form, such as "dry-run-paused". getByName does not compare against it.
     */
    public String getValue() {
        return value;
    }
    public String getDisplayString() {
        return LoadBundle.getBundleValue(COMMON_BUNDLE, ARW_STATUS_PREFIX + this.toString());
    }
    public static AntiRansomwareStateEnum getByName(String name) {
        // Normalization turns hyphens and spaces into underscores and uppercases, so "Dry-run
        // paused" finds DRY_RUN_PAUSED. A null name becomes an empty string, which valueOf
        // rejects, so the result is NOT_MAPPED after logging.
        String upperCaseName = name != null ? name.toUpperCase().replace("-", "_") : "";
        upperCaseName = upperCaseName.replace(" ", "_");
        try {
            return AntiRansomwareStateEnum.valueOf(upperCaseName);
        } catch (Exception e) {
            logger.error("Failed to find Anti Ransomware State Enum with name: {}", upperCaseName);
            return NOT_MAPPED;
        }
    }
}
