/*
 * Describes the fields of a volume summary so that other code can look them up by name. String
 * constants hold field names, and the nested enum gives each field its Java value type, its column
 * name and, for references to other managed objects, the column that holds the referred object's
 * id. A name becomes a constant through fromFieldName, and that constant then answers getType,
 * getColumnName or getReferredObjectIdColumnName. Most constants keep the enum-wide defaults: the
 * column name is the constant's own name, and the id lookup throws. Constants typed
 * ManagedObjectReferenceDto replace both defaults with name-plus-suffix forms. The outer class
 * declares only static constants and no instance fields.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.QuotaStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisInfoState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Holds field-name constants on top of ManagedVolumeSummaryDto_. It implements GWT's
 * IsSerializable marker, so the type is accepted by GWT RPC serialization.
 */
@SuppressWarnings("PMD.TooManyFields")
public class VolumeSummaryDto_ extends ManagedVolumeSummaryDto_ implements IsSerializable {

    /**
     * Each string constant below has a value spelled exactly like its own identifier, and each
     * matches the name of an enum constant in VolumeSummaryDtoField. Passing one to fromFieldName
     * therefore returns the constant of the same spelling. Renaming either side alone makes that
     * lookup return null.
     */
    public static final String isCftPrecommit = "isCftPrecommit";

    public static final String backupType = "backupType";

    public static final String isPrimary = "isPrimary";

    public static final String snapMirrorSourcePath = "snapMirrorSourcePath";

    public static final String dfBytesLogicalSpaceUsed = "dfBytesLogicalSpaceUsed";

    public static final String volumeExpiryTime = "volumeExpiryTime";

    public static final String mirrorStateEnum = "mirrorStateEnum";

    /**
     * The lowercase "or" in this value must stay identical to the enum constant
     * aggregateNameorCount, because the lookup compares names case-sensitively.
     */
    public static final String aggregateNameorCount = "aggregateNameorCount";

    public static final String autosizeMax = "autosizeMax";

    public static final String incomingRelationship = "incomingRelationship";

    public static final String snapMirrorSourceVolumeTypeEnum = "snapMirrorSourceVolumeTypeEnum";

    public static final String autosizeEnabled = "autosizeEnabled";

    public static final String volumeStateEnum = "volumeStateEnum";

    public static final String snapMirrorSourceVserver = "snapMirrorSourceVserver";

    public static final String derivedSnapMirrorRelationshipType = "derivedSnapMirrorRelationshipType";

    public static final String snapMirrorRelationship = "snapMirrorRelationship";

    public static final String relationshipControlPlane = "relationshipControlPlane";

    public static final String isLogicalSpaceEnforcementEnabled = "isLogicalSpaceEnforcementEnabled";

    public static final String raidTypes = "raidTypes";

    public static final String numberOfVolumeMoveHistories = "numberOfVolumeMoveHistories";

    /**
     * The spelling here, including "Mirro", must match the enum constant isSyncSnapMirroSource
     * character for character, or fromFieldName will not find it.
     */
    public static final String isSyncSnapMirroSource = "isSyncSnapMirroSource";

    public static final String isLogicalSpaceReportingEnabled = "isLogicalSpaceReportingEnabled";

    public static final String snapshotAutodeleteEnabled = "snapshotAutodeleteEnabled";

    public static final String snapMirrorSourceClusterNode = "snapMirrorSourceClusterNode";

    public static final String snapLockType = "snapLockType";

    public static final String isFavorite = "isFavorite";

    public static final String backupTypeEnum = "backupTypeEnum";

    public static final String storageServices = "storageServices";

    public static final String derivedSnapMirrorRelationshipTypeEnum = "derivedSnapMirrorRelationshipTypeEnum";

    public static final String lastVolumeMoveState = "lastVolumeMoveState";

    public static final String dfBytesLogicalSpaceUsedPercent = "dfBytesLogicalSpaceUsedPercent";
    
    public static final String dfBytesLogicalSpaceAvail = "dfBytesLogicalSpaceAvail";

    public static final String ontapVersion = "ontapVersion";

    public static final String effectiveDfBytesUsed = "effectiveDfBytesUsed";

    public static final String effectiveDfBytesTotal = "effectiveDfBytesTotal";

    public static final String tieringPolicy = "tieringPolicy";

    public static final String resourceKey = "resourceKey";

    public static final String arwState = "arwState";

    public static final String mirrorState = "mirrorState";

    public static final String snapMirrorSourceVolumeType = "snapMirrorSourceVolumeType";

    public static final String snapMirrorSourceCluster = "snapMirrorSourceCluster";

    public static final String snapMirrorSourceVolume = "snapMirrorSourceVolume";

    public static final String cloneOf = "cloneOf";

    public static final String isVserverRoot = "isVserverRoot";

    public static final String aggregate = "aggregate";

    public static final String cloneChildCount = "cloneChildCount";

    public static final String cloneSpaceSavingsPercent = "cloneSpaceSavingsPercent";

    public static final String clusterNode = "clusterNode";

    public static final String cloneSpaceSavings = "cloneSpaceSavings";

    public static final String relationshipControlPlaneEnum = "relationshipControlPlaneEnum";

    /**
     * Every constant must implement getType, because it is declared abstract below. The enum body
     * supplies defaults for getColumnName and getReferredObjectIdColumnName, and only the
     * reference-typed constants override them. getType returns the raw value class, so
     * collection-typed fields report List or Set without an element type.
     */
    public enum VolumeSummaryDtoField implements DtoField {

        /**
         * Uses both defaults: getColumnName returns "dfBytesQuotaCommitted", and
         * getReferredObjectIdColumnName throws IllegalStateException.
         */
        dfBytesQuotaCommitted {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * A reference to another managed object. The column name and the id column are built by
         * suffixing the constant name, so cluster gives "clusterName" and "clusterId" instead of
         * the default "cluster" and an exception.
         */
        cluster {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                // name() is the enum constant's declared identifier, so this returns "clusterName"
                // and not a value taken from any volume.
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                // Supplies the id column that the enum-wide default would refuse with an
                // exception, here "clusterId".
                return name() + "Id";
            }
        },
        dfBytesTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        snapMirrorSourcePath {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        inlineCompression {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        isCftPrecommit {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        dailyGrowthRatePercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Typed ObjectState, and no plain String twin named volumeState exists in this enum,
         * unlike several of the fields that end in Enum.
         */
        volumeStateEnum {
            @Override
            public Class<?> getType() {
                return ObjectState.class;
            }
        },
        /**
         * The String form of the volume type. The typed form is the separate constant volTypeEnum,
         * which returns VolumeType, and each keeps its own column name.
         */
        volType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dataBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dfSnapshotBytesAvail {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        relationshipControlPlane {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        snapEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        isLogicalSpaceEnforcementEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        dataBytesUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * getType returns the raw List class, so code that reads only the type cannot tell what
         * the list elements are.
         */
        junctionPathHistoryDtos {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        /**
         * Another reference field. Its columns come out as "vserverName" and "vserverId".
         */
        vserver {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        nodeCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        dedupeSpaceSavings {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * id and objectId further down are separate constants, both Long, with distinct default
         * column names "id" and "objectId".
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        state {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The typed counterpart of the String constant dedupeState. The two are independent
         * entries with different column names and types.
         */
        dedupeStateEnum {
            @Override
            public Class<?> getType() {
                return VolumeSisInfoState.class;
            }
        },
        /**
         * The value class is a nested type of ManagedVolumeSummaryDto, the class without the
         * trailing underscore, not of the ManagedVolumeSummaryDto_ parent.
         */
        dedupeTypeEnum {
            @Override
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.DedupeType.class;
            }
        },
        dfBytesQuotaOverCommitted {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Fields ending in Percent are typed Double here, while the byte counts they sit beside,
         * such as dfBytesLogicalSpaceUsed, are typed Long.
         */
        dfBytesLogicalSpaceUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        spaceGuaranteeEnum {
            @Override
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.SpaceGuarantee.class;
            }
        },
        compressionSpaceSavings {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeStatusEnum {
            @Override
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.DedupeStatus.class;
            }
        },
        snapshotReserveDaysUntilFull {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        cloneSpaceSavings {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        thinProvisioned {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        totalDataCapacity {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeStatus {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        snapshotAutodeleteEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        dedupeMode {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dfSnapshotBytesUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * Typed Date, so the type of this timestamp field is reported as Date and not as text.
         */
        lastDedupeRun {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        cloneChildCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        dedupeState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        autosizeMax {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeSpaceSavingsPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfSnapshotBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * The String form. backupTypeEnum below carries the same concept typed as
         * SnapMirrorRelationshipType.
         */
        backupType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        effectiveDfBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dedupeSchedule {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        tieringPolicy {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        blockType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        lastVolumeMoveState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Typed QuotaStatus, and this enum has no String counterpart named quotaStatus.
         */
        quotaStatusEnum {
            @Override
            public Class<?> getType() {
                return QuotaStatus.class;
            }
        },
        storageEfficiencyPolicy {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The String form of the mirror state. mirrorStateEnum at the end of the enum returns
         * SnapMirrorRelationshipState for the same concept.
         */
        mirrorState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        snapshotReserveUsedCapacityPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        efficiencyPolicyName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dailySnapshotGrowthRatePercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        snapshotCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        lastDedupeOperationState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The identifier's spelling is what fromFieldName and getColumnName see, so the column
         * name is exactly "isSyncSnapMirroSource".
         */
        isSyncSnapMirroSource {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        arwState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesUsedPerDay {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        effectiveDfBytesTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        snapshotOverflowPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        lastDedupeRunDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Typed with the api-level ResourceType, not a storage entity type.
         */
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        },
        /**
         * Typed String, unlike lastDedupeRun, which is typed Date, so this expiry value is
         * reported as text.
         */
        volumeExpiryTime {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        aggregateNameorCount {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Reference field. Its columns are "exportPolicyName" and "exportPolicyId".
         */
        exportPolicy {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        /**
         * Reference field. Its columns are "incomingRelationshipName" and
         * "incomingRelationshipId".
         */
        incomingRelationship {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        autosizeEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        snapMirrorSourceVolumeTypeEnum {
            @Override
            public Class<?> getType() {
                return VolumeType.class;
            }
        },
        /**
         * Reference field. Its columns are "snapMirrorSourceVserverName" and
         * "snapMirrorSourceVserverId". The blank line inside the body has no effect.
         */
        snapMirrorSourceVserver {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

        },
        snapLockType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        derivedSnapMirrorRelationshipType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Typed SnapMirrorRelationshipDto, not ManagedObjectReferenceDto, so it keeps the
         * defaults. getColumnName returns "snapMirrorRelationship", and asking for its id column
         * throws.
         */
        snapMirrorRelationship {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipDto.class;
            }
        },
        dedupeType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesActualSize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        stateEnum {
            @Override
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.State.class;
            }
        },
        dfBytesTotalPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfSnapshotBytesAvailPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dailyGrowthRate {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        compressionSpaceSavingsPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesAvailablePercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * Typed String, although the other constants ending in Percent return Double, so code
         * choosing behavior from getType treats this one as text.
         */
        fractionalOverwritePercent {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        cloneOf {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        dfBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Typed HealthStatus, referenced without an import, so it resolves from this package.
         */
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        derivedSnapMirrorRelationshipTypeEnum {
            @Override
            public Class<?> getType() {
                return DerivedSnapMirrorRelationshipType.class;
            }
        },
        junctionPath {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dfBytesLogicalSpaceAvail {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Returns the raw Set class, the same as storageServices, so the element type is not
         * exposed.
         */
        raidTypes {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        isVserverRoot {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        numberOfVolumeMoveHistories {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        isLogicalSpaceReportingEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        isFavorite {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        compressionState {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        dedupeEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        snapshotOverflow {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        spaceGuarantee {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * A Set-typed field that uses the default column name "storageServices" and has no id
         * column.
         */
        storageServices {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        quotaEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * Reference field. Its columns are "aggregateName" and "aggregateId". aggregateCount and
         * aggregateNameorCount are separate, non-reference constants.
         */
        aggregate {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        lastDedupeOperationStateEnum {
            @Override
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.DedupeLastOperationState.class;
            }
        },
        isPrimary {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * Reference field. Its columns are "snapMirrorSourceClusterNodeName" and
         * "snapMirrorSourceClusterNodeId".
         */
        snapMirrorSourceClusterNode {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

        },
        daysUntilFull {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesAvail {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * The value class is nested in SnapMirrorRelationshipDto. relationshipControlPlane,
         * earlier, is its String twin.
         */
        relationshipControlPlaneEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipDto.RelationshipControlPlane.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        junctionPathActive {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        resourceKey {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        derivedStyle {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Reference field. Its columns are "snapMirrorSourceClusterName" and
         * "snapMirrorSourceClusterId".
         */
        snapMirrorSourceCluster {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        /**
         * Typed OntapVersionDto but not overridden as a reference, so asking for its id column
         * throws.
         */
        ontapVersion {
            @Override
            public Class<?> getType() {
                return OntapVersionDto.class;
            }
        },
        backupTypeEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipType.class;
            }
        },
        dfSnapshotBytesTotalPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * Typed Integer, while aggregateNameorCount is typed String and aggregate is a reference.
         * The three are independent entries.
         */
        aggregateCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        snapshotReserveUsedCapacity {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        snapMirrorSourceVolumeType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        volTypeEnum {
            @Override
            public Class<?> getType() {
                return VolumeType.class;
            }
        },
        /**
         * Reference field. Its columns are "clusterNodeName" and "clusterNodeId".
         */
        clusterNode {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        cloneSpaceSavingsPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        /**
         * Reference field, the last of eleven ManagedObjectReferenceDto constants. Each of the
         * eleven overrides both column methods in the same way.
         */
        snapMirrorSourceVolume {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        },
        dfSnapshotBytesUsedPerDay {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesLogicalSpaceUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dfSnapshotBytesTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * The final constant, closed by the semicolon. New constants go before it, and each needs
         * its own getType body.
         */
        mirrorStateEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipState.class;
            }
        };

        /**
         * Finds the constant whose name() equals fieldName by scanning values() in declaration
         * order. The match is exact and case-sensitive, so "clusterNode" returns clusterNode,
         * while "ClusterNode" or "clusterNodeName" returns null. Column names built by the
         * reference overrides are not accepted here.
         */
        public static VolumeSummaryDtoField fromFieldName(String fieldName) {
            for (VolumeSummaryDtoField field : VolumeSummaryDtoField.values()) {
                // equals is called on the argument, so a null fieldName throws
                // NullPointerException instead of returning null.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Reached when no constant matches, including for an empty string. Callers must handle
            // the null.
            return null;
        }

        /**
         * Default column name for non-reference constants. For example, dfBytesTotal maps to
         * "dfBytesTotal". The eleven ManagedObjectReferenceDto constants override this with a
         * "Name" suffix.
         */
        @Override
        public String getColumnName() {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // Any constant without its own override ends here. For example, snapMirrorRelationship
            // fails with "No id column for non reference field snapMirrorRelationship".
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Redeclared abstract so that every constant must supply its own body. A constant added
         * without getType does not compile.
         */
        @Override
        public abstract Class<?> getType();
    }

    /**
     * Being protected, the constructor still lets subclasses call it, while code outside the
     * package and its subclasses cannot create instances.
     */
    protected VolumeSummaryDto_() {
        // Holds only field name constants
    }
}
