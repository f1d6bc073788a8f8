/*
 * Enumerates the protection role of a resource with fixed integer codes, resolves localized labels
 * from the common bundle and parses names case-insensitively.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ProtectionRoleType {
    UNPROTECTED(0),
    PROTECTED(1),
    DESTINATION(2),
    NOT_APPLICABLE(3);

    private final int value;
    private static final String PROTECTION_ROLE_TYPE_PREFIX = "PROTECTIONROLETYPE_";
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final Logger logger = LoggerFactory.getLogger(ProtectionRoleType.class);

    ProtectionRoleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public String getDisplayString() {
        // Builds the bundle key from the prefix and name, e.g. DESTINATION reads
        // PROTECTIONROLETYPE_DESTINATION.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, PROTECTION_ROLE_TYPE_PREFIX + this.toString());
    }

    public static ProtectionRoleType getByName(String name) {
        // Requires a non-null name; an unmatched name is logged and returns NOT_APPLICABLE rather
        // than throwing.
        name = name.toUpperCase();
        try {
            return ProtectionRoleType.valueOf(name);
        } catch (Exception ex) {
            logger.error("Failed to find ProtectionRole with name: {}", name);
            return NOT_APPLICABLE;
        }
    }

}
