package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

// LUN states as reported by ONTAP.
/**
 * ONTAP values can be accessed using {@link #toOntapValue()}.
 * BARD_UNMAPPED stands for any value that is not mapped, and has no ONTAP value.
 *
 * Also, this enum implements OntapEnum<String> and hence can be parsed using
 * OntapEnumUtils#fromOntapValue().
 */
@RuntimeRetainedGwtCompatible
public enum LunState implements OntapEnum<String> {
    ONLINE("online"),
    OFFLINE("offline"),
    /**
     * Catch-all for any unrecognised ONTAP value; its ONTAP value is null, so it cannot be sent
     * back to ONTAP.
     */
    BARD_UNMAPPED(null);

    //ONTAP string for the state; null for BARD_UNMAPPED.
    private String ontapValue;

    LunState(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * Same string as the ONTAP value; BARD_UNMAPPED yields null here too.
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Supports parsing using OntapEnumUtils#fromOntapValue().
     * Returns the value of type LunState if the passed-in string matches any LunState
     * value as reported by ONTAP.
     *
     * @param ontapValue : ONTAP string to be parsed
     * @return LunState if matching ONTAP string found, else BARD_UNMAPPED
     */
    public static LunState fromOntapValue(String ontapValue) {
        // Never returns null for a missing match; falls back to BARD_UNMAPPED.
        return OntapEnumUtils.fromOntapValue(LunState.class, BARD_UNMAPPED, ontapValue);
    }
}
