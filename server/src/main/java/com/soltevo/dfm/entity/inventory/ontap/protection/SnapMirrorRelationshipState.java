/*
 * Enumerates replication relationship states, each constant holding the string it is written as
 * and read from; toZapiValue returns the same string as toOntapValue, so both paths share one
 * spelling.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorRelationshipState implements OntapEnum<String> {
    UNINITIALIZED("uninitialized"),
    SNAPMIRRORED("snapmirrored"),
    BROKEN_OFF("broken-off"),
    PAUSED("paused"),
    INSYNC("in-sync"),
    OUTOFSYNC("out-of-sync"),
    SYNCHRONIZING("synchronizing"),
    /**
     * Carries a null string, so toOntapValue and toZapiValue both return null for this constant.
     */
    BARD_UNMAPPED(null)
    ;

    private String ontapValue;
    SnapMirrorRelationshipState(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return this.ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Delegates to OntapEnumUtils, passing this enum's class and BARD_UNMAPPED along with the
     * string.
     */
    public static SnapMirrorRelationshipState fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(SnapMirrorRelationshipState.class, BARD_UNMAPPED, ontapValue);
    }
}
