package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Volume tiering policy.
 * <p>
 * Supported policies are:
 * snapshot_only, backup, none, auto and all
 *
 */
@RuntimeRetainedGwtCompatible
public enum TieringPolicy implements OntapEnum<String> {
    /**
     * Each constant carries the exact lowercase string that ONTAP uses; lookups compare against
     * these strings.
     */
    SNAPSHOT_ONLY("snapshot_only"),
    BACKUP("backup"),
    NONE("none"),
    AUTO("auto"),
    ALL("all"),
    /**
     * The fallback for null, blank or unrecognised input; its empty value is never produced by the
     * ONTAP side.
     */
    NOT_MAPPED("");

    private final String ontapValue;

    private TieringPolicy(String ontapValue) {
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
    public static TieringPolicy fromOntapValue(String ontapValue) {
        // Blank or whitespace-only input returns NOT_MAPPED before the generic lookup, so "  "
        // never reaches the matching code.
        if (ontapValue == null || ontapValue.trim().equals("")) {
            return NOT_MAPPED;
        }
        return OntapEnumUtils.fromOntapValue(TieringPolicy.class, NOT_MAPPED, ontapValue);
    }

}
