/*
 * Holds a read and a write count as Long values, plus optional error bounds, under the JSON keys
 * "error", "read" and "write" via Gson annotations. Callers fill it with chained with-methods or
 * plain setters. The protected lists name the keys that may be read, posted or patched. copyFields
 * moves all three values onto another instance. equals, hashCode and toString all use the same
 * three fields, so a new field must be added to each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * <b> SchemaName :  </b>  topmetrics_svm_user_iops<br>
 */

public class TopMetricsSvmUserIops implements Serializable {

    /**
     * Public, static and not final, so any code can reassign this class reference.
     */
    public static Class naSchema = TopMetricsSvmUserIops.class;

    /** Error bounds for a top metrics value. */
    @Expose
    @SerializedName("error")
    private TopMetricValueErrorBounds error;

    /** Read. */
    @Expose
    @SerializedName("read")
    private Long read;

    /** Write. */
    @Expose
    @SerializedName("write")
    private Long write;


    /* Get method for gettable fields. */
    protected List<String> getGettableField() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("error");
        gettableFields.add("read");
        gettableFields.add("write");
        return gettableFields;
    }


    /* Get method for postable fields. */
    protected List<String> getPostableField() {
        // Only "error" is accepted on create; read and write appear in the gettable list alone.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("error");
        return postableFields;
    }


    /* Get method for patchable fields. */
    protected List<String> getPatchableField() {
        // Same single entry as the postable list, so an update can change the error bounds but
        // never read or write.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("error");
        return patchableFields;
    }

    /**
     * Error bounds for a top metrics value.
     */
    public TopMetricsSvmUserIops withError(TopMetricValueErrorBounds error) {
        // Returns this so calls chain, e.g. new
        // TopMetricsSvmUserIops().withRead(10L).withWrite(4L).
        this.error = error;
        return this;
    }

    /**
     * Error bounds for a top metrics value.
     */
    public TopMetricValueErrorBounds getError() {
        return this.error;
    }

    public void setError(TopMetricValueErrorBounds error) {
        this.error = error;
    }

    /**
     * Read.
     */
    public TopMetricsSvmUserIops withRead(Long read) {
        this.read = read;
        return this;
    }

    /**
     * Read.
     */
    public Long getRead() {
        return this.read;
    }

    public void setRead(Long read) {
        this.read = read;
    }

    /**
     * Write.
     */
    public TopMetricsSvmUserIops withWrite(Long write) {
        this.write = write;
        return this;
    }

    /**
     * Write.
     */
    public Long getWrite() {
        return this.write;
    }

    public void setWrite(Long write) {
        this.write = write;
    }


    /**
     * This method copies the data of topmetrics_svm_user_iops properties from one object to another.
     *
     * @param resourceA destination object of properties.
     * @param resourceB source object of properties.
     */
    public static void copyFields(TopMetricsSvmUserIops resourceA, TopMetricsSvmUserIops resourceB) {
        if ( resourceA == null ) {
            resourceA = new TopMetricsSvmUserIops ();
        }
        // resourceA is non-null by now, so this test fails only when resourceB is null, and then
        // nothing is copied.
        if((resourceA instanceof TopMetricsSvmUserIops) && (resourceB instanceof TopMetricsSvmUserIops)) {
            TopMetricsSvmUserIops topMetricsSvmUserIopsA = resourceA;
            TopMetricsSvmUserIops topMetricsSvmUserIopsB = resourceB;
            // The nested copy runs first, then setError places B's own error object on A, so both
            // instances end up sharing that reference.
            TopMetricValueErrorBounds.copyFields(topMetricsSvmUserIopsA.getError(), topMetricsSvmUserIopsB.getError());
            topMetricsSvmUserIopsA.setError(topMetricsSvmUserIopsB.getError());
            topMetricsSvmUserIopsA.setRead(topMetricsSvmUserIopsB.getRead());
            topMetricsSvmUserIopsA.setWrite(topMetricsSvmUserIopsB.getWrite());
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals
        // this type; Objects.equals counts two null fields as equal.
        if (o == null || getClass() != o.getClass()) return false;
        TopMetricsSvmUserIops topMetricsSvmUserIops = (TopMetricsSvmUserIops) o;
        return Objects.equals(this.error, topMetricsSvmUserIops.error) &&
                Objects.equals(this.read, topMetricsSvmUserIops.read) &&
                Objects.equals(this.write, topMetricsSvmUserIops.write);

    }


    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects give equal hashes.
        return Objects.hash(error, read, write); 
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsSvmUserIops {\n");
        sb.append("    error: ").append(toIndentedString(error)).append("\n");
        sb.append("    read: ").append(toIndentedString(read)).append("\n");
        sb.append("    write: ").append(toIndentedString(write)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Indents each line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so nested
     * blocks line up under their key.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
