/*
 * Holds a client's read and write IOPS counts together with an error-bounds object, bound to JSON
 * through Gson @Expose and @SerializedName. copyFields, equals, hashCode and toString all work
 * over the same three fields, and TopMetricsClient calls copyFields on this type while filling
 * itself from a parsed response.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class TopMetricsClientIops implements Serializable {

    public static Class naSchema = TopMetricsClientIops.class;
    @Expose
    @SerializedName("error")
    private TopMetricValueErrorBounds error;
    /**
     * read and write are boxed Longs, so a count absent from the JSON stays null rather than zero.
     */
    @Expose
    @SerializedName("read")
    private Long read;
    @Expose
    @SerializedName("write")
    private Long write;


    /**
     * All three fields are readable, but read and write are missing from the postable and
     * patchable lists, so only error is listed as sendable.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();

        gettableFields.add("error");
        gettableFields.add("read");
        gettableFields.add("write");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();

        postableFields.add("error");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();

        patchableFields.add("error");
        return patchableFields;
    }

    /**
     * Fluent setter for the field error
     */
    public TopMetricsClientIops withError(TopMetricValueErrorBounds error) {

        this.error = error;
        return this;
    }

    /**
     * Getter for the field error
     */
    public TopMetricValueErrorBounds getError() {

        return error;
    }

    /**
     * Setter for the field error
     */
    public void setError(TopMetricValueErrorBounds error) {

        this.error = error;
    }

    /**
     * Fluent setter for the field read
     */
    public TopMetricsClientIops withRead(Long read) {

        this.read = read;
        return this;
    }

    /**
     * Getter for the field read
     */
    public Long getRead() {

        return read;
    }

    /**
     * Setter for the field read
     */
    public void setRead(Long read) {

        this.read = read;
    }

    /**
     * Fluent setter for the field write
     */
    public TopMetricsClientIops withWrite(Long write) {

        this.write = write;
        return this;
    }

    /**
     * Getter for the field write
     */
    public Long getWrite() {

        return write;
    }

    /**
     * Setter for the field write
     */
    public void setWrite(Long write) {

        this.write = write;
    }

    /**
     * Copies the fields of resourceB into resourceA
     */
    public static void copyFields(TopMetricsClientIops resourceA, TopMetricsClientIops resourceB) {

        if (resourceA == null) {
            resourceA = new TopMetricsClientIops();
        }

        // A null resourceB fails the instanceof test, so nothing is copied.
        if (resourceA instanceof TopMetricsClientIops && resourceB instanceof TopMetricsClientIops) {
            TopMetricsClientIops topMetricsClientIopsA = resourceA;
            TopMetricsClientIops topMetricsClientIopsB = resourceB;
            // error goes through its own copyFields and is then replaced by resourceB's object, so
            // resourceA ends up sharing it; read and write are copied as Long references.
            TopMetricValueErrorBounds.copyFields(topMetricsClientIopsA.getError(), topMetricsClientIopsB.getError());
            topMetricsClientIopsA.setError(topMetricsClientIopsB.getError());
            topMetricsClientIopsA.setRead(topMetricsClientIopsB.getRead());
            topMetricsClientIopsA.setWrite(topMetricsClientIopsB.getWrite());
        }
    }

    /**
     * compares all fields for equality
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopMetricsClientIops topMetricsClientIops = (TopMetricsClientIops) o;
        return Objects.equals(error, topMetricsClientIops.error)
                && Objects.equals(read, topMetricsClientIops.read)
                && Objects.equals(write, topMetricsClientIops.write);
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {

        // Uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(error, read, write);
    }

    @Override
    public String toString() {

        // Produces one line per field, with the nested error output indented by toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsClientIops {\n");
        sb.append("    error: ").append(toIndentedString(error)).append("\n");
        sb.append("    read: ").append(toIndentedString(read)).append("\n");
        sb.append("    write: ").append(toIndentedString(write)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {

        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Each line break gains four spaces, so the lines of a nested object sit under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }
}
