package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Timestamps for the phases of an SVM migration. Each one is kept as the raw string from the
 * server and is never parsed or checked here. Any field may be null when that phase has not
 * happened.
 */
public class SvmMigrationTimeMetrics implements Serializable {
    /**
     * Schema handle for this resource. It always points at this class itself.
     */
    public static Class naSchema = SvmMigrationTimeMetrics.class;

    @Expose
    @SerializedName("cutover_complete_time")
    private String cutoverCompleteTime;

    @Expose
    @SerializedName("cutover_start_time")
    private String cutoverStartTime;

    @Expose
    @SerializedName("cutover_trigger_time")
    private String cutoverTriggerTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    @Expose
    @SerializedName("last_pause_time")
    private String lastPauseTime;

    @Expose
    @SerializedName("last_resume_time")
    private String lastResumeTime;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    /**
     * Unlike the nested resources, these entries are Java field names, such as
     * "cutoverCompleteTime", not JSON names like "cutover_complete_time". Code that compares them
     * against wire names will not match. Every call returns a new list.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("cutoverCompleteTime");
        gettableFields.add("cutoverStartTime");
        gettableFields.add("cutoverTriggerTime");
        gettableFields.add("endTime");
        gettableFields.add("lastPauseTime");
        gettableFields.add("lastResumeTime");
        gettableFields.add("startTime");
        return gettableFields;
    }

    /**
     * Always empty. Every timestamp can be read, and none is listed as postable.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    /**
     * Always empty. None of the timestamps is listed as patchable.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /** Fluent setter for cutoverCompleteTime
     *
     * @param cutoverCompleteTime Displays the time when cutover is completed during an SVM migration.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withCutoverCompleteTime(String cutoverCompleteTime) {
        this.cutoverCompleteTime = cutoverCompleteTime;
        return this;
    }

    /**
     * Displays the time when cutover is completed during an SVM migration.
     *
     * @return cutoverCompleteTime
     */
    public String getCutoverCompleteTime() {
        return cutoverCompleteTime;
    }

    /**
     * @param cutoverCompleteTime Displays the time when cutover is completed during an SVM migration.
     */
    public void setCutoverCompleteTime(String cutoverCompleteTime) {
        this.cutoverCompleteTime = cutoverCompleteTime;
    }

    /** Fluent setter for cutoverStartTime
     *
     * @param cutoverStartTime Displays the time when cutover starts during an SVM migration.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withCutoverStartTime(String cutoverStartTime) {
        this.cutoverStartTime = cutoverStartTime;
        return this;
    }

    /**
     * Displays the time when cutover starts during an SVM migration.
     *
     * @return cutoverStartTime
     */
    public String getCutoverStartTime() {
        return cutoverStartTime;
    }

    /**
     * @param cutoverStartTime Displays the time when cutover starts during an SVM migration.
     */
    public void setCutoverStartTime(String cutoverStartTime) {
        this.cutoverStartTime = cutoverStartTime;
    }

    /** Fluent setter for cutoverTriggerTime
     *
     * @param cutoverTriggerTime Displays the time when 'cutover trigger' is issued during an SVM migration.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withCutoverTriggerTime(String cutoverTriggerTime) {
        this.cutoverTriggerTime = cutoverTriggerTime;
        return this;
    }

    /**
     * Displays the time when 'cutover trigger' is issued during an SVM migration.
     *
     * @return cutoverTriggerTime
     */
    public String getCutoverTriggerTime() {
        return cutoverTriggerTime;
    }

    /**
     * @param cutoverTriggerTime Displays the time when 'cutover trigger' is issued during an SVM migration.
     */
    public void setCutoverTriggerTime(String cutoverTriggerTime) {
        this.cutoverTriggerTime = cutoverTriggerTime;
    }

    /** Fluent setter for endTime
     *
     * @param endTime Displays the time when an SVM migration completes.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Displays the time when an SVM migration completes.
     *
     * @return endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * @param endTime Displays the time when an SVM migration completes.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /** Fluent setter for lastPauseTime
     *
     * @param lastPauseTime Displays the time when an SVM migration is previously paused.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withLastPauseTime(String lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
        return this;
    }

    /**
     * Displays the time when an SVM migration is previously paused.
     *
     * @return lastPauseTime
     */
    public String getLastPauseTime() {
        return lastPauseTime;
    }

    /**
     * @param lastPauseTime Displays the time when an SVM migration is previously paused.
     */
    public void setLastPauseTime(String lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
    }

    /** Fluent setter for lastResumeTime
     *
     * @param lastResumeTime Displays the time when an SVM migration is previously resumed.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withLastResumeTime(String lastResumeTime) {
        this.lastResumeTime = lastResumeTime;
        return this;
    }

    /**
     * Displays the time when an SVM migration is previously resumed.
     *
     * @return lastResumeTime
     */
    public String getLastResumeTime() {
        return lastResumeTime;
    }

    /**
     * @param lastResumeTime Displays the time when an SVM migration is previously resumed.
     */
    public void setLastResumeTime(String lastResumeTime) {
        this.lastResumeTime = lastResumeTime;
    }

    /** Fluent setter for startTime
     *
     * @param startTime Displays the time when an SVM migration has been started.
     *
     * @return self
     */
    public SvmMigrationTimeMetrics withStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Displays the time when an SVM migration has been started.
     *
     * @return startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime Displays the time when an SVM migration has been started.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Copies all seven timestamps from resourceB onto resourceA, one field at a time. Strings are
     * immutable, so sharing the same references is harmless.
     */
    public static void copyFields(SvmMigrationTimeMetrics resourceA, SvmMigrationTimeMetrics resourceB) {
        if (resourceA == null) {
            resourceA = new SvmMigrationTimeMetrics();
        }

        if (resourceA instanceof SvmMigrationTimeMetrics && resourceB instanceof SvmMigrationTimeMetrics) {
            SvmMigrationTimeMetrics svmMigrationTimeMetricsA = resourceA;
            SvmMigrationTimeMetrics svmMigrationTimeMetricsB = resourceB;

            svmMigrationTimeMetricsA.setCutoverCompleteTime(svmMigrationTimeMetricsB.getCutoverCompleteTime());
            svmMigrationTimeMetricsA.setCutoverStartTime(svmMigrationTimeMetricsB.getCutoverStartTime());
            svmMigrationTimeMetricsA.setCutoverTriggerTime(svmMigrationTimeMetricsB.getCutoverTriggerTime());
            svmMigrationTimeMetricsA.setEndTime(svmMigrationTimeMetricsB.getEndTime());
            svmMigrationTimeMetricsA.setLastPauseTime(svmMigrationTimeMetricsB.getLastPauseTime());
            svmMigrationTimeMetricsA.setLastResumeTime(svmMigrationTimeMetricsB.getLastResumeTime());
            svmMigrationTimeMetricsA.setStartTime(svmMigrationTimeMetricsB.getStartTime());
        }
    }

    /**
     * Compares all seven timestamp strings as text. The same instant written in two different
     * formats therefore counts as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmMigrationTimeMetrics svmMigrationTimeMetrics = (SvmMigrationTimeMetrics) o;
        return Objects.equals(this.cutoverCompleteTime, svmMigrationTimeMetrics.cutoverCompleteTime) && 
        Objects.equals(this.cutoverStartTime, svmMigrationTimeMetrics.cutoverStartTime) && 
        Objects.equals(this.cutoverTriggerTime, svmMigrationTimeMetrics.cutoverTriggerTime) && 
        Objects.equals(this.endTime, svmMigrationTimeMetrics.endTime) && 
        Objects.equals(this.lastPauseTime, svmMigrationTimeMetrics.lastPauseTime) && 
        Objects.equals(this.lastResumeTime, svmMigrationTimeMetrics.lastResumeTime) && 
        Objects.equals(this.startTime, svmMigrationTimeMetrics.startTime);
    }

    /**
     * Hashes the same seven fields that equals compares, so the two methods stay consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cutoverCompleteTime, 
            cutoverStartTime, 
            cutoverTriggerTime, 
            endTime, 
            lastPauseTime, 
            lastResumeTime, 
            startTime);
    }

    /**
     * Lists the fields in declaration order, one per line, using Java field names. A null field
     * prints as the text "null".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationTimeMetrics {\n");
            sb.append("    cutoverCompleteTime: ").append(toIndentedString(cutoverCompleteTime)).append("\n");
            sb.append("    cutoverStartTime: ").append(toIndentedString(cutoverStartTime)).append("\n");
            sb.append("    cutoverTriggerTime: ").append(toIndentedString(cutoverTriggerTime)).append("\n");
            sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
            sb.append("    lastPauseTime: ").append(toIndentedString(lastPauseTime)).append("\n");
            sb.append("    lastResumeTime: ").append(toIndentedString(lastResumeTime)).append("\n");
            sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null", so StringBuilder output looks the same for unset fields.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
