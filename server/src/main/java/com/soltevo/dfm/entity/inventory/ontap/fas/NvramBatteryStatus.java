package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The possible statuses of a NVRAM battery on a node.
 */
@RuntimeRetainedGwtCompatible
public enum NvramBatteryStatus implements OntapEnum<String> {

    /**
     * Each string is the value ONTAP reports. fromOntapValue matches on it, so changing one stops
     * that status from being recognized.
     */
    OK("battery_ok"),
    PARTIALLY_DISCHARGED("battery_partially_discharged"),
    FULLY_DISCHARGED("battery_fully_discharged"),
    NOT_PRESENT("battery_not_present"),
    NEAR_END_OF_LIFE("battery_near_end_of_life"),
    AT_END_OF_LIFE("battery_at_end_of_life"),
    UNKNOWN("battery_unknown"),
    OVER_CHARGED("battery_over_charged"),
    FULLY_CHARGED("battery_fully_charged"),
    /**
     * fromOntapValue returns this constant for any value that matches no other constant.
     */
    BARD_UNMAPPED("");

    private final String ontapValue;

    private NvramBatteryStatus(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    /**
     * ZAPI and ONTAP use the same string for every status.
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Retrieves the enumerated constant linked to the given ONTAP value, with
     * {@link #BARD_UNMAPPED} passed as the default.
     */
    public static final NvramBatteryStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(NvramBatteryStatus.class, BARD_UNMAPPED, ontapValue);
    }
}
