package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Plain data holder for the inode counters of an aggregate, mapped to and from JSON through the
 * Gson annotations on each field. Every field is a boxed Long and may be null when the value is
 * absent from the payload.
 */
public class AggregateInodeAttributes implements Serializable {

    /**
     * Exposes this class as the schema type for code that looks it up reflectively. The field is
     * public and non-final, so any caller can reassign it.
     */
    public static java.lang.Class naSchema = AggregateInodeAttributes.class;


    /**
     * Capacity of the private inode files on the aggregate.
     *
     */
    @Expose
    @SerializedName("file_private_capacity")
    private Long filePrivateCapacity;
    /**
     * Capacity of the public inode files on the aggregate.
     *
     */
    @Expose
    @SerializedName("file_public_capacity")
    private Long filePublicCapacity;
    /**
     * Number of inodes used for the private inode file.
     *
     */
    @Expose
    @SerializedName("files_private_used")
    private Long filesPrivateUsed;
    /**
     * Total number of inodes available to the aggregate.
     *
     */
    @Expose
    @SerializedName("files_total")
    private Long filesTotal;
    /**
     * Number of inodes in use.
     *
     */
    @Expose
    @SerializedName("files_used")
    private Long filesUsed;
    /**
     * Maximum number of files currently configured for the aggregate.
     *
     */
    @Expose
    @SerializedName("max_files_available")
    private Long maxFilesAvailable;
    /**
     * Maximum number of files possible for the aggregate.
     *
     */
    @Expose
    @SerializedName("max_files_possible")
    private Long maxFilesPossible;
    /**
     * Maximum number of files that has been used so far.
     *
     */
    @Expose
    @SerializedName("max_files_used")
    private Long maxFilesUsed;
    /**
     * Used percent of inodes on aggregate.
     *
     */
    @Expose
    @SerializedName("used_percent")
    private Long usedPercent;
    /**
     * Version of files.
     *
     */
    @Expose
    @SerializedName("version")
    private Long version;

    /**
     * Lists the Java field names, not the JSON keys, that may be read. A renamed field must be
     * renamed here as well, or it drops out of the list.
     */
    protected List<String> getGettableField() {
        // Builds a new list on each call, so a caller may change the result without affecting
        // later calls.
        List<String> returnList = new ArrayList<String>();
        returnList.add("filePrivateCapacity");
        returnList.add("filePublicCapacity");
        returnList.add("filesPrivateUsed");
        returnList.add("filesTotal");
        returnList.add("filesUsed");
        returnList.add("maxFilesAvailable");
        returnList.add("maxFilesPossible");
        returnList.add("maxFilesUsed");
        returnList.add("usedPercent");
        returnList.add("version");
        return returnList;
    }

    /**
     * Lists the fields accepted when creating a resource. The content is the same as the gettable
     * list, but it is kept separate so the two can diverge.
     */
    protected List<String> getPostableField() {
        List<String> returnList = new ArrayList<String>();
        returnList.add("filePrivateCapacity");
        returnList.add("filePublicCapacity");
        returnList.add("filesPrivateUsed");
        returnList.add("filesTotal");
        returnList.add("filesUsed");
        returnList.add("maxFilesAvailable");
        returnList.add("maxFilesPossible");
        returnList.add("maxFilesUsed");
        returnList.add("usedPercent");
        returnList.add("version");
        return returnList;
    }

    /**
     * Lists the fields accepted in a partial update. Names must match the Java field names
     * exactly, for example "filesTotal" rather than "files_total".
     */
    protected List<String> getPatchableField() {
        List<String> returnList = new ArrayList<String>();
        returnList.add("filePrivateCapacity");
        returnList.add("filePublicCapacity");
        returnList.add("filesPrivateUsed");
        returnList.add("filesTotal");
        returnList.add("filesUsed");
        returnList.add("maxFilesAvailable");
        returnList.add("maxFilesPossible");
        returnList.add("maxFilesUsed");
        returnList.add("usedPercent");
        returnList.add("version");
        return returnList;
    }


    /**
     * Capacity of the private inode files on the aggregate.
     *
     */
    public AggregateInodeAttributes withFilePrivateCapacity(Long filePrivateCapacity) {
        // Stores the reference as given; null clears the value. Returns this so calls can be
        // chained, as in new AggregateInodeAttributes().withFilesTotal(100L).withFilesUsed(40L).
        this.filePrivateCapacity = filePrivateCapacity;
        return this;
    }

    /**
     * Capacity of the private inode files on the aggregate.
     *
     */
    public Long getFilePrivateCapacity() {
        return filePrivateCapacity;
    }

    /**
     * Capacity of the private inode files on the aggregate.
     *
     */
    public void setFilePrivateCapacity(Long filePrivateCapacity) {
        this.filePrivateCapacity = filePrivateCapacity;
    }


    /**
     * Capacity of the public inode files on the aggregate.
     *
     */
    public AggregateInodeAttributes withFilePublicCapacity(Long filePublicCapacity) {
        this.filePublicCapacity = filePublicCapacity;
        return this;
    }

    /**
     * Capacity of the public inode files on the aggregate.
     *
     */
    public Long getFilePublicCapacity() {
        return filePublicCapacity;
    }

    /**
     * Capacity of the public inode files on the aggregate.
     *
     */
    public void setFilePublicCapacity(Long filePublicCapacity) {
        this.filePublicCapacity = filePublicCapacity;
    }


    /**
     * Number of inodes used for the private inode file.
     *
     */
    public AggregateInodeAttributes withFilesPrivateUsed(Long filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
        return this;
    }

    /**
     * Number of inodes used for the private inode file.
     *
     */
    public Long getFilesPrivateUsed() {
        return filesPrivateUsed;
    }

    /**
     * Number of inodes used for the private inode file.
     *
     */
    public void setFilesPrivateUsed(Long filesPrivateUsed) {
        this.filesPrivateUsed = filesPrivateUsed;
    }


    /**
     * Total number of inodes available to the aggregate.
     *
     */
    public AggregateInodeAttributes withFilesTotal(Long filesTotal) {
        this.filesTotal = filesTotal;
        return this;
    }

    /**
     * Total number of inodes available to the aggregate.
     *
     */
    public Long getFilesTotal() {
        return filesTotal;
    }

    /**
     * Total number of inodes available to the aggregate.
     *
     */
    public void setFilesTotal(Long filesTotal) {
        this.filesTotal = filesTotal;
    }


    /**
     * Number of inodes in use.
     *
     */
    public AggregateInodeAttributes withFilesUsed(Long filesUsed) {
        this.filesUsed = filesUsed;
        return this;
    }

    /**
     * Number of inodes in use.
     *
     */
    public Long getFilesUsed() {
        return filesUsed;
    }

    /**
     * Number of inodes in use.
     *
     */
    public void setFilesUsed(Long filesUsed) {
        this.filesUsed = filesUsed;
    }


    /**
     * Maximum number of files currently configured for the aggregate.
     *
     */
    public AggregateInodeAttributes withMaxFilesAvailable(Long maxFilesAvailable) {
        this.maxFilesAvailable = maxFilesAvailable;
        return this;
    }

    /**
     * Maximum number of files currently configured for the aggregate.
     *
     */
    public Long getMaxFilesAvailable() {
        return maxFilesAvailable;
    }

    /**
     * Maximum number of files currently configured for the aggregate.
     *
     */
    public void setMaxFilesAvailable(Long maxFilesAvailable) {
        this.maxFilesAvailable = maxFilesAvailable;
    }


    /**
     * Maximum number of files possible for the aggregate.
     *
     */
    public AggregateInodeAttributes withMaxFilesPossible(Long maxFilesPossible) {
        this.maxFilesPossible = maxFilesPossible;
        return this;
    }

    /**
     * Maximum number of files possible for the aggregate.
     *
     */
    public Long getMaxFilesPossible() {
        return maxFilesPossible;
    }

    /**
     * Maximum number of files possible for the aggregate.
     *
     */
    public void setMaxFilesPossible(Long maxFilesPossible) {
        this.maxFilesPossible = maxFilesPossible;
    }


    /**
     * Maximum number of files that has been used so far.
     *
     */
    public AggregateInodeAttributes withMaxFilesUsed(Long maxFilesUsed) {
        this.maxFilesUsed = maxFilesUsed;
        return this;
    }

    /**
     * Maximum number of files that has been used so far.
     *
     */
    public Long getMaxFilesUsed() {
        return maxFilesUsed;
    }

    /**
     * Maximum number of files that has been used so far.
     *
     */
    public void setMaxFilesUsed(Long maxFilesUsed) {
        this.maxFilesUsed = maxFilesUsed;
    }


    /**
     * Used percent of inodes on aggregate.
     *
     */
    public AggregateInodeAttributes withUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
        return this;
    }

    /**
     * Used percent of inodes on aggregate.
     *
     */
    public Long getUsedPercent() {
        return usedPercent;
    }

    /**
     * Used percent of inodes on aggregate.
     *
     */
    public void setUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
    }


    /**
     * Version of files.
     *
     */
    public AggregateInodeAttributes withVersion(Long version) {
        this.version = version;
        return this;
    }

    /**
     * Version of files.
     *
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Version of files.
     *
     */
    public void setVersion(Long version) {
        this.version = version;
    }


    /**
     * Copy fields of AggregateInodeAttributes resourceB to resourceA
     *
     */
    public static void copyFields(AggregateInodeAttributes resourceA, AggregateInodeAttributes resourceB) {
        // A new object assigned here exists only inside this method.
        if (resourceA == null)
            resourceA =  new AggregateInodeAttributes();

        // Nothing is copied when resourceB is null, because instanceof is false for null. In that
        // case the target keeps all its current values.
        if (resourceA instanceof AggregateInodeAttributes && resourceB instanceof AggregateInodeAttributes) {
            AggregateInodeAttributes objA = resourceA;
            AggregateInodeAttributes objB = resourceB;
            // Every field is overwritten, null values included, so a null in resourceB clears the
            // matching value in resourceA. Long values are immutable, so sharing them between the
            // two objects is harmless.
            objA.setFilePrivateCapacity(objB.getFilePrivateCapacity());
            objA.setFilePublicCapacity(objB.getFilePublicCapacity());
            objA.setFilesPrivateUsed(objB.getFilesPrivateUsed());
            objA.setFilesTotal(objB.getFilesTotal());
            objA.setFilesUsed(objB.getFilesUsed());
            objA.setMaxFilesAvailable(objB.getMaxFilesAvailable());
            objA.setMaxFilesPossible(objB.getMaxFilesPossible());
            objA.setMaxFilesUsed(objB.getMaxFilesUsed());
            objA.setUsedPercent(objB.getUsedPercent());
            // A new field must be added here, and in equals, hashCode and toString, or it will
            // silently be left out of copies.
            objA.setVersion(objB.getVersion());
        }
    }
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this class. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AggregateInodeAttributes aggregateInodeAttributes = (AggregateInodeAttributes) o;
        // Compares all ten fields with null-safe equality. Two objects whose fields are all null
        // are therefore equal.
        return Objects.equals(filePrivateCapacity, aggregateInodeAttributes.filePrivateCapacity) &&
            Objects.equals(filePublicCapacity, aggregateInodeAttributes.filePublicCapacity) &&
            Objects.equals(filesPrivateUsed, aggregateInodeAttributes.filesPrivateUsed) &&
            Objects.equals(filesTotal, aggregateInodeAttributes.filesTotal) &&
            Objects.equals(filesUsed, aggregateInodeAttributes.filesUsed) &&
            Objects.equals(maxFilesAvailable, aggregateInodeAttributes.maxFilesAvailable) &&
            Objects.equals(maxFilesPossible, aggregateInodeAttributes.maxFilesPossible) &&
            Objects.equals(maxFilesUsed, aggregateInodeAttributes.maxFilesUsed) &&
            Objects.equals(usedPercent, aggregateInodeAttributes.usedPercent) &&
            Objects.equals(version, aggregateInodeAttributes.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects always give equal hash
        // codes. Keep the two lists in step.
        return Objects.hash(filePrivateCapacity, filePublicCapacity, filesPrivateUsed, filesTotal, filesUsed, maxFilesAvailable, maxFilesPossible, maxFilesUsed, usedPercent, version);
    }

    @Override
    public String toString() {
        // Produces a multi-line dump, one field per line. Null fields are printed as the word null
        // rather than left out.
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateInodeAttributes {\n");

        sb.append("    filePrivateCapacity: ").append(toIndentedString(filePrivateCapacity)).append("\n");
        sb.append("    filePublicCapacity: ").append(toIndentedString(filePublicCapacity)).append("\n");
        sb.append("    filesPrivateUsed: ").append(toIndentedString(filesPrivateUsed)).append("\n");
        sb.append("    filesTotal: ").append(toIndentedString(filesTotal)).append("\n");
        sb.append("    filesUsed: ").append(toIndentedString(filesUsed)).append("\n");
        sb.append("    maxFilesAvailable: ").append(toIndentedString(maxFilesAvailable)).append("\n");
        sb.append("    maxFilesPossible: ").append(toIndentedString(maxFilesPossible)).append("\n");
        sb.append("    maxFilesUsed: ").append(toIndentedString(maxFilesUsed)).append("\n");
        sb.append("    usedPercent: ").append(toIndentedString(usedPercent)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text "null" so the printed output never fails on an absent value.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested value by four spaces, so nested blocks
        // line up under their field name.
        return o.toString().replace("\n", "\n    ");
    }

}
