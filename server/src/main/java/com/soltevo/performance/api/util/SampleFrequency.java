package com.soltevo.performance.api.util;

/**
 * How often the samples of a performance answer were taken, as an ISO 8601 duration: every five
 * minutes or every hour.
 */
public enum SampleFrequency {
    PT5M("PT5M"), PT1H("PT1H");

    private final String value;

    private SampleFrequency(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
