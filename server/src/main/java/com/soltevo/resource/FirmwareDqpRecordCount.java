/*
 * Holds four counts, under alias, device, drive and system, as a Gson-mapped bean with Long fields
 * read from JSON keys of the same names. Setters, fluent with methods and copyFields fill it,
 * while equals, hashCode and toString all work over the same four fields. Fields are listed only
 * as gettable, never as postable or patchable.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FirmwareDqpRecordCount
 */

public class FirmwareDqpRecordCount  implements Serializable {
    public static Class naSchema = FirmwareDqpRecordCount.class;
    @SerializedName("alias")
    @Expose
    private Long alias;
    @SerializedName("device")
    @Expose
    private Long device;
    @SerializedName("drive")
    @Expose
    private Long drive;
    @SerializedName("system")
    @Expose
    private Long system;

    /**
     * A new list is built on each call, so a caller may change it without affecting later calls.
     */
    protected List<String> getGettableField() {
    List<String> gettableField = new ArrayList<String>();
    gettableField.add("alias");
    gettableField.add("device");
    gettableField.add("drive");
    gettableField.add("system");
    return gettableField;
    }

    protected List<String> getPostableField() {
    return new ArrayList<String>();

    }
    protected List<String> getPatchableField() {
    return new ArrayList<String>();

    }
    /**
     * Returns this so calls chain, e.g. new FirmwareDqpRecordCount().withAlias(2L).withDrive(5L)
     * sets two counts and leaves device and system null.
     */
    public FirmwareDqpRecordCount withAlias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
    * Number of DQP alias records
    * @return alias
    */
    public Long getAlias() { return this.alias;
    }

    public void setAlias(Long alias) { this.alias = alias;
    }

    public FirmwareDqpRecordCount withDevice(Long device) {
        this.device = device;
        return this;
    }

    /**
    * Number of DQP device records
    * @return device
    */
    public Long getDevice() { return this.device;
    }

    public void setDevice(Long device) { this.device = device;
    }

    public FirmwareDqpRecordCount withDrive(Long drive) {
        this.drive = drive;
        return this;
    }

    /**
    * Number of DQP drive records
    * @return drive
    */
    public Long getDrive() { return this.drive;
    }

    public void setDrive(Long drive) { this.drive = drive;
    }

    public FirmwareDqpRecordCount withSystem(Long system) {
        this.system = system;
        return this;
    }

    /**
    * Number of DQP system records
    * @return system
    */
    public Long getSystem() { return this.system;
    }

    public void setSystem(Long system) { this.system = system;
    }

    /**
     * Copies B's counts into A. A null A is replaced by a local object the caller never sees, and
     * a null B fails the instanceof test, so either way nothing changes for the caller; Long
     * values cannot be changed in place, so nothing mutable ends up shared.
     */
    public static void copyFields(FirmwareDqpRecordCount resourceA, FirmwareDqpRecordCount resourceB) {
        if (resourceA == null)  { resourceA = new FirmwareDqpRecordCount();}

        if (resourceA instanceof FirmwareDqpRecordCount && resourceB instanceof FirmwareDqpRecordCount) {
            resourceA.setAlias(resourceB.getAlias());
            resourceA.setDevice(resourceB.getDevice());
            resourceA.setDrive(resourceB.getDrive());
            resourceA.setSystem(resourceB.getSystem());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FirmwareDqpRecordCount.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirmwareDqpRecordCount firmwareDqpRecordCount = (FirmwareDqpRecordCount) o;
        // Objects.equals treats two nulls as equal, so an absent count matches another absent
        // count but not a count of 0.
        return Objects.equals(this.alias, firmwareDqpRecordCount.alias) 
            && Objects.equals(this.device, firmwareDqpRecordCount.device)
            && Objects.equals(this.drive, firmwareDqpRecordCount.drive)
            && Objects.equals(this.system, firmwareDqpRecordCount.system);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alias, device, drive, system);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirmwareDqpRecordCount {\n");
        sb.append("    alias: ").append(toIndentedString(this.alias)).append("\n");
        sb.append("    device: ").append(toIndentedString(this.device)).append("\n");
        sb.append("    drive: ").append(toIndentedString(this.drive)).append("\n");
        sb.append("    system: ").append(toIndentedString(this.system)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A Long's text has no line breaks, so it passes through unchanged, e.g. 12 prints as "12"; a
     * null count prints as "null".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
