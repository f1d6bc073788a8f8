package com.soltevo.gateway.api.util;

/**
 * The types of the data sources that the gateway passes calls on to, each with its value in the data source's object
 * resource key, which the listing's type filter matches.
 */
public enum DatasourceType {

    ONTAP("type=cluster");

    private final String value;

    DatasourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
