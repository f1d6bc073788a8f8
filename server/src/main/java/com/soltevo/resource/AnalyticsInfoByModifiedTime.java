/*
 * Holds one histogram of bytes used, grouped by modification time, as a Gson-mapped value whose
 * single field is read and written under the JSON name bytes_used. The three field-list methods
 * each name only that field, so it is listed as gettable, postable and patchable alike. copyFields
 * merges a parsed copy into an existing instance, and equals, hashCode and toString all rest on
 * that same field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnalyticsInfoByModifiedTime implements Serializable {
         
    public static Class naSchema = AnalyticsInfoByModifiedTime.class;

    @Expose
    @SerializedName("bytes_used")
    private AnalyticsHistogramByTime bytesUsed;

    /**
     * The lists hold Java field names such as bytesUsed, not JSON names; each call builds a fresh
     * list, so a caller may change it freely.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("bytesUsed");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("bytesUsed");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("bytesUsed");
        return patchableFields;
    }

    public AnalyticsInfoByModifiedTime withBytesUsed(AnalyticsHistogramByTime bytesUsed) {
        this.bytesUsed = bytesUsed;
        return this;
    }

    /**
     * Histogram by time.
     */
    public AnalyticsHistogramByTime getBytesUsed() {
        return bytesUsed;
    }

    public void setBytesUsed(AnalyticsHistogramByTime bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    /**
     * Merges B into A: the nested histogram merge runs first, then A's field is set to B's
     * histogram reference itself, so afterwards A and B share that object. A null A is replaced by
     * a local instance that is not returned; a null B fails the instanceof test and nothing
     * happens.
     */
    public static void copyFields(AnalyticsInfoByModifiedTime resourceA, AnalyticsInfoByModifiedTime resourceB) {
        if(resourceA == null) resourceA = new AnalyticsInfoByModifiedTime();
        if(resourceA instanceof AnalyticsInfoByModifiedTime && resourceB instanceof AnalyticsInfoByModifiedTime) {
            AnalyticsInfoByModifiedTime analyticsInfoByModifiedTimeA = resourceA;
            AnalyticsInfoByModifiedTime analyticsInfoByModifiedTimeB = resourceB;
            AnalyticsHistogramByTime.copyFields(analyticsInfoByModifiedTimeA.getBytesUsed(), analyticsInfoByModifiedTimeB.getBytesUsed());
            analyticsInfoByModifiedTimeA.setBytesUsed(analyticsInfoByModifiedTimeB.getBytesUsed());
        }
    } 


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals one of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnalyticsInfoByModifiedTime other = (AnalyticsInfoByModifiedTime) o;
        return Objects.equals(this.bytesUsed, other.bytesUsed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bytesUsed);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class AnalyticsInfoByModifiedTime {\n");
        
        sb.append("    bytesUsed: ").append(toIndentedString(this.bytesUsed)).append("\n");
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
        // Example: a nested value printing "class X {\n    a: 1\n}" gets four more spaces after
        // each newline, so its inner lines sit one level deeper than this object's field line.
        return o.toString().replace("\n", "\n    ");
    }

}
