package com.soltevo.autozapi.model;

import com.soltevo.common.zapi.annotation.Family;

/**
 * The ApiFamily is the way to say which APIs your target system supports.
 * The available ApiFamily constants match the exact subsets of APIs
 * defined by <code>@Family</code> annotations.
 * The attribute values are used to filter fields in API classes.
 */
public enum ApiFamily {
    ONTAP_C,
    VFILER,
    ONTAP_CLUSTER,
    ONTAP_VSERVER,
    ONTAP_D
    ;

    // Map to zapi-style names for API classes
    private String zapiValue;

    private ApiFamily() {
        zapiValue = name().replace('_', '-').toLowerCase();
    }

    /**
     * True only when the annotation lists this family's derived name exactly; case and hyphens
     * must match.
     */
    boolean isContainedIn(Family familyTag) {
        for (String familyValue : familyTag.value()) {
            if (zapiValue.equals(familyValue)) {
                return true;
            }
        }
        return false;
    }
}
