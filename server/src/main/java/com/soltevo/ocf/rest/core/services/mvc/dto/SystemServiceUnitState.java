/*
 * Run states of a service unit, written to JSON as "running" or "stopped" through @JsonValue.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SystemServiceUnitState {
    RUNNING("running"),
    STOPPED("stopped"); 

    private String value;

    SystemServiceUnitState(String v) {
        value = v;
    }

    @JsonValue
    public String getValue() {
        return value;
    }
}
