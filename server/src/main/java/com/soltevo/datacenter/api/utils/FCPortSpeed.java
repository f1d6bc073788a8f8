package com.soltevo.datacenter.api.utils;

/**
 * The Enum FCPortSpeed. This enum defined to handle case sensitivity values
 * related to Physical speed.
 *
 */
public enum FCPortSpeed {

    ONE("1"), TWO("2"), FOUR("4"), EIGHT("8"), TEN("10"), SIXTEEN("16"), THIRTYTWO("32"), AUTO("auto");

    private String value;

    private FCPortSpeed(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Map Speed value to one of the defined speed values, ignoring case
     *
     * @param state
     * @return the matching speed value, or null if none matches
     */
    public static String getSpeed(String state) {
        String fcPortSpeed = null;
        if (state == null) {
            return fcPortSpeed;
        }

        for (FCPortSpeed fcPort : FCPortSpeed.values()) {
            if (state.equalsIgnoreCase(fcPort.getValue())) {
                fcPortSpeed = fcPort.getValue();
                break;
            }
        }
        return fcPortSpeed;
    }
}
