/*
 * Holds one nested object, bytes_used, on the modification-time side of the collection analytics,
 * with Gson annotations for JSON mapping. AnalyticsCollectionInfo.copyFields passes its
 * byModifiedTime children into this class's copyFields. That method first lets the nested type
 * copy between the two current values, then stores the second instance's reference in the first.
 * Equality, hashing and the printed form are built from that single field alone.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnalyticsCollectionInfoByModifiedTime
 */
public class AnalyticsCollectionInfoByModifiedTime
    implements Serializable
{
    /**
     * Read and written under the JSON key bytes_used. Null stands for a missing value.
     */
    @Expose
    @SerializedName("bytes_used")
    private AnalyticsCollectionInfoByModifiedTimeBytesUsed bytesUsed;

    /**
     * Public static field that holds this class's own Class object.
     */
    public static Class naSchema = AnalyticsCollectionInfoByModifiedTime.class;

    /**
     * Every call creates a new list. The postable and patchable variants below likewise list only
     * bytesUsed, by its Java name rather than its JSON key.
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
     *     Histogram of data by modification time.
     * @return
     *     AnalyticsCollectionInfoByModifiedTime
     */
    public AnalyticsCollectionInfoByModifiedTime withBytesUsed(AnalyticsCollectionInfoByModifiedTimeBytesUsed bytesUsed) {
        // Returns the same instance, so setter calls can be chained.
        this.bytesUsed = bytesUsed;
        return this;
    }

    /**
     * Histogram of data by modification time.
     * 
     * @return
     *     The bytes_used
     */
    public AnalyticsCollectionInfoByModifiedTimeBytesUsed getBytesUsed() {
        return bytesUsed;
    }

    /**
     * Histogram of data by modification time.
     * 
     * @param bytesUsed
     *     The bytes_used
     */
    public void setBytesUsed(AnalyticsCollectionInfoByModifiedTimeBytesUsed bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public static void copyFields(AnalyticsCollectionInfoByModifiedTime resourceA, AnalyticsCollectionInfoByModifiedTime resourceB) {
        if (resourceA == null) {
            resourceA = new AnalyticsCollectionInfoByModifiedTime();
        }
        // The test can fail only when resourceB is null, since resourceA was just made non-null
        // and both parameters have this type. In that case nothing is copied.
        if (resourceA instanceof AnalyticsCollectionInfoByModifiedTime && resourceB instanceof AnalyticsCollectionInfoByModifiedTime) {
            AnalyticsCollectionInfoByModifiedTime infoA = resourceA;
            AnalyticsCollectionInfoByModifiedTime infoB = resourceB;
            // The nested copy happens before A's field is replaced. Once the setter below runs, A
            // and B point at the same bytesUsed object.
            AnalyticsCollectionInfoByModifiedTimeBytesUsed.copyFields(infoA.getBytesUsed(), infoB.getBytesUsed());
            infoA.setBytesUsed(infoB.getBytesUsed());
        }    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: instances of a subclass are never equal to instances of this class.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        AnalyticsCollectionInfoByModifiedTime analyticsCollectionInfoByModifiedTime = ((AnalyticsCollectionInfoByModifiedTime) o);
        // Two null bytesUsed values compare equal.
        return Objects.equals(bytesUsed, analyticsCollectionInfoByModifiedTime.bytesUsed);
    }

    @Override
    public int hashCode() {
        // With one field, Objects.hash returns 31 plus that field's hash, so 31 when it is null;
        // this stays consistent with equals.
        return Objects.hash(bytesUsed);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnalyticsCollectionInfoByModifiedTime {\n");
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
        // Indents the child's continuation lines by four more spaces, so "a\nb" becomes "a\n    b"
        // and nested blocks stay readable.
        return o.toString().replace("\n", "\n    ");
    }

}
