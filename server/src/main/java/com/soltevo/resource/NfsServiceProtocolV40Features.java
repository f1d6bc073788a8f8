/*
 * Holds five feature settings as nullable wrapper values that Gson maps to and from snake_case
 * JSON keys such as acl_enabled and acl_max_aces. Each value has a chainable with-method, a void
 * setter and a getter, all writing or reading one private field with no validation, so null stands
 * for a value never supplied. The three protected list methods name the same five Java field names
 * for get, post and patch. copyFields overwrites one instance's values with another's, and equals,
 * hashCode and toString all walk the same five fields in declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceProtocolV40Features implements Serializable {
    /**
     * Stores this type's own Class literal in a static field shared by every instance.
     */
    public static Class naSchema = NfsServiceProtocolV40Features.class;

    /**
     * Builds a new list on each call, so a caller may add or remove entries without affecting
     * later results; the entries are Java field names, not the snake_case JSON keys.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("aclEnabled");
        gettableFields.add("aclMaxAces");
        gettableFields.add("aclPreserve");
        gettableFields.add("readDelegationEnabled");
        gettableFields.add("writeDelegationEnabled");
        return gettableFields;
    }

    /**
     * Returns the same five names as getGettableField, in the same order, as a separate fresh
     * list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("aclEnabled");
        postableFields.add("aclMaxAces");
        postableFields.add("aclPreserve");
        postableFields.add("readDelegationEnabled");
        postableFields.add("writeDelegationEnabled");
        return postableFields;
    }

    /**
     * Same five names again, so every field here is readable, postable and patchable alike.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("aclEnabled");
        patchableFields.add("aclMaxAces");
        patchableFields.add("aclPreserve");
        patchableFields.add("readDelegationEnabled");
        patchableFields.add("writeDelegationEnabled");
        return patchableFields;
    }

    @SerializedName("acl_enabled")
    @Expose
    private Boolean aclEnabled;

    /**
     * Stores the value and returns this instance so calls can chain, e.g. new
     * NfsServiceProtocolV40Features().withAclEnabled(true).withAclPreserve(false).
     */
    public NfsServiceProtocolV40Features withAclEnabled(Boolean aclEnabled) {
        this.aclEnabled = aclEnabled;
        return this;
    }

    /**
     * Returns the wrapper, which is null when never set; unboxing that null into a primitive
     * boolean throws NullPointerException.
     */
    public Boolean isAclEnabled() {
        return aclEnabled;
    }

    public void setAclEnabled(Boolean aclEnabled) {
        this.aclEnabled = aclEnabled;
    }

    /**
     * No range check applies: any Long, negative or null included, is stored exactly as given.
     */
    @SerializedName("acl_max_aces")
    @Expose
    private Long aclMaxAces;

    public NfsServiceProtocolV40Features withAclMaxAces(Long aclMaxAces) {
        this.aclMaxAces = aclMaxAces;
        return this;
    }

    public Long getAclMaxAces() {
        return aclMaxAces;
    }

    public void setAclMaxAces(Long aclMaxAces) {
        this.aclMaxAces = aclMaxAces;
    }

    @SerializedName("acl_preserve")
    @Expose
    private Boolean aclPreserve;

    public NfsServiceProtocolV40Features withAclPreserve(Boolean aclPreserve) {
        this.aclPreserve = aclPreserve;
        return this;
    }

    public Boolean isAclPreserve() {
        return aclPreserve;
    }

    public void setAclPreserve(Boolean aclPreserve) {
        this.aclPreserve = aclPreserve;
    }

    @SerializedName("read_delegation_enabled")
    @Expose
    private Boolean readDelegationEnabled;

    public NfsServiceProtocolV40Features withReadDelegationEnabled(Boolean readDelegationEnabled) {
        this.readDelegationEnabled = readDelegationEnabled;
        return this;
    }

    public Boolean isReadDelegationEnabled() {
        return readDelegationEnabled;
    }

    public void setReadDelegationEnabled(Boolean readDelegationEnabled) {
        this.readDelegationEnabled = readDelegationEnabled;
    }

    @SerializedName("write_delegation_enabled")
    @Expose
    private Boolean writeDelegationEnabled;

    public NfsServiceProtocolV40Features withWriteDelegationEnabled(Boolean writeDelegationEnabled) {
        this.writeDelegationEnabled = writeDelegationEnabled;
        return this;
    }

    public Boolean isWriteDelegationEnabled() {
        return writeDelegationEnabled;
    }

    public void setWriteDelegationEnabled(Boolean writeDelegationEnabled) {
        this.writeDelegationEnabled = writeDelegationEnabled;
    }

    /**
     * Copies all five values from resourceB onto resourceA, nulls included, so a null in resourceB
     * clears the matching value in resourceA. The wrappers are immutable and setters replace
     * references, so a later change to one instance does not show up in the other.
     */
    public static void copyFields(NfsServiceProtocolV40Features resourceA, NfsServiceProtocolV40Features resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceProtocolV40Features();
        }

        // instanceof is false for null, so a null resourceB returns before any field is written;
        // resourceA cannot fail this test after the null check above.
        if ((!(resourceA instanceof NfsServiceProtocolV40Features)) || (!(resourceB instanceof NfsServiceProtocolV40Features))) {
            return;
        }

        NfsServiceProtocolV40Features nfsServiceProtocolV40FeaturesA = resourceA;
        NfsServiceProtocolV40Features nfsServiceProtocolV40FeaturesB = resourceB;

        nfsServiceProtocolV40FeaturesA.setAclEnabled(nfsServiceProtocolV40FeaturesB.isAclEnabled());
        nfsServiceProtocolV40FeaturesA.setAclMaxAces(nfsServiceProtocolV40FeaturesB.getAclMaxAces());
        nfsServiceProtocolV40FeaturesA.setAclPreserve(nfsServiceProtocolV40FeaturesB.isAclPreserve());
        nfsServiceProtocolV40FeaturesA.setReadDelegationEnabled(nfsServiceProtocolV40FeaturesB.isReadDelegationEnabled());
        nfsServiceProtocolV40FeaturesA.setWriteDelegationEnabled(nfsServiceProtocolV40FeaturesB.isWriteDelegationEnabled());
    }

    /**
     * Two null fields count as equal through Objects.equals, and the getClass comparison makes a
     * subclass instance unequal to a plain one even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NfsServiceProtocolV40Features nfsServiceProtocolV40Features1 = (NfsServiceProtocolV40Features)o;
        return Objects.equals(this.aclEnabled, nfsServiceProtocolV40Features1.aclEnabled) &&
            Objects.equals(this.aclMaxAces, nfsServiceProtocolV40Features1.aclMaxAces) &&
            Objects.equals(this.aclPreserve, nfsServiceProtocolV40Features1.aclPreserve) &&
            Objects.equals(this.readDelegationEnabled, nfsServiceProtocolV40Features1.readDelegationEnabled) &&
            Objects.equals(this.writeDelegationEnabled, nfsServiceProtocolV40Features1.writeDelegationEnabled);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances get equal hash codes; with
        // all five null the result is 31^5 = 28629151.
        return Objects.hash(aclEnabled, aclMaxAces, aclPreserve, readDelegationEnabled, writeDelegationEnabled);
    }

    @Override
    public String toString() {
        // Produces one indented name: value line per field in declaration order, e.g. aclEnabled:
        // true, with unset fields shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceProtocolV40Features {\n");
        sb.append("    aclEnabled: ").append(toIndentedString(aclEnabled)).append("\n");
        sb.append("    aclMaxAces: ").append(toIndentedString(aclMaxAces)).append("\n");
        sb.append("    aclPreserve: ").append(toIndentedString(aclPreserve)).append("\n");
        sb.append("    readDelegationEnabled: ").append(toIndentedString(readDelegationEnabled)).append("\n");
        sb.append("    writeDelegationEnabled: ").append(toIndentedString(writeDelegationEnabled)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each newline, so a value spanning two lines, a then b, prints its
        // second line indented beneath its label.
        return o.toString().replace("\n", "\n    ");
    }
}
