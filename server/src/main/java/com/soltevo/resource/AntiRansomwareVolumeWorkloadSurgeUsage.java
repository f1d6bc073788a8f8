/*
 * Holds one surge record of volume activity: peak per-minute rates for file creates, deletes and
 * renames, two high-entropy write figures, a list of newly observed file extension entries and a
 * time string, each mapped to a JSON key through Gson. Every field is gettable, while the postable
 * and patchable lists are empty. copyFields fills one instance from another, copying the extension
 * list into a new ArrayList and sharing the other values. AntiRansomwareVolumeWorkload calls this
 * copyFields when it copies its surge usage. equals, hashCode and toString cover the same seven
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AntiRansomwareVolumeWorkloadSurgeUsage implements Serializable {

    /**
     * Public, static and non-final, so this class literal is an assignable field rather than a
     * constant.
     */
    public static Class naSchema = AntiRansomwareVolumeWorkloadSurgeUsage.class;
    /**
     * Boxed Long: null means the key was absent in JSON or never set, which is distinct from a
     * rate of zero.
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
     * Stored as a whole-number Long; this class applies no range check to it.
     */
    @Expose
    @SerializedName("high_entropy_data_write_peak_percent")
    private Long highEntropyDataWritePeakPercent;
    /**
     * No conversion links this value to the percent field; each one is set and read on its own.
     */
    @Expose
    @SerializedName("high_entropy_data_write_peak_rate_kb_per_minute")
    private Long highEntropyDataWritePeakRateKbPerMinute;
    /**
     * List of nested entry objects that stays null until it is set or the first item is added.
     */
    @Expose
    @SerializedName("newly_observed_file_extensions")
    private List<AntiRansomwareVolumeWorkloadSurgeUsageNewlyObservedFileExtensions> newlyObservedFileExtensions;
    /**
     * Kept as a raw String; this class does no date parsing or format check on it.
     */
    @Expose
    @SerializedName("time")
    private String time;

    /**
     * Lists all seven Java field names in declaration order, in a new list on each call.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("fileCreatePeakRatePerMinute");
        gettableFields.add("fileDeletePeakRatePerMinute");
        gettableFields.add("fileRenamePeakRatePerMinute");
        gettableFields.add("highEntropyDataWritePeakPercent");
        gettableFields.add("highEntropyDataWritePeakRateKbPerMinute");
        gettableFields.add("newlyObservedFileExtensions");
        gettableFields.add("time");
        return gettableFields;
    }

    /**
     * Empty, like the patchable list below, so none of the seven fields is named as writable.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Assigns and returns this so calls can be chained.
     */
    public AntiRansomwareVolumeWorkloadSurgeUsage withFileCreatePeakRatePerMinute(Long fileCreatePeakRatePerMinute) {
        this.fileCreatePeakRatePerMinute = fileCreatePeakRatePerMinute;
        return this;
    }

    public Long getFileCreatePeakRatePerMinute() {
        return fileCreatePeakRatePerMinute;
    }

    public void setFileCreatePeakRatePerMinute(Long fileCreatePeakRatePerMinute) {
        this.fileCreatePeakRatePerMinute = fileCreatePeakRatePerMinute;
    }

    public AntiRansomwareVolumeWorkloadSurgeUsage withFileDeletePeakRatePerMinute(Long fileDeletePeakRatePerMinute) {
        this.fileDeletePeakRatePerMinute = fileDeletePeakRatePerMinute;
        return this;
    }

    public Long getFileDeletePeakRatePerMinute() {
        return fileDeletePeakRatePerMinute;
    }

    public void setFileDeletePeakRatePerMinute(Long fileDeletePeakRatePerMinute) {
        this.fileDeletePeakRatePerMinute = fileDeletePeakRatePerMinute;
    }

    public AntiRansomwareVolumeWorkloadSurgeUsage withFileRenamePeakRatePerMinute(Long fileRenamePeakRatePerMinute) {
        this.fileRenamePeakRatePerMinute = fileRenamePeakRatePerMinute;
        return this;
    }

    public Long getFileRenamePeakRatePerMinute() {
        return fileRenamePeakRatePerMinute;
    }

    public void setFileRenamePeakRatePerMinute(Long fileRenamePeakRatePerMinute) {
        this.fileRenamePeakRatePerMinute = fileRenamePeakRatePerMinute;
    }

    public AntiRansomwareVolumeWorkloadSurgeUsage withHighEntropyDataWritePeakPercent(Long highEntropyDataWritePeakPercent) {
        this.highEntropyDataWritePeakPercent = highEntropyDataWritePeakPercent;
        return this;
    }

    public Long getHighEntropyDataWritePeakPercent() {
        return highEntropyDataWritePeakPercent;
    }

    public void setHighEntropyDataWritePeakPercent(Long highEntropyDataWritePeakPercent) {
        this.highEntropyDataWritePeakPercent = highEntropyDataWritePeakPercent;
    }

    public AntiRansomwareVolumeWorkloadSurgeUsage withHighEntropyDataWritePeakRateKbPerMinute(Long highEntropyDataWritePeakRateKbPerMinute) {
        this.highEntropyDataWritePeakRateKbPerMinute = highEntropyDataWritePeakRateKbPerMinute;
        return this;
    }

    public Long getHighEntropyDataWritePeakRateKbPerMinute() {
        return highEntropyDataWritePeakRateKbPerMinute;
    }

    public void setHighEntropyDataWritePeakRateKbPerMinute(Long highEntropyDataWritePeakRateKbPerMinute) {
        this.highEntropyDataWritePeakRateKbPerMinute = highEntropyDataWritePeakRateKbPerMinute;
    }

    /**
     * Creates the list lazily, so the first add on a new instance yields a list of size one; later
     * adds append in call order, and a list set earlier through the setter is appended to in
     * place.
     */
    public AntiRansomwareVolumeWorkloadSurgeUsage addNewlyObservedFileExtensionsItem(AntiRansomwareVolumeWorkloadSurgeUsageNewlyObservedFileExtensions newlyObservedFileExtensionsItem) {
        if (newlyObservedFileExtensions == null) {
            newlyObservedFileExtensions = new ArrayList<AntiRansomwareVolumeWorkloadSurgeUsageNewlyObservedFileExtensions>();
        }
        newlyObservedFileExtensions.add(newlyObservedFileExtensionsItem);
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through this
     * instance.
     */
    public AntiRansomwareVolumeWorkloadSurgeUsage withNewlyObservedFileExtensions(List<AntiRansomwareVolumeWorkloadSurgeUsageNewlyObservedFileExtensions> newlyObservedFileExtensions) {
        this.newlyObservedFileExtensions = newlyObservedFileExtensions;
        return this;
    }

    public List<AntiRansomwareVolumeWorkloadSurgeUsageNewlyObservedFileExtensions> getNewlyObservedFileExtensions() {
        return newlyObservedFileExtensions;
    }

    public void setNewlyObservedFileExtensions(List<AntiRansomwareVolumeWorkloadSurgeUsageNewlyObservedFileExtensions> newlyObservedFileExtensions) {
        this.newlyObservedFileExtensions = newlyObservedFileExtensions;
    }

    public AntiRansomwareVolumeWorkloadSurgeUsage withTime(String time) {
        this.time = time;
        return this;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Fills resourceA with resourceB's seven values; if resourceB is null the instanceof test is
     * false and nothing is copied.
     */
    public static void copyFields(AntiRansomwareVolumeWorkloadSurgeUsage resourceA, AntiRansomwareVolumeWorkloadSurgeUsage resourceB) {

        if (resourceA == null) {
            resourceA = new AntiRansomwareVolumeWorkloadSurgeUsage();
        }
        if (resourceA instanceof AntiRansomwareVolumeWorkloadSurgeUsage && resourceB instanceof AntiRansomwareVolumeWorkloadSurgeUsage) {
            AntiRansomwareVolumeWorkloadSurgeUsage antiRansomwareVolumeWorkloadSurgeUsageA = resourceA;
            AntiRansomwareVolumeWorkloadSurgeUsage antiRansomwareVolumeWorkloadSurgeUsageB = resourceB;
            antiRansomwareVolumeWorkloadSurgeUsageA.setFileCreatePeakRatePerMinute(antiRansomwareVolumeWorkloadSurgeUsageB.getFileCreatePeakRatePerMinute());
            antiRansomwareVolumeWorkloadSurgeUsageA.setFileDeletePeakRatePerMinute(antiRansomwareVolumeWorkloadSurgeUsageB.getFileDeletePeakRatePerMinute());
            antiRansomwareVolumeWorkloadSurgeUsageA.setFileRenamePeakRatePerMinute(antiRansomwareVolumeWorkloadSurgeUsageB.getFileRenamePeakRatePerMinute());
            antiRansomwareVolumeWorkloadSurgeUsageA.setHighEntropyDataWritePeakPercent(antiRansomwareVolumeWorkloadSurgeUsageB.getHighEntropyDataWritePeakPercent());
            antiRansomwareVolumeWorkloadSurgeUsageA.setHighEntropyDataWritePeakRateKbPerMinute(antiRansomwareVolumeWorkloadSurgeUsageB.getHighEntropyDataWritePeakRateKbPerMinute());
            // Copies the list into a new ArrayList so that adding or removing entries on one
            // instance leaves the other's list unchanged, though the entry objects themselves are
            // still shared. A null list stays null rather than becoming empty.
            antiRansomwareVolumeWorkloadSurgeUsageA.setNewlyObservedFileExtensions(antiRansomwareVolumeWorkloadSurgeUsageB.getNewlyObservedFileExtensions() != null ? new ArrayList<>(antiRansomwareVolumeWorkloadSurgeUsageB.getNewlyObservedFileExtensions()) : null);
            // Strings are immutable, so sharing the time reference leaves the two instances
            // independent.
            antiRansomwareVolumeWorkloadSurgeUsageA.setTime(antiRansomwareVolumeWorkloadSurgeUsageB.getTime());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means an instance of a subclass is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        AntiRansomwareVolumeWorkloadSurgeUsage antiRansomwareVolumeWorkloadSurgeUsage = (AntiRansomwareVolumeWorkloadSurgeUsage) o;
        // Compares all seven fields with Objects.equals, which treats two nulls as equal; the
        // extension list is compared element by element in order through List.equals.
        return Objects.equals(this.fileCreatePeakRatePerMinute, antiRansomwareVolumeWorkloadSurgeUsage.fileCreatePeakRatePerMinute) &&
                Objects.equals(this.fileDeletePeakRatePerMinute, antiRansomwareVolumeWorkloadSurgeUsage.fileDeletePeakRatePerMinute) &&
                Objects.equals(this.fileRenamePeakRatePerMinute, antiRansomwareVolumeWorkloadSurgeUsage.fileRenamePeakRatePerMinute) &&
                Objects.equals(this.highEntropyDataWritePeakPercent, antiRansomwareVolumeWorkloadSurgeUsage.highEntropyDataWritePeakPercent) &&
                Objects.equals(this.highEntropyDataWritePeakRateKbPerMinute, antiRansomwareVolumeWorkloadSurgeUsage.highEntropyDataWritePeakRateKbPerMinute) &&
                Objects.equals(this.newlyObservedFileExtensions, antiRansomwareVolumeWorkloadSurgeUsage.newlyObservedFileExtensions) &&
                Objects.equals(this.time, antiRansomwareVolumeWorkloadSurgeUsage.time);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals so equal instances hash alike; changing any field
        // after the object is placed in a hash-based set changes its hash.
        return Objects.hash(fileCreatePeakRatePerMinute, fileDeletePeakRatePerMinute, fileRenamePeakRatePerMinute, highEntropyDataWritePeakPercent, highEntropyDataWritePeakRateKbPerMinute, newlyObservedFileExtensions, time);
    }

    @Override
    public String toString() {
        // Writes one labelled line per field inside a class block; the nested list prints through
        // its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareVolumeWorkloadSurgeUsage {\n");

        sb.append("    fileCreatePeakRatePerMinute: ").append(toIndentedString(fileCreatePeakRatePerMinute)).append("\n");
        sb.append("    fileDeletePeakRatePerMinute: ").append(toIndentedString(fileDeletePeakRatePerMinute)).append("\n");
        sb.append("    fileRenamePeakRatePerMinute: ").append(toIndentedString(fileRenamePeakRatePerMinute)).append("\n");
        sb.append("    highEntropyDataWritePeakPercent: ").append(toIndentedString(highEntropyDataWritePeakPercent)).append("\n");
        sb.append("    highEntropyDataWritePeakRateKbPerMinute: ").append(toIndentedString(highEntropyDataWritePeakRateKbPerMinute)).append("\n");
        sb.append("    newlyObservedFileExtensions: ").append(toIndentedString(newlyObservedFileExtensions)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for null; otherwise adds four spaces after each newline, so a multi-line
     * entry such as "class X {\n}" prints as "class X {\n    }" under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
