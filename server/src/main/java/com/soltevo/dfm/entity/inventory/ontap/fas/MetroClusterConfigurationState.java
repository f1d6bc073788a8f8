/*
 * Maps stored MetroCluster configuration-state strings to enum constants and back. getValue gives
 * each constant's string, and fromValue scans every constant for an exact, case-sensitive match.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum MetroClusterConfigurationState {

    UNKNOWN("unknown"),
    NOT_REACHABLE("not_reachable"),
    NOT_CONFIGURED("not_configured"),
    CONFIGURED_ERROR("configuration_error"),
    PARTIALLY_CONFIGURED("partially_configured"),
    CONFIGURED("configured"),
    // BARD mapping for an unmapped value
    BARD_UNMAPPED("unmapped");
    private String value;

    MetroClusterConfigurationState(String dbValue) {
        this.value = dbValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null or unmatched string, such as "Configured" with a capital C, yields BARD_UNMAPPED, so
     * the result is never null. The strings are distinct, so at most one constant matches even
     * though the loop does not break.
     */
    public static MetroClusterConfigurationState fromValue(String value) {
        MetroClusterConfigurationState configState = MetroClusterConfigurationState.BARD_UNMAPPED;
        if (value != null) {
            for (MetroClusterConfigurationState state : MetroClusterConfigurationState.values()) {
                if (value.equals(state.getValue())) {
                    configState = state;
                }
            }
        }
        return configState;
    }
}
