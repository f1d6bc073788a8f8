/*
 * Describes the columns of a volume live-list row as metadata. A nested enum gives each field's
 * value class and its column name, and for reference fields it also gives the column holding the
 * referred object's id. String constants repeat the field names as plain text. A caller turns a
 * name into a constant with fromFieldName, then asks that constant for getType, getColumnName or
 * getReferredObjectIdColumnName. Only reference-typed constants can be asked for an id column; any
 * other constant throws. The class declares no instance fields of its own.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;

import java.util.Set;

/**
 * The constructor is protected, so only subclasses or code in this package can create one.
 * Implementing IsSerializable lets GWT RPC carry it.
 */
public class VolumeLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Fields of the DTO with their value types and column names. <br>
     * Reference fields map to a "Name" column and an "Id" column.
     */
    public enum VolumeLiveListDtoField implements DtoField {

        /**
         * Each constant must override getType, because the enum redeclares it abstract; a constant
         * added without it will not compile. Unless overridden, the constant's name is both the
         * key that fromFieldName matches and the column name.
         */
        clusterFqdn {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        dedupeEnabled {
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
        dfBytesTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * A reference field whose value is a ManagedObjectReferenceDto. Both of its columns are
         * built from name(): clusterName for the column and clusterId for the id column. Renaming
         * the constant therefore renames both columns.
         */
        cluster {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        isCftPrecommit {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        styleExtended {
            @Override
            public Class<?> getType() {
                return VolumeStyleExtended.class;
            }
        },
        /**
         * Returns the raw Set class, which carries no element type, so a caller learns only that
         * the value is a collection.
         */
        impactedVolumesByDiskFailed {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        volType {
            @Override
            public Class<?> getType() {
                return VolumeType.class;
            }
        },
        /**
         * Follows the same reference pattern as cluster, giving the columns aggregateName and
         * aggregateId.
         */
        aggregate {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        snapLockType {
            @Override
            public Class<?> getType() {
                return SnapLockType.class;
            }
        },
        logicalSpaceReportingStatus {
            @Override
            public Class<?> getType() {
                // The value type is nested in VolumeLiveListDto, so this enum depends on that
                // class as well as on the imported entity enums.
                return VolumeLiveListDto.LogicalSpaceReportingStatus.class;
            }

        },
        localSnapshotPolicyName {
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
        dfBytesAvail {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        syncMirrorRelationshipParticipantStatus {
            @Override
            public Class<?> getType() {
                return VolumeLiveListDto.SyncMirrorRelationshipParticipantStatus.class;
            }
        },
        cachingPolicy {
            @Override
            public Class<?> getType() {
                return CachingPolicyType.class;
            }
        },
        /**
         * Another reference field, mapped to the columns vserverName and vserverId.
         */
        vserver {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        nodeCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        state {
            @Override
            public Class<?> getType() {
                // ObjectState has no import, so it must resolve from this package or from a scope
                // this class inherits.
                return ObjectState.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        annotation {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        protectionRole {
            @Override
            public Class<?> getType() {
                return VolumeLiveListDto.ProtectionRole.class;
            }
        },
        /**
         * The percentage fields are typed Double, while the dfBytes size fields are Long, so
         * callers must not treat them as the same numeric kind.
         */
        dfBytesAvailablePercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        dfBytesUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        tieringPolicy {
            @Override
            public Class<?> getType() {
                return TieringPolicy.class;
            }
        },
        /**
         * Like impactedVolumesByDiskFailed, this is a raw Set with no element type recorded.
         */
        impactedVolumesByAggregateDegraded {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        constituentRole {
            @Override
            public Class<?> getType() {
                return ConstituentRole.class;
            }
        },
        ontapVersion {
            @Override
            public Class<?> getType() {
                return OntapVersionDto.class;
            }
        },
        cacheRetentionPriority {
            @Override
            public Class<?> getType() {
                return CacheRetentionPriority.class;
            }
        },
        aggregateCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        dfBytesLogicalSpaceUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        lastVolumeMoveState {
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
        protectedBy {
            @Override
            public Class<?> getType() {
                return VolumeLiveListDto.ProtectedByType.class;
            }
        },
        /**
         * The fourth reference field, mapped to clusterNodeName and clusterNodeId.
         */
        clusterNode {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        volStyle {
            @Override
            public Class<?> getType() {
                return VolumeStyle.class;
            }
        },
        dfBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        storageClassName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        junctionPath {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        isThinProvisioned {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Redeclaring getType abstract leaves no default value class, so every constant has to
         * state its own.
         */
        @Override
        public abstract Class<?> getType();

        /**
         * Scans values() in declaration order and compares case-sensitively against name(). For
         * example, "aggregate" returns the aggregate constant, while "Aggregate" or
         * "aggregateName" returns null, because column names are not accepted as input. toReturn
         * is never reassigned, so a miss returns null. A null fieldName throws
         * NullPointerException at the equals call.
         */
        public static VolumeLiveListDtoField fromFieldName(String fieldName) {
            VolumeLiveListDtoField toReturn = null;
            for(VolumeLiveListDtoField field : values()) {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return toReturn;
        }

        /**
         * This default applies to every scalar field: the column is the constant's name unchanged,
         * so dfBytesUsed maps to the column dfBytesUsed. Only cluster, aggregate, vserver and
         * clusterNode override it.
         */
        @Override
        public java.lang.String getColumnName() {
            return name();
        }

        /**
         * Throws for every constant that does not override it. A caller must first know the field
         * is a reference, for example because getType returns ManagedObjectReferenceDto; otherwise
         * a call such as nodeCount's fails with a message naming nodeCount.
         */
        @Override
        public java.lang.String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

    }

    /**
     * Takes no arguments and sets nothing, since this class adds no instance state.
     */
    protected VolumeLiveListDto_() {}

    /**
     * Each string constant holds its own name as its value and matches the enum constant of that
     * name. Being compile-time constants, they can appear where the enum's name() cannot, such as
     * annotation values or switch labels. type, id, objectId, fullName, healthStatus, name and
     * resourceType exist in the enum but have no string constant here.
     */
    public static final String dedupeEnabled = "dedupeEnabled";
    public static final String compressionState = "compressionState";
    public static final String clusterFqdn = "clusterFqdn";
    public static final String dfBytesTotal = "dfBytesTotal";
    public static final String cluster = "cluster";
    public static final String isCftPrecommit = "isCftPrecommit";
    public static final String styleExtended = "styleExtended";
    public static final String impactedVolumesByDiskFailed = "impactedVolumesByDiskFailed";
    public static final String volType = "volType";
    public static final String aggregate = "aggregate";
    public static final String snapLockType = "snapLockType";
    public static final String localSnapshotPolicyName = "localSnapshotPolicyName";
    public static final String logicalSpaceReportingStatus = "logicalSpaceReportingStatus";
    public static final String dfBytesActualSize = "dfBytesActualSize";
    public static final String dfBytesAvail = "dfBytesAvail";
    public static final String vserver = "vserver";
    public static final String cachingPolicy = "cachingPolicy";
    public static final String syncMirrorRelationshipParticipantStatus = "syncMirrorRelationshipParticipantStatus";
    public static final String nodeCount = "nodeCount";
    public static final String state = "state";
    public static final String annotation = "annotation";
    public static final String protectionRole = "protectionRole";
    public static final String dfBytesAvailablePercent = "dfBytesAvailablePercent";
    public static final String dfBytesUsedPercent = "dfBytesUsedPercent";
    public static final String tieringPolicy = "tieringPolicy";
    public static final String constituentRole = "constituentRole";
    public static final String impactedVolumesByAggregateDegraded = "impactedVolumesByAggregateDegraded";
    public static final String ontapVersion = "ontapVersion";
    public static final String cacheRetentionPriority = "cacheRetentionPriority";
    public static final String dfBytesLogicalSpaceUsedPercent = "dfBytesLogicalSpaceUsedPercent";
    public static final String aggregateCount = "aggregateCount";
    public static final String lastVolumeMoveState = "lastVolumeMoveState";
    public static final String protectedBy = "protectedBy";
    public static final String clusterNode = "clusterNode";
    public static final String volStyle = "volStyle";
    public static final String dfBytesUsed = "dfBytesUsed";
    public static final String storageClassName = "storageClassName";
    public static final String junctionPath = "junctionPath";
    public static final String isThinProvisioned = "isThinProvisioned";

}
