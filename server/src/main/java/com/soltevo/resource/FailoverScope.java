/*
 * Lists the failover scopes as constants, each carrying the lowercase text used in JSON. Gson
 * writes that text and also accepts the uppercase constant name when reading, while fromValue
 * matches only the lowercase text. toString returns that same text, so it round-trips through
 * fromValue.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum FailoverScope {


    /**
     * The value text is what Gson writes; the alternate text is accepted only when reading.
     */
    @SerializedName(value = "home_port_only", alternate = "HOME_PORT_ONLY")
    HOME_PORT_ONLY("home_port_only"),

    @SerializedName(value = "default", alternate = "DEFAULT")
    DEFAULT("default"),

    @SerializedName(value = "home_node_only", alternate = "HOME_NODE_ONLY")
    HOME_NODE_ONLY("home_node_only"),

    @SerializedName(value = "sfo_partners_only", alternate = "SFO_PARTNERS_ONLY")
    SFO_PARTNERS_ONLY("sfo_partners_only"),

    @SerializedName(value = "broadcast_domain_only", alternate = "BROADCAST_DOMAIN_ONLY")
    BROADCAST_DOMAIN_ONLY("broadcast_domain_only");

    private String value;

    FailoverScope(String value) {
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
     * Scans all constants with an exact, case-sensitive match: "default" yields DEFAULT, while
     * "DEFAULT" or null yields null.
     */
    public static FailoverScope fromValue(String text) {
        for (FailoverScope b : FailoverScope.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static void copyFields(FailoverScope resourceA, FailoverScope resourceB) {
        if(resourceA != null) {
            resourceB = fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
