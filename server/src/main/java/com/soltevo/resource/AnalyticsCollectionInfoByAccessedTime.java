/*
 * Wraps a single nested object, bytes_used, for the access-time side of the collection analytics,
 * mapped to JSON by Gson. AnalyticsCollectionInfo.copyFields passes its byAccessedTime children to
 * this class's copyFields. That method hands the nested values on to the nested type's own
 * copyFields and then takes over the second instance's reference. equals, hashCode and toString
 * all depend only on that one field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnalyticsCollectionInfoByAccessedTime
 */
public class AnalyticsCollectionInfoByAccessedTime
    implements Serializable
{
    /**
     * Stored in JSON under bytes_used. Null means the value is absent.
     */
    @Expose
    @SerializedName("bytes_used")
    private AnalyticsCollectionInfoByAccessedTimeBytesUsed bytesUsed;

    /**
     * Public static field holding this class's own Class object.
     */
    public static Class naSchema = AnalyticsCollectionInfoByAccessedTime.class;

    /**
     * The gettable, postable and patchable methods each return a fresh one-item list naming the
     * Java field bytesUsed.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettable = new ArrayList<String>();
        gettable.add("bytesUsed");
        return gettable;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postable = new ArrayList<String>();
        postable.add("bytesUsed");
        return postable;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchable = new ArrayList<String>();
        patchable.add("bytesUsed");
        return patchable;
    }

    /**
     * 
     * @param bytesUsed
     *     Histogram of data by access time.
     * @return
     *     AnalyticsCollectionInfoByAccessedTime
     */
    public AnalyticsCollectionInfoByAccessedTime withBytesUsed(AnalyticsCollectionInfoByAccessedTimeBytesUsed bytesUsed) {
        // Returns this, so it can be chained after new AnalyticsCollectionInfoByAccessedTime().
        this.bytesUsed = bytesUsed;
        return this;
    }

    /**
     * Histogram of data by access time.
     * 
     * @return
     *     The bytes_used
     */
    public AnalyticsCollectionInfoByAccessedTimeBytesUsed getBytesUsed() {
        return bytesUsed;
    }

    /**
     * Histogram of data by access time.
     * 
     * @param bytesUsed
     *     The bytes_used
     */
    public void setBytesUsed(AnalyticsCollectionInfoByAccessedTimeBytesUsed bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public static void copyFields(AnalyticsCollectionInfoByAccessedTime resourceA, AnalyticsCollectionInfoByAccessedTime resourceB) {
        if (resourceA == null) {
            resourceA = new AnalyticsCollectionInfoByAccessedTime();
        }
        // Because of the declared parameter types, only a null resourceB makes this false, and
        // then the copy is skipped.
        if (resourceA instanceof AnalyticsCollectionInfoByAccessedTime && resourceB instanceof AnalyticsCollectionInfoByAccessedTime) {
            AnalyticsCollectionInfoByAccessedTime infoA = resourceA;
            AnalyticsCollectionInfoByAccessedTime infoB = resourceB;
            // The nested copyFields runs against A's current value first. The setter below then
            // makes A hold B's own instance, so both objects share one bytesUsed afterwards.
            AnalyticsCollectionInfoByAccessedTimeBytesUsed.copyFields(infoA.getBytesUsed(), infoB.getBytesUsed());
            infoA.setBytesUsed(infoB.getBytesUsed());
        }    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A subclass instance is never equal here, because the classes must match exactly.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        AnalyticsCollectionInfoByAccessedTime analyticsCollectionInfoByAccessedTime = ((AnalyticsCollectionInfoByAccessedTime) o);
        // Null-safe: two instances whose bytesUsed is null are equal.
        return Objects.equals(bytesUsed, analyticsCollectionInfoByAccessedTime.bytesUsed);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the field in a one-element array, giving 31 + bytesUsed.hashCode(); a
        // null field gives 31.
        return Objects.hash(bytesUsed);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnalyticsCollectionInfoByAccessedTime {\n");
        sb.append("    bytesUsed: ").append(toIndentedString(bytesUsed)).append("\n");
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
        // A nested line such as "    x: 1" becomes "        x: 1", so a child's fields sit one
        // level deeper than this class's own.
        return o.toString().replace("\n", "\n    ");
    }

}
