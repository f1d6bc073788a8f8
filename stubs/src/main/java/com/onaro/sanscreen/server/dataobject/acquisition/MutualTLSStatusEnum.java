/*
 * Stand-in for com.onaro.sanscreen.server.dataobject.acquisition.MutualTLSStatusEnum of the acquisition engine's
 * API: whether a data source is reached with a client certificate, as stored in its database column
 * acquisition.ds.mutualtlsstatus and sent in its REST API's JSON.
 */
package com.onaro.sanscreen.server.dataobject.acquisition;

public enum MutualTLSStatusEnum {
    ENABLED, DISABLED, UNSUPPORTED, NOT_MAPPED;

    /**
     * The status of a stored value; a null or empty value is NOT_MAPPED.
     */
    public static MutualTLSStatusEnum fromValue(String value) {
        if (value == null || value.isEmpty()) {
            return NOT_MAPPED;
        }
        return valueOf(value.trim().toUpperCase());
    }

    /**
     * The stored value of the status (what fromValue reads back).
     */
    public String getValue() {
        return name();
    }
}
