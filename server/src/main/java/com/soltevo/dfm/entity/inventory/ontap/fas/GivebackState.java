/*
 * Maps high-availability giveback states to the string values used to store or receive them, and
 * back again. Each constant carries one string, and fromValue returns the first constant, in
 * declaration order, whose string equals the input. It falls back to BARD_UNMAPPED for null or
 * unknown input.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum GivebackState {
    NOTHING_TO_GIVEBACK("nothing_to_giveback"),
    NOT_ATTEMPTED_YET("not_attempted_yet"),
    PARTIAL_GIVEBACK("partial_giveback"),
    GIVEBACK_IN_PROGRESS("giveback_in_progress"),
    PARTNER_SPARE_DISKS_GIVEBACK_PENDING("partner_spare_disks_giveback_pending"),
    SFO_AGGR_GIVEBACK_IN_PROGRESS("sfo_aggr_giveback_in_progress"),
    GIVEBACK_FAILED_AUTOGIVEBACK_DISABLED("giveback_failed_autogiveback_disabled"),
    GIVEBACK_FAILED_AUTOGIVEBACK_SCHEDULED("giveback_failed_autogiveback_scheduled"),
    /**
     * The stored string differs from the constant name here, so lookups must use getValue strings,
     * not names.
     */
    GIVEBACK_FAILED("previous_giveback_failed"),
    SFO_AGGR_GIVEBACK_FAILED("sfo_aggr_giveback_failed"),
    GIVEBACK_VETOED_NO_DI("giveback_vetoed_no_di"),
    GIVEBACK_VETOED_MISSING_DISKS("giveback_vetoed_missing_disks"),
    AUTOGIVEBACK_SCHEDULED("autogiveback_scheduled"),
    AUTOGIVEBACK_DEFERRED("autogiveback_deferred"),
    NODE_UPGRADE_IN_PROGRESS("node_upgrade_in_progress"),

    /**
     * The last two constants share one value, so fromValue returns NOT_IN_GIVEBACK for it and
     * never BARD_UNMAPPED.
     */
    NOT_IN_GIVEBACK(""),
    BARD_UNMAPPED("");

    private final String value;

    private GivebackState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Walks values() in declaration order and returns on the first exact, case-sensitive match, so
     * an unknown string such as "foo" yields BARD_UNMAPPED.
     */
    public static GivebackState fromValue(String value) {
        GivebackState gbState = BARD_UNMAPPED;

        if (value != null) {
            for (GivebackState state : GivebackState.values()) {
                if (value.equals(state.getValue())) {
                    return state;
                }
            }
        }

        return gbState;
    }
}
