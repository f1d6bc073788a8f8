/*
 * Maps ONTAP link status strings to constants and back; the ZAPI and ONTAP values are the same
 * string.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum LinkStatus implements OntapEnum<String> {
    /**
     * InterSwitchLink stores this enum by ordinal, so constants must keep their order and new ones
     * belong only at the end.
     */
    UP("online"),
    DOWN("offline"),
    UNKNOWN("unknown"),
    BARD_UNMAPPED(null);

    private final String ontapValue;

    LinkStatus(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    public static LinkStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(LinkStatus.class, BARD_UNMAPPED, ontapValue);
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }
}
