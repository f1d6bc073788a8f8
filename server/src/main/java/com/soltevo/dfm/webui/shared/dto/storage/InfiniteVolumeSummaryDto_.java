/*
 * Describes the fields of an infinite volume summary as data. String constants give field names
 * that can be used at compile time. A nested enum lists every field with the Java type of its
 * value and the column names used for it. Each string constant spells the name of an enum
 * constant, so passing it to fromFieldName returns that constant rather than null. Ordinary fields
 * use their own name as the column name and have no id column; cluster, vserver and exportPolicy
 * build a name column and an id column from suffixes instead.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.QuotaStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisInfoState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Date;
import java.util.List;
import java.util.Set;

/*
 * Dummy class for generating dto field enum.
 */
public class InfiniteVolumeSummaryDto_ extends ManagedVolumeSummaryDto_ implements IsSerializable {

    // System Section
    public static final String systemTotalSize = "systemTotalSize";
    /**
     * Every constant's value equals its own identifier and the name of a constant in the enum
     * below. Renaming one side without the other makes fromFieldName return null for that string.
     */
    public static final String systemTotalSizePercent = "systemTotalSizePercent";
    /**
     * In this group each size name maps to Long in the enum and its Percent partner to Double; for
     * example systemUsedSize is Long and systemUsedSizePercent is Double.
     */
    public static final String systemUsedSize = "systemUsedSize";
    public static final String systemUsedSizePercent = "systemUsedSizePercent";
    public static final String systemAvailSize = "systemAvailSize";
    public static final String systemAvailSizePercent = "systemAvailSizePercent";    
    /**
     * Unlike the other system entries, this one maps to a single StorageClassDto object rather
     * than a number, while storageClasses in the data group maps to a Set.
     */
    public static final String systemStorageClass = "systemStorageClass";
    
    /**
     * Both constituent size limits map to Long in the enum, and neither has a Percent counterpart
     * among these constants.
     */
    public static final String maxNameSpaceConstituentSize = "maxNameSpaceConstituentSize";
    public static final String maxDataConstituentSize = "maxDataConstituentSize";
    
    // Data Section
    public static final String dataTotalSize = "dataTotalSize";
    /**
     * Percent names pair with size names only by the Percent suffix. fromFieldName matches whole
     * names exactly, so the suffix is never stripped to reach the base field.
     */
    public static final String dataTotalSizePercent = "dataTotalSizePercent";
    public static final String dataUsedSize = "dataUsedSize";
    public static final String dataUsedSizePercent = "dataUsedSizePercent";
    public static final String dataAvailSize = "dataAvailSize";
    public static final String dataAvailSizePercent = "dataAvailSizePercent";
    /**
     * In the enum this maps to a raw Set, so getType does not carry the element type.
     */
    public static final String storageClasses = "storageClasses";
    
    // Data Snapshot Section
    public static final String dataSnapshotUsedSize = "dataSnapshotUsedSize";
    /**
     * The snapshot names follow the same pattern: Long for sizes and Double for each Percent
     * partner.
     */
    public static final String dataSnapshotUsedSizePercent = "dataSnapshotUsedSizePercent";
    public static final String dataSnapshotAvailSize = "dataSnapshotAvailSize";
    public static final String dataSnapshotAvailSizePercent = "dataSnapshotAvailSizePercent";
    /**
     * The Percent partner of this reserve size is declared at the end of the group rather than
     * next to it. Placement here has no effect on lookups, because each constant stands alone.
     */
    public static final String dataSnapshotReserveSize = "dataSnapshotReserveSize";
    public static final String dataSnapshotReserveUsedSize = "dataSnapshotReserveUsedSize";
    public static final String dataSnapshotReserveUsedSizePercent = "dataSnapshotReserveUsedSizePercent";
    public static final String dataSnapshotOverflowSize = "dataSnapshotOverflowSize";
    public static final String dataSnapshotOverflowSizePercent = "dataSnapshotOverflowSizePercent";
    public static final String dataSnapshotReserveSizePercent = "dataSnapshotReserveSizePercent";
    
    /**
     * Like the other pairs, the effective used size maps to Long and its percent to Double.
     */
    public static final String effectiveDataUsedSize = "effectiveDataUsedSize";
    public static final String effectiveDataUsedSizePercent = "effectiveDataUsedSizePercent";

    /**
     * Both of these flags map to Boolean in the enum.
     */
    public static final String managedByGuiServices = "managedByGuiServices";
    public static final String snapDiffEnabled = "snapDiffEnabled";

    /** Dummy enumeration for generating the fields */
    public enum InfiniteVolumeSummaryDtoField implements DtoField {

        /**
         * Every constant supplies its own getType body because the enum declares getType abstract,
         * so a new constant without one will not compile. Constant order does not affect
         * fromFieldName, because enum names are unique.
         */
        dfBytesQuotaCommitted {
            public Class<?> getType() {
                return Long.class;
            }
        },
        storageClasses {
            public Class<?> getType() {
                return Set.class;
            }
        },
        /**
         * cluster is a reference field. Its column name is the constant name plus "Name", giving
         * "clusterName", and its id column is "clusterId", so it avoids the enum-wide default that
         * throws.
         */
        cluster {
            public String getColumnName() {
                return name() + "Name";
            }

            // Overrides the default that throws IllegalStateException, so asking this field for
            // its id column succeeds.
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            public Class<?> getType() {
                // Reference fields hold a ManagedObjectReferenceDto rather than a plain value.
                return ManagedObjectReferenceDto.class;
            }
        },
        dfBytesTotal {
            public Class<?> getType() {
                return Long.class;
            }
        },
        inlineCompression {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        maxNameSpaceConstituentSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dailyGrowthRatePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        snapDiffEnabled {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * type and volType are plain strings; a separate volTypeEnum constant further down is
         * typed VolumeType.
         */
        type {
            public Class<?> getType() {
                return String.class;
            }
        },
        volType {
            public Class<?> getType() {
                return String.class;
            }
        },
        dataBytesUsed {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dfSnapshotBytesAvail {
            public Class<?> getType() {
                return Long.class;
            }
        },
        snapEnabled {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        dataBytesUsedPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * Typed as a raw List, so the element type is not part of this metadata.
         */
        junctionPathHistoryDtos {
            public Class<?> getType() {
                return List.class;
            }
        },
        dataSnapshotReserveSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * vserver follows the same reference pattern as cluster and yields "vserverName" and
         * "vserverId".
         */
        vserver {
            public String getColumnName() {
                return name() + "Name";
            }

            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        /**
         * Counts use Integer rather than Long; nodeCount, snapshotCount and aggregateCount are the
         * three Integer-typed fields.
         */
        nodeCount {
            public Class<?> getType() {
                return Integer.class;
            }
        },
        dedupeSpaceSavings {
            public Class<?> getType() {
                return Long.class;
            }
        },
        id {
            public Class<?> getType() {
                return Long.class;
            }
        },
        state {
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Enum-typed variants sit beside a String-typed constant of the base name, such as
         * dedupeState, so the field name chosen decides whether values come as text or as enum
         * values.
         */
        dedupeStateEnum {
            public Class<?> getType() {
                return VolumeSisInfoState.class;
            }
        },
        /**
         * The enum types for dedupe type, status, state, space guarantee and last operation state
         * are nested in ManagedVolumeSummaryDto and referenced by qualified name.
         */
        dedupeTypeEnum {
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.DedupeType.class;
            }
        },
        dataTotalSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesQuotaOverCommitted {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataTotalSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        spaceGuaranteeEnum {
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.SpaceGuarantee.class;
            }
        },
        compressionSpaceSavings {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeStatusEnum {
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.DedupeStatus.class;
            }
        },
        snapshotReserveDaysUntilFull {
            public Class<?> getType() {
                return Double.class;
            }
        },
        thinProvisioned {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        totalDataCapacity {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeStatus {
            public Class<?> getType() {
                return String.class;
            }
        },
        dataSnapshotReserveUsedSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeMode {
            public Class<?> getType() {
                return String.class;
            }
        },
        dataSnapshotAvailSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dfSnapshotBytesUsedPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * lastDedupeRun is the only Date-typed field in the enum.
         */
        lastDedupeRun {
            public Class<?> getType() {
                return Date.class;
            }
        },
        dedupeState {
            public Class<?> getType() {
                return String.class;
            }
        },
        dataSnapshotReserveSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        systemStorageClass {
            public Class<?> getType() {
                return StorageClassDto.class;
            }
        },
        dedupeSpaceSavingsPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfSnapshotBytesUsed {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataSnapshotAvailSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        effectiveDataUsedSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        effectiveDataUsedSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataSnapshotReserveUsedSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dataUsedSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeSchedule {
            public Class<?> getType() {
                return String.class;
            }
        },
        systemAvailSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesUsedPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dataSnapshotOverflowSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        blockType {
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The only field typed with the imported QuotaStatus enum.
         */
        quotaStatusEnum {
            public Class<?> getType() {
                return QuotaStatus.class;
            }
        },
        storageEfficiencyPolicy {
            public Class<?> getType() {
                return String.class;
            }
        },
        snapshotReserveUsedCapacityPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        efficiencyPolicyName {
            public Class<?> getType() {
                return String.class;
            }
        },
        dailySnapshotGrowthRatePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        snapshotCount {
            public Class<?> getType() {
                return Integer.class;
            }
        },
        lastDedupeOperationState {
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesUsedPerDay {
            public Class<?> getType() {
                return Double.class;
            }
        },
        snapshotOverflowPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        lastDedupeRunDuration {
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Typed with the ResourceType imported from the api package.
         */
        resourceType {
            public Class<?> getType() {
                return ResourceType.class;
            }
        },
        /**
         * exportPolicy is the third reference field and yields "exportPolicyName" and
         * "exportPolicyId".
         */
        exportPolicy {
            public String getColumnName() {
                return name() + "Name";
            }

            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        dedupeType {
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesActualSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        stateEnum {
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.State.class;
            }
        },
        dfBytesTotalPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfSnapshotBytesAvailPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dailyGrowthRate {
            public Class<?> getType() {
                return Double.class;
            }
        },
        compressionSpaceSavingsPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesAvailablePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dataAvailSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Despite its Percent suffix, this field is typed String, unlike the Double-typed percent
         * fields, so its value is text.
         */
        fractionalOverwritePercent {
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesUsed {
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthStatus {
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        junctionPath {
            public Class<?> getType() {
                return String.class;
            }
        },
        name {
            public Class<?> getType() {
                return String.class;
            }
        },
        systemTotalSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        compressionState {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        dedupeEnabled {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        snapshotOverflow {
            public Class<?> getType() {
                return Long.class;
            }
        },
        spaceGuarantee {
            public Class<?> getType() {
                return String.class;
            }
        },
        dataAvailSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dataSnapshotOverflowSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        managedByGuiServices {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        quotaEnabled {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        maxDataConstituentSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        systemAvailSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        lastDedupeOperationStateEnum {
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.DedupeLastOperationState.class;
            }
        },
        daysUntilFull {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesAvail {
            public Class<?> getType() {
                return Long.class;
            }
        },
        systemTotalSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        systemUsedSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * objectId and id are separate Long fields, which fromFieldName tells apart only by exact
         * name.
         */
        objectId {
            public Class<?> getType() {
                return Long.class;
            }
        },
        junctionPathActive {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        systemUsedSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataSnapshotUsedSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataUsedSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        derivedStyle {
            public Class<?> getType() {
                return String.class;
            }
        },
        dfSnapshotBytesTotalPercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        aggregateCount {
            public Class<?> getType() {
                return Integer.class;
            }
        },
        snapshotReserveUsedCapacity {
            public Class<?> getType() {
                return Long.class;
            }
        },
        fullName {
            public Class<?> getType() {
                return String.class;
            }
        },
        volTypeEnum {
            public Class<?> getType() {
                return VolumeType.class;
            }
        },
        dfSnapshotBytesUsedPerDay {
            public Class<?> getType() {
                return Double.class;
            }
        },
        dataSnapshotUsedSizePercent {
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * The semicolon after this last constant ends the constant list so that the enum's shared
         * methods can follow.
         */
        dfSnapshotBytesTotal {
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Scans values() in declaration order and returns the first constant whose name() equals
         * the argument exactly, case included. For example "dataTotalSize" returns dataTotalSize,
         * while "DataTotalSize" and any unlisted name return null, so callers must handle null.
         */
        public static InfiniteVolumeSummaryDtoField fromFieldName(final String fieldName) {
            for (InfiniteVolumeSummaryDtoField field : InfiniteVolumeSummaryDtoField.values()) {
                // equals is called on the argument, so a null fieldName throws
                // NullPointerException instead of returning null.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * By default the column name is the constant name unchanged; for example dfBytesUsed gives
         * "dfBytesUsed". Only cluster, vserver and exportPolicy replace this with a "Name" suffix.
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Non-reference fields have no id column, so asking for one fails fast. For example
         * dfBytesUsed throws with a message ending in "non reference field dfBytesUsed".
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        /**
         * Abstract so that every constant must state its value type, since there is no shared
         * fallback.
         */
        @Override
        public abstract Class<?> getType();
    };

    /**
     * Empty and protected: it sets no state, and outside this package it can be reached only
     * through a subclass constructor.
     */
    protected InfiniteVolumeSummaryDto_() {
    }
}
