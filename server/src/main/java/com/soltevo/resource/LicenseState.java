/*
 * Lists the four license states with their lowercase wire strings. Gson accepts either the
 * lowercase value or the uppercase alternate when reading, while fromValue matches only the exact
 * lowercase string.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum LicenseState  {
    @SerializedName(value="compliant",alternate="COMPLIANT")
    COMPLIANT("compliant"),
    @SerializedName(value="noncompliant",alternate="NONCOMPLIANT")
    NONCOMPLIANT("noncompliant"),
    @SerializedName(value="unlicensed",alternate="UNLICENSED")
    UNLICENSED("unlicensed"),
    @SerializedName(value="unknown",alternate="UNKNOWN")
    UNKNOWN("unknown");
    private String value;

    LicenseState(String value) {
        this.value = value;
    }
    public String getValue(){
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Scans the values in order with a case-sensitive match, so "compliant" gives COMPLIANT, but
     * "COMPLIANT" or null gives null.
     */
    public static LicenseState fromValue(String text) {
        for (LicenseState b : LicenseState.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
    public static void copyFields(LicenseState resourceA, LicenseState resourceB) {
        if(resourceA != null) {
            resourceB = LicenseState.fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }

}
