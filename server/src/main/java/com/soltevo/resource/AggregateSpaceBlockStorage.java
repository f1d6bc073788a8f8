/*
 * Holds one set of block-storage space figures as nineteen nullable Long values, each bound by
 * Gson annotations to a snake_case JSON key such as physical_used_percent. Values come in through
 * JSON deserialization, the void setters or the chaining with-methods, and go out through the
 * getters, JSON serialization or toString. getGettableField lists all nineteen fields as readable,
 * while the postable and patchable lists are empty. copyFields moves every value from one instance
 * into another. equals and hashCode compare the same nineteen fields, so two instances with
 * matching figures act as the same key in hash-based sets and maps.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Aggregate block storage
 */

public class AggregateSpaceBlockStorage implements Serializable

{

    /**
     * Holds this class's own Class object. It is public, static and not final, so any code can
     * reassign it. Gson skips static fields by default, so it never appears in the JSON.
     */
    public static Class naSchema = AggregateSpaceBlockStorage.class;

    @Expose
    @SerializedName("aggregate_metadata")
    private Long aggregateMetadata;

    /**
     * Percent figures are stored as Long like the byte and count figures, so they can hold only
     * whole numbers. A value such as 12.5 has no exact representation here.
     */
    @Expose
    @SerializedName("aggregate_metadata_percent")
    private Long aggregateMetadataPercent;

    @Expose
    @SerializedName("available")
    private Long available;

    @Expose
    @SerializedName("data_compacted_count")
    private Long dataCompactedCount;

    @Expose
    @SerializedName("data_compaction_space_saved")
    private Long dataCompactionSpaceSaved;

    @Expose
    @SerializedName("data_compaction_space_saved_percent")
    private Long dataCompactionSpaceSavedPercent;

    @Expose
    @SerializedName("full_threshold_percent")
    private Long fullThresholdPercent;

    @Expose
    @SerializedName("inactive_user_data")
    private Long inactiveUserData;

    @Expose
    @SerializedName("inactive_user_data_percent")
    private Long inactiveUserDataPercent;

    @Expose
    @SerializedName("physical_used")
    private Long physicalUsed;

    @Expose
    @SerializedName("physical_used_percent")
    private Long physicalUsedPercent;

    @Expose
    @SerializedName("size")
    private Long size;

    @Expose
    @SerializedName("used")
    private Long used;

    @Expose
    @SerializedName("used_including_snapshot_reserve")
    private Long usedIncludingSnapshotReserve;

    @Expose
    @SerializedName("used_including_snapshot_reserve_percent")
    private Long usedIncludingSnapshotReservePercent;

    @Expose
    @SerializedName("volume_deduplication_shared_count")
    private Long volumeDeduplicationSharedCount;

    @Expose
    @SerializedName("volume_deduplication_space_saved")
    private Long volumeDeduplicationSpaceSaved;

    @Expose
    @SerializedName("volume_deduplication_space_saved_percent")
    private Long volumeDeduplicationSpaceSavedPercent;

    @Expose
    @SerializedName("volume_footprints_percent")
    private Long volumeFootprintsPercent;

    /**
     * Returns the Java field names, not the JSON keys, for all nineteen fields in declaration
     * order. The order matches equals, hashCode and toString. A field added to the class is absent
     * from this list until a line is added here.
     */
    protected List<String> getGettableField()

    {

        // A new list is built on every call, so a caller may add to or remove from the result
        // without affecting later calls.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("aggregateMetadata");
        gettableFields.add("aggregateMetadataPercent");
        gettableFields.add("available");
        gettableFields.add("dataCompactedCount");
        gettableFields.add("dataCompactionSpaceSaved");
        gettableFields.add("dataCompactionSpaceSavedPercent");
        gettableFields.add("fullThresholdPercent");
        gettableFields.add("inactiveUserData");
        gettableFields.add("inactiveUserDataPercent");
        gettableFields.add("physicalUsed");
        gettableFields.add("physicalUsedPercent");
        gettableFields.add("size");
        gettableFields.add("used");
        gettableFields.add("usedIncludingSnapshotReserve");
        gettableFields.add("usedIncludingSnapshotReservePercent");
        gettableFields.add("volumeDeduplicationSharedCount");
        gettableFields.add("volumeDeduplicationSpaceSaved");
        gettableFields.add("volumeDeduplicationSpaceSavedPercent");
        gettableFields.add("volumeFootprintsPercent");

        return gettableFields;
    }

    /**
     * Always returns a new empty list, so no field of this class is named as settable through a
     * create request by this list.
     */
    protected List<String> getPostableField()

    {

        return new ArrayList<>();
    }

    /**
     * Always returns a new empty list, so no field is named as changeable through a partial update
     * by this list. The field setters still work on the object itself.
     */
    protected List<String> getPatchableField()

    {

        return new ArrayList<>();
    }

    /**
     * Each with-method stores its argument, null included, and returns this same instance so calls
     * can be chained. For example, new AggregateSpaceBlockStorage().withSize(100L).withUsed(40L)
     * gives one object with size 100 and used 40, and every other field null.
     */
    public AggregateSpaceBlockStorage withAggregateMetadata(Long aggregateMetadata)

    {

        this.aggregateMetadata = aggregateMetadata;
        return this;
    }

    /**
     * Returns the stored reference as is, which is null when the value was never set or was absent
     * from the JSON. Callers that unbox it to a long must check for null first.
     */
    public Long getAggregateMetadata()

    {
        return aggregateMetadata;
    }

    /**
     * Does the same as withAggregateMetadata but returns nothing. copyFields relies on these void
     * setters.
     */
    public void setAggregateMetadata(Long aggregateMetadata)

    {
        this.aggregateMetadata = aggregateMetadata;
    }

    public AggregateSpaceBlockStorage withAggregateMetadataPercent(Long aggregateMetadataPercent)

    {

        this.aggregateMetadataPercent = aggregateMetadataPercent;
        return this;
    }

    public Long getAggregateMetadataPercent()

    {
        return aggregateMetadataPercent;
    }

    public void setAggregateMetadataPercent(Long aggregateMetadataPercent)

    {
        this.aggregateMetadataPercent = aggregateMetadataPercent;
    }

    public AggregateSpaceBlockStorage withAvailable(Long available)

    {

        this.available = available;
        return this;
    }

    public Long getAvailable()

    {
        return available;
    }

    public void setAvailable(Long available)

    {
        this.available = available;
    }

    public AggregateSpaceBlockStorage withDataCompactedCount(Long dataCompactedCount)

    {

        this.dataCompactedCount = dataCompactedCount;
        return this;
    }

    public Long getDataCompactedCount()

    {
        return dataCompactedCount;
    }

    public void setDataCompactedCount(Long dataCompactedCount)

    {
        this.dataCompactedCount = dataCompactedCount;
    }

    public AggregateSpaceBlockStorage withDataCompactionSpaceSaved(Long dataCompactionSpaceSaved)

    {

        this.dataCompactionSpaceSaved = dataCompactionSpaceSaved;
        return this;
    }

    public Long getDataCompactionSpaceSaved()

    {
        return dataCompactionSpaceSaved;
    }

    public void setDataCompactionSpaceSaved(Long dataCompactionSpaceSaved)

    {
        this.dataCompactionSpaceSaved = dataCompactionSpaceSaved;
    }

    public AggregateSpaceBlockStorage withDataCompactionSpaceSavedPercent(Long dataCompactionSpaceSavedPercent)

    {

        this.dataCompactionSpaceSavedPercent = dataCompactionSpaceSavedPercent;
        return this;
    }

    public Long getDataCompactionSpaceSavedPercent()

    {
        return dataCompactionSpaceSavedPercent;
    }

    public void setDataCompactionSpaceSavedPercent(Long dataCompactionSpaceSavedPercent)

    {
        this.dataCompactionSpaceSavedPercent = dataCompactionSpaceSavedPercent;
    }

    public AggregateSpaceBlockStorage withFullThresholdPercent(Long fullThresholdPercent)

    {

        this.fullThresholdPercent = fullThresholdPercent;
        return this;
    }

    public Long getFullThresholdPercent()

    {
        return fullThresholdPercent;
    }

    public void setFullThresholdPercent(Long fullThresholdPercent)

    {
        this.fullThresholdPercent = fullThresholdPercent;
    }

    public AggregateSpaceBlockStorage withInactiveUserData(Long inactiveUserData)

    {

        this.inactiveUserData = inactiveUserData;
        return this;
    }

    public Long getInactiveUserData()

    {
        return inactiveUserData;
    }

    public void setInactiveUserData(Long inactiveUserData)

    {
        this.inactiveUserData = inactiveUserData;
    }

    public AggregateSpaceBlockStorage withInactiveUserDataPercent(Long inactiveUserDataPercent)

    {

        this.inactiveUserDataPercent = inactiveUserDataPercent;
        return this;
    }

    public Long getInactiveUserDataPercent()

    {
        return inactiveUserDataPercent;
    }

    public void setInactiveUserDataPercent(Long inactiveUserDataPercent)

    {
        this.inactiveUserDataPercent = inactiveUserDataPercent;
    }

    public AggregateSpaceBlockStorage withPhysicalUsed(Long physicalUsed)

    {

        this.physicalUsed = physicalUsed;
        return this;
    }

    public Long getPhysicalUsed()

    {
        return physicalUsed;
    }

    public void setPhysicalUsed(Long physicalUsed)

    {
        this.physicalUsed = physicalUsed;
    }

    public AggregateSpaceBlockStorage withPhysicalUsedPercent(Long physicalUsedPercent)

    {

        this.physicalUsedPercent = physicalUsedPercent;
        return this;
    }

    public Long getPhysicalUsedPercent()

    {
        return physicalUsedPercent;
    }

    public void setPhysicalUsedPercent(Long physicalUsedPercent)

    {
        this.physicalUsedPercent = physicalUsedPercent;
    }

    /**
     * No check ties size to used or available. Each figure is stored exactly as given, negative
     * values and null included.
     */
    public AggregateSpaceBlockStorage withSize(Long size)

    {

        this.size = size;
        return this;
    }

    public Long getSize()

    {
        return size;
    }

    public void setSize(Long size)

    {
        this.size = size;
    }

    public AggregateSpaceBlockStorage withUsed(Long used)

    {

        this.used = used;
        return this;
    }

    public Long getUsed()

    {
        return used;
    }

    public void setUsed(Long used)

    {
        this.used = used;
    }

    public AggregateSpaceBlockStorage withUsedIncludingSnapshotReserve(Long usedIncludingSnapshotReserve)

    {

        this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
        return this;
    }

    public Long getUsedIncludingSnapshotReserve()

    {
        return usedIncludingSnapshotReserve;
    }

    public void setUsedIncludingSnapshotReserve(Long usedIncludingSnapshotReserve)

    {
        this.usedIncludingSnapshotReserve = usedIncludingSnapshotReserve;
    }

    public AggregateSpaceBlockStorage withUsedIncludingSnapshotReservePercent(Long usedIncludingSnapshotReservePercent)

    {

        this.usedIncludingSnapshotReservePercent = usedIncludingSnapshotReservePercent;
        return this;
    }

    public Long getUsedIncludingSnapshotReservePercent()

    {
        return usedIncludingSnapshotReservePercent;
    }

    public void setUsedIncludingSnapshotReservePercent(Long usedIncludingSnapshotReservePercent)

    {
        this.usedIncludingSnapshotReservePercent = usedIncludingSnapshotReservePercent;
    }

    public AggregateSpaceBlockStorage withVolumeDeduplicationSharedCount(Long volumeDeduplicationSharedCount)

    {

        this.volumeDeduplicationSharedCount = volumeDeduplicationSharedCount;
        return this;
    }

    public Long getVolumeDeduplicationSharedCount()

    {
        return volumeDeduplicationSharedCount;
    }

    public void setVolumeDeduplicationSharedCount(Long volumeDeduplicationSharedCount)

    {
        this.volumeDeduplicationSharedCount = volumeDeduplicationSharedCount;
    }

    public AggregateSpaceBlockStorage withVolumeDeduplicationSpaceSaved(Long volumeDeduplicationSpaceSaved)

    {

        this.volumeDeduplicationSpaceSaved = volumeDeduplicationSpaceSaved;
        return this;
    }

    public Long getVolumeDeduplicationSpaceSaved()

    {
        return volumeDeduplicationSpaceSaved;
    }

    public void setVolumeDeduplicationSpaceSaved(Long volumeDeduplicationSpaceSaved)

    {
        this.volumeDeduplicationSpaceSaved = volumeDeduplicationSpaceSaved;
    }

    public AggregateSpaceBlockStorage withVolumeDeduplicationSpaceSavedPercent(Long volumeDeduplicationSpaceSavedPercent)

    {

        this.volumeDeduplicationSpaceSavedPercent = volumeDeduplicationSpaceSavedPercent;
        return this;
    }

    public Long getVolumeDeduplicationSpaceSavedPercent()

    {
        return volumeDeduplicationSpaceSavedPercent;
    }

    public void setVolumeDeduplicationSpaceSavedPercent(Long volumeDeduplicationSpaceSavedPercent)

    {
        this.volumeDeduplicationSpaceSavedPercent = volumeDeduplicationSpaceSavedPercent;
    }

    /**
     * volumeFootprintsPercent is the last declared field. A new field needs matching lines in
     * getGettableField, copyFields, equals, hashCode and toString to be treated like the others.
     */
    public AggregateSpaceBlockStorage withVolumeFootprintsPercent(Long volumeFootprintsPercent)

    {

        this.volumeFootprintsPercent = volumeFootprintsPercent;
        return this;
    }

    public Long getVolumeFootprintsPercent()

    {
        return volumeFootprintsPercent;
    }

    public void setVolumeFootprintsPercent(Long volumeFootprintsPercent)

    {
        this.volumeFootprintsPercent = volumeFootprintsPercent;
    }

    /**
     * Helper method to copy fields from one object to another
     */
    public static void copyFields(AggregateSpaceBlockStorage resourceA, AggregateSpaceBlockStorage resourceB) {

        // When the target is null, a new instance takes its place only inside this method and is
        // not returned. The caller's variable stays null, and the copied values live in that local
        // object alone.
        if (resourceA == null) {

            resourceA = new AggregateSpaceBlockStorage();
        }

        // resourceA cannot be null at this point, so the test in practice only checks resourceB. A
        // null source makes instanceof false, and the method then copies nothing and returns
        // quietly.
        if ( ( resourceA instanceof AggregateSpaceBlockStorage ) && ( resourceB instanceof AggregateSpaceBlockStorage ) ) {

            // Both names refer to the same objects as the parameters. No copy or cast takes place
            // here.
            AggregateSpaceBlockStorage aggregateSpaceBlockStorageA = resourceA;
            AggregateSpaceBlockStorage aggregateSpaceBlockStorageB = resourceB;

            // Values flow from B into A, so the second argument is the source and the first is the
            // target. Each setter overwrites the target unconditionally, so a null in B clears the
            // matching field in A. Long objects are immutable, so sharing the same references
            // between the two instances is harmless.
            aggregateSpaceBlockStorageA.setAggregateMetadata(aggregateSpaceBlockStorageB.getAggregateMetadata());
            aggregateSpaceBlockStorageA.setAggregateMetadataPercent(aggregateSpaceBlockStorageB.getAggregateMetadataPercent());
            aggregateSpaceBlockStorageA.setAvailable(aggregateSpaceBlockStorageB.getAvailable());
            aggregateSpaceBlockStorageA.setDataCompactedCount(aggregateSpaceBlockStorageB.getDataCompactedCount());
            aggregateSpaceBlockStorageA.setDataCompactionSpaceSaved(aggregateSpaceBlockStorageB.getDataCompactionSpaceSaved());
            aggregateSpaceBlockStorageA.setDataCompactionSpaceSavedPercent(aggregateSpaceBlockStorageB.getDataCompactionSpaceSavedPercent());
            aggregateSpaceBlockStorageA.setFullThresholdPercent(aggregateSpaceBlockStorageB.getFullThresholdPercent());
            aggregateSpaceBlockStorageA.setInactiveUserData(aggregateSpaceBlockStorageB.getInactiveUserData());
            aggregateSpaceBlockStorageA.setInactiveUserDataPercent(aggregateSpaceBlockStorageB.getInactiveUserDataPercent());
            aggregateSpaceBlockStorageA.setPhysicalUsed(aggregateSpaceBlockStorageB.getPhysicalUsed());
            aggregateSpaceBlockStorageA.setPhysicalUsedPercent(aggregateSpaceBlockStorageB.getPhysicalUsedPercent());
            aggregateSpaceBlockStorageA.setSize(aggregateSpaceBlockStorageB.getSize());
            aggregateSpaceBlockStorageA.setUsed(aggregateSpaceBlockStorageB.getUsed());
            aggregateSpaceBlockStorageA.setUsedIncludingSnapshotReserve(aggregateSpaceBlockStorageB.getUsedIncludingSnapshotReserve());
            aggregateSpaceBlockStorageA.setUsedIncludingSnapshotReservePercent(aggregateSpaceBlockStorageB.getUsedIncludingSnapshotReservePercent());
            aggregateSpaceBlockStorageA.setVolumeDeduplicationSharedCount(aggregateSpaceBlockStorageB.getVolumeDeduplicationSharedCount());
            aggregateSpaceBlockStorageA.setVolumeDeduplicationSpaceSaved(aggregateSpaceBlockStorageB.getVolumeDeduplicationSpaceSaved());
            aggregateSpaceBlockStorageA.setVolumeDeduplicationSpaceSavedPercent(aggregateSpaceBlockStorageB.getVolumeDeduplicationSpaceSavedPercent());
            // All nineteen fields are copied, so afterwards A.equals(B) is true for any non-null
            // B.
            aggregateSpaceBlockStorageA.setVolumeFootprintsPercent(aggregateSpaceBlockStorageB.getVolumeFootprintsPercent());

        }
    }

    /**
     * Equality holds only between objects of exactly the same runtime class, with all nineteen
     * fields equal.
     */
    @Override
    public boolean equals(Object o) {

        // The identity check is a shortcut that returns true without comparing any fields.
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so an instance of a subclass never
        // equals a plain AggregateSpaceBlockStorage even when every figure matches. This keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
         // The cast cannot fail because the class check above has already passed.
         AggregateSpaceBlockStorage aggregateSpaceBlockStorage = (AggregateSpaceBlockStorage) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal. Long
        // values are compared by numeric value, not by reference. Two fresh instances with all
        // fields null are therefore equal, while size null versus size 0 makes them differ.
        return Objects.equals(aggregateMetadata, aggregateSpaceBlockStorage.aggregateMetadata) &&
                Objects.equals(aggregateMetadataPercent, aggregateSpaceBlockStorage.aggregateMetadataPercent) &&
                Objects.equals(available, aggregateSpaceBlockStorage.available) &&
                Objects.equals(dataCompactedCount, aggregateSpaceBlockStorage.dataCompactedCount) &&
                Objects.equals(dataCompactionSpaceSaved, aggregateSpaceBlockStorage.dataCompactionSpaceSaved) &&
                Objects.equals(dataCompactionSpaceSavedPercent, aggregateSpaceBlockStorage.dataCompactionSpaceSavedPercent) &&
                Objects.equals(fullThresholdPercent, aggregateSpaceBlockStorage.fullThresholdPercent) &&
                Objects.equals(inactiveUserData, aggregateSpaceBlockStorage.inactiveUserData) &&
                Objects.equals(inactiveUserDataPercent, aggregateSpaceBlockStorage.inactiveUserDataPercent) &&
                Objects.equals(physicalUsed, aggregateSpaceBlockStorage.physicalUsed) &&
                Objects.equals(physicalUsedPercent, aggregateSpaceBlockStorage.physicalUsedPercent) &&
                Objects.equals(size, aggregateSpaceBlockStorage.size) &&
                Objects.equals(used, aggregateSpaceBlockStorage.used) &&
                Objects.equals(usedIncludingSnapshotReserve, aggregateSpaceBlockStorage.usedIncludingSnapshotReserve) &&
                Objects.equals(usedIncludingSnapshotReservePercent, aggregateSpaceBlockStorage.usedIncludingSnapshotReservePercent) &&
                Objects.equals(volumeDeduplicationSharedCount, aggregateSpaceBlockStorage.volumeDeduplicationSharedCount) &&
                Objects.equals(volumeDeduplicationSpaceSaved, aggregateSpaceBlockStorage.volumeDeduplicationSpaceSaved) &&
                Objects.equals(volumeDeduplicationSpaceSavedPercent, aggregateSpaceBlockStorage.volumeDeduplicationSpaceSavedPercent) &&
                Objects.equals(volumeFootprintsPercent, aggregateSpaceBlockStorage.volumeFootprintsPercent);
    }

    /**
     * Uses the same nineteen fields as equals, so equal objects always yield equal hash codes.
     * Changing a field after the object is placed in a HashSet or used as a HashMap key changes
     * its hash and makes it hard to find again.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the values into an array and hashes it element by element, counting
        // null as 0. Field order matters, so size 5 with used null hashes differently from size
        // null with used 5.
        return Objects.hash(
                    aggregateMetadata,
                    aggregateMetadataPercent,
                    available,
                    dataCompactedCount,
                    dataCompactionSpaceSaved,
                    dataCompactionSpaceSavedPercent,
                    fullThresholdPercent,
                    inactiveUserData,
                    inactiveUserDataPercent,
                    physicalUsed,
                    physicalUsedPercent,
                    size,
                    used,
                    usedIncludingSnapshotReserve,
                    usedIncludingSnapshotReservePercent,
                    volumeDeduplicationSharedCount,
                    volumeDeduplicationSpaceSaved,
                    volumeDeduplicationSpaceSavedPercent,
                    volumeFootprintsPercent     );
    }

    /**
     * Builds a multi-line text with one line per field in declaration order, using the Java field
     * names rather than the JSON keys. For example, an instance with only size set to 100 prints
     * size: 100 and shows null for the other eighteen fields.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The opening line and the closing brace frame the field lines. Each field line starts
        // with four spaces so that this text stays readable when nested inside another object's
        // output.
        sb.append("class AggregateSpaceBlockStorage {\n");
        
        // Each value goes through toIndentedString, so an unset field prints as the word null
        // instead of throwing.
        sb.append("    aggregateMetadata: ").append(toIndentedString(aggregateMetadata)).append("\n");
        sb.append("    aggregateMetadataPercent: ").append(toIndentedString(aggregateMetadataPercent)).append("\n");
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    dataCompactedCount: ").append(toIndentedString(dataCompactedCount)).append("\n");
        sb.append("    dataCompactionSpaceSaved: ").append(toIndentedString(dataCompactionSpaceSaved)).append("\n");
        sb.append("    dataCompactionSpaceSavedPercent: ").append(toIndentedString(dataCompactionSpaceSavedPercent)).append("\n");
        sb.append("    fullThresholdPercent: ").append(toIndentedString(fullThresholdPercent)).append("\n");
        sb.append("    inactiveUserData: ").append(toIndentedString(inactiveUserData)).append("\n");
        sb.append("    inactiveUserDataPercent: ").append(toIndentedString(inactiveUserDataPercent)).append("\n");
        sb.append("    physicalUsed: ").append(toIndentedString(physicalUsed)).append("\n");
        sb.append("    physicalUsedPercent: ").append(toIndentedString(physicalUsedPercent)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    usedIncludingSnapshotReserve: ").append(toIndentedString(usedIncludingSnapshotReserve)).append("\n");
        sb.append("    usedIncludingSnapshotReservePercent: ").append(toIndentedString(usedIncludingSnapshotReservePercent)).append("\n");
        sb.append("    volumeDeduplicationSharedCount: ").append(toIndentedString(volumeDeduplicationSharedCount)).append("\n");
        sb.append("    volumeDeduplicationSpaceSaved: ").append(toIndentedString(volumeDeduplicationSpaceSaved)).append("\n");
        sb.append("    volumeDeduplicationSpaceSavedPercent: ").append(toIndentedString(volumeDeduplicationSpaceSavedPercent)).append("\n");
        sb.append("    volumeFootprintsPercent: ").append(toIndentedString(volumeFootprintsPercent)).append("\n");
        // No newline follows the closing brace, so an enclosing toString can append its own line
        // ending.
        sb.append("}");
        return sb.toString();
    }
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value becomes the four-letter text null. This matches what StringBuilder would
        // append for null, and it avoids calling toString on a null reference.
        if (o == null) {
            return "null";
        }
        // Every newline in the value's text is followed by four spaces, so a multi-line nested
        // value lines up under its field name. For example, "a\nb" becomes "a\n    b". A Long has
        // no newlines, so its digits pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
