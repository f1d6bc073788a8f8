/*
 * Maps MAC algorithm choices to lowercase wire strings for Gson. Each constant stores the same
 * text that its @SerializedName writes, and getValue and toString both return it. fromValue turns
 * such a string back into its constant, so passing x.toString() to fromValue gives back x.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum MacAlgorithm {
    /**
     * Gson writes the value string and, when reading, accepts either it or the uppercase
     * alternate, but fromValue below matches only the lowercase value.
     */
    @SerializedName(value = "hmac_sha1", alternate = {"HMAC_SHA1"})
    HMAC_SHA1("hmac_sha1"),
    
    @SerializedName(value = "hmac_sha1_96", alternate = {"HMAC_SHA1_96"})
    HMAC_SHA1_96("hmac_sha1_96"),
    
    @SerializedName(value = "hmac_sha2_256", alternate = {"HMAC_SHA2_256"})
    HMAC_SHA2_256("hmac_sha2_256"),
    
    @SerializedName(value = "hmac_sha2_512", alternate = {"HMAC_SHA2_512"})
    HMAC_SHA2_512("hmac_sha2_512"),
    
    @SerializedName(value = "hmac_sha1_etm", alternate = {"HMAC_SHA1_ETM"})
    HMAC_SHA1_ETM("hmac_sha1_etm"),
    
    @SerializedName(value = "hmac_sha1_96_etm", alternate = {"HMAC_SHA1_96_ETM"})
    HMAC_SHA1_96_ETM("hmac_sha1_96_etm"),
    
    @SerializedName(value = "hmac_sha2_256_etm", alternate = {"HMAC_SHA2_256_ETM"})
    HMAC_SHA2_256_ETM("hmac_sha2_256_etm"),
    
    @SerializedName(value = "hmac_sha2_512_etm", alternate = {"HMAC_SHA2_512_ETM"})
    HMAC_SHA2_512_ETM("hmac_sha2_512_etm"),
    
    @SerializedName(value = "hmac_md5", alternate = {"HMAC_MD5"})
    HMAC_MD5("hmac_md5"),
    
    @SerializedName(value = "hmac_md5_96", alternate = {"HMAC_MD5_96"})
    HMAC_MD5_96("hmac_md5_96"),
    
    @SerializedName(value = "umac_64", alternate = {"UMAC_64"})
    UMAC_64("umac_64"),
    
    @SerializedName(value = "umac_128", alternate = {"UMAC_128"})
    UMAC_128("umac_128"),
    
    @SerializedName(value = "hmac_md5_etm", alternate = {"HMAC_MD5_ETM"})
    HMAC_MD5_ETM("hmac_md5_etm"),
    
    @SerializedName(value = "hmac_md5_96_etm", alternate = {"HMAC_MD5_96_ETM"})
    HMAC_MD5_96_ETM("hmac_md5_96_etm"),
    
    @SerializedName(value = "umac_64_etm", alternate = {"UMAC_64_ETM"})
    UMAC_64_ETM("umac_64_etm"),
    
    @SerializedName(value = "umac_128_etm", alternate = {"UMAC_128_ETM"})
    UMAC_128_ETM("umac_128_etm");

    /**
     * Lowercase wire name, set once by the constructor from the argument each constant passes.
     */
    private String value;

    MacAlgorithm(String value) {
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
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly. Matching is case-sensitive, so "hmac_sha1" gives HMAC_SHA1, while "HMAC_SHA1" or a
     * null text gives null.
     */
    public static MacAlgorithm fromValue(String text) {
        for (MacAlgorithm b : MacAlgorithm.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static void copyFields(MacAlgorithm resourceA, MacAlgorithm resourceB) {
        if (resourceA != null) {
            resourceB = MacAlgorithm.fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
