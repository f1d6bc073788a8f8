/*
 * Lists key exchange algorithm names as an enum. Gson reads either the lowercase value or the
 * uppercase spelling and writes the lowercase value.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum KeyExchangeAlgorithm {
    @SerializedName(value = "diffie_hellman_group_exchange_sha256", alternate = "DIFFIE_HELLMAN_GROUP_EXCHANGE_SHA256")
    DIFFIE_HELLMAN_GROUP_EXCHANGE_SHA256("diffie_hellman_group_exchange_sha256"),

    @SerializedName(value = "diffie_hellman_group_exchange_sha1", alternate = "DIFFIE_HELLMAN_GROUP_EXCHANGE_SHA1")
    DIFFIE_HELLMAN_GROUP_EXCHANGE_SHA1("diffie_hellman_group_exchange_sha1"),

    @SerializedName(value = "diffie_hellman_group14_sha1", alternate = "DIFFIE_HELLMAN_GROUP14_SHA1")
    DIFFIE_HELLMAN_GROUP14_SHA1("diffie_hellman_group14_sha1"),

    @SerializedName(value = "ecdh_sha2_nistp256", alternate = "ECDH_SHA2_NISTP256")
    ECDH_SHA2_NISTP256("ecdh_sha2_nistp256"),

    @SerializedName(value = "ecdh_sha2_nistp384", alternate = "ECDH_SHA2_NISTP384")
    ECDH_SHA2_NISTP384("ecdh_sha2_nistp384"),

    @SerializedName(value = "ecdh_sha2_nistp521", alternate = "ECDH_SHA2_NISTP521")
    ECDH_SHA2_NISTP521("ecdh_sha2_nistp521");

    /**
     * value holds the lowercase spelling that toString returns and that fromValue matches against.
     */
    private String value;

    KeyExchangeAlgorithm(String value) {
        this.value = value;
    }

    /**
     * Get the original value of the enum
     *
     * @return The original value
     */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Convert the given value to an instance of KeyExchangeAlgorithm
     *
     * @param text String value
     * @return KeyExchangeAlgorithm corresponding to the value
     */
    public static KeyExchangeAlgorithm fromValue(String text) {
        // Exact, case-sensitive match: "ecdh_sha2_nistp256" gives ECDH_SHA2_NISTP256, while
        // "ECDH_SHA2_NISTP256" or unknown text gives null.
        for (KeyExchangeAlgorithm b : KeyExchangeAlgorithm.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static void copyFields(KeyExchangeAlgorithm resourceA, KeyExchangeAlgorithm resourceB) {
        if (resourceA != null) {
            resourceB = fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
