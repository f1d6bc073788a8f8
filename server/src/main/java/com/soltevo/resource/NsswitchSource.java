/*
 * Maps the name-service sources files, dns, ldap and nis to the lowercase strings used on the
 * wire, both for Gson and for lookups by string.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

/**
 * This enum contains values entered in Nsswitch object.
 */
public enum NsswitchSource {
    
    /**
     * Gson writes the lowercase value, and when reading it also accepts the uppercase constant
     * name given as the alternate.
     */
    @SerializedName(value = "files", alternate = "FILES")
    FILES("files"),

    @SerializedName(value = "dns", alternate = "DNS")
    DNS("dns"),

    @SerializedName(value = "ldap", alternate = "LDAP")
    LDAP("ldap"),

    @SerializedName(value = "nis", alternate = "NIS")
    NIS("nis");

    private String value;

    NsswitchSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the wire string rather than the constant name, so LDAP prints as "ldap".
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive against the lowercase value. For example, "dns" gives
     * DNS, while "DNS" or null gives null rather than an exception.
     */
    public static NsswitchSource fromValue(String text) {
        for (NsswitchSource b : NsswitchSource.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static void copyFields(NsswitchSource resourceA, NsswitchSource resourceB) {
        if (resourceA != null) {
            resourceB = fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }

}
