/*
 * Holds a Gson-mapped payload of a job link, a record count and a list of StoragePool records,
 * with fluent with* mutators and plain set* mutators writing the same three fields. copyFields
 * moves the values of one instance into another: it shares the job object and gives the target its
 * own copy of the records list. equals, hashCode and toString all read the same three fields, so
 * they stay consistent with each other.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoragePoolPatch implements Serializable {

    /**
     * Static, so Gson skips it when it serializes or fills an instance.
     */
    public static Class naSchema = StoragePoolPatch.class;
      
    @Expose
    @SerializedName("job")
    private JobLink job;

    /**
     * Boxed Long, so an absent "num_records" key leaves null rather than 0, and toString then
     * prints "null".
     */
    @Expose
    @SerializedName("num_records")
    private Long numRecords;

    /**
     * Null until it is set or until addRecordsItem first runs; Gson fills it from the "records"
     * array.
     */
    @Expose
    @SerializedName("records")
    private List<StoragePool> records;

    /**
     * Builds a new list on every call, so a caller may change the result without affecting later
     * calls. Entries are Java field names such as numRecords, not JSON keys such as num_records.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
            gettableFields.add("job");
            gettableFields.add("numRecords");
            gettableFields.add("records");
        return  gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
            postableFields.add("job");
            postableFields.add("numRecords");
            postableFields.add("records");
        return  postableFields;
    }

    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
            patchableFields.add("job");
            patchableFields.add("numRecords");
            patchableFields.add("records");
        return  patchableFields;
    }

    //
    // Job
    // Sets the job
    //
    public StoragePoolPatch withJob(JobLink job) {
        this.job = job;
        return this;
    }

    //
    // Job
    // Returns the job
    //
    public JobLink getJob() {
        return job;
    }

    //
    // Job
    // Sets the job
    //
    public void setJob(JobLink job) {
        this.job = job;
    }

    //
    // Number of Records
    // Sets the numRecords
    //
    public StoragePoolPatch withNumRecords(Long numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    //
    // Number of Records
    // Returns the numRecords
    //
    public Long getNumRecords() {
        return numRecords;
    }

    //
    // Number of Records
    // Sets the numRecords
    //
    public void setNumRecords(Long numRecords) {
        this.numRecords = numRecords;
    }

    //
    // Adds an item to the records
    //
    public StoragePoolPatch addRecordsItem(StoragePool recordsItem) {
        // Creates the list lazily so a fresh object can be filled item by item. If a list came in
        // through withRecords or setRecords, the item is appended to that same caller-owned list.
        if (this.records == null) {
            this.records = new ArrayList<StoragePool>();
        }
        this.records.add(recordsItem);
        return this;
    }

    //
    // Sets the records
    //
    public StoragePoolPatch withRecords(List<StoragePool> records) {
        // Stores the reference, not a copy, so later changes the caller makes to the list show up
        // here.
        this.records = records;
        return this;
    }

    //
    // Returns the records
    //
    public List<StoragePool> getRecords() {
        return records;
    }

    //
    // Sets the records
    //
    public void setRecords(List<StoragePool> records) {
        this.records = records;
    }

    /**
     * Copies every field of resourceB into resourceA; when resourceB is null the instanceof test
     * fails and nothing is copied.
     */
    public static void copyFields(StoragePoolPatch resourceA, StoragePoolPatch resourceB) {
        if (resourceA == null) {
            resourceA = new StoragePoolPatch();
        }

        if (resourceA instanceof StoragePoolPatch && resourceB instanceof StoragePoolPatch) {
            StoragePoolPatch _iA = resourceA;
            StoragePoolPatch _iB = resourceB;

            // Copies B's job fields into A's current job; the next line then points A at B's
            // JobLink, so afterwards both share one object.
            JobLink.copyFields(_iA.getJob(), _iB.getJob());
            _iA.setJob(_iB.getJob());
            _iA.setNumRecords(_iB.getNumRecords());
            // Copies into a new ArrayList, so adding or removing records on one object leaves the
            // other's list alone; the StoragePool elements themselves are still shared.
            _iA.setRecords(_iB.getRecords() != null ? new ArrayList<>(_iB.getRecords()) : null);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // StoragePoolPatch.
        if ((o == null) || (getClass() != o.getClass())) {
          return false;
        }
        StoragePoolPatch _storagePoolPatch = (StoragePoolPatch) o;
        return Objects.equals(this.job, _storagePoolPatch.job) &&
		Objects.equals(this.numRecords, _storagePoolPatch.numRecords) &&
	        Objects.equals(this.records, _storagePoolPatch.records);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes; null
        // fields are accepted.
        return Objects.hash(job, numRecords, records);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StoragePoolPatch {\n");

        sb.append("    job: ").append(toIndentedString(job)).append("\n");
        sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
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
        // Indents every line after the first by four spaces so a nested object's output lines up
        // under its key, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
