/*
 * Holds the two nested analytics objects of a collection, one under by_accessed_time and one under
 * by_modified_time, for Gson to map to and from JSON. Fields are filled by the chaining with*
 * methods or the plain setters. copyFields moves a second instance's children into the first,
 * calling each nested type's own copyFields before swapping the reference. equals, hashCode and
 * toString all cover the same two fields, and toString indents each child's multi-line output
 * beneath its own label.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnalyticsCollectionInfo
 */
public class AnalyticsCollectionInfo
    implements Serializable
{
    @Expose
    @SerializedName("by_accessed_time")
    private AnalyticsCollectionInfoByAccessedTime byAccessedTime;
    /**
     * Mapped the same way, under the JSON key by_modified_time.
     */
    @Expose
    @SerializedName("by_modified_time")
    private AnalyticsCollectionInfoByModifiedTime byModifiedTime;

    /**
     * Public static field holding this class's own Class object.
     */
    public static Class naSchema = AnalyticsCollectionInfo.class;

    /**
     * Each call builds a new list, so a caller may change it freely. Fields are named by their
     * Java names (byAccessedTime), not their JSON keys. The postable and patchable lists below
     * name the same two fields.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettable = new ArrayList<String>();
        gettable.add("byAccessedTime");
        gettable.add("byModifiedTime");
        return gettable;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postable = new ArrayList<String>();
        postable.add("byAccessedTime");
        postable.add("byModifiedTime");
        return postable;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchable = new ArrayList<String>();
        patchable.add("byAccessedTime");
        patchable.add("byModifiedTime");
        return patchable;
    }

    /**
     * 
     * @param byAccessedTime
     *     Histogram of data by access time.
     * @return
     *     AnalyticsCollectionInfo
     */
    public AnalyticsCollectionInfo withByAccessedTime(AnalyticsCollectionInfoByAccessedTime byAccessedTime) {
        // Returns this so calls chain, e.g. new
        // AnalyticsCollectionInfo().withByAccessedTime(a).withByModifiedTime(m).
        this.byAccessedTime = byAccessedTime;
        return this;
    }

    /**
     * Histogram of data by access time.
     * 
     * @return
     *     The by_accessed_time
     */
    public AnalyticsCollectionInfoByAccessedTime getByAccessedTime() {
        return byAccessedTime;
    }

    /**
     * Histogram of data by access time.
     * 
     * @param byAccessedTime
     *     The by_accessed_time
     */
    public void setByAccessedTime(AnalyticsCollectionInfoByAccessedTime byAccessedTime) {
        this.byAccessedTime = byAccessedTime;
    }

    /**
     * 
     * @param byModifiedTime
     *     Histogram of data by modification time.
     * @return
     *     AnalyticsCollectionInfo
     */
    public AnalyticsCollectionInfo withByModifiedTime(AnalyticsCollectionInfoByModifiedTime byModifiedTime) {
        this.byModifiedTime = byModifiedTime;
        return this;
    }

    /**
     * Histogram of data by modification time.
     * 
     * @return
     *     The by_modified_time
     */
    public AnalyticsCollectionInfoByModifiedTime getByModifiedTime() {
        return byModifiedTime;
    }

    /**
     * Histogram of data by modification time.
     * 
     * @param byModifiedTime
     *     The by_modified_time
     */
    public void setByModifiedTime(AnalyticsCollectionInfoByModifiedTime byModifiedTime) {
        this.byModifiedTime = byModifiedTime;
    }

    public static void copyFields(AnalyticsCollectionInfo resourceA, AnalyticsCollectionInfo resourceB) {
        if (resourceA == null) {
            resourceA = new AnalyticsCollectionInfo();
        }
        // The parameters already have this type, so the test fails only when resourceB is null,
        // and then nothing is copied.
        if (resourceA instanceof AnalyticsCollectionInfo && resourceB instanceof AnalyticsCollectionInfo) {
            AnalyticsCollectionInfo infoA = resourceA;
            AnalyticsCollectionInfo infoB = resourceB;
            // Each child's copyFields is called first, with A's current child and B's child. The
            // setter on the next line then stores B's own instance in A, so A and B afterwards
            // share the same nested objects.
            AnalyticsCollectionInfoByAccessedTime.copyFields(infoA.getByAccessedTime(), infoB.getByAccessedTime());
            infoA.setByAccessedTime(infoB.getByAccessedTime());
            AnalyticsCollectionInfoByModifiedTime.copyFields(infoA.getByModifiedTime(), infoB.getByModifiedTime());
            infoA.setByModifiedTime(infoB.getByModifiedTime());
        }    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, even when the fields match.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        AnalyticsCollectionInfo analyticsCollectionInfo = ((AnalyticsCollectionInfo) o);
        // Objects.equals counts two null fields as equal, so two freshly built instances are
        // equal.
        return (Objects.equals(byAccessedTime, analyticsCollectionInfo.byAccessedTime)&&Objects.equals(byModifiedTime, analyticsCollectionInfo.byModifiedTime));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hash codes.
        return Objects.hash(byAccessedTime, byModifiedTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnalyticsCollectionInfo {\n");
        sb.append("    byAccessedTime: ").append(toIndentedString(byAccessedTime)).append("\n");
        sb.append("    byModifiedTime: ").append(toIndentedString(byModifiedTime)).append("\n");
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
        // Example: a child that prints "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
        // }". Its inner lines gain four spaces, and its closing brace lines up with the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
