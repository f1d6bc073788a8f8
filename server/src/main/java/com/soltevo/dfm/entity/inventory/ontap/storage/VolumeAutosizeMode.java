package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum VolumeAutosizeMode implements OntapEnum<String> {
    OFF("off"),
    GROW("grow"),
    GROW_SHRINK("grow_shrink"),
    /**
     * The null ONTAP value means BARD_UNMAPPED.toOntapValue() returns null, so callers that send
     * it need a null check.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private VolumeAutosizeMode(String ontapValue) {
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
    public static VolumeAutosizeMode fromOntapValue(String ontapValue) {
        // Unmatched input falls back to BARD_UNMAPPED.
        return OntapEnumUtils.fromOntapValue(VolumeAutosizeMode.class, BARD_UNMAPPED, ontapValue);
    }

}
