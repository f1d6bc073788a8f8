/*
 * Holds three nullable Boolean feature switches that Gson maps to and from the JSON keys
 * seclabel_enabled, sparsefile_ops_enabled and xattrs_enabled. Each switch is one private field
 * with a chainable with-method, a void setter and a getter that store and return it unchecked, so
 * null means not supplied. The protected list methods name all three fields for get, post and
 * patch, and copyFields, equals, hashCode and toString each handle the same three fields in
 * declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceProtocolV42Features implements Serializable {
    /**
     * Stores this type's own Class literal in a static field shared by every instance.
     */
    public static Class naSchema = NfsServiceProtocolV42Features.class;

    /**
     * Returns a freshly built list each call, holding Java field names rather than the snake_case
     * JSON keys; the post and patch lists below carry the same three names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("seclabelEnabled");
        gettableFields.add("sparsefileOpsEnabled");
        gettableFields.add("xattrsEnabled");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("seclabelEnabled");
        postableFields.add("sparsefileOpsEnabled");
        postableFields.add("xattrsEnabled");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("seclabelEnabled");
        patchableFields.add("sparsefileOpsEnabled");
        patchableFields.add("xattrsEnabled");
        return patchableFields;
    }

    @SerializedName("seclabel_enabled")
    @Expose
    private Boolean seclabelEnabled;

    /**
     * Sets the switch and returns this instance so calls chain, e.g. new
     * NfsServiceProtocolV42Features().withXattrsEnabled(true).withSeclabelEnabled(false).
     */
    public NfsServiceProtocolV42Features withSeclabelEnabled(Boolean seclabelEnabled) {
        this.seclabelEnabled = seclabelEnabled;
        return this;
    }

    /**
     * Returns the wrapper, null when never set, so callers unboxing to boolean must handle null or
     * get NullPointerException.
     */
    public Boolean isSeclabelEnabled() {
        return seclabelEnabled;
    }

    public void setSeclabelEnabled(Boolean seclabelEnabled) {
        this.seclabelEnabled = seclabelEnabled;
    }

    @SerializedName("sparsefile_ops_enabled")
    @Expose
    private Boolean sparsefileOpsEnabled;

    public NfsServiceProtocolV42Features withSparsefileOpsEnabled(Boolean sparsefileOpsEnabled) {
        this.sparsefileOpsEnabled = sparsefileOpsEnabled;
        return this;
    }

    public Boolean isSparsefileOpsEnabled() {
        return sparsefileOpsEnabled;
    }

    public void setSparsefileOpsEnabled(Boolean sparsefileOpsEnabled) {
        this.sparsefileOpsEnabled = sparsefileOpsEnabled;
    }

    @SerializedName("xattrs_enabled")
    @Expose
    private Boolean xattrsEnabled;

    public NfsServiceProtocolV42Features withXattrsEnabled(Boolean xattrsEnabled) {
        this.xattrsEnabled = xattrsEnabled;
        return this;
    }

    public Boolean isXattrsEnabled() {
        return xattrsEnabled;
    }

    public void setXattrsEnabled(Boolean xattrsEnabled) {
        this.xattrsEnabled = xattrsEnabled;
    }

    /**
     * Overwrites all three switches in resourceA with resourceB's, null values included, so a
     * switch unset in resourceB becomes unset in resourceA as well.
     */
    public static void copyFields(NfsServiceProtocolV42Features resourceA, NfsServiceProtocolV42Features resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceProtocolV42Features();
        }

        // A null resourceB fails instanceof and the method returns without writing anything;
        // resourceA is already non-null here.
        if ((!(resourceA instanceof NfsServiceProtocolV42Features)) || (!(resourceB instanceof NfsServiceProtocolV42Features))) {
            return;
        }

        NfsServiceProtocolV42Features nfsServiceProtocolV42FeaturesA = resourceA;
        NfsServiceProtocolV42Features nfsServiceProtocolV42FeaturesB = resourceB;

        // Setting order does not matter, because each call writes a separate field and nothing
        // reads a field after it is written.
        nfsServiceProtocolV42FeaturesA.setSeclabelEnabled(nfsServiceProtocolV42FeaturesB.isSeclabelEnabled());
        nfsServiceProtocolV42FeaturesA.setSparsefileOpsEnabled(nfsServiceProtocolV42FeaturesB.isSparsefileOpsEnabled());
        nfsServiceProtocolV42FeaturesA.setXattrsEnabled(nfsServiceProtocolV42FeaturesB.isXattrsEnabled());
    }

    /**
     * Null switches compare equal to null through Objects.equals, and the getClass check keeps a
     * subclass instance from equaling a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NfsServiceProtocolV42Features nfsServiceProtocolV42Features1 = (NfsServiceProtocolV42Features)o;
        return Objects.equals(this.seclabelEnabled, nfsServiceProtocolV42Features1.seclabelEnabled) &&
            Objects.equals(this.sparsefileOpsEnabled, nfsServiceProtocolV42Features1.sparsefileOpsEnabled) &&
            Objects.equals(this.xattrsEnabled, nfsServiceProtocolV42Features1.xattrsEnabled);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares; with all three null the result is
        // 31^3 = 29791.
        return Objects.hash(seclabelEnabled, sparsefileOpsEnabled, xattrsEnabled);
    }

    @Override
    public String toString() {
        // Prints one indented name: value line per switch, e.g. xattrsEnabled: true, with unset
        // switches shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceProtocolV42Features {\n");
        sb.append("    seclabelEnabled: ").append(toIndentedString(seclabelEnabled)).append("\n");
        sb.append("    sparsefileOpsEnabled: ").append(toIndentedString(sparsefileOpsEnabled)).append("\n");
        sb.append("    xattrsEnabled: ").append(toIndentedString(xattrsEnabled)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces so a multi-line value nests under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
