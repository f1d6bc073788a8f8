/*
 * Maps each transition session status to a fixed text label and turns such a label back into its
 * constant.
 */
package com.soltevo.transition.common.shared.session.utils;

public enum TransitionSessionStatus {
    PRECHECKS_NOTRUNYET("Prechecks_notrunyet"), PRECHECKS_FAILED("Prechecks-failed"), PRECHECKS_PASSED(
            "Prechecks-passed"), COPY_BASELINE("Copy-baseline"), START_FAILED("Copy-failed"), COPY_ANY(
                    "Copy-*"), PRECUTOVER_FAILED("Precutover-failed"), READ_WRITE("Read-write"), COPY_RESYNC(
                            "Copy-Resync"), COPY_UPDATE("Copy-update"), COPY_UNKNOWN("Copy-unknown"), COPY_PAUSE(
                                    "Copy-pause"), COPY_BROKEN("Copy-broken"), PREPARING("Preparing"), CUTOVER_FAILED(
                                            "Cutover-failed");

    private final String value;

    TransitionSessionStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Walks the constants in declaration order and returns the first whose label
     * TransitionStringUtils.isEqual accepts, or null when none does. Labels mix underscores and
     * hyphens ("Prechecks_notrunyet" against "Prechecks-failed"), and START_FAILED carries
     * "Copy-failed", so that is the constant a lookup of that label targets.
     */
    public static TransitionSessionStatus getSubstateFromValue(String value) {
        TransitionSessionStatus returnSubstate = null;
        for (TransitionSessionStatus state : values()) {
            if (TransitionStringUtils.isEqual(value, state.getValue())) {
                returnSubstate = state;
                break;
            }
        }
        return returnSubstate;
    }
}
