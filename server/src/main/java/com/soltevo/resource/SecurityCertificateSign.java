package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SecurityCertificateSign
 *
 * <p>Request to sign a certificate signing request with a CA certificate.
 */
public class SecurityCertificateSign implements Serializable {
    /** The naSchema */
    public static Class naSchema = SecurityCertificateSign.class;

    /** The REST path of this resource */
    public static String naPath = "/api/security/certificates/{ca[uuid]}/sign";

    /** Gets the gettable fields names of a object instance */
    protected List<String> getGettableField() {
        // Names are the Java field names, not the snake_case JSON keys. All three fields are
        // readable.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("expiryTime");
        gettableFields.add("hashFunction");
        gettableFields.add("signingRequest");
        return gettableFields;
    }

    /** Gets the postable fields names of a object instance */
    protected List<String> getPostableField() {
        // The same three fields can be sent on create, so the signing request is built entirely on
        // the client side.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("expiryTime");
        postableFields.add("hashFunction");
        postableFields.add("signingRequest");
        return postableFields;
    }

    /** Gets the patchable fields names of a object instance */
    protected List<String> getPatchableField() {
        // This matches the postable list. Any field added to the class must be added to all three
        // lists to be readable, sendable or updatable.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("expiryTime");
        patchableFields.add("hashFunction");
        patchableFields.add("signingRequest");
        return patchableFields;
    }

    @Expose
    @SerializedName("expiry_time")
    private String expiryTime;

    /** Supported hashing functions. */
    public enum HashFunctionEnum {
        /**
         * Gson writes the lowercase name and also accepts the uppercase spelling when reading.
         * Both "sha256" and "SHA256" therefore map to SHA256.
         */
        @SerializedName(value = "sha256", alternate = "SHA256")
        SHA256("sha256"),
        @SerializedName(value = "sha224", alternate = "SHA224")
        SHA224("sha224"),
        @SerializedName(value = "sha384", alternate = "SHA384")
        SHA384("sha384"),
        @SerializedName(value = "sha512", alternate = "SHA512")
        SHA512("sha512");
        private String value;

        HashFunctionEnum(String value) {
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
         * The match is exact and case-sensitive, unlike Gson's alternate names. For example,
         * "sha256" returns SHA256, while "SHA256", unknown text or null returns null rather than
         * throwing.
         */
        public static HashFunctionEnum fromValue(String text) {
            for (HashFunctionEnum b : HashFunctionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * A JSON value that matches no constant or alternate leaves this field null when deserialized.
     */
    @Expose
    @SerializedName("hash_function")
    private HashFunctionEnum hashFunction;

    @Expose
    @SerializedName("signing_request")
    private String signingRequest;

    public SecurityCertificateSign withExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
        return this;
    }

    /**
     * Sign Expiry
     *
     * @return expiryTime expiryTime
     */
    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public SecurityCertificateSign withHashFunction(HashFunctionEnum hashFunction) {
        this.hashFunction = hashFunction;
        return this;
    }

    /**
     * Supported hashing functions.
     *
     * @return hashFunction hashFunction
     */
    public HashFunctionEnum getHashFunction() {
        return hashFunction;
    }

    public void setHashFunction(HashFunctionEnum hashFunction) {
        this.hashFunction = hashFunction;
    }

    public SecurityCertificateSign withSigningRequest(String signingRequest) {
        this.signingRequest = signingRequest;
        return this;
    }

    /**
     * Certificate Signing Request.
     *
     * @return signingRequest signingRequest
     */
    public String getSigningRequest() {
        return signingRequest;
    }

    public void setSigningRequest(String signingRequest) {
        this.signingRequest = signingRequest;
    }

    /**
     * Copies all properties of one object to another of the same class
     *
     * @param resourceA - target for copying
     * @param resourceB - source for copying
     */
    public static void copyFields(SecurityCertificateSign resourceA, SecurityCertificateSign resourceB) {
        // A null target is replaced only by a local object. The caller's reference is unchanged,
        // so the copy is not visible outside this method.
        if (resourceA == null) {
            resourceA = new SecurityCertificateSign();
        }
        // When the source is null this check fails and nothing is copied. The target keeps its
        // values.
        if (resourceA instanceof SecurityCertificateSign && resourceB instanceof SecurityCertificateSign) {

            // The local names are swapped: sourceProp is the target (resourceA) and targetProp is
            // the source (resourceB). All three fields are overwritten, including with nulls.
            SecurityCertificateSign sourceProp = resourceA;
            SecurityCertificateSign targetProp = resourceB;
            sourceProp.setExpiryTime(targetProp.getExpiryTime());
            sourceProp.setHashFunction(targetProp.getHashFunction());
            sourceProp.setSigningRequest(targetProp.getSigningRequest());
        }
    }

    /**
     * Compares all fields of this object with another of the same class.
     *
     * @param o the object to be compared
     * @return true if o is equal to this object
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecurityCertificateSign securityCertificateSign = (SecurityCertificateSign) o;
        // Equality uses all three fields. The enum compares by identity.
        return Objects.equals(this.expiryTime, securityCertificateSign.expiryTime)
                && Objects.equals(this.hashFunction, securityCertificateSign.hashFunction)
                && Objects.equals(this.signingRequest, securityCertificateSign.signingRequest);
    }

    @Override
    public int hashCode() {
        // This must use the same fields as equals so that equal objects hash alike.
        return Objects.hash(expiryTime, hashFunction, signingRequest);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SecurityCertificateSign {\n");
        sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
        sb.append("    hashFunction: ").append(toIndentedString(hashFunction)).append("\n");
        sb.append("    signingRequest: ").append(toIndentedString(signingRequest)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line values are indented by 4 more spaces so they line up under their
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
