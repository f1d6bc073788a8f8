/*
 * Holds a cluster's firmware state as a Gson-mapped bean: a list of update entries plus four
 * nested status objects, each read from a snake_case JSON key. Values arrive through Gson, through
 * the set and fluent with methods, or through copyFields, which pulls every field from a second
 * instance. That copy hands the disk, dqp, shelf and spBmc children to each type's own copyFields
 * before taking B's objects. equals, hashCode and toString all cover the same five fields, and
 * toString nests each child's own text with extra indentation.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Firmware
 */

public class Firmware  implements Serializable {
    public static Class naSchema = Firmware.class;
    @SerializedName("cluster_fw_progress")
    @Expose
    private List<FirmwareUpdateProgress> clusterFwProgress = null;
    @SerializedName("disk")
    @Expose
    private FirmwareDisk disk;
    @SerializedName("dqp")
    @Expose
    private FirmwareDqp dqp;
    @SerializedName("shelf")
    @Expose
    private FirmwareShelf shelf;
    @SerializedName("sp_bmc")
    @Expose
    private FirmwareSpBmc spBmc;

    /**
     * Lists Java field names rather than JSON keys, so "clusterFwProgress" and not
     * "cluster_fw_progress"; a new list is built on each call, so a caller may change it without
     * affecting later calls.
     */
    protected List<String> getGettableField() {
    List<String> gettableField = new ArrayList<String>();
    gettableField.add("clusterFwProgress");
    gettableField.add("disk");
    gettableField.add("dqp");
    gettableField.add("shelf");
    gettableField.add("spBmc");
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
     * Creates the list on first use, so items can be added while the field is still null; e.g. new
     * Firmware().addClusterFwProgressItem(a).addClusterFwProgressItem(b) leaves a list of two.
     */
    public Firmware addClusterFwProgressItem(FirmwareUpdateProgress clusterFwProgressItem) {
        if (this.clusterFwProgress == null) {
            this.clusterFwProgress = new ArrayList<FirmwareUpdateProgress>();
        }
        this.clusterFwProgress.add(clusterFwProgressItem);
        return this;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through this
     * object; passing null clears the field.
     */
    public Firmware withClusterFwProgress(List<FirmwareUpdateProgress> clusterFwProgress) {
        this.clusterFwProgress = clusterFwProgress;
        return this;
    }
    /**
    * Firmware updates that are currently in progress
    * @return clusterFwProgress
    */
    public List<FirmwareUpdateProgress> getClusterFwProgress() { return this.clusterFwProgress;
    }

    public void setClusterFwProgress(List<FirmwareUpdateProgress> clusterFwProgress) { this.clusterFwProgress = clusterFwProgress;
    }

    public Firmware withDisk(FirmwareDisk disk) {
        this.disk = disk;
        return this;
    }

    /**
    * Disk firmware status
    * @return disk
    */
    public FirmwareDisk getDisk() { return this.disk;
    }

    public void setDisk(FirmwareDisk disk) { this.disk = disk;
    }

    public Firmware withDqp(FirmwareDqp dqp) {
        this.dqp = dqp;
        return this;
    }

    /**
    * DQP firmware status
    * @return dqp
    */
    public FirmwareDqp getDqp() { return this.dqp;
    }

    public void setDqp(FirmwareDqp dqp) { this.dqp = dqp;
    }

    public Firmware withShelf(FirmwareShelf shelf) {
        this.shelf = shelf;
        return this;
    }

    /**
    * Shelf firmware status
    * @return shelf
    */
    public FirmwareShelf getShelf() { return this.shelf;
    }

    public void setShelf(FirmwareShelf shelf) { this.shelf = shelf;
    }

    public Firmware withSpBmc(FirmwareSpBmc spBmc) {
        this.spBmc = spBmc;
        return this;
    }

    /**
    * Service processor and BMC firmware status
    * @return spBmc
    */
    public FirmwareSpBmc getSpBmc() { return this.spBmc;
    }

    public void setSpBmc(FirmwareSpBmc spBmc) { this.spBmc = spBmc;
    }

    /**
     * Copies B's fields into A. If A is null, a local replacement is made that the caller never
     * receives, so nothing visible changes; if B is null, the instanceof test fails and A is left
     * as it was.
     */
    public static void copyFields(Firmware resourceA, Firmware resourceB) {
        if (resourceA == null)  { resourceA = new Firmware();}

        if (resourceA instanceof Firmware && resourceB instanceof Firmware) {
            // Copy FirmwareClusterFwProgress
            resourceA.setClusterFwProgress(resourceB.getClusterFwProgress() != null ? new ArrayList<>(resourceB.getClusterFwProgress() ): null);
            // Copy FirmwareDisk
            FirmwareDisk.copyFields(resourceA.getDisk(), resourceB.getDisk());
            resourceA.setDisk(resourceB.getDisk());
            // Copy FirmwareDqp
            FirmwareDqp.copyFields(resourceA.getDqp(), resourceB.getDqp());
            resourceA.setDqp(resourceB.getDqp());
            // Copy FirmwareShelf
            FirmwareShelf.copyFields(resourceA.getShelf(), resourceB.getShelf());
            resourceA.setShelf(resourceB.getShelf());
            // Copy FirmwareSpBmc
            FirmwareSpBmc.copyFields(resourceA.getSpBmc(), resourceB.getSpBmc());
            resourceA.setSpBmc(resourceB.getSpBmc());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain Firmware.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Firmware firmware = (Firmware) o;
        // Objects.equals treats two nulls as equal, but a null list and an empty list count as
        // different values here.
        return Objects.equals(this.clusterFwProgress, firmware.clusterFwProgress) 
            && Objects.equals(this.disk, firmware.disk) && Objects.equals(this.dqp, firmware.dqp)
            && Objects.equals(this.shelf, firmware.shelf) && Objects.equals(this.spBmc, firmware.spBmc);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(clusterFwProgress, disk, dqp, shelf, spBmc);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Firmware {\n");
        sb.append("    clusterFwProgress: ").append(toIndentedString(this.clusterFwProgress)).append("\n");
        sb.append("    disk: ").append(toIndentedString(this.disk)).append("\n");
        sb.append("    dqp: ").append(toIndentedString(this.dqp)).append("\n");
        sb.append("    shelf: ").append(toIndentedString(this.shelf)).append("\n");
        sb.append("    spBmc: ").append(toIndentedString(this.spBmc)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts every line after the first by four spaces, so a child printing "class X {\n    a:
     * 1\n}" appears inside the parent as "class X {\n        a: 1\n    }"; a null child prints as
     * "null".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
