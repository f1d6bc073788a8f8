package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnalyticsInfo
 */
public class AnalyticsInfo
    implements Serializable
{
    @Expose
    @SerializedName("by_accessed_time")
    private AnalyticsInfoByAccessedTime byAccessedTime;
    @Expose
    @SerializedName("by_modified_time")
    private AnalyticsInfoByModifiedTime byModifiedTime;
    /**
     * Boxed Long, so an absent bytes_used stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("bytes_used")
    private Long bytesUsed;
    @Expose
    @SerializedName("file_count")
    private Long fileCount;
    /**
     * A Boolean that may be null, so check for null before unboxing; the getter is
     * isIncompleteData, not getIncompleteData.
     */
    @Expose
    @SerializedName("incomplete_data")
    private Boolean incompleteData;
    @Expose
    @SerializedName("subdir_count")
    private Long subdirCount;

    /**
     * Public, static and non-final; assignment changes it for every instance.
     */
    public static Class naSchema = AnalyticsInfo.class;

    /**
     * Java field names, not JSON keys; all three lists currently hold the same six names and must
     * follow any field rename.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettable = new ArrayList<String>();
        gettable.add("byAccessedTime");
        gettable.add("byModifiedTime");
        gettable.add("bytesUsed");
        gettable.add("fileCount");
        gettable.add("incompleteData");
        gettable.add("subdirCount");
        return gettable;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postable = new ArrayList<String>();
        postable.add("byAccessedTime");
        postable.add("byModifiedTime");
        postable.add("bytesUsed");
        postable.add("fileCount");
        postable.add("incompleteData");
        postable.add("subdirCount");
        return postable;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchable = new ArrayList<String>();
        patchable.add("byAccessedTime");
        patchable.add("byModifiedTime");
        patchable.add("bytesUsed");
        patchable.add("fileCount");
        patchable.add("incompleteData");
        patchable.add("subdirCount");
        return patchable;
    }

    /**
     * 
     * @param byAccessedTime
     *     Histogram of data by access time.
     * @return
     *     AnalyticsInfo
     */
    public AnalyticsInfo withByAccessedTime(AnalyticsInfoByAccessedTime byAccessedTime) {
        this.byAccessedTime = byAccessedTime;
        return this;
    }

    /**
     * Histogram of data by access time.
     * 
     * @return
     *     The by_accessed_time
     */
    public AnalyticsInfoByAccessedTime getByAccessedTime() {
        return byAccessedTime;
    }

    /**
     * Histogram of data by access time.
     * 
     * @param byAccessedTime
     *     The by_accessed_time
     */
    public void setByAccessedTime(AnalyticsInfoByAccessedTime byAccessedTime) {
        this.byAccessedTime = byAccessedTime;
    }

    /**
     * 
     * @param byModifiedTime
     *     Histogram of data by modification time.
     * @return
     *     AnalyticsInfo
     */
    public AnalyticsInfo withByModifiedTime(AnalyticsInfoByModifiedTime byModifiedTime) {
        this.byModifiedTime = byModifiedTime;
        return this;
    }

    /**
     * Histogram of data by modification time.
     * 
     * @return
     *     The by_modified_time
     */
    public AnalyticsInfoByModifiedTime getByModifiedTime() {
        return byModifiedTime;
    }

    /**
     * Histogram of data by modification time.
     * 
     * @param byModifiedTime
     *     The by_modified_time
     */
    public void setByModifiedTime(AnalyticsInfoByModifiedTime byModifiedTime) {
        this.byModifiedTime = byModifiedTime;
    }

    /**
     * 
     * @param bytesUsed
     *     Total data size
     * @return
     *     AnalyticsInfo
     */
    public AnalyticsInfo withBytesUsed(Long bytesUsed) {
        this.bytesUsed = bytesUsed;
        return this;
    }

    /**
     * Total data size
     * 
     * @return
     *     The bytes_used
     */
    public Long getBytesUsed() {
        return bytesUsed;
    }

    /**
     * Total data size
     * 
     * @param bytesUsed
     *     The bytes_used
     */
    public void setBytesUsed(Long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    /**
     * 
     * @param fileCount
     *     Total number of files.
     * @return
     *     AnalyticsInfo
     */
    public AnalyticsInfo withFileCount(Long fileCount) {
        this.fileCount = fileCount;
        return this;
    }

    /**
     * Total number of files.
     * 
     * @return
     *     The file_count
     */
    public Long getFileCount() {
        return fileCount;
    }

    /**
     * Total number of files.
     * 
     * @param fileCount
     *     The file_count
     */
    public void setFileCount(Long fileCount) {
        this.fileCount = fileCount;
    }

    /**
     * 
     * @param incompleteData
     *     Whether the analytics data is incomplete.
     * @return
     *     AnalyticsInfo
     */
    public AnalyticsInfo withIncompleteData(Boolean incompleteData) {
        this.incompleteData = incompleteData;
        return this;
    }

    /**
     * Whether the analytics data is incomplete.
     * 
     * @return
     *     The incomplete_data
     */
    public Boolean isIncompleteData() {
        return incompleteData;
    }

    /**
     * Whether the analytics data is incomplete.
     * 
     * @param incompleteData
     *     The incomplete_data
     */
    public void setIncompleteData(Boolean incompleteData) {
        this.incompleteData = incompleteData;
    }

    /**
     * 
     * @param subdirCount
     *     Total number of sub-directories.
     * @return
     *     AnalyticsInfo
     */
    public AnalyticsInfo withSubdirCount(Long subdirCount) {
        this.subdirCount = subdirCount;
        return this;
    }

    /**
     * Total number of sub-directories.
     * 
     * @return
     *     The subdir_count
     */
    public Long getSubdirCount() {
        return subdirCount;
    }

    /**
     * Total number of sub-directories.
     * 
     * @param subdirCount
     *     The subdir_count
     */
    public void setSubdirCount(Long subdirCount) {
        this.subdirCount = subdirCount;
    }

    /**
     * A null resourceA becomes a local object only, so nothing reaches the caller; a null
     * resourceB makes the call a no-op.
     */
    public static void copyFields(AnalyticsInfo resourceA, AnalyticsInfo resourceB) {
        if (resourceA == null) {
            resourceA = new AnalyticsInfo();
        }
        if (resourceA instanceof AnalyticsInfo && resourceB instanceof AnalyticsInfo) {
            AnalyticsInfo infoA = resourceA;
            AnalyticsInfo infoB = resourceB;
            // Nested copies run on infoA's old objects, then each set replaces them with infoB's
            // references, so both objects share the nested histograms afterwards.
            AnalyticsInfoByAccessedTime.copyFields(infoA.getByAccessedTime(), infoB.getByAccessedTime());
            infoA.setByAccessedTime(infoB.getByAccessedTime());
            AnalyticsInfoByModifiedTime.copyFields(infoA.getByModifiedTime(), infoB.getByModifiedTime());
            infoA.setByModifiedTime(infoB.getByModifiedTime());
            // Scalar fields are copied as is, including nulls, so infoB's null overwrites a value
            // infoA had.
            infoA.setBytesUsed(infoB.getBytesUsed());
            infoA.setFileCount(infoB.getFileCount());
            infoA.setIncompleteData(infoB.isIncompleteData());
            infoA.setSubdirCount(infoB.getSubdirCount());
        }    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match keeps equals symmetric, so subclasses never compare equal.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        AnalyticsInfo analyticsInfo = ((AnalyticsInfo) o);
        // Null-safe comparison of all six fields; it must list the same fields as hashCode.
        return ((((((Objects.equals(byAccessedTime, analyticsInfo.byAccessedTime)&&Objects.equals(byModifiedTime, analyticsInfo.byModifiedTime))&&Objects.equals(bytesUsed, analyticsInfo.bytesUsed))&&Objects.equals(fileCount, analyticsInfo.fileCount))&&Objects.equals(incompleteData, analyticsInfo.incompleteData))&&Objects.equals(subdirCount, analyticsInfo.subdirCount)));
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(byAccessedTime, byModifiedTime, bytesUsed, fileCount, incompleteData, subdirCount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnalyticsInfo {\n");
        sb.append("    byAccessedTime: ").append(toIndentedString(byAccessedTime)).append("\n");
        sb.append("    byModifiedTime: ").append(toIndentedString(byModifiedTime)).append("\n");
        sb.append("    bytesUsed: ").append(toIndentedString(bytesUsed)).append("\n");
        sb.append("    fileCount: ").append(toIndentedString(fileCount)).append("\n");
        sb.append("    incompleteData: ").append(toIndentedString(incompleteData)).append("\n");
        sb.append("    subdirCount: ").append(toIndentedString(subdirCount)).append("\n");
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
        // Indents nested output by four spaces; for example "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
