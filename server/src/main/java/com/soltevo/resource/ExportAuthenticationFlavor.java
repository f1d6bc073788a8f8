/*
 * Maps the authentication flavor strings of the JSON form to enum constants. Gson uses the
 * annotations to read and write the values, while fromValue turns a lowercase string back into a
 * constant.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Authentication flavor.
 **/
public enum ExportAuthenticationFlavor {
    /**
     * Gson accepts either the lowercase value or the uppercase alternate when reading, such as
     * "krb5i" or "KRB5I", and always writes the lowercase one.
     */
    @SerializedName(value="any", alternate="ANY")
    ANY("any"),
    @SerializedName(value="none", alternate="NONE")
    NONE("none"),
    @SerializedName(value="never", alternate="NEVER")
    NEVER("never"),
    @SerializedName(value="krb5", alternate="KRB5")
    KRB5("krb5"),
    @SerializedName(value="krb5i", alternate="KRB5I")
    KRB5I("krb5i"),
    @SerializedName(value="krb5p", alternate="KRB5P")
    KRB5P("krb5p"),
    @SerializedName(value="ntlm", alternate="NTLM")
    NTLM("ntlm"),
    @SerializedName(value="sys", alternate="SYS")
    SYS("sys");
    private  String value;
    /**
    * Constructor with data value
    * @param value Data value
    */
    ExportAuthenticationFlavor(String value) {
        this.value = value;
    }
    /**
     * Get the value of enum
     */
    public String getValue() {
        return value;
    }
    /**
     * Return value as String for a enum
     */
    @Override
    public String toString() {
        // Returns the lowercase wire string, such as "ntlm", rather than the constant name that
        // name() gives.
        return String.valueOf(value);
    }

    /**
    *  Returns the Enum for value
    *  */
    public static ExportAuthenticationFlavor fromValue(String text) {
    
        // The comparison is exact and case-sensitive, so "SYS" or null matches no constant and the
        // method returns null.
        for (ExportAuthenticationFlavor b : ExportAuthenticationFlavor.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static void copyFields(ExportAuthenticationFlavor resourceA, 
                ExportAuthenticationFlavor resourceB) {
        if(resourceA != null) {
            resourceB = ExportAuthenticationFlavor.fromValue(resourceA.toString());
        }else {
            resourceB =null;
        }
    }
}
