/*
 * Maps each SnapMirror policy type to its ONTAP string value and back, with the same string also
 * serving as the ZAPI value.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorPolicyType implements OntapEnum<String> {
    /**
     * NOT_MAPPED is a real stored value, "not_mapped", and is separate from the BARD_UNMAPPED
     * fallback.
     */
    NOT_MAPPED("not_mapped"),
    VAULT("vault"),
    ASYNC_MIRROR("async_mirror"),
    MIRROR_VAULT("mirror_vault"),
    SYNC_MIRROR("sync_mirror"),
    STRICT_SYNC_MIRROR("strict_sync_mirror"),
    AUTOMATED_FAILOVER("automated_failover"),
    /**
     * Fallback for unrecognised input; toOntapValue returns null for it.
     */
    BARD_UNMAPPED(null);

    /**
     * Set once by the constructor; null only for BARD_UNMAPPED.
     */
    private String ontapValue;

    SnapMirrorPolicyType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        // The ZAPI value is the same string as the ONTAP value, so BARD_UNMAPPED yields null here
        // too.
        return toOntapValue();
    }

    public static SnapMirrorPolicyType fromOntapValue(final String ontapValue) {
        // Lookup goes through the shared helper, with BARD_UNMAPPED passed as this enum's default
        // constant.
        return OntapEnumUtils.fromOntapValue(SnapMirrorPolicyType.class, BARD_UNMAPPED, ontapValue);
    }
}
