/*
 * Holds three optional time-to-live values for name service credential cache entries as boxed
 * Longs, which Gson maps to and from snake_case JSON keys. Each value has a fluent with-method
 * that returns the same instance for chaining and a plain setter, and copyFields moves all three
 * from one instance into another through those setters. The three protected field lists name the
 * same Java fields for read, create and update. equals, hashCode and toString all cover the same
 * three fields, so a new field has to be added to every one of these members.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Name service credential cache settings: time-to-live values for positive, negative and
 * transient error cache entries.
 * 
 */
public class NfsServiceCredentialCache
    implements Serializable
{

    /**
     * Static reference to this class's own Class object, readable without an instance.
     */
    public static Class naSchema = NfsServiceCredentialCache.class;
    @Expose
    @SerializedName("negative_ttl")
    private Long negativeTtl;
    @Expose
    @SerializedName("positive_ttl")
    private Long positiveTtl;
    @Expose
    @SerializedName("transient_error_ttl")
    private Long transientErrorTtl;

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls. The
     * entries are Java field names, not the JSON keys, so renaming a field means editing these
     * strings too.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("negativeTtl");
        gettableFields.add("positiveTtl");
        gettableFields.add("transientErrorTtl");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("negativeTtl");
        postableFields.add("positiveTtl");
        postableFields.add("transientErrorTtl");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("negativeTtl");
        patchableFields.add("positiveTtl");
        patchableFields.add("transientErrorTtl");
        return patchableFields;
    }

    /**
     * set attribute NegativeTtl
     * 
     * @param negativeTtl
     */
    public NfsServiceCredentialCache withNegativeTtl(Long negativeTtl) {
        this.negativeTtl = negativeTtl;
        // Returning this lets calls chain, as in new
        // NfsServiceCredentialCache().withPositiveTtl(60L).withNegativeTtl(10L).
        return this;
    }

    /**
     * get attribute NegativeTtl
     * 
     */
    public Long getNegativeTtl() {
        return negativeTtl;
    }

    /**
     * set attribute NegativeTtl
     * 
     * @param negativeTtl
     */
    public void setNegativeTtl(Long negativeTtl) {
        this.negativeTtl = negativeTtl;
    }

    /**
     * set attribute PositiveTtl
     * 
     * @param positiveTtl
     */
    public NfsServiceCredentialCache withPositiveTtl(Long positiveTtl) {
        this.positiveTtl = positiveTtl;
        return this;
    }

    /**
     * get attribute PositiveTtl
     * 
     */
    public Long getPositiveTtl() {
        return positiveTtl;
    }

    /**
     * set attribute PositiveTtl
     * 
     * @param positiveTtl
     */
    public void setPositiveTtl(Long positiveTtl) {
        this.positiveTtl = positiveTtl;
    }

    /**
     * set attribute TransientErrorTtl
     * 
     * @param transientErrorTtl
     */
    public NfsServiceCredentialCache withTransientErrorTtl(Long transientErrorTtl) {
        this.transientErrorTtl = transientErrorTtl;
        return this;
    }

    /**
     * get attribute TransientErrorTtl
     * 
     */
    public Long getTransientErrorTtl() {
        return transientErrorTtl;
    }

    /**
     * set attribute TransientErrorTtl
     * 
     * @param transientErrorTtl
     */
    public void setTransientErrorTtl(Long transientErrorTtl) {
        this.transientErrorTtl = transientErrorTtl;
    }

    /**
     * Copies each value of resourceB into resourceA through the setters, so a null value in B
     * overwrites A's value with null.
     */
    public static void copyFields(NfsServiceCredentialCache resourceA, NfsServiceCredentialCache resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceCredentialCache();
        }
        // instanceof is false for null, so a null resourceB skips the copy and leaves the target
        // unchanged; resourceA cannot be null here because of the check above.
        if ((resourceA instanceof NfsServiceCredentialCache)&&(resourceB instanceof NfsServiceCredentialCache)) {
            NfsServiceCredentialCache nfsServiceCredentialCacheA = resourceA;
            NfsServiceCredentialCache nfsServiceCredentialCacheB = resourceB;
            nfsServiceCredentialCacheA.setNegativeTtl(nfsServiceCredentialCacheB.getNegativeTtl());
            nfsServiceCredentialCacheA.setPositiveTtl(nfsServiceCredentialCacheB.getPositiveTtl());
            nfsServiceCredentialCacheA.setTransientErrorTtl(nfsServiceCredentialCacheB.getTransientErrorTtl());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        NfsServiceCredentialCache nfsServiceCredentialCache = ((NfsServiceCredentialCache) o);
        // Objects.equals treats two nulls as equal, so two empty instances compare equal, and each
        // Long is compared by value, not identity.
        return (Objects.equals(negativeTtl, nfsServiceCredentialCache.negativeTtl)&&Objects.equals(positiveTtl, nfsServiceCredentialCache.positiveTtl))&&Objects.equals(transientErrorTtl, nfsServiceCredentialCache.transientErrorTtl);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always get equal
        // hash codes.
        return Objects.hash(negativeTtl, positiveTtl, transientErrorTtl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceCredentialCache {\n");
        // A null TTL prints as the word null; a positiveTtl of 60 prints as "    positiveTtl: 60".
        sb.append("    negativeTtl: ").append(toIndentedString(negativeTtl)).append("\n");
        sb.append("    positiveTtl: ").append(toIndentedString(positiveTtl)).append("\n");
        sb.append("    transientErrorTtl: ").append(toIndentedString(transientErrorTtl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a multi-line nested value lines up
        // under its field label. A one-line value such as a Long comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
