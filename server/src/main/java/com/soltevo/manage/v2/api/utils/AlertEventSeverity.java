/*
 * Maps alert event severities to lowercase strings, and Jackson serializes each constant through
 * getValue.
 */
package com.soltevo.manage.v2.api.utils;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.dfm.common.exception.InvalidInputException;

public enum AlertEventSeverity {
    WARNING("warning"),
    ERROR("error"),
    CRITICAL("critical");

    private String value;

    AlertEventSeverity(String value) {
        this.value = value;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so input such as "Warning", or null, matches nothing
     * and throws InvalidInputException.
     */
    public static AlertEventSeverity fromValue(String value) {
        for (AlertEventSeverity severity : AlertEventSeverity.values()) {
            if (severity.value.equals(value))
                return severity;
        }
        throw new InvalidInputException("Invalid value of alert.event.severity", null);
    }
}
