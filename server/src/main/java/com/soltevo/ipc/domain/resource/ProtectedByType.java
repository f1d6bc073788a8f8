/*
 * Enumerates how a resource is protected, each with a fixed integer code, a localized label and
 * lenient name parsing that falls back to NOT_APPLICABLE.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ProtectedByType {

    SNAPMIRROR(1),
    STORAGE_VM_DR(2),
    SVMDR_AND_SNAPMIRROR(3),
    CONSISTENCY_GROUP(4),
    CG_AND_SNAPMIRROR(5),
    NOT_APPLICABLE(6);

    private final int value;
    private static final String PROTECTED_BY_TYPE_PREFIX = "PROTECTEDBY_";
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final Logger logger = LoggerFactory.getLogger(ProtectionRoleType.class);

    ProtectedByType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public String getDisplayString() {
        // NOT_APPLICABLE skips the bundle and renders as an empty string; every other constant
        // reads the key PROTECTEDBY_ plus its name, e.g. PROTECTEDBY_SNAPMIRROR.
        if(this.toString().equals("NOT_APPLICABLE")){
            return "";
        }
        return LoadBundle.getBundleValue(COMMON_BUNDLE, PROTECTED_BY_TYPE_PREFIX + this.toString());
    }

    public static ProtectedByType getByName(String name) {
        // A null name throws here; unknown names are logged and mapped to NOT_APPLICABLE.
        name = name.toUpperCase();
        try {
            return ProtectedByType.valueOf(name);
        } catch (Exception ex) {
            logger.error("Failed to find ProtectedByType with name: {}", name);
            return NOT_APPLICABLE;
        }
    }
}
