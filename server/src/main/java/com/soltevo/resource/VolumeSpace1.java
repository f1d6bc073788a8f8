package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <br>
 * This class represents the Volume Space model in simplest form.<br>
 * Use the provided with methods to set attributes in a chained way.
 */
public class VolumeSpace1 implements Serializable {

    /**
     * Schema class
     */
    public static Class naSchema = VolumeSpace1.class;

    /**
     * Total size of the active file system (AFS).
     */
    @Expose
    @SerializedName("afs_total")
    private Long afsTotal;

    /**
     * Post-compression storage footprint after adaptive compression within a volume.
     */
    @Expose
    @SerializedName("auto_adaptive_compression_footprint_data_reduction")
    private Long autoAdaptiveCompressionFootprintDataReduction;

    /**
     * The amount of space available to end-users, not including the volume's snapshot reserve.
     */
    @Expose
    @SerializedName("available")
    private Long available;

    /**
     * The amount of space available to end-users, not including the volume's snapshot reserve,
     * as a percentage of the volume's total size.
     */
    @Expose
    @SerializedName("available_percent")
    private Long availablePercent;

    /**
     * Application data stored in the volume footprint that is not referenced by the active file system.
     */
    @Expose
    @SerializedName("block_storage_inactive_user_data")
    private Long blockStorageInactiveUserData;

    /**
     * Block storage inactive user data expressed as a percentage of "size".
     */
    @Expose
    @SerializedName("block_storage_inactive_user_data_percent")
    private Long blockStorageInactiveUserDataPercent;

    /**
     * Data footprint in the cloud tier.
     */
    @Expose
    @SerializedName("capacity_tier_footprint")
    private Long capacityTierFootprint;

    /**
     * Cross-volume deduplication metafile footprint within a volume.
     */
    @Expose
    @SerializedName("cross_volume_dedupe_metafiles_footprint")
    private Long crossVolumeDedupeMetafilesFootprint;

    /**
     * Temporary cross-volume deduplication metafile footprint within a volume.
     */
    @Expose
    @SerializedName("cross_volume_dedupe_metafiles_temporary_footprint")
    private Long crossVolumeDedupeMetafilesTemporaryFootprint;

    /**
     * Intra-volume deduplication metafile footprint within a volume.
     */
    @Expose
    @SerializedName("dedupe_metafiles_footprint")
    private Long dedupeMetafilesFootprint;

    /**
     * Temporary deduplication metafile footprint within a volume.
     */
    @Expose
    @SerializedName("dedupe_metafiles_temporary_footprint")
    private Long dedupeMetafilesTemporaryFootprint;

    /**
     * Delayed frees storage footprint within a volume.
     */
    @Expose
    @SerializedName("delayed_free_footprint")
    private Long delayedFreeFootprint;

    /**
     * Data reduction footprint after enabling storage efficiency and data compaction for a volume.
     */
    @Expose
    @SerializedName("effective_total_footprint")
    private Long effectiveTotalFootprint;

    /**
     * Expected available space within the volume.
     */
    @Expose
    @SerializedName("expected_available")
    private Long expectedAvailable;

    /**
     * Disk space used by a volume to track directories and files.
     */
    @Expose
    @SerializedName("file_operation_metadata")
    private Long fileOperationMetadata;

    /**
     * File system size.
     */
    @Expose
    @SerializedName("filesystem_size")
    private Long filesystemSize;

    /**
     * Whether the file system size is fixed.
     */
    @Expose
    @SerializedName("filesystem_size_fixed")
    private Boolean filesystemSizeFixed;

    /**
     * Storage footprint of the volume.
     */
    @Expose
    @SerializedName("footprint")
    private Long footprint;

    /**
     * Guaranteed reserved space for overwrites to LUNs and files with space reservations enabled, expressed as a percentage.
     */
    @Expose
    @SerializedName("fractional_reserve")
    private Long fractionalReserve;

    /**
     * Used space threshold size in percentage of volume size.
     */
    @Expose
    @SerializedName("full_threshold_percent")
    private Long fullThresholdPercent;

    /**
     * Is the value of the volume's "used" parameter out of date?
     */
    @Expose
    @SerializedName("is_used_stale")
    private Boolean isUsedStale;

    /**
     * Whether large volume size is enabled.
     */
    @Expose
    @SerializedName("large_size_enabled")
    private Boolean largeSizeEnabled;

    /**
     * Footprint of the volume in the local tier.
     */
    @Expose
    @SerializedName("local_tier_footprint")
    private Long localTierFootprint;

    /**
     * Information about the volume's logical used and available space.
     */
    @Expose
    @SerializedName("logical_space")
    private VolumeSpace1LogicalSpace logicalSpace;

    /**
     * Space used in the volume by ONTAP metadata.
     */
    @Expose
    @SerializedName("metadata")
    private Long metadata;

    /**
     * Nearly-full space threshold size in percentage of volume size.
     */
    @Expose
    @SerializedName("nearly_full_threshold_percent")
    private Long nearlyFullThresholdPercent;

    /**
     * The amount of over-provisioned space in the volume.
     */
    @Expose
    @SerializedName("over_provisioned")
    private Long overProvisioned;

    /**
     * Disk space reserved for overwrites to fully provisioned LUNs or files with space reservation enabled.
     */
    @Expose
    @SerializedName("overwrite_reserve")
    private Long overwriteReserve;

    /**
     * Disk space used from volume's reserved space for overwrites.
     */
    @Expose
    @SerializedName("overwrite_reserve_used")
    private Long overwriteReserveUsed;

    /**
     * The percentage of the volume that is currently used.
     */
    @Expose
    @SerializedName("percent_used")
    private Long percentUsed;

    /**
     * Data footprint in the performance tier.
     */
    @Expose
    @SerializedName("performance_tier_footprint")
    private Long performanceTierFootprint;

    /**
     * The physical space used by the volume.
     */
    @Expose
    @SerializedName("physical_used")
    private Long physicalUsed;

    /**
     * The percentage of physical used volume space.
     */
    @Expose
    @SerializedName("physical_used_percent")
    private Long physicalUsedPercent;

    /**
     * The total provisioned size of the volume, in bytes.
     */
    @Expose
    @SerializedName("size")
    private Long size;

    /**
     * The available space, in bytes, for creating snapshot copies.
     */
    @Expose
    @SerializedName("size_available_for_snapshots")
    private Long sizeAvailableForSnapshots;

    /**
     * SnapMirror destination footprint within a volume.
     */
    @Expose
    @SerializedName("snapmirror_destination_footprint")
    private Long snapmirrorDestinationFootprint;

    /**
     * The snapshot parameter contains snapshot space information.
     */
    @Expose
    @SerializedName("snapshot")
    private VolumeSpace1Snapshot snapshot;

    /**
     * The amount of snapshot reserve that cannot be used for creating snapshots.
     */
    @Expose
    @SerializedName("snapshot_reserve_unusable")
    private Long snapshotReserveUnusable;

    /**
     * The space used by snapshots beyond the snapshot reserve.
     */
    @Expose
    @SerializedName("snapshot_spill")
    private Long snapshotSpill;

    /**
     * Sum of footprints for each feature enabled in a volume.
     */
    @Expose
    @SerializedName("total_footprint")
    private Long totalFootprint;

    /**
     * The amount of space used by the volume.
     */
    @Expose
    @SerializedName("used")
    private Long used;

    /**
     * Space used by the active file system, in bytes.
     */
    @Expose
    @SerializedName("used_by_afs")
    private Long usedByAfs;

    /**
     * The user data in the volume.
     */
    @Expose
    @SerializedName("user_data")
    private Long userData;

    /**
     * Volume guarantee footprint within a volume.
     */
    @Expose
    @SerializedName("volume_guarantee_footprint")
    private Long volumeGuaranteeFootprint;

    /**
     * @return List of gettable fields.
     */
    protected List<String> getGettableField() {

        // This lists all 44 attributes by their Java field names, not by their serialized names. A
        // new list is built on each call, so a caller may change it without affecting later calls.
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("afsTotal");
        gettableField.add("autoAdaptiveCompressionFootprintDataReduction");
        gettableField.add("available");
        gettableField.add("availablePercent");
        gettableField.add("blockStorageInactiveUserData");
        gettableField.add("blockStorageInactiveUserDataPercent");
        gettableField.add("capacityTierFootprint");
        gettableField.add("crossVolumeDedupeMetafilesFootprint");
        gettableField.add("crossVolumeDedupeMetafilesTemporaryFootprint");
        gettableField.add("dedupeMetafilesFootprint");
        gettableField.add("dedupeMetafilesTemporaryFootprint");
        gettableField.add("delayedFreeFootprint");
        gettableField.add("effectiveTotalFootprint");
        gettableField.add("expectedAvailable");
        gettableField.add("fileOperationMetadata");
        gettableField.add("filesystemSize");
        gettableField.add("filesystemSizeFixed");
        gettableField.add("footprint");
        gettableField.add("fractionalReserve");
        gettableField.add("fullThresholdPercent");
        gettableField.add("isUsedStale");
        gettableField.add("largeSizeEnabled");
        gettableField.add("localTierFootprint");
        gettableField.add("logicalSpace");
        gettableField.add("metadata");
        gettableField.add("nearlyFullThresholdPercent");
        gettableField.add("overProvisioned");
        gettableField.add("overwriteReserve");
        gettableField.add("overwriteReserveUsed");
        gettableField.add("percentUsed");
        gettableField.add("performanceTierFootprint");
        gettableField.add("physicalUsed");
        gettableField.add("physicalUsedPercent");
        gettableField.add("size");
        gettableField.add("sizeAvailableForSnapshots");
        gettableField.add("snapmirrorDestinationFootprint");
        gettableField.add("snapshot");
        gettableField.add("snapshotReserveUnusable");
        gettableField.add("snapshotSpill");
        gettableField.add("totalFootprint");
        gettableField.add("used");
        gettableField.add("usedByAfs");
        gettableField.add("userData");
        gettableField.add("volumeGuaranteeFootprint");

        return gettableField;
    }

    /**
     * @return List of postable fields.
     */
    protected List<String> getPostableField() {

        // These are the 14 attributes that may be sent when creating. Read-only values such as
        // used, footprint and the tier footprints are left out.
        List<String> postableField = new ArrayList<String>();
        postableField.add("afsTotal");
        postableField.add("availablePercent");
        postableField.add("expectedAvailable");
        postableField.add("filesystemSizeFixed");
        postableField.add("fractionalReserve");
        postableField.add("fullThresholdPercent");
        postableField.add("largeSizeEnabled");
        postableField.add("logicalSpace");
        postableField.add("nearlyFullThresholdPercent");
        postableField.add("physicalUsed");
        postableField.add("physicalUsedPercent");
        postableField.add("size");
        postableField.add("snapshot");
        postableField.add("usedByAfs");

        return postableField;
    }

    /**
     * @return List of patchable fields.
     */
    protected List<String> getPatchableField() {

        // This holds the same 14 names as the postable list, in the same order. A field added to
        // one list should be checked against the other.
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("afsTotal");
        patchableField.add("availablePercent");
        patchableField.add("expectedAvailable");
        patchableField.add("filesystemSizeFixed");
        patchableField.add("fractionalReserve");
        patchableField.add("fullThresholdPercent");
        patchableField.add("largeSizeEnabled");
        patchableField.add("logicalSpace");
        patchableField.add("nearlyFullThresholdPercent");
        patchableField.add("physicalUsed");
        patchableField.add("physicalUsedPercent");
        patchableField.add("size");
        patchableField.add("snapshot");
        patchableField.add("usedByAfs");

        return patchableField;
    }

    /**
     * Sets the afsTotal attribute of the VolumeSpace1 object.
     *
     * @param afsTotal The new afsTotal attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withAfsTotal(Long afsTotal) {
        // The with methods assign the value just like the setters, then return this object so that
        // several assignments can be chained.
        this.afsTotal = afsTotal;
        return this;
    }

    /**
     * Returns the afsTotal attribute of this VolumeSpace1 object.
     *
     * @return The afsTotal attribute of this VolumeSpace1 object.
     */
    public Long getAfsTotal() {
        return afsTotal;
    }

    /**
     * Sets the afsTotal attribute of the VolumeSpace1 object.
     *
     * @param afsTotal The new afsTotal attribute of the VolumeSpace1 object.
     */
    public void setAfsTotal(Long afsTotal) {
        this.afsTotal = afsTotal;
    }


    /**
     * Sets the autoAdaptiveCompressionFootprintDataReduction attribute of the VolumeSpace1 object.
     *
     * @param autoAdaptiveCompressionFootprintDataReduction The new autoAdaptiveCompressionFootprintDataReduction attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withAutoAdaptiveCompressionFootprintDataReduction(Long autoAdaptiveCompressionFootprintDataReduction) {
        this.autoAdaptiveCompressionFootprintDataReduction = autoAdaptiveCompressionFootprintDataReduction;
        return this;
    }

    /**
     * Returns the autoAdaptiveCompressionFootprintDataReduction attribute of this VolumeSpace1 object.
     *
     * @return The autoAdaptiveCompressionFootprintDataReduction attribute of this VolumeSpace1 object.
     */
    public Long getAutoAdaptiveCompressionFootprintDataReduction() {
        return autoAdaptiveCompressionFootprintDataReduction;
    }

    /**
     * Sets the autoAdaptiveCompressionFootprintDataReduction attribute of the VolumeSpace1 object.
     *
     * @param autoAdaptiveCompressionFootprintDataReduction The new autoAdaptiveCompressionFootprintDataReduction attribute of the VolumeSpace1 object.
     */
    public void setAutoAdaptiveCompressionFootprintDataReduction(Long autoAdaptiveCompressionFootprintDataReduction) {
        this.autoAdaptiveCompressionFootprintDataReduction = autoAdaptiveCompressionFootprintDataReduction;
    }


    /**
     * Sets the available attribute of the VolumeSpace1 object.
     *
     * @param available The new available attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withAvailable(Long available) {
        this.available = available;
        return this;
    }

    /**
     * Returns the available attribute of this VolumeSpace1 object.
     *
     * @return The available attribute of this VolumeSpace1 object.
     */
    public Long getAvailable() {
        return available;
    }

    /**
     * Sets the available attribute of the VolumeSpace1 object.
     *
     * @param available The new available attribute of the VolumeSpace1 object.
     */
    public void setAvailable(Long available) {
        this.available = available;
    }


    /**
     * Sets the availablePercent attribute of the VolumeSpace1 object.
     *
     * @param availablePercent The new availablePercent attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withAvailablePercent(Long availablePercent) {
        this.availablePercent = availablePercent;
        return this;
    }

    /**
     * Returns the availablePercent attribute of this VolumeSpace1 object.
     *
     * @return The availablePercent attribute of this VolumeSpace1 object.
     */
    public Long getAvailablePercent() {
        return availablePercent;
    }

    /**
     * Sets the availablePercent attribute of the VolumeSpace1 object.
     *
     * @param availablePercent The new availablePercent attribute of the VolumeSpace1 object.
     */
    public void setAvailablePercent(Long availablePercent) {
        this.availablePercent = availablePercent;
    }


    /**
     * Sets the blockStorageInactiveUserData attribute of the VolumeSpace1 object.
     *
     * @param blockStorageInactiveUserData The new blockStorageInactiveUserData attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withBlockStorageInactiveUserData(Long blockStorageInactiveUserData) {
        this.blockStorageInactiveUserData = blockStorageInactiveUserData;
        return this;
    }

    /**
     * Returns the blockStorageInactiveUserData attribute of this VolumeSpace1 object.
     *
     * @return The blockStorageInactiveUserData attribute of this VolumeSpace1 object.
     */
    public Long getBlockStorageInactiveUserData() {
        return blockStorageInactiveUserData;
    }

    /**
     * Sets the blockStorageInactiveUserData attribute of the VolumeSpace1 object.
     *
     * @param blockStorageInactiveUserData The new blockStorageInactiveUserData attribute of the VolumeSpace1 object.
     */
    public void setBlockStorageInactiveUserData(Long blockStorageInactiveUserData) {
        this.blockStorageInactiveUserData = blockStorageInactiveUserData;
    }


    /**
     * Sets the blockStorageInactiveUserDataPercent attribute of the VolumeSpace1 object.
     *
     * @param blockStorageInactiveUserDataPercent The new blockStorageInactiveUserDataPercent attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withBlockStorageInactiveUserDataPercent(Long blockStorageInactiveUserDataPercent) {
        this.blockStorageInactiveUserDataPercent = blockStorageInactiveUserDataPercent;
        return this;
    }

    /**
     * Returns the blockStorageInactiveUserDataPercent attribute of this VolumeSpace1 object.
     *
     * @return The blockStorageInactiveUserDataPercent attribute of this VolumeSpace1 object.
     */
    public Long getBlockStorageInactiveUserDataPercent() {
        return blockStorageInactiveUserDataPercent;
    }

    /**
     * Sets the blockStorageInactiveUserDataPercent attribute of the VolumeSpace1 object.
     *
     * @param blockStorageInactiveUserDataPercent The new blockStorageInactiveUserDataPercent attribute of the VolumeSpace1 object.
     */
    public void setBlockStorageInactiveUserDataPercent(Long blockStorageInactiveUserDataPercent) {
        this.blockStorageInactiveUserDataPercent = blockStorageInactiveUserDataPercent;
    }


    /**
     * Sets the capacityTierFootprint attribute of the VolumeSpace1 object.
     *
     * @param capacityTierFootprint The new capacityTierFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withCapacityTierFootprint(Long capacityTierFootprint) {
        this.capacityTierFootprint = capacityTierFootprint;
        return this;
    }

    /**
     * Returns the capacityTierFootprint attribute of this VolumeSpace1 object.
     *
     * @return The capacityTierFootprint attribute of this VolumeSpace1 object.
     */
    public Long getCapacityTierFootprint() {
        return capacityTierFootprint;
    }

    /**
     * Sets the capacityTierFootprint attribute of the VolumeSpace1 object.
     *
     * @param capacityTierFootprint The new capacityTierFootprint attribute of the VolumeSpace1 object.
     */
    public void setCapacityTierFootprint(Long capacityTierFootprint) {
        this.capacityTierFootprint = capacityTierFootprint;
    }


    /**
     * Sets the crossVolumeDedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     *
     * @param crossVolumeDedupeMetafilesFootprint The new crossVolumeDedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withCrossVolumeDedupeMetafilesFootprint(Long crossVolumeDedupeMetafilesFootprint) {
        this.crossVolumeDedupeMetafilesFootprint = crossVolumeDedupeMetafilesFootprint;
        return this;
    }

    /**
     * Returns the crossVolumeDedupeMetafilesFootprint attribute of this VolumeSpace1 object.
     *
     * @return The crossVolumeDedupeMetafilesFootprint attribute of this VolumeSpace1 object.
     */
    public Long getCrossVolumeDedupeMetafilesFootprint() {
        return crossVolumeDedupeMetafilesFootprint;
    }

    /**
     * Sets the crossVolumeDedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     *
     * @param crossVolumeDedupeMetafilesFootprint The new crossVolumeDedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     */
    public void setCrossVolumeDedupeMetafilesFootprint(Long crossVolumeDedupeMetafilesFootprint) {
        this.crossVolumeDedupeMetafilesFootprint = crossVolumeDedupeMetafilesFootprint;
    }


    /**
     * Sets the crossVolumeDedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     *
     * @param crossVolumeDedupeMetafilesTemporaryFootprint The new crossVolumeDedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withCrossVolumeDedupeMetafilesTemporaryFootprint(Long crossVolumeDedupeMetafilesTemporaryFootprint) {
        this.crossVolumeDedupeMetafilesTemporaryFootprint = crossVolumeDedupeMetafilesTemporaryFootprint;
        return this;
    }

    /**
     * Returns the crossVolumeDedupeMetafilesTemporaryFootprint attribute of this VolumeSpace1 object.
     *
     * @return The crossVolumeDedupeMetafilesTemporaryFootprint attribute of this VolumeSpace1 object.
     */
    public Long getCrossVolumeDedupeMetafilesTemporaryFootprint() {
        return crossVolumeDedupeMetafilesTemporaryFootprint;
    }

    /**
     * Sets the crossVolumeDedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     *
     * @param crossVolumeDedupeMetafilesTemporaryFootprint The new crossVolumeDedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     */
    public void setCrossVolumeDedupeMetafilesTemporaryFootprint(Long crossVolumeDedupeMetafilesTemporaryFootprint) {
        this.crossVolumeDedupeMetafilesTemporaryFootprint = crossVolumeDedupeMetafilesTemporaryFootprint;
    }


    /**
     * Sets the dedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     *
     * @param dedupeMetafilesFootprint The new dedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
        this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
        return this;
    }

    /**
     * Returns the dedupeMetafilesFootprint attribute of this VolumeSpace1 object.
     *
     * @return The dedupeMetafilesFootprint attribute of this VolumeSpace1 object.
     */
    public Long getDedupeMetafilesFootprint() {
        return dedupeMetafilesFootprint;
    }

    /**
     * Sets the dedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     *
     * @param dedupeMetafilesFootprint The new dedupeMetafilesFootprint attribute of the VolumeSpace1 object.
     */
    public void setDedupeMetafilesFootprint(Long dedupeMetafilesFootprint) {
        this.dedupeMetafilesFootprint = dedupeMetafilesFootprint;
    }


    /**
     * Sets the dedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     *
     * @param dedupeMetafilesTemporaryFootprint The new dedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
        this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
        return this;
    }

    /**
     * Returns the dedupeMetafilesTemporaryFootprint attribute of this VolumeSpace1 object.
     *
     * @return The dedupeMetafilesTemporaryFootprint attribute of this VolumeSpace1 object.
     */
    public Long getDedupeMetafilesTemporaryFootprint() {
        return dedupeMetafilesTemporaryFootprint;
    }

    /**
     * Sets the dedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     *
     * @param dedupeMetafilesTemporaryFootprint The new dedupeMetafilesTemporaryFootprint attribute of the VolumeSpace1 object.
     */
    public void setDedupeMetafilesTemporaryFootprint(Long dedupeMetafilesTemporaryFootprint) {
        this.dedupeMetafilesTemporaryFootprint = dedupeMetafilesTemporaryFootprint;
    }


    /**
     * Sets the delayedFreeFootprint attribute of the VolumeSpace1 object.
     *
     * @param delayedFreeFootprint The new delayedFreeFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withDelayedFreeFootprint(Long delayedFreeFootprint) {
        this.delayedFreeFootprint = delayedFreeFootprint;
        return this;
    }

    /**
     * Returns the delayedFreeFootprint attribute of this VolumeSpace1 object.
     *
     * @return The delayedFreeFootprint attribute of this VolumeSpace1 object.
     */
    public Long getDelayedFreeFootprint() {
        return delayedFreeFootprint;
    }

    /**
     * Sets the delayedFreeFootprint attribute of the VolumeSpace1 object.
     *
     * @param delayedFreeFootprint The new delayedFreeFootprint attribute of the VolumeSpace1 object.
     */
    public void setDelayedFreeFootprint(Long delayedFreeFootprint) {
        this.delayedFreeFootprint = delayedFreeFootprint;
    }


    /**
     * Sets the effectiveTotalFootprint attribute of the VolumeSpace1 object.
     *
     * @param effectiveTotalFootprint The new effectiveTotalFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withEffectiveTotalFootprint(Long effectiveTotalFootprint) {
        this.effectiveTotalFootprint = effectiveTotalFootprint;
        return this;
    }

    /**
     * Returns the effectiveTotalFootprint attribute of this VolumeSpace1 object.
     *
     * @return The effectiveTotalFootprint attribute of this VolumeSpace1 object.
     */
    public Long getEffectiveTotalFootprint() {
        return effectiveTotalFootprint;
    }

    /**
     * Sets the effectiveTotalFootprint attribute of the VolumeSpace1 object.
     *
     * @param effectiveTotalFootprint The new effectiveTotalFootprint attribute of the VolumeSpace1 object.
     */
    public void setEffectiveTotalFootprint(Long effectiveTotalFootprint) {
        this.effectiveTotalFootprint = effectiveTotalFootprint;
    }


    /**
     * Sets the expectedAvailable attribute of the VolumeSpace1 object.
     *
     * @param expectedAvailable The new expectedAvailable attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withExpectedAvailable(Long expectedAvailable) {
        this.expectedAvailable = expectedAvailable;
        return this;
    }

    /**
     * Returns the expectedAvailable attribute of this VolumeSpace1 object.
     *
     * @return The expectedAvailable attribute of this VolumeSpace1 object.
     */
    public Long getExpectedAvailable() {
        return expectedAvailable;
    }

    /**
     * Sets the expectedAvailable attribute of the VolumeSpace1 object.
     *
     * @param expectedAvailable The new expectedAvailable attribute of the VolumeSpace1 object.
     */
    public void setExpectedAvailable(Long expectedAvailable) {
        this.expectedAvailable = expectedAvailable;
    }


    /**
     * Sets the fileOperationMetadata attribute of the VolumeSpace1 object.
     *
     * @param fileOperationMetadata The new fileOperationMetadata attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withFileOperationMetadata(Long fileOperationMetadata) {
        this.fileOperationMetadata = fileOperationMetadata;
        return this;
    }

    /**
     * Returns the fileOperationMetadata attribute of this VolumeSpace1 object.
     *
     * @return The fileOperationMetadata attribute of this VolumeSpace1 object.
     */
    public Long getFileOperationMetadata() {
        return fileOperationMetadata;
    }

    /**
     * Sets the fileOperationMetadata attribute of the VolumeSpace1 object.
     *
     * @param fileOperationMetadata The new fileOperationMetadata attribute of the VolumeSpace1 object.
     */
    public void setFileOperationMetadata(Long fileOperationMetadata) {
        this.fileOperationMetadata = fileOperationMetadata;
    }


    /**
     * Sets the filesystemSize attribute of the VolumeSpace1 object.
     *
     * @param filesystemSize The new filesystemSize attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withFilesystemSize(Long filesystemSize) {
        this.filesystemSize = filesystemSize;
        return this;
    }

    /**
     * Returns the filesystemSize attribute of this VolumeSpace1 object.
     *
     * @return The filesystemSize attribute of this VolumeSpace1 object.
     */
    public Long getFilesystemSize() {
        return filesystemSize;
    }

    /**
     * Sets the filesystemSize attribute of the VolumeSpace1 object.
     *
     * @param filesystemSize The new filesystemSize attribute of the VolumeSpace1 object.
     */
    public void setFilesystemSize(Long filesystemSize) {
        this.filesystemSize = filesystemSize;
    }


    /**
     * Sets the filesystemSizeFixed attribute of the VolumeSpace1 object.
     *
     * @param filesystemSizeFixed The new filesystemSizeFixed attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withFilesystemSizeFixed(Boolean filesystemSizeFixed) {
        this.filesystemSizeFixed = filesystemSizeFixed;
        return this;
    }

    /**
     * Returns the filesystemSizeFixed attribute of this VolumeSpace1 object.
     *
     * @return The filesystemSizeFixed attribute of this VolumeSpace1 object.
     */
    public Boolean isFilesystemSizeFixed() {
        // This returns a Boolean that is null when the value was never set or received. Unboxing
        // it straight into a boolean would throw a NullPointerException.
        return filesystemSizeFixed;
    }

    /**
     * Sets the filesystemSizeFixed attribute of the VolumeSpace1 object.
     *
     * @param filesystemSizeFixed The new filesystemSizeFixed attribute of the VolumeSpace1 object.
     */
    public void setFilesystemSizeFixed(Boolean filesystemSizeFixed) {
        this.filesystemSizeFixed = filesystemSizeFixed;
    }


    /**
     * Sets the footprint attribute of the VolumeSpace1 object.
     *
     * @param footprint The new footprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withFootprint(Long footprint) {
        this.footprint = footprint;
        return this;
    }

    /**
     * Returns the footprint attribute of this VolumeSpace1 object.
     *
     * @return The footprint attribute of this VolumeSpace1 object.
     */
    public Long getFootprint() {
        return footprint;
    }

    /**
     * Sets the footprint attribute of the VolumeSpace1 object.
     *
     * @param footprint The new footprint attribute of the VolumeSpace1 object.
     */
    public void setFootprint(Long footprint) {
        this.footprint = footprint;
    }


    /**
     * Sets the fractionalReserve attribute of the VolumeSpace1 object.
     *
     * @param fractionalReserve The new fractionalReserve attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withFractionalReserve(Long fractionalReserve) {
        this.fractionalReserve = fractionalReserve;
        return this;
    }

    /**
     * Returns the fractionalReserve attribute of this VolumeSpace1 object.
     *
     * @return The fractionalReserve attribute of this VolumeSpace1 object.
     */
    public Long getFractionalReserve() {
        return fractionalReserve;
    }

    /**
     * Sets the fractionalReserve attribute of the VolumeSpace1 object.
     *
     * @param fractionalReserve The new fractionalReserve attribute of the VolumeSpace1 object.
     */
    public void setFractionalReserve(Long fractionalReserve) {
        this.fractionalReserve = fractionalReserve;
    }


    /**
     * Sets the fullThresholdPercent attribute of the VolumeSpace1 object.
     *
     * @param fullThresholdPercent The new fullThresholdPercent attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withFullThresholdPercent(Long fullThresholdPercent) {
        this.fullThresholdPercent = fullThresholdPercent;
        return this;
    }

    /**
     * Returns the fullThresholdPercent attribute of this VolumeSpace1 object.
     *
     * @return The fullThresholdPercent attribute of this VolumeSpace1 object.
     */
    public Long getFullThresholdPercent() {
        return fullThresholdPercent;
    }

    /**
     * Sets the fullThresholdPercent attribute of the VolumeSpace1 object.
     *
     * @param fullThresholdPercent The new fullThresholdPercent attribute of the VolumeSpace1 object.
     */
    public void setFullThresholdPercent(Long fullThresholdPercent) {
        this.fullThresholdPercent = fullThresholdPercent;
    }


    /**
     * Sets the isUsedStale attribute of the VolumeSpace1 object.
     *
     * @param isUsedStale The new isUsedStale attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withIsUsedStale(Boolean isUsedStale) {
        this.isUsedStale = isUsedStale;
        return this;
    }

    /**
     * Returns the isUsedStale attribute of this VolumeSpace1 object.
     *
     * @return The isUsedStale attribute of this VolumeSpace1 object.
     */
    public Boolean isIsUsedStale() {
        // The getter is named isIsUsedStale because the field itself already starts with "is". The
        // result may be null, just as with the other Boolean attributes.
        return isUsedStale;
    }

    /**
     * Sets the isUsedStale attribute of the VolumeSpace1 object.
     *
     * @param isUsedStale The new isUsedStale attribute of the VolumeSpace1 object.
     */
    public void setIsUsedStale(Boolean isUsedStale) {
        this.isUsedStale = isUsedStale;
    }


    /**
     * Sets the largeSizeEnabled attribute of the VolumeSpace1 object.
     *
     * @param largeSizeEnabled The new largeSizeEnabled attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withLargeSizeEnabled(Boolean largeSizeEnabled) {
        this.largeSizeEnabled = largeSizeEnabled;
        return this;
    }

    /**
     * Returns the largeSizeEnabled attribute of this VolumeSpace1 object.
     *
     * @return The largeSizeEnabled attribute of this VolumeSpace1 object.
     */
    public Boolean isLargeSizeEnabled() {
        // The result may be null, so callers should test it before using it as a primitive
        // boolean.
        return largeSizeEnabled;
    }

    /**
     * Sets the largeSizeEnabled attribute of the VolumeSpace1 object.
     *
     * @param largeSizeEnabled The new largeSizeEnabled attribute of the VolumeSpace1 object.
     */
    public void setLargeSizeEnabled(Boolean largeSizeEnabled) {
        this.largeSizeEnabled = largeSizeEnabled;
    }


    /**
     * Sets the localTierFootprint attribute of the VolumeSpace1 object.
     *
     * @param localTierFootprint The new localTierFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withLocalTierFootprint(Long localTierFootprint) {
        this.localTierFootprint = localTierFootprint;
        return this;
    }

    /**
     * Returns the localTierFootprint attribute of this VolumeSpace1 object.
     *
     * @return The localTierFootprint attribute of this VolumeSpace1 object.
     */
    public Long getLocalTierFootprint() {
        return localTierFootprint;
    }

    /**
     * Sets the localTierFootprint attribute of the VolumeSpace1 object.
     *
     * @param localTierFootprint The new localTierFootprint attribute of the VolumeSpace1 object.
     */
    public void setLocalTierFootprint(Long localTierFootprint) {
        this.localTierFootprint = localTierFootprint;
    }


    /**
     * Sets the logicalSpace attribute of the VolumeSpace1 object.
     *
     * @param logicalSpace The new logicalSpace attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withLogicalSpace(VolumeSpace1LogicalSpace logicalSpace) {
        // This stores the caller's nested object by reference, so later changes the caller makes
        // to it are seen through this object.
        this.logicalSpace = logicalSpace;
        return this;
    }

    /**
     * Returns the logicalSpace attribute of this VolumeSpace1 object.
     *
     * @return The logicalSpace attribute of this VolumeSpace1 object.
     */
    public VolumeSpace1LogicalSpace getLogicalSpace() {
        return logicalSpace;
    }

    /**
     * Sets the logicalSpace attribute of the VolumeSpace1 object.
     *
     * @param logicalSpace The new logicalSpace attribute of the VolumeSpace1 object.
     */
    public void setLogicalSpace(VolumeSpace1LogicalSpace logicalSpace) {
        this.logicalSpace = logicalSpace;
    }


    /**
     * Sets the metadata attribute of the VolumeSpace1 object.
     *
     * @param metadata The new metadata attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withMetadata(Long metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Returns the metadata attribute of this VolumeSpace1 object.
     *
     * @return The metadata attribute of this VolumeSpace1 object.
     */
    public Long getMetadata() {
        return metadata;
    }

    /**
     * Sets the metadata attribute of the VolumeSpace1 object.
     *
     * @param metadata The new metadata attribute of the VolumeSpace1 object.
     */
    public void setMetadata(Long metadata) {
        this.metadata = metadata;
    }


    /**
     * Sets the nearlyFullThresholdPercent attribute of the VolumeSpace1 object.
     *
     * @param nearlyFullThresholdPercent The new nearlyFullThresholdPercent attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withNearlyFullThresholdPercent(Long nearlyFullThresholdPercent) {
        this.nearlyFullThresholdPercent = nearlyFullThresholdPercent;
        return this;
    }

    /**
     * Returns the nearlyFullThresholdPercent attribute of this VolumeSpace1 object.
     *
     * @return The nearlyFullThresholdPercent attribute of this VolumeSpace1 object.
     */
    public Long getNearlyFullThresholdPercent() {
        return nearlyFullThresholdPercent;
    }

    /**
     * Sets the nearlyFullThresholdPercent attribute of the VolumeSpace1 object.
     *
     * @param nearlyFullThresholdPercent The new nearlyFullThresholdPercent attribute of the VolumeSpace1 object.
     */
    public void setNearlyFullThresholdPercent(Long nearlyFullThresholdPercent) {
        this.nearlyFullThresholdPercent = nearlyFullThresholdPercent;
    }


    /**
     * Sets the overProvisioned attribute of the VolumeSpace1 object.
     *
     * @param overProvisioned The new overProvisioned attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withOverProvisioned(Long overProvisioned) {
        this.overProvisioned = overProvisioned;
        return this;
    }

    /**
     * Returns the overProvisioned attribute of this VolumeSpace1 object.
     *
     * @return The overProvisioned attribute of this VolumeSpace1 object.
     */
    public Long getOverProvisioned() {
        return overProvisioned;
    }

    /**
     * Sets the overProvisioned attribute of the VolumeSpace1 object.
     *
     * @param overProvisioned The new overProvisioned attribute of the VolumeSpace1 object.
     */
    public void setOverProvisioned(Long overProvisioned) {
        this.overProvisioned = overProvisioned;
    }


    /**
     * Sets the overwriteReserve attribute of the VolumeSpace1 object.
     *
     * @param overwriteReserve The new overwriteReserve attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withOverwriteReserve(Long overwriteReserve) {
        this.overwriteReserve = overwriteReserve;
        return this;
    }

    /**
     * Returns the overwriteReserve attribute of this VolumeSpace1 object.
     *
     * @return The overwriteReserve attribute of this VolumeSpace1 object.
     */
    public Long getOverwriteReserve() {
        return overwriteReserve;
    }

    /**
     * Sets the overwriteReserve attribute of the VolumeSpace1 object.
     *
     * @param overwriteReserve The new overwriteReserve attribute of the VolumeSpace1 object.
     */
    public void setOverwriteReserve(Long overwriteReserve) {
        this.overwriteReserve = overwriteReserve;
    }


    /**
     * Sets the overwriteReserveUsed attribute of the VolumeSpace1 object.
     *
     * @param overwriteReserveUsed The new overwriteReserveUsed attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withOverwriteReserveUsed(Long overwriteReserveUsed) {
        this.overwriteReserveUsed = overwriteReserveUsed;
        return this;
    }

    /**
     * Returns the overwriteReserveUsed attribute of this VolumeSpace1 object.
     *
     * @return The overwriteReserveUsed attribute of this VolumeSpace1 object.
     */
    public Long getOverwriteReserveUsed() {
        return overwriteReserveUsed;
    }

    /**
     * Sets the overwriteReserveUsed attribute of the VolumeSpace1 object.
     *
     * @param overwriteReserveUsed The new overwriteReserveUsed attribute of the VolumeSpace1 object.
     */
    public void setOverwriteReserveUsed(Long overwriteReserveUsed) {
        this.overwriteReserveUsed = overwriteReserveUsed;
    }


    /**
     * Sets the percentUsed attribute of the VolumeSpace1 object.
     *
     * @param percentUsed The new percentUsed attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withPercentUsed(Long percentUsed) {
        this.percentUsed = percentUsed;
        return this;
    }

    /**
     * Returns the percentUsed attribute of this VolumeSpace1 object.
     *
     * @return The percentUsed attribute of this VolumeSpace1 object.
     */
    public Long getPercentUsed() {
        return percentUsed;
    }

    /**
     * Sets the percentUsed attribute of the VolumeSpace1 object.
     *
     * @param percentUsed The new percentUsed attribute of the VolumeSpace1 object.
     */
    public void setPercentUsed(Long percentUsed) {
        this.percentUsed = percentUsed;
    }


    /**
     * Sets the performanceTierFootprint attribute of the VolumeSpace1 object.
     *
     * @param performanceTierFootprint The new performanceTierFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withPerformanceTierFootprint(Long performanceTierFootprint) {
        this.performanceTierFootprint = performanceTierFootprint;
        return this;
    }

    /**
     * Returns the performanceTierFootprint attribute of this VolumeSpace1 object.
     *
     * @return The performanceTierFootprint attribute of this VolumeSpace1 object.
     */
    public Long getPerformanceTierFootprint() {
        return performanceTierFootprint;
    }

    /**
     * Sets the performanceTierFootprint attribute of the VolumeSpace1 object.
     *
     * @param performanceTierFootprint The new performanceTierFootprint attribute of the VolumeSpace1 object.
     */
    public void setPerformanceTierFootprint(Long performanceTierFootprint) {
        this.performanceTierFootprint = performanceTierFootprint;
    }


    /**
     * Sets the physicalUsed attribute of the VolumeSpace1 object.
     *
     * @param physicalUsed The new physicalUsed attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
        return this;
    }

    /**
     * Returns the physicalUsed attribute of this VolumeSpace1 object.
     *
     * @return The physicalUsed attribute of this VolumeSpace1 object.
     */
    public Long getPhysicalUsed() {
        return physicalUsed;
    }

    /**
     * Sets the physicalUsed attribute of the VolumeSpace1 object.
     *
     * @param physicalUsed The new physicalUsed attribute of the VolumeSpace1 object.
     */
    public void setPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
    }


    /**
     * Sets the physicalUsedPercent attribute of the VolumeSpace1 object.
     *
     * @param physicalUsedPercent The new physicalUsedPercent attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withPhysicalUsedPercent(Long physicalUsedPercent) {
        this.physicalUsedPercent = physicalUsedPercent;
        return this;
    }

    /**
     * Returns the physicalUsedPercent attribute of this VolumeSpace1 object.
     *
     * @return The physicalUsedPercent attribute of this VolumeSpace1 object.
     */
    public Long getPhysicalUsedPercent() {
        return physicalUsedPercent;
    }

    /**
     * Sets the physicalUsedPercent attribute of the VolumeSpace1 object.
     *
     * @param physicalUsedPercent The new physicalUsedPercent attribute of the VolumeSpace1 object.
     */
    public void setPhysicalUsedPercent(Long physicalUsedPercent) {
        this.physicalUsedPercent = physicalUsedPercent;
    }


    /**
     * Sets the size attribute of the VolumeSpace1 object.
     *
     * @param size The new size attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withSize(Long size) {
        // The size value is passed through exactly as given. No range or sign check happens here.
        this.size = size;
        return this;
    }

    /**
     * Returns the size attribute of this VolumeSpace1 object.
     *
     * @return The size attribute of this VolumeSpace1 object.
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the size attribute of the VolumeSpace1 object.
     *
     * @param size The new size attribute of the VolumeSpace1 object.
     */
    public void setSize(Long size) {
        this.size = size;
    }


    /**
     * Sets the sizeAvailableForSnapshots attribute of the VolumeSpace1 object.
     *
     * @param sizeAvailableForSnapshots The new sizeAvailableForSnapshots attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withSizeAvailableForSnapshots(Long sizeAvailableForSnapshots) {
        this.sizeAvailableForSnapshots = sizeAvailableForSnapshots;
        return this;
    }

    /**
     * Returns the sizeAvailableForSnapshots attribute of this VolumeSpace1 object.
     *
     * @return The sizeAvailableForSnapshots attribute of this VolumeSpace1 object.
     */
    public Long getSizeAvailableForSnapshots() {
        return sizeAvailableForSnapshots;
    }

    /**
     * Sets the sizeAvailableForSnapshots attribute of the VolumeSpace1 object.
     *
     * @param sizeAvailableForSnapshots The new sizeAvailableForSnapshots attribute of the VolumeSpace1 object.
     */
    public void setSizeAvailableForSnapshots(Long sizeAvailableForSnapshots) {
        this.sizeAvailableForSnapshots = sizeAvailableForSnapshots;
    }


    /**
     * Sets the snapmirrorDestinationFootprint attribute of the VolumeSpace1 object.
     *
     * @param snapmirrorDestinationFootprint The new snapmirrorDestinationFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
        this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
        return this;
    }

    /**
     * Returns the snapmirrorDestinationFootprint attribute of this VolumeSpace1 object.
     *
     * @return The snapmirrorDestinationFootprint attribute of this VolumeSpace1 object.
     */
    public Long getSnapmirrorDestinationFootprint() {
        return snapmirrorDestinationFootprint;
    }

    /**
     * Sets the snapmirrorDestinationFootprint attribute of the VolumeSpace1 object.
     *
     * @param snapmirrorDestinationFootprint The new snapmirrorDestinationFootprint attribute of the VolumeSpace1 object.
     */
    public void setSnapmirrorDestinationFootprint(Long snapmirrorDestinationFootprint) {
        this.snapmirrorDestinationFootprint = snapmirrorDestinationFootprint;
    }


    /**
     * Sets the snapshot attribute of the VolumeSpace1 object.
     *
     * @param snapshot The new snapshot attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withSnapshot(VolumeSpace1Snapshot snapshot) {
        // This stores the caller's snapshot object by reference, without copying it.
        this.snapshot = snapshot;
        return this;
    }

    /**
     * Returns the snapshot attribute of this VolumeSpace1 object.
     *
     * @return The snapshot attribute of this VolumeSpace1 object.
     */
    public VolumeSpace1Snapshot getSnapshot() {
        return snapshot;
    }

    /**
     * Sets the snapshot attribute of the VolumeSpace1 object.
     *
     * @param snapshot The new snapshot attribute of the VolumeSpace1 object.
     */
    public void setSnapshot(VolumeSpace1Snapshot snapshot) {
        this.snapshot = snapshot;
    }


    /**
     * Sets the snapshotReserveUnusable attribute of the VolumeSpace1 object.
     *
     * @param snapshotReserveUnusable The new snapshotReserveUnusable attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withSnapshotReserveUnusable(Long snapshotReserveUnusable) {
        this.snapshotReserveUnusable = snapshotReserveUnusable;
        return this;
    }

    /**
     * Returns the snapshotReserveUnusable attribute of this VolumeSpace1 object.
     *
     * @return The snapshotReserveUnusable attribute of this VolumeSpace1 object.
     */
    public Long getSnapshotReserveUnusable() {
        return snapshotReserveUnusable;
    }

    /**
     * Sets the snapshotReserveUnusable attribute of the VolumeSpace1 object.
     *
     * @param snapshotReserveUnusable The new snapshotReserveUnusable attribute of the VolumeSpace1 object.
     */
    public void setSnapshotReserveUnusable(Long snapshotReserveUnusable) {
        this.snapshotReserveUnusable = snapshotReserveUnusable;
    }


    /**
     * Sets the snapshotSpill attribute of the VolumeSpace1 object.
     *
     * @param snapshotSpill The new snapshotSpill attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withSnapshotSpill(Long snapshotSpill) {
        this.snapshotSpill = snapshotSpill;
        return this;
    }

    /**
     * Returns the snapshotSpill attribute of this VolumeSpace1 object.
     *
     * @return The snapshotSpill attribute of this VolumeSpace1 object.
     */
    public Long getSnapshotSpill() {
        return snapshotSpill;
    }

    /**
     * Sets the snapshotSpill attribute of the VolumeSpace1 object.
     *
     * @param snapshotSpill The new snapshotSpill attribute of the VolumeSpace1 object.
     */
    public void setSnapshotSpill(Long snapshotSpill) {
        this.snapshotSpill = snapshotSpill;
    }


    /**
     * Sets the totalFootprint attribute of the VolumeSpace1 object.
     *
     * @param totalFootprint The new totalFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withTotalFootprint(Long totalFootprint) {
        this.totalFootprint = totalFootprint;
        return this;
    }

    /**
     * Returns the totalFootprint attribute of this VolumeSpace1 object.
     *
     * @return The totalFootprint attribute of this VolumeSpace1 object.
     */
    public Long getTotalFootprint() {
        return totalFootprint;
    }

    /**
     * Sets the totalFootprint attribute of the VolumeSpace1 object.
     *
     * @param totalFootprint The new totalFootprint attribute of the VolumeSpace1 object.
     */
    public void setTotalFootprint(Long totalFootprint) {
        this.totalFootprint = totalFootprint;
    }


    /**
     * Sets the used attribute of the VolumeSpace1 object.
     *
     * @param used The new used attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withUsed(Long used) {
        this.used = used;
        return this;
    }

    /**
     * Returns the used attribute of this VolumeSpace1 object.
     *
     * @return The used attribute of this VolumeSpace1 object.
     */
    public Long getUsed() {
        return used;
    }

    /**
     * Sets the used attribute of the VolumeSpace1 object.
     *
     * @param used The new used attribute of the VolumeSpace1 object.
     */
    public void setUsed(Long used) {
        this.used = used;
    }


    /**
     * Sets the usedByAfs attribute of the VolumeSpace1 object.
     *
     * @param usedByAfs The new usedByAfs attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withUsedByAfs(Long usedByAfs) {
        this.usedByAfs = usedByAfs;
        return this;
    }

    /**
     * Returns the usedByAfs attribute of this VolumeSpace1 object.
     *
     * @return The usedByAfs attribute of this VolumeSpace1 object.
     */
    public Long getUsedByAfs() {
        return usedByAfs;
    }

    /**
     * Sets the usedByAfs attribute of the VolumeSpace1 object.
     *
     * @param usedByAfs The new usedByAfs attribute of the VolumeSpace1 object.
     */
    public void setUsedByAfs(Long usedByAfs) {
        this.usedByAfs = usedByAfs;
    }


    /**
     * Sets the userData attribute of the VolumeSpace1 object.
     *
     * @param userData The new userData attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withUserData(Long userData) {
        this.userData = userData;
        return this;
    }

    /**
     * Returns the userData attribute of this VolumeSpace1 object.
     *
     * @return The userData attribute of this VolumeSpace1 object.
     */
    public Long getUserData() {
        return userData;
    }

    /**
     * Sets the userData attribute of the VolumeSpace1 object.
     *
     * @param userData The new userData attribute of the VolumeSpace1 object.
     */
    public void setUserData(Long userData) {
        this.userData = userData;
    }


    /**
     * Sets the volumeGuaranteeFootprint attribute of the VolumeSpace1 object.
     *
     * @param volumeGuaranteeFootprint The new volumeGuaranteeFootprint attribute of the VolumeSpace1 object.
     * @return This VolumeSpace1 object.
     */
    public VolumeSpace1 withVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
        this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
        return this;
    }

    /**
     * Returns the volumeGuaranteeFootprint attribute of this VolumeSpace1 object.
     *
     * @return The volumeGuaranteeFootprint attribute of this VolumeSpace1 object.
     */
    public Long getVolumeGuaranteeFootprint() {
        return volumeGuaranteeFootprint;
    }

    /**
     * Sets the volumeGuaranteeFootprint attribute of the VolumeSpace1 object.
     *
     * @param volumeGuaranteeFootprint The new volumeGuaranteeFootprint attribute of the VolumeSpace1 object.
     */
    public void setVolumeGuaranteeFootprint(Long volumeGuaranteeFootprint) {
        this.volumeGuaranteeFootprint = volumeGuaranteeFootprint;
    }


    /**
     * Copies all attribute values of one VolumeSpace1 object to another VolumeSpace1 object.
     *
     * @param resourceA destination object
     * @param resourceB source object
     */
    public static void copyFields(VolumeSpace1 resourceA, VolumeSpace1 resourceB) {
        // When the destination is null, the copy goes into a fresh local instance that is never
        // returned, so a caller sees the copied values only if it passes a non-null destination.
        resourceA = (resourceA == null ? new VolumeSpace1() : resourceA);
        // After the previous line the destination is never null here, so this test only checks the
        // source. A null source leaves the destination unchanged.
        if (resourceA instanceof VolumeSpace1 && resourceB instanceof VolumeSpace1) {
            VolumeSpace1 volumeSpace1A = resourceA;
            VolumeSpace1 volumeSpace1B = resourceB;
            // Every scalar attribute is a Long or Boolean. Assigning the reference gives the
            // destination the same value, and later setter calls on either object do not affect
            // the other.
            volumeSpace1A.setAfsTotal(volumeSpace1B.getAfsTotal());
            volumeSpace1A.setAutoAdaptiveCompressionFootprintDataReduction(volumeSpace1B.getAutoAdaptiveCompressionFootprintDataReduction());
            volumeSpace1A.setAvailable(volumeSpace1B.getAvailable());
            volumeSpace1A.setAvailablePercent(volumeSpace1B.getAvailablePercent());
            volumeSpace1A.setBlockStorageInactiveUserData(volumeSpace1B.getBlockStorageInactiveUserData());
            volumeSpace1A.setBlockStorageInactiveUserDataPercent(volumeSpace1B.getBlockStorageInactiveUserDataPercent());
            volumeSpace1A.setCapacityTierFootprint(volumeSpace1B.getCapacityTierFootprint());
            volumeSpace1A.setCrossVolumeDedupeMetafilesFootprint(volumeSpace1B.getCrossVolumeDedupeMetafilesFootprint());
            volumeSpace1A.setCrossVolumeDedupeMetafilesTemporaryFootprint(volumeSpace1B.getCrossVolumeDedupeMetafilesTemporaryFootprint());
            volumeSpace1A.setDedupeMetafilesFootprint(volumeSpace1B.getDedupeMetafilesFootprint());
            volumeSpace1A.setDedupeMetafilesTemporaryFootprint(volumeSpace1B.getDedupeMetafilesTemporaryFootprint());
            volumeSpace1A.setDelayedFreeFootprint(volumeSpace1B.getDelayedFreeFootprint());
            volumeSpace1A.setEffectiveTotalFootprint(volumeSpace1B.getEffectiveTotalFootprint());
            volumeSpace1A.setExpectedAvailable(volumeSpace1B.getExpectedAvailable());
            volumeSpace1A.setFileOperationMetadata(volumeSpace1B.getFileOperationMetadata());
            volumeSpace1A.setFilesystemSize(volumeSpace1B.getFilesystemSize());
            volumeSpace1A.setFilesystemSizeFixed(volumeSpace1B.isFilesystemSizeFixed());
            volumeSpace1A.setFootprint(volumeSpace1B.getFootprint());
            volumeSpace1A.setFractionalReserve(volumeSpace1B.getFractionalReserve());
            volumeSpace1A.setFullThresholdPercent(volumeSpace1B.getFullThresholdPercent());
            volumeSpace1A.setIsUsedStale(volumeSpace1B.isIsUsedStale());
            volumeSpace1A.setLargeSizeEnabled(volumeSpace1B.isLargeSizeEnabled());
            volumeSpace1A.setLocalTierFootprint(volumeSpace1B.getLocalTierFootprint());
            // The nested copy acts on the object the destination currently holds. It runs before
            // the next line replaces that reference, so the destination's old nested instance also
            // receives the source's values.
            VolumeSpace1LogicalSpace.copyFields(volumeSpace1A.getLogicalSpace(), volumeSpace1B.getLogicalSpace());
            // From here on, the destination and source hold the same nested instance, so a change
            // made through one object's nested value shows up in the other.
            volumeSpace1A.setLogicalSpace(volumeSpace1B.getLogicalSpace());
            volumeSpace1A.setMetadata(volumeSpace1B.getMetadata());
            volumeSpace1A.setNearlyFullThresholdPercent(volumeSpace1B.getNearlyFullThresholdPercent());
            volumeSpace1A.setOverProvisioned(volumeSpace1B.getOverProvisioned());
            volumeSpace1A.setOverwriteReserve(volumeSpace1B.getOverwriteReserve());
            volumeSpace1A.setOverwriteReserveUsed(volumeSpace1B.getOverwriteReserveUsed());
            volumeSpace1A.setPercentUsed(volumeSpace1B.getPercentUsed());
            volumeSpace1A.setPerformanceTierFootprint(volumeSpace1B.getPerformanceTierFootprint());
            volumeSpace1A.setPhysicalUsed(volumeSpace1B.getPhysicalUsed());
            volumeSpace1A.setPhysicalUsedPercent(volumeSpace1B.getPhysicalUsedPercent());
            volumeSpace1A.setSize(volumeSpace1B.getSize());
            volumeSpace1A.setSizeAvailableForSnapshots(volumeSpace1B.getSizeAvailableForSnapshots());
            volumeSpace1A.setSnapmirrorDestinationFootprint(volumeSpace1B.getSnapmirrorDestinationFootprint());
            // This follows the same order as the logical space pair. It copies into the
            // destination's current snapshot object first, then replaces that reference with the
            // source's.
            VolumeSpace1Snapshot.copyFields(volumeSpace1A.getSnapshot(), volumeSpace1B.getSnapshot());
            // After this assignment, both objects share one snapshot instance.
            volumeSpace1A.setSnapshot(volumeSpace1B.getSnapshot());
            volumeSpace1A.setSnapshotReserveUnusable(volumeSpace1B.getSnapshotReserveUnusable());
            volumeSpace1A.setSnapshotSpill(volumeSpace1B.getSnapshotSpill());
            volumeSpace1A.setTotalFootprint(volumeSpace1B.getTotalFootprint());
            volumeSpace1A.setUsed(volumeSpace1B.getUsed());
            volumeSpace1A.setUsedByAfs(volumeSpace1B.getUsedByAfs());
            volumeSpace1A.setUserData(volumeSpace1B.getUserData());
            volumeSpace1A.setVolumeGuaranteeFootprint(volumeSpace1B.getVolumeGuaranteeFootprint());
        }
    }

    /**
     * Compares the VolumeSpace1 object of this class with specified VolumeSpace1 object for equality.
     *
     * @param o The object to which this VolumeSpace1 object is to be compared.
     * @return true if and only if the specified object is a VolumeSpace1 object that represents the same value as this VolumeSpace1 object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass instead of instanceof means an instance of a subclass is never
        // equal to a plain VolumeSpace1, even when every attribute matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VolumeSpace1 volumeSpace1 = (VolumeSpace1) o;
        // Each attribute is compared with Objects.equals, so two nulls count as equal and a null
        // never equals a set value. The nested logicalSpace and snapshot are compared through
        // their own equals.
        return Objects.equals(this.afsTotal, volumeSpace1.afsTotal) &&
                Objects.equals(this.autoAdaptiveCompressionFootprintDataReduction, volumeSpace1.autoAdaptiveCompressionFootprintDataReduction) &&
                Objects.equals(this.available, volumeSpace1.available) &&
                Objects.equals(this.availablePercent, volumeSpace1.availablePercent) &&
                Objects.equals(this.blockStorageInactiveUserData, volumeSpace1.blockStorageInactiveUserData) &&
                Objects.equals(this.blockStorageInactiveUserDataPercent, volumeSpace1.blockStorageInactiveUserDataPercent) &&
                Objects.equals(this.capacityTierFootprint, volumeSpace1.capacityTierFootprint) &&
                Objects.equals(this.crossVolumeDedupeMetafilesFootprint, volumeSpace1.crossVolumeDedupeMetafilesFootprint) &&
                Objects.equals(this.crossVolumeDedupeMetafilesTemporaryFootprint, volumeSpace1.crossVolumeDedupeMetafilesTemporaryFootprint) &&
                Objects.equals(this.dedupeMetafilesFootprint, volumeSpace1.dedupeMetafilesFootprint) &&
                Objects.equals(this.dedupeMetafilesTemporaryFootprint, volumeSpace1.dedupeMetafilesTemporaryFootprint) &&
                Objects.equals(this.delayedFreeFootprint, volumeSpace1.delayedFreeFootprint) &&
                Objects.equals(this.effectiveTotalFootprint, volumeSpace1.effectiveTotalFootprint) &&
                Objects.equals(this.expectedAvailable, volumeSpace1.expectedAvailable) &&
                Objects.equals(this.fileOperationMetadata, volumeSpace1.fileOperationMetadata) &&
                Objects.equals(this.filesystemSize, volumeSpace1.filesystemSize) &&
                Objects.equals(this.filesystemSizeFixed, volumeSpace1.filesystemSizeFixed) &&
                Objects.equals(this.footprint, volumeSpace1.footprint) &&
                Objects.equals(this.fractionalReserve, volumeSpace1.fractionalReserve) &&
                Objects.equals(this.fullThresholdPercent, volumeSpace1.fullThresholdPercent) &&
                Objects.equals(this.isUsedStale, volumeSpace1.isUsedStale) &&
                Objects.equals(this.largeSizeEnabled, volumeSpace1.largeSizeEnabled) &&
                Objects.equals(this.localTierFootprint, volumeSpace1.localTierFootprint) &&
                Objects.equals(this.logicalSpace, volumeSpace1.logicalSpace) &&
                Objects.equals(this.metadata, volumeSpace1.metadata) &&
                Objects.equals(this.nearlyFullThresholdPercent, volumeSpace1.nearlyFullThresholdPercent) &&
                Objects.equals(this.overProvisioned, volumeSpace1.overProvisioned) &&
                Objects.equals(this.overwriteReserve, volumeSpace1.overwriteReserve) &&
                Objects.equals(this.overwriteReserveUsed, volumeSpace1.overwriteReserveUsed) &&
                Objects.equals(this.percentUsed, volumeSpace1.percentUsed) &&
                Objects.equals(this.performanceTierFootprint, volumeSpace1.performanceTierFootprint) &&
                Objects.equals(this.physicalUsed, volumeSpace1.physicalUsed) &&
                Objects.equals(this.physicalUsedPercent, volumeSpace1.physicalUsedPercent) &&
                Objects.equals(this.size, volumeSpace1.size) &&
                Objects.equals(this.sizeAvailableForSnapshots, volumeSpace1.sizeAvailableForSnapshots) &&
                Objects.equals(this.snapmirrorDestinationFootprint, volumeSpace1.snapmirrorDestinationFootprint) &&
                Objects.equals(this.snapshot, volumeSpace1.snapshot) &&
                Objects.equals(this.snapshotReserveUnusable, volumeSpace1.snapshotReserveUnusable) &&
                Objects.equals(this.snapshotSpill, volumeSpace1.snapshotSpill) &&
                Objects.equals(this.totalFootprint, volumeSpace1.totalFootprint) &&
                Objects.equals(this.used, volumeSpace1.used) &&
                Objects.equals(this.usedByAfs, volumeSpace1.usedByAfs) &&
                Objects.equals(this.userData, volumeSpace1.userData) &&
                Objects.equals(this.volumeGuaranteeFootprint, volumeSpace1.volumeGuaranteeFootprint);
    }

    /**
     * Returns a hash code value for VolumeSpace1 object of this class
     *
     * @return a hash code value for VolumeSpace1 object of this class
     */
    @Override
    public int hashCode() {
        // This hashes exactly the attributes that equals compares. Both methods must list the same
        // fields, or equal objects could produce different hash codes.
        return Objects.hash(
                afsTotal,
                autoAdaptiveCompressionFootprintDataReduction,
                available,
                availablePercent,
                blockStorageInactiveUserData,
                blockStorageInactiveUserDataPercent,
                capacityTierFootprint,
                crossVolumeDedupeMetafilesFootprint,
                crossVolumeDedupeMetafilesTemporaryFootprint,
                dedupeMetafilesFootprint,
                dedupeMetafilesTemporaryFootprint,
                delayedFreeFootprint,
                effectiveTotalFootprint,
                expectedAvailable,
                fileOperationMetadata,
                filesystemSize,
                filesystemSizeFixed,
                footprint,
                fractionalReserve,
                fullThresholdPercent,
                isUsedStale,
                largeSizeEnabled,
                localTierFootprint,
                logicalSpace,
                metadata,
                nearlyFullThresholdPercent,
                overProvisioned,
                overwriteReserve,
                overwriteReserveUsed,
                percentUsed,
                performanceTierFootprint,
                physicalUsed,
                physicalUsedPercent,
                size,
                sizeAvailableForSnapshots,
                snapmirrorDestinationFootprint,
                snapshot,
                snapshotReserveUnusable,
                snapshotSpill,
                totalFootprint,
                used,
                usedByAfs,
                userData,
                volumeGuaranteeFootprint
        );
    }

    /**
     * Returns a string for given object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // The output lists the attributes one per line in declaration order, each indented by four
        // spaces, and closes with a brace on its own line.
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeSpace1 {\n");

        sb.append("    afsTotal: ").append(toIndentedString(afsTotal)).append("\n");
        sb.append("    autoAdaptiveCompressionFootprintDataReduction: ").append(toIndentedString(autoAdaptiveCompressionFootprintDataReduction)).append("\n");
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    availablePercent: ").append(toIndentedString(availablePercent)).append("\n");
        sb.append("    blockStorageInactiveUserData: ").append(toIndentedString(blockStorageInactiveUserData)).append("\n");
        sb.append("    blockStorageInactiveUserDataPercent: ").append(toIndentedString(blockStorageInactiveUserDataPercent)).append("\n");
        sb.append("    capacityTierFootprint: ").append(toIndentedString(capacityTierFootprint)).append("\n");
        sb.append("    crossVolumeDedupeMetafilesFootprint: ").append(toIndentedString(crossVolumeDedupeMetafilesFootprint)).append("\n");
        sb.append("    crossVolumeDedupeMetafilesTemporaryFootprint: ").append(toIndentedString(crossVolumeDedupeMetafilesTemporaryFootprint)).append("\n");
        sb.append("    dedupeMetafilesFootprint: ").append(toIndentedString(dedupeMetafilesFootprint)).append("\n");
        sb.append("    dedupeMetafilesTemporaryFootprint: ").append(toIndentedString(dedupeMetafilesTemporaryFootprint)).append("\n");
        sb.append("    delayedFreeFootprint: ").append(toIndentedString(delayedFreeFootprint)).append("\n");
        sb.append("    effectiveTotalFootprint: ").append(toIndentedString(effectiveTotalFootprint)).append("\n");
        sb.append("    expectedAvailable: ").append(toIndentedString(expectedAvailable)).append("\n");
        sb.append("    fileOperationMetadata: ").append(toIndentedString(fileOperationMetadata)).append("\n");
        sb.append("    filesystemSize: ").append(toIndentedString(filesystemSize)).append("\n");
        sb.append("    filesystemSizeFixed: ").append(toIndentedString(filesystemSizeFixed)).append("\n");
        sb.append("    footprint: ").append(toIndentedString(footprint)).append("\n");
        sb.append("    fractionalReserve: ").append(toIndentedString(fractionalReserve)).append("\n");
        sb.append("    fullThresholdPercent: ").append(toIndentedString(fullThresholdPercent)).append("\n");
        sb.append("    isUsedStale: ").append(toIndentedString(isUsedStale)).append("\n");
        sb.append("    largeSizeEnabled: ").append(toIndentedString(largeSizeEnabled)).append("\n");
        sb.append("    localTierFootprint: ").append(toIndentedString(localTierFootprint)).append("\n");
        // Nested values print through their own toString, and the helper indents their inner lines
        // so they nest under this entry.
        sb.append("    logicalSpace: ").append(toIndentedString(logicalSpace)).append("\n");
        sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
        sb.append("    nearlyFullThresholdPercent: ").append(toIndentedString(nearlyFullThresholdPercent)).append("\n");
        sb.append("    overProvisioned: ").append(toIndentedString(overProvisioned)).append("\n");
        sb.append("    overwriteReserve: ").append(toIndentedString(overwriteReserve)).append("\n");
        sb.append("    overwriteReserveUsed: ").append(toIndentedString(overwriteReserveUsed)).append("\n");
        sb.append("    percentUsed: ").append(toIndentedString(percentUsed)).append("\n");
        sb.append("    performanceTierFootprint: ").append(toIndentedString(performanceTierFootprint)).append("\n");
        sb.append("    physicalUsed: ").append(toIndentedString(physicalUsed)).append("\n");
        sb.append("    physicalUsedPercent: ").append(toIndentedString(physicalUsedPercent)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    sizeAvailableForSnapshots: ").append(toIndentedString(sizeAvailableForSnapshots)).append("\n");
        sb.append("    snapmirrorDestinationFootprint: ").append(toIndentedString(snapmirrorDestinationFootprint)).append("\n");
        sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
        sb.append("    snapshotReserveUnusable: ").append(toIndentedString(snapshotReserveUnusable)).append("\n");
        sb.append("    snapshotSpill: ").append(toIndentedString(snapshotSpill)).append("\n");
        sb.append("    totalFootprint: ").append(toIndentedString(totalFootprint)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    usedByAfs: ").append(toIndentedString(usedByAfs)).append("\n");
        sb.append("    userData: ").append(toIndentedString(userData)).append("\n");
        sb.append("    volumeGuaranteeFootprint: ").append(toIndentedString(volumeGuaranteeFootprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A missing attribute prints as the word null instead of throwing, so an object that is
        // only partly filled can still be printed.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces, so the nested block lines up under its parent. For
        // example, "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }". The first
        // line keeps no extra indent because the caller has already written the label before it.
        return o.toString().replace("\n", "\n    ");
    }
}
