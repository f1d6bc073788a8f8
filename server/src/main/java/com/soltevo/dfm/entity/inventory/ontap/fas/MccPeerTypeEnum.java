/*
 * Maps ONTAP peer type strings to constants and back; the ZAPI and ONTAP values are identical.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum MccPeerTypeEnum implements OntapEnum<String> {
    SWITCH("switch"),
    BRIDGE("bridge"),
    FCP_ADAPTER("fcp_adapter"),
    FCVI_ADAPTER("fcvi_adapter"),
    UNKNOWN("unknown");

    private String  ontapValue;

    MccPeerTypeEnum(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toZapiValue() {
        return ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * UNKNOWN is both the constant for the reported string unknown and the constant passed to
     * OntapEnumUtils where the other enums pass BARD_UNMAPPED. Callers cannot tell those two cases
     * apart after parsing.
     */
    public static MccPeerTypeEnum fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(MccPeerTypeEnum.class, UNKNOWN, ontapValue);
    }
}
