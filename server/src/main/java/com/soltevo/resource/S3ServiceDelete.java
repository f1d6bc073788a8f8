package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * S3ServiceDelete representation
 */
public class S3ServiceDelete implements Serializable {
    /**
     * This is a plain data holder for a delete response; unlike S3Policy it has no keys, location
     * or connection.
     */
    public static Class naSchema = S3ServiceDelete.class;

    /**
     * numRecords is stored as given and is never derived from, or checked against, the size of
     * records.
     */
    @Expose
    @SerializedName("num_records")
    private Long numRecords = null;
    @Expose
    @SerializedName("records")
    private List<S3ServiceDeleteResponseRecords> records = null;

    /**
     * Get gettable fields for this Resource.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("numRecords");
        gettableFields.add("records");
        return gettableFields;
    }

    /**
     * Get postable fields for this Resource.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("numRecords");
        postableFields.add("records");
        return postableFields;
    }

    /**
     * Get patchable fields for this Resource.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("numRecords");
        patchableFields.add("records");
        return patchableFields;
    }

    /**
     * Number of records
     *
     * @param numRecords
     */
    public S3ServiceDelete withNumRecords(Long numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Number of records
     **/
    public Long getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records
     **/
    public void setNumRecords(Long numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * records
     *
     * @param recordsItem Add into existing records list.
     */
    public S3ServiceDelete addRecordsItem(S3ServiceDeleteResponseRecords recordsItem) {
        // The list is created on first add, so adding never fails on an empty response.
        if (this.records == null) {
            this.records = new ArrayList<S3ServiceDeleteResponseRecords>();
        }
        this.records.add(recordsItem);
        return this;
    }

    /**
     * records
     *
     * @param records
     */
    public S3ServiceDelete withRecords(List<S3ServiceDeleteResponseRecords> records) {
        // The caller's list is kept as is, so later changes to it show up here.
        this.records = records;
        return this;
    }

    /**
     * records
     **/
    public List<S3ServiceDeleteResponseRecords> getRecords() {
        return records;
    }

    /**
     * records
     **/
    public void setRecords(List<S3ServiceDeleteResponseRecords> records) {
        this.records = records;
    }


    /**
     * Copy fields
     *
     * @param resourceA Target object, where field needs to be populated.
     * @param resourceB Source object, from where field needs to get copied.
     */
    public static void copyFields(S3ServiceDelete resourceA, S3ServiceDelete resourceB) {
        if (resourceA == null) {
            resourceA = new S3ServiceDelete();
        }
        // A null source fails instanceof, so nothing is copied.
        if ((resourceA instanceof S3ServiceDelete) && (resourceB instanceof S3ServiceDelete)) {
            S3ServiceDelete s3ServiceDeleteResponseA = resourceA;
            S3ServiceDelete s3ServiceDeleteResponseB = resourceB;
            s3ServiceDeleteResponseA.setNumRecords(s3ServiceDeleteResponseB.getNumRecords());
            // The target gets its own list, but the record objects are shared with the source.
            s3ServiceDeleteResponseA.setRecords((s3ServiceDeleteResponseB.getRecords() != null ? new ArrayList<S3ServiceDeleteResponseRecords>(s3ServiceDeleteResponseB.getRecords()) : null));
        }
    }

    /**
     * Checks equality by comparing each attribute.
     * @param o Object

    * @return Boolean - true or false
                              **/
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        S3ServiceDelete s3ServiceDeleteResponse = (S3ServiceDelete) o;
        // Records compare as ordered lists, so the same records in another order are unequal. The
        // classes must also match exactly.
        return Objects.equals(this.numRecords, s3ServiceDeleteResponse.numRecords) &&
            Objects.equals(this.records, s3ServiceDeleteResponse.records);    }

    /**
     * Computes hash code of the object;
     * @return hascode - integer
     */
    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal responses share a hash code.
        return Objects.hash(numRecords, records);
    }

    /**
     * Returns string format of the object.
     * @return String 
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class S3ServiceDelete {\n");
        
        sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b", so nested output lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
