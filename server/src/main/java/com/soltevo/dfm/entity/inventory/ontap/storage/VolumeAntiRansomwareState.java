package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * State of Anti-ransomware protection on volume.
 */

public enum VolumeAntiRansomwareState implements OntapEnum<String> {
    /**
     * Listed first and given its own string; it is returned for any state that has no match.
     */
    NOT_MAPPED("not_mapped"),
    DISABLED("disabled"),
    DISABLE_IN_PROGRESS("disable_in_progress"),
    DRY_RUN("dry_run"),
    ENABLED("enabled"),
    PAUSED("paused"),
    ENABLE_PAUSED("enable_paused"),
    DRY_RUN_PAUSED("dry_run_paused");

    private String ontapValue;

    private VolumeAntiRansomwareState(String ontapValue) {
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
    public static VolumeAntiRansomwareState fromOntapValue(String ontapValue) {
        // Any value not listed, including new ONTAP states, maps to NOT_MAPPED.
        return OntapEnumUtils.fromOntapValue(VolumeAntiRansomwareState.class, NOT_MAPPED, ontapValue);
    }
}
