/*
 * Wraps one AnalyticsHistogramByTime under the JSON key bytes_used for the access-time side of the
 * general analytics info, with Gson mapping. AnalyticsInfo.copyFields hands its byAccessedTime
 * values to this class's copyFields. That method calls AnalyticsHistogramByTime.copyFields on the
 * two current histograms and then makes the first instance hold the second's histogram. equals,
 * hashCode and toString all work on that field alone.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnalyticsInfoByAccessedTime
 */
public class AnalyticsInfoByAccessedTime
    implements Serializable
{
    /**
     * Gson key bytes_used. Null means no histogram was set.
     */
    @Expose
    @SerializedName("bytes_used")
    private AnalyticsHistogramByTime bytesUsed;

    /**
     * Public static field holding this class's own Class object.
     */
    public static Class naSchema = AnalyticsInfoByAccessedTime.class;

    /**
     * Returns a new list on each call, naming the Java field bytesUsed. The postable and patchable
     * lists match it.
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
     *     AnalyticsInfoByAccessedTime
     */
    public AnalyticsInfoByAccessedTime withBytesUsed(AnalyticsHistogramByTime bytesUsed) {
        // Returns this for chaining.
        this.bytesUsed = bytesUsed;
        return this;
    }

    /**
     * Histogram of data by access time.
     * 
     * @return
     *     The bytes_used
     */
    public AnalyticsHistogramByTime getBytesUsed() {
        return bytesUsed;
    }

    /**
     * Histogram of data by access time.
     * 
     * @param bytesUsed
     *     The bytes_used
     */
    public void setBytesUsed(AnalyticsHistogramByTime bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public static void copyFields(AnalyticsInfoByAccessedTime resourceA, AnalyticsInfoByAccessedTime resourceB) {
        if (resourceA == null) {
            resourceA = new AnalyticsInfoByAccessedTime();
        }
        // Only a null resourceB makes this test false, and then the copy is skipped.
        if (resourceA instanceof AnalyticsInfoByAccessedTime && resourceB instanceof AnalyticsInfoByAccessedTime) {
            AnalyticsInfoByAccessedTime infoA = resourceA;
            AnalyticsInfoByAccessedTime infoB = resourceB;
            // The histogram copy runs first on the two existing histograms. The setter below then
            // leaves A and B sharing B's histogram instance.
            AnalyticsHistogramByTime.copyFields(infoA.getBytesUsed(), infoB.getBytesUsed());
            infoA.setBytesUsed(infoB.getBytesUsed());
        }    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        AnalyticsInfoByAccessedTime analyticsInfoByAccessedTime = ((AnalyticsInfoByAccessedTime) o);
        return Objects.equals(bytesUsed, analyticsInfoByAccessedTime.bytesUsed);
    }

    @Override
    public int hashCode() {
        // Yields 31 + bytesUsed.hashCode(), or 31 when bytesUsed is null.
        return Objects.hash(bytesUsed);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnalyticsInfoByAccessedTime {\n");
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
        // Pushes the histogram's inner lines four spaces deeper, so "x {\n}" prints as "x {\n
        // }".
        return o.toString().replace("\n", "\n    ");
    }

}
