/*
 * Lists the port set protocols with the lowercase strings ONTAP uses for them. fromOntapValue
 * turns a stored string back into a constant, and toZapiValue returns the same string as
 * toOntapValue.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum PortSetType implements OntapEnum<String> {
    FCP("fcp"),
    ISCSI("iscsi"),
    MIXED("mixed"),
    /**
     * Carries a null string, so toOntapValue and toZapiValue return null for this constant.
     */
    BARD_UNMAPPED(null),
    ;

    private final String ontapValue;

    PortSetType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public static PortSetType fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(PortSetType.class, BARD_UNMAPPED, ontapValue);
    }
}
