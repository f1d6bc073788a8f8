/*
 * Identifiers of the service units; Jackson writes each constant as its lower-case string, for
 * example OCIE_AU as "ocie_au".
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SystemServiceUnitName {

    OCIE("ocie"),
    OCIE_AU("ocie_au");

    private String value;

    SystemServiceUnitName(String v) {
        value = v;
    }

    @JsonValue
    public String getValue() {
        return value;
    }
}
