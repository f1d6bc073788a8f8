package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class SvmMigrationCreate for SVM Migration creation actions.
 * This class represents a SvmMigrationCreate data model designed to deal with
 * NetApp's Ontap API.
 */

public class SvmMigrationCreate implements Serializable {
    /** naSchema holds the class type of SvmMigrationCreate */
    public static Class naSchema = SvmMigrationCreate.class;

    /**
     * job is read-only: it is gettable but appears in neither the postable nor the patchable list.
     */
    @Expose
    @SerializedName("job")
    private JobLink job;
    @Expose
    @SerializedName("num_records")
    private Long numRecords;
    @Expose
    @SerializedName("records")
    private List<SvmMigration> records;

    /**
     * Retrieves the gettable fields of the SvmMigrationCreate resource.
     * 
     * @return - The List of gettable fields.
     */
    protected List<String> getGettableField() {
        List<String> gettable = new ArrayList<String>();
        gettable.add("job");
        gettable.add("numRecords");
        gettable.add("records");
        return gettable;
    }

    /**
     * Retrieves the postable fields of the SvmMigrationCreate resource.
     * 
     * @return - The List of postable fields.
     */
    protected List<String> getPostableField() {
        // job is left out here, so a create request carries only numRecords and records.
        List<String> postable = new ArrayList<String>();
        postable.add("numRecords");
        postable.add("records");
        return postable;
    }

    /**
     * Retrieves the patchable fields of the SvmMigrationCreate resource.
     * 
     * @return - The List of patchable fields.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<String>();
        patchable.add("numRecords");
        patchable.add("records");
        return patchable;

    }

    // Getters and Setters

    /**
     * Modifies the job property.
     *
     * @param job the job property for SvmMigrationCreate
     * @return This SvmMigrationCreate instance
     */
    public SvmMigrationCreate withJob(JobLink job) {
        this.job = job;
        return this;
    }

    /**
     * Retrieves the job property.
     *
     * @return The job as JobLink
     */
    public JobLink getJob() {
        return job;
    }

    /**
     * Sets the job property.
     * 
     * @param job
     */
    public void setJob(JobLink job) {
        this.job = job;
    }

    /**
     * Modifies the numRecords property.
     * Number of SVM migrations
     *
     * @param numRecords the numRecords property for SvmMigrationCreate
     * @return This SvmMigrationCreate instance
     */
    public SvmMigrationCreate withNumRecords(Long numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Retrieves the numRecords property.
     * Number of SVM migrations
     *
     * @return The numRecords as Long
     */
    public Long getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the numRecords property.
     * Number of SVM migrations
     * 
     * @param numRecords
     */
    public void setNumRecords(Long numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Adds a records item.
     *
     * @param recordsItem
     *                    - The inner records item to be added.
     * @return This SvmMigrationCreate instance.
     */
    public SvmMigrationCreate addRecordsItem(SvmMigration recordsItem) {
        // The records list is created on the first add, so it stays null until an item is added or
        // a list is set.
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(recordsItem);
        return this;
    }

    /**
     * Sets the records to be used in an API call.
     * 
     * @param records - A list of records to be set.
     * @return This SvmMigrationCreate instance.
     */
    public SvmMigrationCreate withRecords(List<SvmMigration> records) {
        // The caller's list is stored by reference, not copied.
        this.records = records;
        return this;
    }

    /**
     * Returns the records present in an API call.
     * 
     * @return - A list of records.
     */
    public List<SvmMigration> getRecords() {
        return records;
    }

    /**
     * Sets the records property.
     *
     * @param records - A list of records.
     */
    public void setRecords(List<SvmMigration> records) {
        this.records = records;
    }

    /**
     * Copies fields from one SvmMigrationCreate object to another.
     *
     * @param resourceA
     *
     *                  the first SvmMigrationCreate object (default if null)
     * @param resourceB
     *
     *                  the second SvmMigrationCreate object to copy fields from
     */
    public static void copyFields(SvmMigrationCreate resourceA, SvmMigrationCreate resourceB) {
        if (resourceA == null)
            resourceA = new SvmMigrationCreate();
        if (!(resourceA instanceof SvmMigrationCreate) || !(resourceB instanceof SvmMigrationCreate)) {
            return;
        }
        SvmMigrationCreate a = resourceA;
        SvmMigrationCreate b = resourceB;
        JobLink.copyFields(a.getJob(), b.getJob());
        // After this line a holds b's own JobLink instance, so the two objects share it.
        a.setJob(b.getJob());
        a.setNumRecords(b.getNumRecords());
        // records gets a new ArrayList holding the same SvmMigration elements, so adding or
        // removing items on one object does not affect the other, but the elements themselves are
        // shared. A null source list stays null.
        a.setRecords(b.getRecords() != null ? new ArrayList<SvmMigration>(b.getRecords()) : null);
    }

    /**
     * Compares this SvmMigrationCreate object with another object for equality.
     * 
     * @param o - The object to compare with this SvmMigrationCreate object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Subclass instances never compare equal because the exact runtime classes must match.
        if (o == null || getClass() != o.getClass())
            return false;
        SvmMigrationCreate svmMigrationCreate = (SvmMigrationCreate) o;
        return Objects.equals(job, svmMigrationCreate.job) &&
                Objects.equals(numRecords, svmMigrationCreate.numRecords) &&
                Objects.equals(records, svmMigrationCreate.records);
    }

    /**
     * Returns the hash code value for the SvmMigrationCreate object.
     * 
     * @return the hash code value of the SvmMigrationCreate object
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(job, numRecords, records);
    }

    /**
     * Returns a string representation of the SvmMigrationCreate object.
     * 
     * @return a string representation of the SvmMigrationCreate object
     */
    @Override
    public String toString() {
        // Each field is printed on its own line, and nested objects are indented by
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationCreate {\n");
        sb.append("    job: ").append(toIndentedString(job)).append("\n");
        sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to an indented string representation.
     * 
     * @param o - The object to be converted to a string representation.
     * @return - The indented string representation of the object.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so a nested object's lines sit under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }
}
