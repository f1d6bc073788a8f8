/*
 * Maps the HA or non-HA mode of a node to its ONTAP string, and uses a shared enum helper to look
 * one up from that string.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum HAMode implements OntapEnum<String>{

    HA("ha"),
    NON_HA("non_ha"),
    BARD_UNMAPPED("");

    private final String ontapValue;

    private HAMode(String ontapValue) {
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

    public static HAMode fromOntapValue(String zapiString) {
        // Passes BARD_UNMAPPED to the shared helper together with the input; how matching is done
        // is left to OntapEnumUtils.
        return OntapEnumUtils.fromOntapValue(HAMode.class, HAMode.BARD_UNMAPPED, zapiString);
    }
}
