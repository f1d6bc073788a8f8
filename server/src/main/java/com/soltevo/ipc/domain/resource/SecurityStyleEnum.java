/*
 * Lists the security styles with their lower-case values. getByName upper-cases the input to match
 * a constant name and returns NOT_MAPPED for null or unknown text.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum SecurityStyleEnum {
    UNIX("unix"),
    UNIFIED("unified"),
    NTFS("ntfs"),
    MIXED("mixed"),
    /**
     * NOT_MAPPED has a null value, so getValue can return null.
     */
    NOT_MAPPED(null);

    private static final String COMMON_BUNDLE = "i18n/common/common";
    private final String value;
    
    private final static Logger logger = LoggerFactory.getLogger(SecurityStyleEnum.class);

    SecurityStyleEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayString() {
        // Looks up the bundle by constant name, for example "NTFS".
        return LoadBundle.getBundleValue(COMMON_BUNDLE, this.toString());
    }

    public static SecurityStyleEnum getByName(String name) {
        String upperCaseName = name != null ? name.toUpperCase() : "";
        try {
            return SecurityStyleEnum.valueOf(upperCaseName);
        } catch (Exception e) {
            logger.error("Failed to find NFSSecurityStyle Enum with name: {}", upperCaseName);
        }
        return NOT_MAPPED;
    }
}
