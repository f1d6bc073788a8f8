package com.soltevo.mcctb.autosupport;

/**
 * Why an AutoSupport message is sent; the name goes into the message's subject.
 */
public enum AutoSupportType {
    SCHEDULED("WEEKLY"),
    ON_DEMAND("USER_TRIGGERED"),
    INDETERMINATE_STATE("INDETERMINATE_STATE"),
    DISASTER_DETECTED_IN_OBSERVER_MODE("DISASTER_DETECTED_IN_OBSERVER_MODE"),
    SWITCHOVER_FAILED("SWITCHOVER_FAILED"),
    SWITCHOVER_SUCCEEDED("SWITCHOVER_SUCCEEDED"),
    PANIC("PANIC"),
    MCC_UNREACHABLE("MCC_UNREACHABLE");

    private final String name;

    private AutoSupportType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
