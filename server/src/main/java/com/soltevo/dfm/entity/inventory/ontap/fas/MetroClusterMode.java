/*
 * String-backed MetroCluster operating modes with a reverse lookup: fromValue compares the given
 * string exactly against each constant's value and returns the matching constant.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum MetroClusterMode {

    UNKNOWN("unknown"),
    NOT_REACHABLE("not_reachable"),
    NOT_CONFIGURED("not_configured"),
    NORMAL("normal"),
    SWITCHOVER("switchover"),
    WAITING_FOR_SWITCHBACK("waiting_for_switchback"),
    PARTIAL_SWITCHOVER("partial_switchover"),
    PARTIAL_SWITCHBACK("partial_switchback"),
    // BARD mapping for an unmapped value
    BARD_UNMAPPED("unmapped");

    private String value;

    MetroClusterMode(String dbValue) {
        this.value = dbValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null or unrecognised string, for example "NORMAL" in capitals, falls through to
     * BARD_UNMAPPED, so callers never receive null.
     */
    public static MetroClusterMode fromValue(String value) {
        MetroClusterMode mode = MetroClusterMode.BARD_UNMAPPED;
        if (value != null) {
            for (MetroClusterMode state : MetroClusterMode.values()) {
                if (value.equals(state.getValue())) {
                    mode = state;
                }
            }
        }
        return mode;
    }
}
