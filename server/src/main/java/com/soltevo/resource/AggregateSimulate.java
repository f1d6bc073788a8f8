/*
 * Holds a job link, a record count, a list of Aggregate records and a list of AggregateWarning
 * entries, each marked @Expose and @SerializedName so Gson maps them to snake_case JSON keys.
 * Values are set through chainable with-methods, plain setters, or add-item methods that create a
 * list on first use. copyFields moves one instance's values into another. equals, hashCode and
 * toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateSimulate implements Serializable {

    /**
     * Public, static and not final, this holds this class's own Class object for any caller to
     * read.
     */
    public static java.lang.Class naSchema = AggregateSimulate.class;


    /**
     * Has no doc comment of its own; copyFields hands it to JobLink.copyFields before replacing
     * it.
     */
    @Expose
    @SerializedName("job")
    private JobLink job;
    /**
     * Number of records
     *
     */
    @Expose
    @SerializedName("num_records")
    private Long numRecords;
    @Expose
    @SerializedName("records")
    private List<Aggregate> records;
    @Expose
    @SerializedName("warnings")
    private List<AggregateWarning> warnings;

    /**
     * The names are Java field names, not the JSON keys. Here the gettable, postable and patchable
     * lists are identical. Each call builds a new list, so a caller may change the result without
     * affecting later calls.
     */
    protected List<String> getGettableField() {
        List<String> returnList = new ArrayList<String>();
        returnList.add("job");
        returnList.add("numRecords");
        returnList.add("records");
        returnList.add("warnings");
        return returnList;
    }

    protected List<String> getPostableField() {
        List<String> returnList = new ArrayList<String>();
        returnList.add("job");
        returnList.add("numRecords");
        returnList.add("records");
        returnList.add("warnings");
        return returnList;
    }

    protected List<String> getPatchableField() {
        List<String> returnList = new ArrayList<String>();
        returnList.add("job");
        returnList.add("numRecords");
        returnList.add("records");
        returnList.add("warnings");
        return returnList;
    }


    public AggregateSimulate withJob(JobLink job) {
        this.job = job;
        return this;
    }

    public JobLink getJob() {
        return job;
    }

    public void setJob(JobLink job) {
        this.job = job;
    }


    /**
     * Number of records
     *
     */
    public AggregateSimulate withNumRecords(Long numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Number of records
     *
     */
    public Long getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records
     *
     */
    public void setNumRecords(Long numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * A null records field becomes a new one-element list on the first add. After withRecords or
     * setRecords, items go into the caller's own list, because that reference is stored as given.
     */
    public AggregateSimulate addRecordsItem(Aggregate recordsItem) {
        if (this.records == null) {
            this.records = new ArrayList<Aggregate>();
        }
        this.records.add(recordsItem);
        return this;
    }

    public AggregateSimulate withRecords(List<Aggregate> records) {
        this.records = records;
        return this;
    }

    public List<Aggregate> getRecords() {
        return records;
    }

    public void setRecords(List<Aggregate> records) {
        this.records = records;
    }

    /**
     * Works like addRecordsItem: a null warnings list is created on first use, and otherwise the
     * item is appended to whatever list is currently stored.
     */
    public AggregateSimulate addWarningsItem(AggregateWarning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<AggregateWarning>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    public AggregateSimulate withWarnings(List<AggregateWarning> warnings) {
        this.warnings = warnings;
        return this;
    }

    public List<AggregateWarning> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<AggregateWarning> warnings) {
        this.warnings = warnings;
    }

    /**
     * Copy fields of AggregateSimulate resourceB to resourceA
     *
     */
    public static void copyFields(AggregateSimulate resourceA, AggregateSimulate resourceB) {
        if (resourceA == null)
            resourceA =  new AggregateSimulate();

        // instanceof is false for a null resourceB, so a null source copies nothing.
        if (resourceA instanceof AggregateSimulate && resourceB instanceof AggregateSimulate) {
            AggregateSimulate objA = resourceA;
            AggregateSimulate objB = resourceB;
            // JobLink.copyFields receives A's current job first. The next line then stores B's own
            // job object in A, so afterwards both instances share one JobLink.
            JobLink.copyFields(objA.getJob(), objB.getJob());
            objA.setJob(objB.getJob());
            objA.setNumRecords(objB.getNumRecords());
            // Each list is copied into a new ArrayList, so adding or removing items on one
            // instance does not change the other. The Aggregate and warning elements themselves
            // are still shared, and a null list stays null.
            objA.setRecords(objB.getRecords() == null ? null : new ArrayList<Aggregate>(objB.getRecords()));
            objA.setWarnings(objB.getWarnings() == null ? null : new ArrayList<AggregateWarning>(objB.getWarnings()));
        }
    }
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AggregateSimulate aggregateSimulate = (AggregateSimulate) o;
        // Lists compare element by element in order, and a null list never equals an empty one.
        return Objects.equals(job, aggregateSimulate.job) &&
            Objects.equals(numRecords, aggregateSimulate.numRecords) &&
            Objects.equals(records, aggregateSimulate.records) &&
            Objects.equals(warnings, aggregateSimulate.warnings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(job, numRecords, records, warnings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateSimulate {\n");

        sb.append("    job: ").append(toIndentedString(job)).append("\n");
        sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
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
        // Indents every line after the first by four spaces, so multi-line text from a JobLink or
        // a list nests under its label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
