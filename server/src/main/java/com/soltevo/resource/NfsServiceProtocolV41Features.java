/*
 * Holds seven feature settings, five nullable Booleans and two Strings, that Gson maps to and from
 * snake_case JSON keys such as pnfs_enabled and implementation_domain. Each value is stored in one
 * private field reachable through a chainable with-method, a void setter and a getter, none of
 * which checks its input, so null means the value was never supplied. The three protected list
 * methods name all seven Java field names for get, post and patch. copyFields overwrites one
 * instance's seven values with another's, and equals, hashCode and toString cover the same seven
 * fields in declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceProtocolV41Features implements Serializable {
    /**
     * Stores this type's own Class literal in a static field shared by every instance.
     */
    public static Class naSchema = NfsServiceProtocolV41Features.class;

    /**
     * Builds a new list each time, so changes a caller makes to it do not carry into the next
     * call; it holds Java field names in alphabetical order rather than JSON keys.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("aclEnabled");
        gettableFields.add("implementationDomain");
        gettableFields.add("implementationName");
        gettableFields.add("pnfsEnabled");
        gettableFields.add("readDelegationEnabled");
        gettableFields.add("trunkingEnabled");
        gettableFields.add("writeDelegationEnabled");
        return gettableFields;
    }

    /**
     * Same seven names as getGettableField, returned as a separate fresh list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("aclEnabled");
        postableFields.add("implementationDomain");
        postableFields.add("implementationName");
        postableFields.add("pnfsEnabled");
        postableFields.add("readDelegationEnabled");
        postableFields.add("trunkingEnabled");
        postableFields.add("writeDelegationEnabled");
        return postableFields;
    }

    /**
     * Same seven names once more, so each field is listed as readable, postable and patchable.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("aclEnabled");
        patchableFields.add("implementationDomain");
        patchableFields.add("implementationName");
        patchableFields.add("pnfsEnabled");
        patchableFields.add("readDelegationEnabled");
        patchableFields.add("trunkingEnabled");
        patchableFields.add("writeDelegationEnabled");
        return patchableFields;
    }

    @SerializedName("acl_enabled")
    @Expose
    private Boolean aclEnabled;

    public NfsServiceProtocolV41Features withAclEnabled(Boolean aclEnabled) {
        this.aclEnabled = aclEnabled;
        return this;
    }

    public Boolean isAclEnabled() {
        return aclEnabled;
    }

    public void setAclEnabled(Boolean aclEnabled) {
        this.aclEnabled = aclEnabled;
    }

    /**
     * Stored as given with no trimming or format check; an empty string is kept and is distinct
     * from null in equals and hashCode.
     */
    @SerializedName("implementation_domain")
    @Expose
    private String implementationDomain;

    /**
     * Sets the value and returns this instance, so settings chain, e.g. new
     * NfsServiceProtocolV41Features().withImplementationName("x").withPnfsEnabled(true).
     */
    public NfsServiceProtocolV41Features withImplementationDomain(String implementationDomain) {
        this.implementationDomain = implementationDomain;
        return this;
    }

    public String getImplementationDomain() {
        return implementationDomain;
    }

    public void setImplementationDomain(String implementationDomain) {
        this.implementationDomain = implementationDomain;
    }

    /**
     * Like implementationDomain, accepted as any string or null and serialized under
     * implementation_name.
     */
    @SerializedName("implementation_name")
    @Expose
    private String implementationName;

    public NfsServiceProtocolV41Features withImplementationName(String implementationName) {
        this.implementationName = implementationName;
        return this;
    }

    /**
     * Returns the stored reference, or null when never set.
     */
    public String getImplementationName() {
        return implementationName;
    }

    public void setImplementationName(String implementationName) {
        this.implementationName = implementationName;
    }

    /**
     * Serialized under pnfs_enabled; a null here is left out of Gson output unless the Gson
     * instance is configured to serialize nulls.
     */
    @SerializedName("pnfs_enabled")
    @Expose
    private Boolean pnfsEnabled;

    public NfsServiceProtocolV41Features withPnfsEnabled(Boolean pnfsEnabled) {
        this.pnfsEnabled = pnfsEnabled;
        return this;
    }

    /**
     * Returns the wrapper Boolean; a null result unboxed into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean isPnfsEnabled() {
        return pnfsEnabled;
    }

    public void setPnfsEnabled(Boolean pnfsEnabled) {
        this.pnfsEnabled = pnfsEnabled;
    }

    @SerializedName("read_delegation_enabled")
    @Expose
    private Boolean readDelegationEnabled;

    public NfsServiceProtocolV41Features withReadDelegationEnabled(Boolean readDelegationEnabled) {
        this.readDelegationEnabled = readDelegationEnabled;
        return this;
    }

    public Boolean isReadDelegationEnabled() {
        return readDelegationEnabled;
    }

    public void setReadDelegationEnabled(Boolean readDelegationEnabled) {
        this.readDelegationEnabled = readDelegationEnabled;
    }

    @SerializedName("trunking_enabled")
    @Expose
    private Boolean trunkingEnabled;

    public NfsServiceProtocolV41Features withTrunkingEnabled(Boolean trunkingEnabled) {
        this.trunkingEnabled = trunkingEnabled;
        return this;
    }

    public Boolean isTrunkingEnabled() {
        return trunkingEnabled;
    }

    public void setTrunkingEnabled(Boolean trunkingEnabled) {
        this.trunkingEnabled = trunkingEnabled;
    }

    @SerializedName("write_delegation_enabled")
    @Expose
    private Boolean writeDelegationEnabled;

    public NfsServiceProtocolV41Features withWriteDelegationEnabled(Boolean writeDelegationEnabled) {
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
     * Copies all seven values from resourceB onto resourceA, null values included, so an unset
     * field in resourceB clears the same field in resourceA. Strings and Booleans are immutable
     * and setters replace references, so the two instances stay independent after the copy.
     */
    public static void copyFields(NfsServiceProtocolV41Features resourceA, NfsServiceProtocolV41Features resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceProtocolV41Features();
        }

        // A null resourceB fails instanceof and ends the method with nothing copied; resourceA is
        // non-null by this point and always passes.
        if ((!(resourceA instanceof NfsServiceProtocolV41Features)) || (!(resourceB instanceof NfsServiceProtocolV41Features))) {
            return;
        }

        NfsServiceProtocolV41Features nfsServiceProtocolV41FeaturesA = resourceA;
        NfsServiceProtocolV41Features nfsServiceProtocolV41FeaturesB = resourceB;

        nfsServiceProtocolV41FeaturesA.setAclEnabled(nfsServiceProtocolV41FeaturesB.isAclEnabled());
        // The String reference is shared, not duplicated, which is enough because String cannot
        // change.
        nfsServiceProtocolV41FeaturesA.setImplementationDomain(nfsServiceProtocolV41FeaturesB.getImplementationDomain());
        nfsServiceProtocolV41FeaturesA.setImplementationName(nfsServiceProtocolV41FeaturesB.getImplementationName());
        nfsServiceProtocolV41FeaturesA.setPnfsEnabled(nfsServiceProtocolV41FeaturesB.isPnfsEnabled());
        nfsServiceProtocolV41FeaturesA.setReadDelegationEnabled(nfsServiceProtocolV41FeaturesB.isReadDelegationEnabled());
        nfsServiceProtocolV41FeaturesA.setTrunkingEnabled(nfsServiceProtocolV41FeaturesB.isTrunkingEnabled());
        nfsServiceProtocolV41FeaturesA.setWriteDelegationEnabled(nfsServiceProtocolV41FeaturesB.isWriteDelegationEnabled());
    }

    /**
     * Uses Objects.equals so null fields compare equal to null, and getClass so a subclass
     * instance never equals a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NfsServiceProtocolV41Features nfsServiceProtocolV41Features1 = (NfsServiceProtocolV41Features)o;
        return Objects.equals(this.aclEnabled, nfsServiceProtocolV41Features1.aclEnabled) &&
            Objects.equals(this.implementationDomain, nfsServiceProtocolV41Features1.implementationDomain) &&
            Objects.equals(this.implementationName, nfsServiceProtocolV41Features1.implementationName) &&
            Objects.equals(this.pnfsEnabled, nfsServiceProtocolV41Features1.pnfsEnabled) &&
            Objects.equals(this.readDelegationEnabled, nfsServiceProtocolV41Features1.readDelegationEnabled) &&
            Objects.equals(this.trunkingEnabled, nfsServiceProtocolV41Features1.trunkingEnabled) &&
            Objects.equals(this.writeDelegationEnabled, nfsServiceProtocolV41Features1.writeDelegationEnabled);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, keeping equal instances on equal hash codes; with all
        // seven null the product 31^7 = 27512614111 overflows int and wraps to 1742810335.
        return Objects.hash(aclEnabled, implementationDomain, implementationName, pnfsEnabled, readDelegationEnabled, trunkingEnabled, writeDelegationEnabled);
    }

    @Override
    public String toString() {
        // Writes one indented name: value line per field in declaration order, with unset fields
        // shown as null; String values appear without quotes.
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceProtocolV41Features {\n");
        sb.append("    aclEnabled: ").append(toIndentedString(aclEnabled)).append("\n");
        sb.append("    implementationDomain: ").append(toIndentedString(implementationDomain)).append("\n");
        sb.append("    implementationName: ").append(toIndentedString(implementationName)).append("\n");
        sb.append("    pnfsEnabled: ").append(toIndentedString(pnfsEnabled)).append("\n");
        sb.append("    readDelegationEnabled: ").append(toIndentedString(readDelegationEnabled)).append("\n");
        sb.append("    trunkingEnabled: ").append(toIndentedString(trunkingEnabled)).append("\n");
        sb.append("    writeDelegationEnabled: ").append(toIndentedString(writeDelegationEnabled)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so a multi-line string value keeps its later lines
        // indented under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
