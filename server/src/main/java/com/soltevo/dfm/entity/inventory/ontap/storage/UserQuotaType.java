package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum UserQuotaType implements OntapEnum<String> {
    USER("USER"),
    GROUP("GROUP"),
    /**
     * The literal string "null" is the value used for anything unmatched; it is not a Java null.
     */
    BARD_UNMAPPED("null");

    private String ontapValue;

    private UserQuotaType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return this.ontapValue;
    }

    @Override
    public String toZapiValue() {
        return this.toOntapValue();
    }

    /**
     * Translates a simple ontap representation into an enum value.
     *
     * @param ontapValue String representation coming from Ontap.
     * @return The corresponding enum value.
     */
    public static UserQuotaType fromOntapValue(String ontapValue) {
        // No blank check is done here, unlike TieringPolicy; every unmatched input goes to the
        // lookup and falls back to BARD_UNMAPPED.
        return OntapEnumUtils.fromOntapValue(UserQuotaType.class, BARD_UNMAPPED, ontapValue);
    }

}
