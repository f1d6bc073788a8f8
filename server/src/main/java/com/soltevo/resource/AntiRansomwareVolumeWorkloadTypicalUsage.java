package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GET-able fields [file_create_peak_rate_per_minute, file_delete_peak_rate_per_minute, file_rename_peak_rate_per_minute, high_entropy_data_write_peak_percent, high_entropy_data_write_peak_rate_kb_per_minute] of <anti_ransomware_volume_workload_typical_usage> object
 */
public class AntiRansomwareVolumeWorkloadTypicalUsage implements Serializable {

    /**
     * Refers to this class so that generic code can find the schema type through a static field.
     */
    public static Class naSchema = AntiRansomwareVolumeWorkloadTypicalUsage.class;

    /**
     * The JSON key is snake_case while the field is camelCase. Expose lets Gson include the field
     * when serialization is limited to exposed fields.
     */
    @Expose
    @SerializedName("file_create_peak_rate_per_minute")
    private Long fileCreatePeakRatePerMinute;

    @Expose
    @SerializedName("file_delete_peak_rate_per_minute")
    private Long fileDeletePeakRatePerMinute;

    @Expose
    @SerializedName("file_rename_peak_rate_per_minute")
    private Long fileRenamePeakRatePerMinute;

    /**
     * Holds a percentage in a Long; nothing here checks that it falls between 0 and 100.
     */
    @Expose
    @SerializedName("high_entropy_data_write_peak_percent")
    private Long highEntropyDataWritePeakPercent;

    @Expose
    @SerializedName("high_entropy_data_write_peak_rate_kb_per_minute")
    private Long highEntropyDataWritePeakRateKbPerMinute;


    /**
     * Lists the Java field names, not the JSON names, that a GET response can fill. Each entry
     * must match a declared field exactly.
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("fileCreatePeakRatePerMinute");
        gettableFields.add("fileDeletePeakRatePerMinute");
        gettableFields.add("fileRenamePeakRatePerMinute");
        gettableFields.add("highEntropyDataWritePeakPercent");
        gettableFields.add("highEntropyDataWritePeakRateKbPerMinute");

        return gettableFields;
    }

    /**
     * This object takes no fields on POST, so the returned list is always empty.
     */
    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();


        return postableFields;
    }

    /**
     * This object takes no fields on PATCH either; the returned list is always empty.
     */
    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();


        return patchableFields;
    }
    /**
     * Sets the <code>file_create_peak_rate_per_minute</code> field and returns this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     *
     * @param fileCreatePeakRatePerMinute
     * @return this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     */
    public AntiRansomwareVolumeWorkloadTypicalUsage withFileCreatePeakRatePerMinute(Long fileCreatePeakRatePerMinute) {
        // Returns this so calls can be chained, as in new X().withA(1L).withB(2L).
        this.fileCreatePeakRatePerMinute = fileCreatePeakRatePerMinute;
        return this;
    }
    /**
     * <p>Get the <b><code>file_create_peak_rate_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p> 
     * Returns the file_create_peak_rate_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object<br/> 
     *
     * @return Long
     */
    public Long getFileCreatePeakRatePerMinute() {
        return fileCreatePeakRatePerMinute;
        }
    /**
     * <p>Set the <b><code>file_create_peak_rate_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p>
     * Sets the file_create_peak_rate_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object <br/> 
     *
     * @param fileCreatePeakRatePerMinute
     *        Object value to be assigned to fileCreatePeakRatePerMinute
     */
    public void setFileCreatePeakRatePerMinute(Long fileCreatePeakRatePerMinute) {
        this.fileCreatePeakRatePerMinute = fileCreatePeakRatePerMinute;
    }
    /**
     * Sets the <code>file_delete_peak_rate_per_minute</code> field and returns this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     *
     * @param fileDeletePeakRatePerMinute
     * @return this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     */
    public AntiRansomwareVolumeWorkloadTypicalUsage withFileDeletePeakRatePerMinute(Long fileDeletePeakRatePerMinute) {
        this.fileDeletePeakRatePerMinute = fileDeletePeakRatePerMinute;
        return this;
    }
    /**
     * <p>Get the <b><code>file_delete_peak_rate_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p> 
     * Returns the file_delete_peak_rate_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object<br/> 
     *
     * @return Long
     */
    public Long getFileDeletePeakRatePerMinute() {
        return fileDeletePeakRatePerMinute;
        }
    /**
     * <p>Set the <b><code>file_delete_peak_rate_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p>
     * Sets the file_delete_peak_rate_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object <br/> 
     *
     * @param fileDeletePeakRatePerMinute
     *        Object value to be assigned to fileDeletePeakRatePerMinute
     */
    public void setFileDeletePeakRatePerMinute(Long fileDeletePeakRatePerMinute) {
        this.fileDeletePeakRatePerMinute = fileDeletePeakRatePerMinute;
    }
    /**
     * Sets the <code>file_rename_peak_rate_per_minute</code> field and returns this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     *
     * @param fileRenamePeakRatePerMinute
     * @return this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     */
    public AntiRansomwareVolumeWorkloadTypicalUsage withFileRenamePeakRatePerMinute(Long fileRenamePeakRatePerMinute) {
        this.fileRenamePeakRatePerMinute = fileRenamePeakRatePerMinute;
        return this;
    }
    /**
     * <p>Get the <b><code>file_rename_peak_rate_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p> 
     * Returns the file_rename_peak_rate_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object<br/> 
     *
     * @return Long
     */
    public Long getFileRenamePeakRatePerMinute() {
        return fileRenamePeakRatePerMinute;
        }
    /**
     * <p>Set the <b><code>file_rename_peak_rate_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p>
     * Sets the file_rename_peak_rate_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object <br/> 
     *
     * @param fileRenamePeakRatePerMinute
     *        Object value to be assigned to fileRenamePeakRatePerMinute
     */
    public void setFileRenamePeakRatePerMinute(Long fileRenamePeakRatePerMinute) {
        this.fileRenamePeakRatePerMinute = fileRenamePeakRatePerMinute;
    }
    /**
     * Sets the <code>high_entropy_data_write_peak_percent</code> field and returns this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     *
     * @param highEntropyDataWritePeakPercent
     * @return this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     */
    public AntiRansomwareVolumeWorkloadTypicalUsage withHighEntropyDataWritePeakPercent(Long highEntropyDataWritePeakPercent) {
        this.highEntropyDataWritePeakPercent = highEntropyDataWritePeakPercent;
        return this;
    }
    /**
     * <p>Get the <b><code>high_entropy_data_write_peak_percent</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p> 
     * Returns the high_entropy_data_write_peak_percent field of this Anti-ransomware Volume Workload Typical Usage Object<br/> 
     *
     * @return Long
     */
    public Long getHighEntropyDataWritePeakPercent() {
        return highEntropyDataWritePeakPercent;
        }
    /**
     * <p>Set the <b><code>high_entropy_data_write_peak_percent</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p>
     * Sets the high_entropy_data_write_peak_percent field of this Anti-ransomware Volume Workload Typical Usage Object <br/> 
     *
     * @param highEntropyDataWritePeakPercent
     *        Object value to be assigned to highEntropyDataWritePeakPercent
     */
    public void setHighEntropyDataWritePeakPercent(Long highEntropyDataWritePeakPercent) {
        this.highEntropyDataWritePeakPercent = highEntropyDataWritePeakPercent;
    }
    /**
     * Sets the <code>high_entropy_data_write_peak_rate_kb_per_minute</code> field and returns this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     *
     * @param highEntropyDataWritePeakRateKbPerMinute
     * @return this instance of {@link AntiRansomwareVolumeWorkloadTypicalUsage}
     */
    public AntiRansomwareVolumeWorkloadTypicalUsage withHighEntropyDataWritePeakRateKbPerMinute(Long highEntropyDataWritePeakRateKbPerMinute) {
        this.highEntropyDataWritePeakRateKbPerMinute = highEntropyDataWritePeakRateKbPerMinute;
        return this;
    }
    /**
     * <p>Get the <b><code>high_entropy_data_write_peak_rate_kb_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p> 
     * Returns the high_entropy_data_write_peak_rate_kb_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object<br/> 
     *
     * @return Long
     */
    public Long getHighEntropyDataWritePeakRateKbPerMinute() {
        return highEntropyDataWritePeakRateKbPerMinute;
        }
    /**
     * <p>Set the <b><code>high_entropy_data_write_peak_rate_kb_per_minute</code></b> field of this <code>anti_ransomware_volume_workload_typical_usage</code> object.</p>
     * Sets the high_entropy_data_write_peak_rate_kb_per_minute field of this Anti-ransomware Volume Workload Typical Usage Object <br/> 
     *
     * @param highEntropyDataWritePeakRateKbPerMinute
     *        Object value to be assigned to highEntropyDataWritePeakRateKbPerMinute
     */
    public void setHighEntropyDataWritePeakRateKbPerMinute(Long highEntropyDataWritePeakRateKbPerMinute) {
        this.highEntropyDataWritePeakRateKbPerMinute = highEntropyDataWritePeakRateKbPerMinute;
    }

    /**
     * Static method to copy AntiRansomwareVolumeWorkloadTypicalUsage's field values into another AntiRansomwareVolumeWorkloadTypicalUsage object.
     *
     * @param resourceA Destination to copy the field into
     * @param resourceB Resource to copy the field from
     */
    public static void copyFields(AntiRansomwareVolumeWorkloadTypicalUsage resourceA, AntiRansomwareVolumeWorkloadTypicalUsage resourceB){
        if(resourceA == null){
            resourceA = new AntiRansomwareVolumeWorkloadTypicalUsage();
        }

        // Both checks are true for any non-null argument, so this guard only skips the copy when
        // resourceB is null. The destination then keeps its current values.
        if(resourceA instanceof AntiRansomwareVolumeWorkloadTypicalUsage && resourceB instanceof AntiRansomwareVolumeWorkloadTypicalUsage){
            final AntiRansomwareVolumeWorkloadTypicalUsage antiRansomwareVolumeWorkloadTypicalUsageA = resourceA;
            final AntiRansomwareVolumeWorkloadTypicalUsage antiRansomwareVolumeWorkloadTypicalUsageB = resourceB;
            // Every field is copied, nulls included, so a null in the source clears the matching
            // destination field. Long values are immutable, so sharing them between both objects
            // is harmless.
            antiRansomwareVolumeWorkloadTypicalUsageA.setFileCreatePeakRatePerMinute(antiRansomwareVolumeWorkloadTypicalUsageB.getFileCreatePeakRatePerMinute());
            antiRansomwareVolumeWorkloadTypicalUsageA.setFileDeletePeakRatePerMinute(antiRansomwareVolumeWorkloadTypicalUsageB.getFileDeletePeakRatePerMinute());
            antiRansomwareVolumeWorkloadTypicalUsageA.setFileRenamePeakRatePerMinute(antiRansomwareVolumeWorkloadTypicalUsageB.getFileRenamePeakRatePerMinute());
            antiRansomwareVolumeWorkloadTypicalUsageA.setHighEntropyDataWritePeakPercent(antiRansomwareVolumeWorkloadTypicalUsageB.getHighEntropyDataWritePeakPercent());
            antiRansomwareVolumeWorkloadTypicalUsageA.setHighEntropyDataWritePeakRateKbPerMinute(antiRansomwareVolumeWorkloadTypicalUsageB.getHighEntropyDataWritePeakRateKbPerMinute());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact runtime classes keeps equals symmetric: a subclass instance with the
        // same five values is never equal to a plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        AntiRansomwareVolumeWorkloadTypicalUsage other = (AntiRansomwareVolumeWorkloadTypicalUsage) o;
        // All five Long fields are compared with Objects.equals, so two nulls match, and a null
        // never matches a set value, even zero.
        return
            Objects.equals(this.fileCreatePeakRatePerMinute, other.fileCreatePeakRatePerMinute) &&        Objects.equals(this.fileDeletePeakRatePerMinute, other.fileDeletePeakRatePerMinute) &&        Objects.equals(this.fileRenamePeakRatePerMinute, other.fileRenamePeakRatePerMinute) &&        Objects.equals(this.highEntropyDataWritePeakPercent, other.highEntropyDataWritePeakPercent) &&        Objects.equals(this.highEntropyDataWritePeakRateKbPerMinute, other.highEntropyDataWritePeakRateKbPerMinute);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, so equal objects
        // give equal hashes. Keep both lists in step when a field is added.
        return Objects.hash(fileCreatePeakRatePerMinute,fileDeletePeakRatePerMinute,fileRenamePeakRatePerMinute,highEntropyDataWritePeakPercent,highEntropyDataWritePeakRateKbPerMinute);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareVolumeWorkloadTypicalUsage {\n");
            // Each field goes on its own line, indented by four spaces. A null field prints as the
            // word null.
            sb.append("    fileCreatePeakRatePerMinute: ").append(toIndentedString(fileCreatePeakRatePerMinute)).append("\n");
            
            sb.append("    fileDeletePeakRatePerMinute: ").append(toIndentedString(fileDeletePeakRatePerMinute)).append("\n");
            
            sb.append("    fileRenamePeakRatePerMinute: ").append(toIndentedString(fileRenamePeakRatePerMinute)).append("\n");
            
            sb.append("    highEntropyDataWritePeakPercent: ").append(toIndentedString(highEntropyDataWritePeakPercent)).append("\n");
            
            sb.append("    highEntropyDataWritePeakRateKbPerMinute: ").append(toIndentedString(highEntropyDataWritePeakRateKbPerMinute)).append("\n");
            
        sb.append("}");
    return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null as the text "null" instead of throwing, so toString works on partly filled
        // objects.
        if (o == null) {
            return "null";
        }
    // Indents every line after the first by four spaces, so a nested multi-line value stays
    // aligned under its label.
    return o.toString().replace("\n", "\n    ");
    }

}
