package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Inode counters of the filesystem of an aggregate's snapshot. The values are read-only through
 * the API.
 */
public class AggregateSnapshot implements Serializable {

    public static java.lang.Class naSchema = AggregateSnapshot.class;


    /**
     * Total number of files supported for the filesystem.
     *
     */
    @Expose
    @SerializedName("files_total")
    private Long filesTotal;
    /**
     * Number of inodes used by the snapshot filesystem.
     *
     */
    @Expose
    @SerializedName("files_used")
    private Long filesUsed;
    /**
     * Maximum number of files currently configured for the filesystem.
     *
     */
    @Expose
    @SerializedName("max_files_available")
    private Long maxFilesAvailable;
    /**
     * Maximum number of files that has been used by the filesystem.
     *
     */
    @Expose
    @SerializedName("max_files_used")
    private Long maxFilesUsed;

    /**
     * Only these four fields are readable. Names are the Java field names, not the JSON keys.
     */
    protected List<String> getGettableField() {
        List<String> returnList = new ArrayList<String>();
        returnList.add("filesTotal");
        returnList.add("filesUsed");
        returnList.add("maxFilesAvailable");
        returnList.add("maxFilesUsed");
        return returnList;
    }

    /**
     * Empty because no field may be sent when creating a resource. A new list is returned on each
     * call, so callers can add to it without side effects.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    /**
     * Empty because no field may be sent in an update. The setters below still change the local
     * object.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }


    /**
     * Total number of files supported for the filesystem.
     *
     */
    public AggregateSnapshot withFilesTotal(Long filesTotal) {
        // Stores the value as given, null included, and returns this for chaining.
        this.filesTotal = filesTotal;
        return this;
    }

    /**
     * Total number of files supported for the filesystem.
     *
     */
    public Long getFilesTotal() {
        return filesTotal;
    }

    /**
     * Total number of files supported for the filesystem.
     *
     */
    public void setFilesTotal(Long filesTotal) {
        this.filesTotal = filesTotal;
    }


    /**
     * Number of inodes used by the snapshot filesystem.
     *
     */
    public AggregateSnapshot withFilesUsed(Long filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    /**
     * Number of inodes used by the snapshot filesystem.
     *
     */
    public Long getFilesUsed() {
        return filesUsed;
    }

    /**
     * Number of inodes used by the snapshot filesystem.
     *
     */
    public void setFilesUsed(Long filesUsed) {
        this.filesUsed = filesUsed;
    }


    /**
     * Maximum number of files currently configured for the filesystem.
     *
     */
    public AggregateSnapshot withMaxFilesAvailable(Long maxFilesAvailable) {
        this.maxFilesAvailable = maxFilesAvailable;
        return this;
    }

    /**
     * Maximum number of files currently configured for the filesystem.
     *
     */
    public Long getMaxFilesAvailable() {
        return maxFilesAvailable;
    }

    /**
     * Maximum number of files currently configured for the filesystem.
     *
     */
    public void setMaxFilesAvailable(Long maxFilesAvailable) {
        this.maxFilesAvailable = maxFilesAvailable;
    }


    /**
     * Maximum number of files that has been used by the filesystem.
     *
     */
    public AggregateSnapshot withMaxFilesUsed(Long maxFilesUsed) {
        this.maxFilesUsed = maxFilesUsed;
        return this;
    }

    /**
     * Maximum number of files that has been used by the filesystem.
     *
     */
    public Long getMaxFilesUsed() {
        return maxFilesUsed;
    }

    /**
     * Maximum number of files that has been used by the filesystem.
     *
     */
    public void setMaxFilesUsed(Long maxFilesUsed) {
        this.maxFilesUsed = maxFilesUsed;
    }


    /**
     * Copy fields of AggregateSnapshot resourceB to resourceA
     *
     */
    public static void copyFields(AggregateSnapshot resourceA, AggregateSnapshot resourceB) {
        if (resourceA == null)
            resourceA =  new AggregateSnapshot();

        // When resourceB is null nothing is copied and the target is unchanged.
        if (resourceA instanceof AggregateSnapshot && resourceB instanceof AggregateSnapshot) {
            AggregateSnapshot objA = resourceA;
            AggregateSnapshot objB = resourceB;
            // Overwrites all four counters, nulls included. Long values are immutable, so sharing
            // them between the two objects is harmless.
            objA.setFilesTotal(objB.getFilesTotal());
            objA.setFilesUsed(objB.getFilesUsed());
            objA.setMaxFilesAvailable(objB.getMaxFilesAvailable());
            objA.setMaxFilesUsed(objB.getMaxFilesUsed());
        }
    }
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match, so subclasses never compare equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AggregateSnapshot aggregateSnapshot = (AggregateSnapshot) o;
        // Compares the same four fields that hashCode uses. Any new field must be added to both,
        // and to copyFields and toString.
        return Objects.equals(filesTotal, aggregateSnapshot.filesTotal) &&
            Objects.equals(filesUsed, aggregateSnapshot.filesUsed) &&
            Objects.equals(maxFilesAvailable, aggregateSnapshot.maxFilesAvailable) &&
            Objects.equals(maxFilesUsed, aggregateSnapshot.maxFilesUsed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filesTotal, filesUsed, maxFilesAvailable, maxFilesUsed);
    }

    @Override
    public String toString() {
        // Prints one field per line; a null value appears as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateSnapshot {\n");

        sb.append("    filesTotal: ").append(toIndentedString(filesTotal)).append("\n");
        sb.append("    filesUsed: ").append(toIndentedString(filesUsed)).append("\n");
        sb.append("    maxFilesAvailable: ").append(toIndentedString(maxFilesAvailable)).append("\n");
        sb.append("    maxFilesUsed: ").append(toIndentedString(maxFilesUsed)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each line after the first of a nested value by four spaces, so it lines up under
        // its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
