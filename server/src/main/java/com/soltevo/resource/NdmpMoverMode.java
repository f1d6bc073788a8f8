/*
 * Lists the four mover modes, each tied to a lower-case wire value that Gson writes and that
 * toString and fromValue use. When reading, Gson also accepts the upper-case spelling given as
 * each constant's alternate name.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum NdmpMoverMode {

    @SerializedName(value = "read", alternate = {"READ"})
    READ("read"),
    @SerializedName(value = "write", alternate = {"WRITE"})
    WRITE("write"),
    @SerializedName(value = "data", alternate = {"DATA"})
    DATA("data"),
    @SerializedName(value = "raw", alternate = {"RAW"})
    RAW("raw");
    private String value;

    NdmpMoverMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Scans the constants for an exact, case-sensitive match, so fromValue("read") gives READ,
     * while "READ", an unknown text or null gives null.
     */
    public static NdmpMoverMode fromValue(String text) {
        for (NdmpMoverMode b : NdmpMoverMode.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    /**
     * copyFields
     *
     * @param resourceA NdmpMoverMode
     * @param resourceB NdmpMoverMode
     */
    public static void copyFields(NdmpMoverMode resourceA, NdmpMoverMode resourceB) {
        // Get value for Mode
        if (resourceA != null) {
            // Convert string to enum
            resourceB = NdmpMoverMode.fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
