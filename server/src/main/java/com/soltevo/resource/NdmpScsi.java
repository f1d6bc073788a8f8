/*
 * Carries the SCSI addressing values of a device (device id, host adapter, target id and LUN) as a
 * Gson-mapped value whose four fields are exposed under snake_case JSON names. Each field-list
 * method returns all four Java field names. copyFields overwrites one instance with another's
 * values, and equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NdmpScsi implements Serializable {

    public static Class naSchema = NdmpScsi.class;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    /**
     * The numeric ids are boxed Longs, so a missing JSON property stays null instead of becoming
     * 0.
     */
    @Expose
    @SerializedName("host_adapter")
    private Long hostAdapter;

    @Expose
    @SerializedName("lun_id")
    private Long lunId;

    @Expose
    @SerializedName("target_id")
    private Long targetId;

    /**
     * Each call builds a new list of Java field names, not JSON names. The postable and patchable
     * lists are identical to this one, so no field is excluded from any of them.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("deviceId");
        gettableFields.add("hostAdapter");
        gettableFields.add("lunId");
        gettableFields.add("targetId");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("deviceId");
        postableFields.add("hostAdapter");
        postableFields.add("lunId");
        postableFields.add("targetId");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("deviceId");
        patchableFields.add("hostAdapter");
        patchableFields.add("lunId");
        patchableFields.add("targetId");
        return patchableFields;
    }

    /**
     * Device Id
     */
    public NdmpScsi withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Device Id
     */
    public String getDeviceId() {
        return deviceId;
    }


    /**
     * Device Id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Host Adapter Number
     */
    public NdmpScsi withHostAdapter(Long hostAdapter) {
        this.hostAdapter = hostAdapter;
        return this;
    }

    /**
     * Host Adapter Number
     */
    public Long getHostAdapter() {
        return hostAdapter;
    }


    /**
     * Host Adapter Number
     */
    public void setHostAdapter(Long hostAdapter) {
        this.hostAdapter = hostAdapter;
    }

    /**
     * Logical Unit Number of the robotic changer
     */
    public NdmpScsi withLunId(Long lunId) {
        this.lunId = lunId;
        return this;
    }

    /**
     * Logical Unit Number of the robotic changer
     */
    public Long getLunId() {
        return lunId;
    }


    /**
     * Logical Unit Number of the robotic changer
     */
    public void setLunId(Long lunId) {
        this.lunId = lunId;
    }

    /**
     * Target Id of the robotic changer
     */
    public NdmpScsi withTargetId(Long targetId) {
        this.targetId = targetId;
        return this;
    }

    /**
     * Target Id of the robotic changer
     */
    public Long getTargetId() {
        return targetId;
    }


    /**
     * Target Id of the robotic changer
     */
    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }


    /**
     * copyFields
     *
     * @param resourceA NdmpScsi
     * @param resourceB NdmpScsi
     */
    public static void copyFields(NdmpScsi resourceA, NdmpScsi resourceB) {
        if (resourceA == null) {
            resourceA = new NdmpScsi();
        }
        // Both parameters are NdmpScsi by their declared types, so the test fails only when
        // resourceB is null, and then resourceA is left unchanged.
        if ((resourceA instanceof NdmpScsi) && (resourceB instanceof NdmpScsi)) {
            NdmpScsi ndmpScsiA = resourceA;
            NdmpScsi ndmpScsiB = resourceB;
            // Values are copied one by one, nulls included. String and Long are immutable, so A
            // and B share no mutable state afterwards.
            ndmpScsiA.setDeviceId(ndmpScsiB.getDeviceId());
            ndmpScsiA.setHostAdapter(ndmpScsiB.getHostAdapter());
            ndmpScsiA.setLunId(ndmpScsiB.getLunId());
            ndmpScsiA.setTargetId(ndmpScsiB.getTargetId());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NdmpScsi ndmpScsi = (NdmpScsi) o;
        // Null-safe comparison of all four fields, so two instances with every field null are
        // equal.
        return Objects.equals(this.deviceId, ndmpScsi.deviceId)
                && Objects.equals(this.hostAdapter, ndmpScsi.hostAdapter)
                && Objects.equals(this.lunId, ndmpScsi.lunId)
                && Objects.equals(this.targetId, ndmpScsi.targetId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances produce equal hash
        // codes.
        return Objects.hash(deviceId, hostAdapter, lunId, targetId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NdmpScsi {\n");
        // A null field prints as null. The Long values contain no newlines, so only a multi-line
        // deviceId would be re-indented.
        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
        sb.append("    hostAdapter: ").append(toIndentedString(hostAdapter)).append("\n");
        sb.append("    lunId: ").append(toIndentedString(lunId)).append("\n");
        sb.append("    targetId: ").append(toIndentedString(targetId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces: a device id of a\nb prints as a, a
        // newline, four spaces, then b.
        return o.toString().replace("\n", "\n    ");
    }

}
