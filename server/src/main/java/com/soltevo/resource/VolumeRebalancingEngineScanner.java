/*
 * Groups four scan status values as a Gson-mapped value object: two Long counters for blocks and
 * files scanned, and two nested objects for skipped blocks and skipped files. Gson fills the
 * fields from snake_case JSON keys, while code uses the chained with-methods or plain setters.
 * Three name lists mark all four fields as readable but only the two nested objects as sendable on
 * create or update. copyFields moves state from one instance into another, and equals, hashCode
 * and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeRebalancingEngineScanner implements Serializable {
    public static Class naSchema = VolumeRebalancingEngineScanner.class;

    /**
     * Boxed Long so a missing blocks_scanned key leaves null rather than 0; getBlocksScanned can
     * therefore return null and callers unboxing it must check first.
     */
    @Expose
    @SerializedName("blocks_scanned")
    private Long blocksScanned = null;

    /**
     * Nested object bound to blocks_skipped; held by reference, so a caller that keeps the object
     * it passed in still sees later changes to it.
     */
    @Expose
    @SerializedName("blocks_skipped")
    private VolumeRebalancingEngineScannerBlocksSkipped blocksSkipped = null;

    @Expose
    @SerializedName("files_scanned")
    private Long filesScanned = null;

    @Expose
    @SerializedName("files_skipped")
    private VolumeRebalancingEngineScannerFilesSkipped filesSkipped = null;

    /**
     * Returns a new list each call, naming all four fields in declaration order by their Java
     * names rather than their JSON keys.
     */
    protected List<String> getGettableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("blocksScanned");
            list.add("blocksSkipped");
            list.add("filesScanned");
            list.add("filesSkipped");
        return list;
    }

    /**
     * Only the two nested skip objects are listed; the scanned counters appear in the readable
     * list alone.
     */
    protected List<String> getPostableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("blocksSkipped");
            list.add("filesSkipped");
        return list;
    }

    /**
     * Same two entries as the create list, so an update may carry only the skip objects.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("blocksSkipped");
            list.add("filesSkipped");
        return list;
    }

    /**
     * Returns this, so a caller can chain, e.g. new
     * VolumeRebalancingEngineScanner().withBlocksScanned(10L).withFilesScanned(2L).
     */
    public VolumeRebalancingEngineScanner withBlocksScanned(Long blocksScanned) {
        this.blocksScanned = blocksScanned;
        return this;
    }

    public Long getBlocksScanned() {
        return blocksScanned;
    }

    public void setBlocksScanned(Long blocksScanned) {
        this.blocksScanned = blocksScanned;
    }

    public VolumeRebalancingEngineScanner withBlocksSkipped(VolumeRebalancingEngineScannerBlocksSkipped blocksSkipped) {
        this.blocksSkipped = blocksSkipped;
        return this;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped getBlocksSkipped() {
        return blocksSkipped;
    }

    public void setBlocksSkipped(VolumeRebalancingEngineScannerBlocksSkipped blocksSkipped) {
        this.blocksSkipped = blocksSkipped;
    }

    public VolumeRebalancingEngineScanner withFilesScanned(Long filesScanned) {
        this.filesScanned = filesScanned;
        return this;
    }

    public Long getFilesScanned() {
        return filesScanned;
    }

    public void setFilesScanned(Long filesScanned) {
        this.filesScanned = filesScanned;
    }

    public VolumeRebalancingEngineScanner withFilesSkipped(VolumeRebalancingEngineScannerFilesSkipped filesSkipped) {
        this.filesSkipped = filesSkipped;
        return this;
    }

    public VolumeRebalancingEngineScannerFilesSkipped getFilesSkipped() {
        return filesSkipped;
    }

    public void setFilesSkipped(VolumeRebalancingEngineScannerFilesSkipped filesSkipped) {
        this.filesSkipped = filesSkipped;
    }

    /**
     * Copies every field of the source into the destination, null values included.
     * Nested objects are passed through their own copyFields before the reference is taken over.
     *
     * @param resourceA Destination object.
     * @param resourceB Source object. Object to be copied.
     */
    public static void copyFields(VolumeRebalancingEngineScanner resourceA,
        VolumeRebalancingEngineScanner resourceB) {
        if (resourceA == null) {
            resourceA = new VolumeRebalancingEngineScanner();
        }
        // resourceA cannot be null here, and since both parameters are typed as this class the
        // instanceof test fails only for a null resourceB, which leaves everything untouched.
        if ((resourceA instanceof VolumeRebalancingEngineScanner) &&
        (resourceB instanceof VolumeRebalancingEngineScanner)) {
            VolumeRebalancingEngineScanner volumeRebalancingEngineScannerA = resourceA;
            VolumeRebalancingEngineScanner volumeRebalancingEngineScannerB = resourceB;
            // Null counters are copied as well, so a source without blocksScanned clears the
            // destination's value.
            volumeRebalancingEngineScannerA.setBlocksScanned(volumeRebalancingEngineScannerB.getBlocksScanned());
            // The nested copy runs into the destination's current object, then the next line
            // replaces that reference with the source's, so both instances end up sharing the
            // source's blocksSkipped.
            VolumeRebalancingEngineScannerBlocksSkipped.copyFields(volumeRebalancingEngineScannerA.getBlocksSkipped(), volumeRebalancingEngineScannerB.getBlocksSkipped());
            volumeRebalancingEngineScannerA.setBlocksSkipped(volumeRebalancingEngineScannerB.getBlocksSkipped());
            volumeRebalancingEngineScannerA.setFilesScanned(volumeRebalancingEngineScannerB.getFilesScanned());
            // Same order as for blocksSkipped: nested copy first, then the destination takes over
            // the source's filesSkipped reference.
            VolumeRebalancingEngineScannerFilesSkipped.copyFields(volumeRebalancingEngineScannerA.getFilesSkipped(), volumeRebalancingEngineScannerB.getFilesSkipped());
            volumeRebalancingEngineScannerA.setFilesSkipped(volumeRebalancingEngineScannerB.getFilesSkipped());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison makes subclass instances unequal to plain ones; the nested skip
        // objects are then compared through their own equals.
        if (o == null || getClass() != o.getClass()) return false;
        VolumeRebalancingEngineScanner volumeRebalancingEngineScanner = (VolumeRebalancingEngineScanner) o;
        return Objects.equals(this.blocksScanned, volumeRebalancingEngineScanner.blocksScanned) &&
        Objects.equals(this.blocksSkipped, volumeRebalancingEngineScanner.blocksSkipped) &&
        Objects.equals(this.filesScanned, volumeRebalancingEngineScanner.filesScanned) &&
        Objects.equals(this.filesSkipped, volumeRebalancingEngineScanner.filesSkipped);
    }

    @Override
    public int hashCode() {
        // Hashes the four fields equals compares, keeping equal objects' hash codes equal.
        return Objects.hash(blocksScanned, blocksSkipped, filesScanned , filesSkipped);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeRebalancingEngineScanner {\n");
        // Each field gets its own line, e.g. "    blocksScanned: 10", and a null field shows as
        // "null".
        sb.append("    blocksScanned: ").append(toIndentedString(blocksScanned)).append("\n");
        sb.append("    blocksSkipped: ").append(toIndentedString(blocksSkipped)).append("\n");
        sb.append("    filesScanned: ").append(toIndentedString(filesScanned)).append("\n");
        sb.append("    filesSkipped: ").append(toIndentedString(filesSkipped)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, e.g. "x\ny" becomes "x\n    y", so multi-line
        // nested output lines up inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }


}
