/*
 * Carries a read and a write value as Long, together with optional error bounds, mapped to the
 * JSON keys "error", "read" and "write" through Gson annotations. Values are set by chained
 * with-methods or setters. Three protected lists say which keys are readable, postable and
 * patchable. copyFields carries every field from a source instance to a destination. The same
 * three fields drive equality, hashing and the text form, so a field added later has to appear in
 * each.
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
 * <b> SchemaName :  </b>  topmetrics_svm_user_throughput<br>
 */

public class TopMetricsSvmUserThroughput implements Serializable {

    /**
     * Holds the Class object for this type; being public, static and not final, it can be replaced
     * by any code.
     */
    public static Class naSchema = TopMetricsSvmUserThroughput.class;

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
        // Each call returns a fresh list holding all three keys, so edits by one caller do not
        // leak into the next call.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("error");
        gettableFields.add("read");
        gettableFields.add("write");
        return gettableFields;
    }


    /* Get method for postable fields. */
    protected List<String> getPostableField() {
        // Only the error bounds may be sent on create; read and write are reported values that
        // appear in the gettable list only.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("error");
        return postableFields;
    }


    /* Get method for patchable fields. */
    protected List<String> getPatchableField() {
        // Matches the postable list, so a patch can carry error bounds but not read or write.
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("error");
        return patchableFields;
    }

    /**
     * Error bounds for a top metrics value.
     */
    public TopMetricsSvmUserThroughput withError(TopMetricValueErrorBounds error) {
        // Returning this lets setup chain, e.g. new
        // TopMetricsSvmUserThroughput().withRead(2048L).withWrite(512L).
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
    public TopMetricsSvmUserThroughput withRead(Long read) {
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
    public TopMetricsSvmUserThroughput withWrite(Long write) {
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
     * This method copies the data of topmetrics_svm_user_throughput properties from one object to another.
     *
     * @param resourceA destination object of properties.
     * @param resourceB source object of properties.
     */
    public static void copyFields(TopMetricsSvmUserThroughput resourceA, TopMetricsSvmUserThroughput resourceB) {
        if ( resourceA == null ) {
            resourceA = new TopMetricsSvmUserThroughput ();
        }
        // With resourceA already non-null, only a null resourceB makes this test fail, leaving the
        // destination untouched.
        if((resourceA instanceof TopMetricsSvmUserThroughput) && (resourceB instanceof TopMetricsSvmUserThroughput)) {
            TopMetricsSvmUserThroughput topMetricsSvmUserThroughputA = resourceA;
            TopMetricsSvmUserThroughput topMetricsSvmUserThroughputB = resourceB;
            // Copying into the nested error object happens before setError swaps in B's error
            // reference, so afterwards A and B hold the same error instance.
            TopMetricValueErrorBounds.copyFields(topMetricsSvmUserThroughputA.getError(), topMetricsSvmUserThroughputB.getError());
            topMetricsSvmUserThroughputA.setError(topMetricsSvmUserThroughputB.getError());
            // read and write are copied as the same Long references, with null passed through
            // unchanged.
            topMetricsSvmUserThroughputA.setRead(topMetricsSvmUserThroughputB.getRead());
            topMetricsSvmUserThroughputA.setWrite(topMetricsSvmUserThroughputB.getWrite());
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality keeps subclass instances from comparing equal, and Objects.equals
        // below treats two null fields as a match.
        if (o == null || getClass() != o.getClass()) return false;
        TopMetricsSvmUserThroughput topMetricsSvmUserThroughput = (TopMetricsSvmUserThroughput) o;
        return Objects.equals(this.error, topMetricsSvmUserThroughput.error) &&
                Objects.equals(this.read, topMetricsSvmUserThroughput.read) &&
                Objects.equals(this.write, topMetricsSvmUserThroughput.write);

    }


    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps the hash consistent with equality.
        return Objects.hash(error, read, write); 
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With read 2048, write 512 and no error, the body lines are "    error: null", "    read:
        // 2048" and "    write: 512".
        sb.append("class TopMetricsSvmUserThroughput {\n");
        sb.append("    error: ").append(toIndentedString(error)).append("\n");
        sb.append("    read: ").append(toIndentedString(read)).append("\n");
        sb.append("    write: ").append(toIndentedString(write)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Shifts each later line of a nested value right by four spaces, e.g. "x\ny" becomes "x\n
     * y", and prints null as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
