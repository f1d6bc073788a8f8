/*
 * Display texts for service units; @JsonValue makes Jackson write each constant as its text, for
 * example APPLICATION as "Application service".
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SystemServiceUnitDescription {

    APPLICATION("Application service"),
    ACQUISITION("Acquisition service");

    private String value;

    SystemServiceUnitDescription(String v) {
        value = v;
    }

    @JsonValue
    public String getValue() {
        return value;
    }
}
