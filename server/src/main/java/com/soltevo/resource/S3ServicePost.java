/*
 * Holds a response body made of a record count and a list of record objects, which Gson maps to
 * the JSON keys num_records and records. Callers fill it through the setters or through the
 * chained with/add methods, which return the same instance. The three protected field lists say
 * which Java fields can be read, posted and patched. copyFields, equals, hashCode and toString all
 * work over the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3ServicePost implements Serializable {

    /**
     * Holds this class's own Class object in a public static field that is not final, so any code
     * can read it or replace it.
     */
    public static Class naSchema = S3ServicePost.class;
    @Expose()
    @SerializedName("num_records")
    private Long numRecords;

    @Expose()
    @SerializedName("records")
    private List<S3ServicePostResponseRecords> records;

    /**
     * This method should not be used to explicitly.
     * @return GettableFields
     */
    protected List<String> getGettableField() {
        // The list holds Java field names, not JSON keys. A new list is built on each call, so a
        // caller can change it without affecting later calls.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("numRecords");
        gettableFields.add("records");
        return gettableFields;
    }

    /**
     * This method should not be used to explicitly.
     * @return PostableFields
     */
     protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("numRecords");
        postableFields.add("records");
        return postableFields;
    }
    
    /**
     * This method should not be used to explicitly.
     * @return PatchableFields
     */
     protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("numRecords");
        patchableFields.add("records");
        return patchableFields;
    }

    public S3ServicePost withNumRecords(Long numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * 
     * @return numRecords 
     */
    public Long getNumRecords() {
        return numRecords;
    }

    /**
     * 
     * <p>Sets the value of numRecords</p>
     * @param numRecords Value to set
     */
    public void setNumRecords(Long numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Creates the list on first use. A list given through withRecords or setRecords is stored
     * without copying, so the item is appended to the caller's own list.
     */
    public S3ServicePost addRecordsItem(S3ServicePostResponseRecords recordsItem) {
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.add(recordsItem);
        return this;
    }
    
    public S3ServicePost withRecords(List<S3ServicePostResponseRecords> records) {
        this.records = records;
        return this;
    }

    /**
     * 
     * @return records 
     */
    public List<S3ServicePostResponseRecords> getRecords() {
        return records;
    }

    /**
     * 
     * <p>Sets the value of records</p>
     * @param records Value to set
     */
    public void setRecords(List<S3ServicePostResponseRecords> records) {
        this.records = records;
    }


    /**
    *  Helper method used by SDK for creating copy of existing object
    */
    public static void copyFields(S3ServicePost resourceA, S3ServicePost resourceB) {
        if(resourceA == null) {
        resourceA = new S3ServicePost();}
        // When the source is null, instanceof is false and nothing is copied.
        if (resourceA instanceof S3ServicePost && resourceB instanceof S3ServicePost) {
        final S3ServicePost dest = (resourceA);
        final S3ServicePost src = (resourceB);
        dest.setNumRecords((src).getNumRecords() );
        // The list itself is copied into a new ArrayList, so adding to one object's list does not
        // change the other's. The record objects inside are still shared, and a null source list
        // stays null.
        List<S3ServicePostResponseRecords> listOfRecordsValue = (src).getRecords() != null ? new ArrayList<>((src).getRecords()) : null;
        dest.setRecords(listOfRecordsValue);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass, an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        S3ServicePost s3ServicePost = (S3ServicePost) o;
        return Objects.equals(this.numRecords, s3ServicePost.numRecords) &&
            Objects.equals(this.records, s3ServicePost.records);
    }

    @Override
    public int hashCode() {
        return Objects.hash(numRecords, records);
    }

    @Override
    public String toString() {
         
        StringBuilder sb = new StringBuilder();
        sb.append("class S3ServicePost {\n");
        
        sb.append("    numRecords: ").append(toIndentedString(numRecords)).append("\n");
        sb.append("    records: ").append(toIndentedString(records)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines so they sit under the field label. For example, a value whose
        // toString is "[a\nb]" is written as "[a\n    b]".
        return o.toString().replace("\n", "\n    ");
    }
        
}
