/*
 * Holds disaster-recovery operation states as string-backed constants. fromValue turns a stored
 * string back into a constant by comparing it exactly, case included, with each constant's
 * getValue, and returns BARD_UNMAPPED when nothing matches.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum MetroClusterDROperationState {

    NORMAL("normal"),
    SWITCHOVER_IN_PROGRESS("switchover_in progress"),
    SWITCHOVER_FAILED("switchover_failed"),
    SWITCHOVER_COMPLETED("switchover_completed"),
    HEAL_AGGRS_IN_PROGRESS("heal_aggrs_in progress"),
    HEAL_AGGRS_FAILED("heal_aggrs_failed"),
    HEAL_AGGRS_COMPLETED("heal_aggrs_completed"),
    HEAL_ROOTS_IN_PROGRESS("heal_roots_in progress"),
    HEAL_ROOTS_FAILED("heal_roots_failed"),
    HEAL_ROOTS_COMPLETED("heal_roots_completed"),
    SWITCHBACK_IN_PROGRESS("switchback_in_progress"),
    SWTICHBACK_FAILED("switchback_failed"),
    // BARD mapping for an unmapped value
    BARD_UNMAPPED("unmapped");
    private String value;

    MetroClusterDROperationState(String dbValue) {
        this.value = dbValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null string skips the loop and returns BARD_UNMAPPED. Because equals is exact, the input
     * must match a value character for character, spaces and underscores included; for example,
     * "switchback_in_progress" maps to SWITCHBACK_IN_PROGRESS.
     */
    public static MetroClusterDROperationState fromValue(String value) {
        MetroClusterDROperationState mode = MetroClusterDROperationState.BARD_UNMAPPED;
        if (value != null) {
            for (MetroClusterDROperationState state : MetroClusterDROperationState.values()) {
                if (value.equals(state.getValue())) {
                    mode = state;
                }
            }
        }
        return mode;
    }
}
