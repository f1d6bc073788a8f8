/*
 * Maps the ONTAP interface status strings up, down and unknown to constants and back.
 * LogicalInterface parses both its operational and its administrative status through this enum.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

import java.io.Serializable;

@RuntimeRetainedGwtCompatible
public enum LogicalInterfaceStatus implements OntapEnum<String>, Serializable {
    UNKNOWN("unknown"),
    UP("up"),
    DOWN("down"),
    BARD_UNMAPPED(null);

    private final String ontapValue;

    LogicalInterfaceStatus(String ontapValue) {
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

    /**
     * BARD_UNMAPPED, whose ONTAP value is null, is the constant handed to OntapEnumUtils next to
     * the raw string, so a null or unmatched status never collides with UNKNOWN's own string.
     */
    public static LogicalInterfaceStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(LogicalInterfaceStatus.class, BARD_UNMAPPED, ontapValue);
    }
}
