/*
 * Lists the six NDMP states used for the mover's state in NdmpMover, each stored with the
 * lower-case string that Gson writes and toString returns. Gson also accepts the upper-case
 * constant name when reading.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum NdmpState {

    @SerializedName(value = "active", alternate = {"ACTIVE"})
    ACTIVE("active"),
    @SerializedName(value = "connected", alternate = {"CONNECTED"})
    CONNECTED("connected"),
    @SerializedName(value = "halted", alternate = {"HALTED"})
    HALTED("halted"),
    @SerializedName(value = "idle", alternate = {"IDLE"})
    IDLE("idle"),
    @SerializedName(value = "listening", alternate = {"LISTENING"})
    LISTENING("listening"),
    @SerializedName(value = "paused", alternate = {"PAUSED"})
    PAUSED("paused");
    private String value;

    NdmpState(String value) {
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
     * Returns the constant whose value equals text exactly, so "paused" gives PAUSED, while
     * "PAUSED", an unknown text or null gives null.
     */
    public static NdmpState fromValue(String text) {
        for (NdmpState b : NdmpState.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    /**
     * copyFields
     *
     * @param resourceA NdmpState
     * @param resourceB NdmpState
     */
    public static void copyFields(NdmpState resourceA, NdmpState resourceB) {
        // Get value for State
        if (resourceA != null) {
            // Convert string to enum
            resourceB = NdmpState.fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
