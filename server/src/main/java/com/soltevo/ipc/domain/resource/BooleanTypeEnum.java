/*
 * Collects two-state labels such as enabled/disabled, up/down and yes/no, each with an integer
 * code. It looks them up by name and renders them through the common bundle under the BOOLEAN_
 * prefix.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum BooleanTypeEnum {
    NOT_MAPPED(0),
    DISABLED(1),
    ENABLED(2),
    YES(3),
    NO(4),
    SUCCESS(5),
    FAILURE(6),
    UP(7),
    DOWN(8),
    NOT_CONFIGURED(9),
    GOOD(10),
    BAD(11),
    TRUE(12),
    FALSE(13),
    CONFIGURED(14),
    UNCONFIGURED(15),
    ENCRYPTED(16),
    NOT_ENCRYPTED(17),
    NO_PEER(18),
    NA(19),
    ;

    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String ELEM_PREFIX = "BOOLEAN_";

    private final int value;
    private static final Logger logger = LoggerFactory.getLogger(BooleanTypeEnum.class);

    BooleanTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes run from 0 to 19 in declaration order, so each equals its constant's ordinal.
     */
    public int getValue() {
        return value;
    }

    public String getDisplayString() {
        return LoadBundle.getBundleValue(COMMON_BUNDLE, ELEM_PREFIX + this.toString());
    }

    public static BooleanTypeEnum getByName(String name) {
        // A null name throws here, before the try, while an unknown name is logged and mapped to
        // NOT_MAPPED. Spaces are not converted, so "not configured" does not find NOT_CONFIGURED.
        String upperCaseName = name.toUpperCase();
        try {
            return BooleanTypeEnum.valueOf(upperCaseName);
        } catch (Exception e) {
            logger.error("Failed to find BooleanEnum with name: {}", upperCaseName);
            return NOT_MAPPED;
        }
    }
}
