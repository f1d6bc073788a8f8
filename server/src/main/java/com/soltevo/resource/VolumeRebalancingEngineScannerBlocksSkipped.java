package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data holder for the counts of blocks the scanner skipped, one Long for each reason; any count
 * may be null when absent from the payload.
 */
public class VolumeRebalancingEngineScannerBlocksSkipped implements Serializable {
    /**
     * Public static handle to this class, so callers can name the schema type without an instance.
     */
    public static Class naSchema = VolumeRebalancingEngineScannerBlocksSkipped.class;

    @Expose
    @SerializedName("efficiency_blocks")
    private Long efficiencyBlocks = null;

    @Expose
    @SerializedName("efficiency_percent")
    private Long efficiencyPercent = null;

    @Expose
    @SerializedName("fast_truncate")
    private Long fastTruncate = null;

    @Expose
    @SerializedName("footprint_invalid")
    private Long footprintInvalid = null;

    @Expose
    @SerializedName("in_snapshot")
    private Long inSnapshot = null;

    @Expose
    @SerializedName("incompatible")
    private Long incompatible = null;

    @Expose
    @SerializedName("metadata")
    private Long metadata = null;

    @Expose
    @SerializedName("on_demand_destination")
    private Long onDemandDestination = null;

    @Expose
    @SerializedName("other")
    private Long other = null;

    @Expose
    @SerializedName("remote_cache")
    private Long remoteCache = null;

    @Expose
    @SerializedName("too_large")
    private Long tooLarge = null;

    @Expose
    @SerializedName("too_small")
    private Long tooSmall = null;

    @Expose
    @SerializedName("write_fenced")
    private Long writeFenced = null;

    /**
     * All thirteen counts are readable; the names follow the Java field names, not the JSON names,
     * and a new list is built on each call.
     */
    protected List<String> getGettableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("efficiencyBlocks");
            list.add("efficiencyPercent");
            list.add("fastTruncate");
            list.add("footprintInvalid");
            list.add("inSnapshot");
            list.add("incompatible");
            list.add("metadata");
            list.add("onDemandDestination");
            list.add("other");
            list.add("remoteCache");
            list.add("tooLarge");
            list.add("tooSmall");
            list.add("writeFenced");
        return list;
    }

    /**
     * Empty list: no field of this class can be sent on a create request.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    /**
     * Empty list: no field can be changed by a patch, so the whole object is read-only from the
     * client side.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Fluent setters return this so the counts can be chained; each stores the value as given,
     * null included.
     */
    public VolumeRebalancingEngineScannerBlocksSkipped withEfficiencyBlocks(Long efficiencyBlocks) {
        this.efficiencyBlocks = efficiencyBlocks;
        return this;
    }

    public Long getEfficiencyBlocks() {
        return efficiencyBlocks;
    }

    public void setEfficiencyBlocks(Long efficiencyBlocks) {
        this.efficiencyBlocks = efficiencyBlocks;
    }

    /**
     * efficiencyPercent is kept as a whole-number Long; no range is enforced here.
     */
    public VolumeRebalancingEngineScannerBlocksSkipped withEfficiencyPercent(Long efficiencyPercent) {
        this.efficiencyPercent = efficiencyPercent;
        return this;
    }

    public Long getEfficiencyPercent() {
        return efficiencyPercent;
    }

    public void setEfficiencyPercent(Long efficiencyPercent) {
        this.efficiencyPercent = efficiencyPercent;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withFastTruncate(Long fastTruncate) {
        this.fastTruncate = fastTruncate;
        return this;
    }

    public Long getFastTruncate() {
        return fastTruncate;
    }

    public void setFastTruncate(Long fastTruncate) {
        this.fastTruncate = fastTruncate;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withFootprintInvalid(Long footprintInvalid) {
        this.footprintInvalid = footprintInvalid;
        return this;
    }

    public Long getFootprintInvalid() {
        return footprintInvalid;
    }

    public void setFootprintInvalid(Long footprintInvalid) {
        this.footprintInvalid = footprintInvalid;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withInSnapshot(Long inSnapshot) {
        this.inSnapshot = inSnapshot;
        return this;
    }

    public Long getInSnapshot() {
        return inSnapshot;
    }

    public void setInSnapshot(Long inSnapshot) {
        this.inSnapshot = inSnapshot;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withIncompatible(Long incompatible) {
        this.incompatible = incompatible;
        return this;
    }

    public Long getIncompatible() {
        return incompatible;
    }

    public void setIncompatible(Long incompatible) {
        this.incompatible = incompatible;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withMetadata(Long metadata) {
        this.metadata = metadata;
        return this;
    }

    public Long getMetadata() {
        return metadata;
    }

    public void setMetadata(Long metadata) {
        this.metadata = metadata;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withOnDemandDestination(Long onDemandDestination) {
        this.onDemandDestination = onDemandDestination;
        return this;
    }

    public Long getOnDemandDestination() {
        return onDemandDestination;
    }

    public void setOnDemandDestination(Long onDemandDestination) {
        this.onDemandDestination = onDemandDestination;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withOther(Long other) {
        this.other = other;
        return this;
    }

    public Long getOther() {
        return other;
    }

    public void setOther(Long other) {
        this.other = other;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withRemoteCache(Long remoteCache) {
        this.remoteCache = remoteCache;
        return this;
    }

    public Long getRemoteCache() {
        return remoteCache;
    }

    public void setRemoteCache(Long remoteCache) {
        this.remoteCache = remoteCache;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withTooLarge(Long tooLarge) {
        this.tooLarge = tooLarge;
        return this;
    }

    public Long getTooLarge() {
        return tooLarge;
    }

    public void setTooLarge(Long tooLarge) {
        this.tooLarge = tooLarge;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withTooSmall(Long tooSmall) {
        this.tooSmall = tooSmall;
        return this;
    }

    public Long getTooSmall() {
        return tooSmall;
    }

    public void setTooSmall(Long tooSmall) {
        this.tooSmall = tooSmall;
    }

    public VolumeRebalancingEngineScannerBlocksSkipped withWriteFenced(Long writeFenced) {
        this.writeFenced = writeFenced;
        return this;
    }

    public Long getWriteFenced() {
        return writeFenced;
    }

    public void setWriteFenced(Long writeFenced) {
        this.writeFenced = writeFenced;
    }

    /**
     * Copies every field of the source into the destination, null values included.
     *
     * @param resourceA Destination object.
     * @param resourceB Source object. Object to be copied.
     */
    public static void copyFields(VolumeRebalancingEngineScannerBlocksSkipped resourceA,
        VolumeRebalancingEngineScannerBlocksSkipped resourceB) {
        // A null destination is replaced only in this local variable, and the caller's reference
        // stays null.
        if (resourceA == null) {
            resourceA = new VolumeRebalancingEngineScannerBlocksSkipped();
        }
        // A null source fails instanceof, so the destination keeps its current values.
        if ((resourceA instanceof VolumeRebalancingEngineScannerBlocksSkipped) &&
        (resourceB instanceof VolumeRebalancingEngineScannerBlocksSkipped)) {
            VolumeRebalancingEngineScannerBlocksSkipped volumeRebalancingEngineScannerBlocksSkippedA = resourceA;
            VolumeRebalancingEngineScannerBlocksSkipped volumeRebalancingEngineScannerBlocksSkippedB = resourceB;
            // All thirteen fields are plain Longs, so each is copied by direct assignment with no
            // nested copy. A null in the source overwrites the destination's value.
            volumeRebalancingEngineScannerBlocksSkippedA.setEfficiencyBlocks(volumeRebalancingEngineScannerBlocksSkippedB.getEfficiencyBlocks());
            volumeRebalancingEngineScannerBlocksSkippedA.setEfficiencyPercent(volumeRebalancingEngineScannerBlocksSkippedB.getEfficiencyPercent());
            volumeRebalancingEngineScannerBlocksSkippedA.setFastTruncate(volumeRebalancingEngineScannerBlocksSkippedB.getFastTruncate());
            volumeRebalancingEngineScannerBlocksSkippedA.setFootprintInvalid(volumeRebalancingEngineScannerBlocksSkippedB.getFootprintInvalid());
            volumeRebalancingEngineScannerBlocksSkippedA.setInSnapshot(volumeRebalancingEngineScannerBlocksSkippedB.getInSnapshot());
            volumeRebalancingEngineScannerBlocksSkippedA.setIncompatible(volumeRebalancingEngineScannerBlocksSkippedB.getIncompatible());
            volumeRebalancingEngineScannerBlocksSkippedA.setMetadata(volumeRebalancingEngineScannerBlocksSkippedB.getMetadata());
            volumeRebalancingEngineScannerBlocksSkippedA.setOnDemandDestination(volumeRebalancingEngineScannerBlocksSkippedB.getOnDemandDestination());
            volumeRebalancingEngineScannerBlocksSkippedA.setOther(volumeRebalancingEngineScannerBlocksSkippedB.getOther());
            volumeRebalancingEngineScannerBlocksSkippedA.setRemoteCache(volumeRebalancingEngineScannerBlocksSkippedB.getRemoteCache());
            volumeRebalancingEngineScannerBlocksSkippedA.setTooLarge(volumeRebalancingEngineScannerBlocksSkippedB.getTooLarge());
            volumeRebalancingEngineScannerBlocksSkippedA.setTooSmall(volumeRebalancingEngineScannerBlocksSkippedB.getTooSmall());
            volumeRebalancingEngineScannerBlocksSkippedA.setWriteFenced(volumeRebalancingEngineScannerBlocksSkippedB.getWriteFenced());
        }
    }

    /**
     * Value equality across all thirteen counts; getClass makes subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects null and any object of a different runtime class before the cast below.
        if (o == null || getClass() != o.getClass()) return false;
        VolumeRebalancingEngineScannerBlocksSkipped volumeRebalancingEngineScannerBlocksSkipped = (VolumeRebalancingEngineScannerBlocksSkipped) o;
        return Objects.equals(this.efficiencyBlocks, volumeRebalancingEngineScannerBlocksSkipped.efficiencyBlocks) &&
        Objects.equals(this.efficiencyPercent, volumeRebalancingEngineScannerBlocksSkipped.efficiencyPercent) &&
        Objects.equals(this.fastTruncate, volumeRebalancingEngineScannerBlocksSkipped.fastTruncate) &&
        Objects.equals(this.footprintInvalid, volumeRebalancingEngineScannerBlocksSkipped.footprintInvalid) &&
        Objects.equals(this.inSnapshot, volumeRebalancingEngineScannerBlocksSkipped.inSnapshot) &&
        Objects.equals(this.incompatible, volumeRebalancingEngineScannerBlocksSkipped.incompatible) &&
        Objects.equals(this.metadata, volumeRebalancingEngineScannerBlocksSkipped.metadata) &&
        Objects.equals(this.onDemandDestination, volumeRebalancingEngineScannerBlocksSkipped.onDemandDestination) &&
        Objects.equals(this.other, volumeRebalancingEngineScannerBlocksSkipped.other) &&
        Objects.equals(this.remoteCache, volumeRebalancingEngineScannerBlocksSkipped.remoteCache) &&
        Objects.equals(this.tooLarge, volumeRebalancingEngineScannerBlocksSkipped.tooLarge) &&
        Objects.equals(this.tooSmall, volumeRebalancingEngineScannerBlocksSkipped.tooSmall) &&
        Objects.equals(this.writeFenced, volumeRebalancingEngineScannerBlocksSkipped.writeFenced);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields in the same order as equals; a field added to one must
        // be added to the other.
        return Objects.hash(efficiencyBlocks, efficiencyPercent, fastTruncate, footprintInvalid, inSnapshot, incompatible, metadata, onDemandDestination, other, remoteCache, tooLarge, tooSmall , writeFenced);
    }

    /**
     * Multi-line debug form with one "name: value" line for each count, shown in declaration
     * order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeRebalancingEngineScannerBlocksSkipped {\n");
        sb.append("    efficiencyBlocks: ").append(toIndentedString(efficiencyBlocks)).append("\n");
        sb.append("    efficiencyPercent: ").append(toIndentedString(efficiencyPercent)).append("\n");
        sb.append("    fastTruncate: ").append(toIndentedString(fastTruncate)).append("\n");
        sb.append("    footprintInvalid: ").append(toIndentedString(footprintInvalid)).append("\n");
        sb.append("    inSnapshot: ").append(toIndentedString(inSnapshot)).append("\n");
        sb.append("    incompatible: ").append(toIndentedString(incompatible)).append("\n");
        sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
        sb.append("    onDemandDestination: ").append(toIndentedString(onDemandDestination)).append("\n");
        sb.append("    other: ").append(toIndentedString(other)).append("\n");
        sb.append("    remoteCache: ").append(toIndentedString(remoteCache)).append("\n");
        sb.append("    tooLarge: ").append(toIndentedString(tooLarge)).append("\n");
        sb.append("    tooSmall: ").append(toIndentedString(tooSmall)).append("\n");
        sb.append("    writeFenced: ").append(toIndentedString(writeFenced)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A Long has no line breaks, so here the replace leaves the text unchanged; it keeps the
        // same helper shape as the other classes.
        return o.toString().replace("\n", "\n    ");
    }


}
