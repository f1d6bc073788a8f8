/*
 * Describes disk firmware update progress as a Gson-mapped bean with three Long values and a
 * running or idle status. The nested enum maps the status text both ways between JSON and Java,
 * and its toString shows the lower-case value. The class is filled by Gson, by setters and fluent
 * with methods, or by copyFields from another instance. Comparison, hashing and printing all work
 * over the same four fields, and Firmware passes it to copyFields through its disk field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FirmwareDisk
 */

public class FirmwareDisk  implements Serializable {
    public static Class naSchema = FirmwareDisk.class;
    /**
     * Long rather than long lets an absent JSON key stay null instead of reading as 0.
     */
    @SerializedName("average_duration_per_disk")
    @Expose
    private Long averageDurationPerDisk;
    @SerializedName("num_waiting_download")
    @Expose
    private Long numWaitingDownload;
    @SerializedName("total_completion_estimate")
    @Expose
    private Long totalCompletionEstimate;
    @SerializedName("update_status")
    @Expose
    private UpdateStatusEnum updateStatus;

    /**
     * Each constant carries the lower-case text used in JSON; the alternate name lets Gson also
     * accept the upper-case spelling when reading, while writing uses the lower-case value.
     */
    public enum UpdateStatusEnum {
        @SerializedName(value = "running", alternate = "RUNNING")
        RUNNING("running"),
        @SerializedName(value = "idle", alternate = "IDLE")
        IDLE("idle");

        private String value;

        UpdateStatusEnum(String value){
            this.value = value;
        }

        public String getValue(){
            return value ;
        }

        /**
         * Printing yields the JSON text, e.g. "running", not the constant name RUNNING.
         */
        public String toString() { return String.valueOf(value); }

        /**
         * Matches case-sensitively on the lower-case value: fromValue("idle") gives IDLE, but
         * fromValue("IDLE") or fromValue(null) falls through the loop and returns null, so callers
         * must handle a null result.
         */
        public static UpdateStatusEnum fromValue(String text) {
            for (UpdateStatusEnum b : UpdateStatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Lists Java field names rather than JSON keys, e.g. "numWaitingDownload" for
     * "num_waiting_download"; a new list is built on each call.
     */
    protected List<String> getGettableField() {
    List<String> gettableField = new ArrayList<String>();
    gettableField.add("averageDurationPerDisk");
    gettableField.add("numWaitingDownload");
    gettableField.add("totalCompletionEstimate");
    gettableField.add("updateStatus");
    return gettableField;
    }

    /**
     * Returns a fresh empty list, so no field is named as postable; getPatchableField below does
     * the same for patchable fields.
     */
    protected List<String> getPostableField() {
    return new ArrayList<String>();

    }
    protected List<String> getPatchableField() {
    return new ArrayList<String>();

    }
    /**
     * Returns this so calls chain, e.g. new
     * FirmwareDisk().withNumWaitingDownload(3L).withUpdateStatus(UpdateStatusEnum.RUNNING).
     */
    public FirmwareDisk withAverageDurationPerDisk(Long averageDurationPerDisk) {
        this.averageDurationPerDisk = averageDurationPerDisk;
        return this;
    }

    /**
    * Get averageDurationPerDisk
    * @return averageDurationPerDisk
    */
    public Long getAverageDurationPerDisk() { return this.averageDurationPerDisk;
    }

    public void setAverageDurationPerDisk(Long averageDurationPerDisk) { this.averageDurationPerDisk = averageDurationPerDisk;
    }

    public FirmwareDisk withNumWaitingDownload(Long numWaitingDownload) {
        this.numWaitingDownload = numWaitingDownload;
        return this;
    }

    /**
    * Get numWaitingDownload
    * @return numWaitingDownload
    */
    public Long getNumWaitingDownload() { return this.numWaitingDownload;
    }

    public void setNumWaitingDownload(Long numWaitingDownload) { this.numWaitingDownload = numWaitingDownload;
    }

    public FirmwareDisk withTotalCompletionEstimate(Long totalCompletionEstimate) {
        this.totalCompletionEstimate = totalCompletionEstimate;
        return this;
    }

    /**
    * Get totalCompletionEstimate
    * @return totalCompletionEstimate
    */
    public Long getTotalCompletionEstimate() { return this.totalCompletionEstimate;
    }

    public void setTotalCompletionEstimate(Long totalCompletionEstimate) { this.totalCompletionEstimate = totalCompletionEstimate;
    }

    public FirmwareDisk withUpdateStatus(UpdateStatusEnum updateStatus) {
        this.updateStatus = updateStatus;
        return this;
    }

    /**
    * Disk firmware update status
    * @return updateStatus
    */
    public UpdateStatusEnum getUpdateStatus() { return this.updateStatus;
    }

    public void setUpdateStatus(UpdateStatusEnum updateStatus) { this.updateStatus = updateStatus;
    }

    /**
     * Copies B's fields into A. A null A is replaced by a local object the caller never sees, and
     * a null B fails the instanceof test, so either way the caller's objects are unchanged. Each
     * field is a Long or an enum constant, and neither can be changed in place, so A and B share
     * no mutable state afterwards.
     */
    public static void copyFields(FirmwareDisk resourceA, FirmwareDisk resourceB) {
        if (resourceA == null)  { resourceA = new FirmwareDisk();}

        if (resourceA instanceof FirmwareDisk && resourceB instanceof FirmwareDisk) {
            resourceA.setAverageDurationPerDisk(resourceB.getAverageDurationPerDisk());
            resourceA.setNumWaitingDownload(resourceB.getNumWaitingDownload());
            resourceA.setTotalCompletionEstimate(resourceB.getTotalCompletionEstimate());
            resourceA.setUpdateStatus(resourceB.getUpdateStatus());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FirmwareDisk.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirmwareDisk firmwareDisk = (FirmwareDisk) o;
        return Objects.equals(this.averageDurationPerDisk, firmwareDisk.averageDurationPerDisk) 
            && Objects.equals(this.numWaitingDownload, firmwareDisk.numWaitingDownload)
            && Objects.equals(this.totalCompletionEstimate, firmwareDisk.totalCompletionEstimate)
            && Objects.equals(this.updateStatus, firmwareDisk.updateStatus);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields that equals compares; with all of them null, each step
        // multiplies by 31 and adds 0, giving 31^4 = 923521.
        return Objects.hash(averageDurationPerDisk, numWaitingDownload, totalCompletionEstimate, updateStatus);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirmwareDisk {\n");
        sb.append("    averageDurationPerDisk: ").append(toIndentedString(this.averageDurationPerDisk)).append("\n");
        sb.append("    numWaitingDownload: ").append(toIndentedString(this.numWaitingDownload)).append("\n");
        sb.append("    totalCompletionEstimate: ").append(toIndentedString(this.totalCompletionEstimate)).append("\n");
        // The status prints through the enum's toString, so this line reads "updateStatus:
        // running", not RUNNING.
        sb.append("    updateStatus: ").append(toIndentedString(this.updateStatus)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts every line after the first by four spaces to nest multi-line text; a null value
     * prints as "null".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
