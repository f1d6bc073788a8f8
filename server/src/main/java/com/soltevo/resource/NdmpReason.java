/*
 * Enumerates the reasons an NDMP mover can stop, from successful through aborted, end-of-data
 * conditions and connection or media errors. Each reason is bound to a lower-case snake_case wire
 * value. Gson writes that value and reads either it or the upper-case constant name given as the
 * alternate, while toString and fromValue use only the lower-case form.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum NdmpReason {

    @SerializedName(value = "aborted", alternate = {"ABORTED"})
    ABORTED("aborted"),
    @SerializedName(value = "connection_closed", alternate = {"CONNECTION_CLOSED"})
    CONNECTION_CLOSED("connection_closed"),
    @SerializedName(value = "connect_error", alternate = {"CONNECT_ERROR"})
    CONNECT_ERROR("connect_error"),
    @SerializedName(value = "end_of_file", alternate = {"END_OF_FILE"})
    END_OF_FILE("end_of_file"),
    @SerializedName(value = "end_of_media", alternate = {"END_OF_MEDIA"})
    END_OF_MEDIA("end_of_media"),
    @SerializedName(value = "end_of_window", alternate = {"END_OF_WINDOW"})
    END_OF_WINDOW("end_of_window"),
    @SerializedName(value = "internal_error", alternate = {"INTERNAL_ERROR"})
    INTERNAL_ERROR("internal_error"),
    @SerializedName(value = "media_error", alternate = {"MEDIA_ERROR"})
    MEDIA_ERROR("media_error"),
    @SerializedName(value = "not_available", alternate = {"NOT_AVAILABLE"})
    NOT_AVAILABLE("not_available"),
    @SerializedName(value = "seek", alternate = {"SEEK"})
    SEEK("seek"),
    @SerializedName(value = "successful", alternate = {"SUCCESSFUL"})
    SUCCESSFUL("successful");
    private String value;

    NdmpReason(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the wire value rather than the constant name, so END_OF_FILE prints as end_of_file.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Scans all eleven constants for an exact, case-sensitive match. fromValue("end_of_media")
     * returns END_OF_MEDIA, but "END_OF_MEDIA", an unknown text or null returns null.
     */
    public static NdmpReason fromValue(String text) {
        for (NdmpReason b : NdmpReason.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    /**
     * copyFields
     *
     * @param resourceA NdmpReason
     * @param resourceB NdmpReason
     */
    public static void copyFields(NdmpReason resourceA, NdmpReason resourceB) {
        // Get value for Reason
        if (resourceA != null) {
            // Convert string to enum
            resourceB = NdmpReason.fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
