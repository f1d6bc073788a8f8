/*
 * Maps weekday names to the numbers 1 through 7 starting at Monday, with 0 reserved for
 * NOT_MAPPED, and looks up localized day names.
 */
package com.soltevo.ipc.domain.common;

import com.soltevo.ipc.common.util.LoadBundle;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Enumeration to hold Day of week.
 */
public enum DayEnum {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
    NOT_MAPPED(0);

    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String DAY_NAME_TYPE_PREFIX = "DAY_NAME_";
    private final int value;
    private static final Logger logger = Logger.getLogger(DayEnum.class);

    private DayEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static DayEnum getByName(String name) {
        // A null name skips the lookup without logging, while an unknown name such as "funday" is
        // logged; both return NOT_MAPPED.
        if (name != null) {
            try {
                return DayEnum.valueOf(name.toUpperCase());
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find  day with name: {0}", name));
            }
        }
        return NOT_MAPPED;
    }

    public String getDisplayString() {
        // Builds keys such as "DAY_NAME_MONDAY" from the constant name for the common bundle.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, DAY_NAME_TYPE_PREFIX + this.toString());
    }
}
