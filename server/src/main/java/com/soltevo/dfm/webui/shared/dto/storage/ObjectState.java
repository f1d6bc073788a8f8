/*
 * Enumerates object states, each paired with a lowercase string, and converts such strings back to
 * constants.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

public enum ObjectState {
    ONLINE("online"),
    OFFLINE("offline"),
    RESTRICTED("restricted"),
    IRON_RESTRICTED("iron_restricted"),
    CREATING("creating"),
    FAILED("failed"),
    PARTIAL("partial"),
    DESTROYING("destroying"),
    FROZEN("frozen"),
    INCONSISTENT("inconsistent"),
    MOUNTING("mounting"),
    QUIESCED("quiesced"),
    QUIESCING("quiescing"),
    REVERTED("reverted"),
    UNMOUNTED("unmounted"),
    UNMOUNTING("unmounting"),
    UNKNOWN("unknown"),
    MIXED("mixed");

    private final String value;

    private ObjectState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-sensitive match on the stored string: "online" gives ONLINE, "ONLINE" or any unlisted
     * text gives UNKNOWN, and null gives null rather than UNKNOWN.
     */
    public static ObjectState fromValue(String value) {
        if (value == null)
            return null;

        for (ObjectState state : ObjectState.values()) {
            if (value.equals(state.getValue())) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
