/*
 * Describes the fields of a snap-mirror relationship record for the web UI as metadata. It has
 * string constants that name fields, and an enum whose constants map each field name to its value
 * type and to the columns its data is read from. Callers turn a name into an enum constant with
 * fromFieldName, then ask that constant for getType, getColumnName and, for reference fields only,
 * getReferredObjectIdColumnName. Reference fields split into a display column and an id column,
 * both derived from the constant's name. Every other field uses its own name as its column and has
 * no id column.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Date;

/**
 * Holds no instance fields, only static metadata on top of what ManagedObjectDto_ supplies.
 * IsSerializable marks it for GWT RPC.
 */
public class SnapMirrorRelationshipDto_ extends ManagedObjectDto_ implements IsSerializable {
    /**
     * Each constant's value equals its identifier, and each one names an entry of
     * SnapMirrorRelationshipDtoField. For example, sourceCluster holds "sourceCluster", the exact
     * text fromFieldName matches against SnapMirrorRelationshipDtoField.sourceCluster.name(). The
     * enum also has entries with no constant here: type, id, healthStatus, name, objectId,
     * fullName and resourceType.
     */
    public static final String calculatedLagWarningThreshold = "calculatedLagWarningThreshold";
    public static final String tries = "tries";
    public static final String derivedRelationshipType = "derivedRelationshipType";
    public static final String sourceCluster = "sourceCluster";
    public static final String destinationVserver = "destinationVserver";
    public static final String protectionSourceType = "protectionSourceType";
    public static final String maxTransferRate = "maxTransferRate";
    public static final String relationshipStatusEnum = "relationshipStatusEnum";
    public static final String relationshipStatus = "relationshipStatus";
    public static final String protectionSourceTypeEnum = "protectionSourceTypeEnum";
    public static final String derivedRelationshipTypeEnum = "derivedRelationshipTypeEnum";
    public static final String isHealthy = "isHealthy";
    public static final String lastSuccessfulTransferDuration = "lastSuccessfulTransferDuration";
    public static final String relationshipControlPlane = "relationshipControlPlane";
    public static final String lastSuccessfulTransferEndTimestamp = "lastSuccessfulTransferEndTimestamp";
    public static final String isIdentityPreserve = "isIdentityPreserve";
    public static final String relationshipControlPlaneEnum = "relationshipControlPlaneEnum";
    public static final String sourceVserver = "sourceVserver";
    public static final String lastSuccessfulTransferSize = "lastSuccessfulTransferSize";
    public static final String lagStatus = "lagStatus";
    public static final String destinationVolume = "destinationVolume";
    public static final String relationshipType = "relationshipType";
    public static final String destinationCluster = "destinationCluster";
    public static final String lastTransferDuration = "lastTransferDuration";
    public static final String newestSnapshot = "newestSnapshot";
    public static final String updateTimestamp = "updateTimestamp";
    public static final String sourceVolume = "sourceVolume";
    public static final String mirrorState = "mirrorState";
    public static final String relationshipProgress = "relationshipProgress";
    public static final String lagDuration = "lagDuration";
    public static final String isConstituentProtectionRelationship = "isConstituentProtectionRelationship";
    public static final String exportedSnapshot = "exportedSnapshot";
    public static final String storageService = "storageService";
    public static final String storageServiceConnectionMember = "storageServiceConnectionMember";
    public static final String lastTransferSize = "lastTransferSize";
    public static final String relationshipTypeEnum = "relationshipTypeEnum";
    public static final String syncMirrorRelationshipType = "syncMirrorRelationshipType";
    public static final String transferSnapshotCheckpoint = "transferSnapshotCheckpoint";
    public static final String transferSnapshotProgress = "transferSnapshotProgress";
    public static final String storageServiceConnection = "storageServiceConnection";
    public static final String transferSnapshotName = "transferSnapshotName";
    public static final String calculatedLagErrorThreshold = "calculatedLagErrorThreshold";
    public static final String mirrorStateEnum = "mirrorStateEnum";
    public static final String overallStatus = "overallStatus";
    public static final String isConstituent = "isConstituent";

    /**
     * Each constant names one field, and its body fixes the Java type of that field's value.
     * Declaration order is the order values() returns and fromFieldName scans. That order differs
     * from the order of the string constants above, so never rely on ordinal positions matching
     * them.
     */
    public enum SnapMirrorRelationshipDtoField implements DtoField {
        /**
         * Typed Integer, while the sizes, durations and progress counters below are typed Long.
         */
        tries {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },


        /**
         * Typed String; its partner derivedRelationshipTypeEnum carries the
         * DerivedSnapMirrorRelationshipType enum instead. The same String-plus-Enum pairing
         * appears for relationshipStatus, protectionSourceType, relationshipControlPlane,
         * relationshipType and mirrorState, so a change to one side usually needs checking against
         * its partner.
         */
        derivedRelationshipType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        maxTransferRate {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * Typed with the nested Status enum of SnapMirrorRelationshipDto rather than an
         * entity-package enum. relationshipControlPlaneEnum and mirrorStateEnum also use nested
         * enums of that class.
         */
        relationshipStatusEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipDto.Status.class;
            }
        },


        relationshipStatus {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        protectionSourceTypeEnum {
            @Override
            public Class<?> getType() {
                return ProtectionSouceType.class;
            }
        },


        /**
         * No string constant above names this entry, but fromFieldName still resolves "type" to
         * it. It uses the default column naming.
         */
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        relationshipControlPlane {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        isIdentityPreserve {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },


        /**
         * The record's id as a Long, a plain field; objectId further down is a separate Long
         * field.
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        lastSuccessfulTransferSize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * Carries the SnapMirrorRelationshipLagStatus enum directly and has no String partner,
         * unlike the pairs above.
         */
        lagStatus {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipLagStatus.class;
            }
        },


        relationshipProgress {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        lagDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * Holds a DomainObjectReferenceDto but keeps the default column naming, unlike the
         * ManagedObjectReferenceDto fields. Its column is "exportedSnapshot", and asking for its
         * id column throws IllegalStateException. newestSnapshot behaves the same way.
         */
        exportedSnapshot {
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        },


        /**
         * Reference field: the display column is name() + "Name" and the id column name() + "Id",
         * so this entry reads "storageServiceName" and "storageServiceId". Every
         * ManagedObjectReferenceDto-typed entry in this enum overrides both methods in the same
         * way.
         */
        storageService {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        /**
         * Carries the HealthStatus enum from the storage DTO package; no string constant above
         * names it.
         */
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },


        storageServiceConnectionMember {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        /**
         * A Boolean flag, not an enum like relationshipTypeEnum, so filters and sorts on it handle
         * two values plus null.
         */
        syncMirrorRelationshipType {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },


        relationshipTypeEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipType.class;
            }
        },


        transferSnapshotProgress {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        transferSnapshotCheckpoint {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        storageServiceConnection {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        /**
         * A Long with the default column "calculatedLagWarningThreshold";
         * calculatedLagErrorThreshold is its separate Long partner.
         */
        calculatedLagWarningThreshold {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * Reference field read from "sourceClusterName" and "sourceClusterId"; destinationCluster,
         * sourceVserver, destinationVserver, sourceVolume and destinationVolume follow the same
         * pattern.
         */
        sourceCluster {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        destinationVserver {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        protectionSourceType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        derivedRelationshipTypeEnum {
            @Override
            public Class<?> getType() {
                return DerivedSnapMirrorRelationshipType.class;
            }
        },


        isHealthy {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },


        lastSuccessfulTransferDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * Typed java.util.Date; updateTimestamp is the only other Date-typed entry here.
         */
        lastSuccessfulTransferEndTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },


        relationshipControlPlaneEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipDto.RelationshipControlPlane.class;
            }
        },


        sourceVserver {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        /**
         * A plain Long field, so getReferredObjectIdColumnName throws for it even though it holds
         * an identifier.
         */
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        destinationVolume {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        relationshipType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        destinationCluster {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        lastTransferDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        /**
         * Like exportedSnapshot, it holds a DomainObjectReferenceDto with no column overrides. Its
         * column is "newestSnapshot" and it has no id column.
         */
        newestSnapshot {
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        },


        updateTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },


        sourceVolume {
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },


        mirrorState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        isConstituentProtectionRelationship {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },


        lastTransferSize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        transferSnapshotName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        calculatedLagErrorThreshold {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * Carries SnapMirrorRelationshipOverallStatus directly; there is no overallStatusEnum
         * entry.
         */
        overallStatus {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipOverallStatus.class;
            }
        },


        mirrorStateEnum {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipDto.MirrorState.class;
            }
        },


        isConstituent {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },


        /**
         * Last constant, typed with ResourceType from the api package; no string constant above
         * names it.
         */
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        },


        /**
         * Ends the constant list; the semicolon is required before the static and instance members
         * that follow.
         */
        ;


        /**
         * Scans values() in declaration order and compares each constant's name()
         * case-sensitively. It returns the match, or null when none matches, where Enum.valueOf
         * would throw IllegalArgumentException instead. For example, "lagDuration" returns
         * lagDuration, while "LagDuration" returns null.
         */
        public static SnapMirrorRelationshipDtoField fromFieldName(String fieldName) {
            for (SnapMirrorRelationshipDtoField field : values()) {
                // equals is called on the argument, so a null fieldName throws
                // NullPointerException rather than returning null.
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Abstract, so every constant must supply a body; a new constant without getType will not
         * compile.
         */
        public abstract Class<?> getType();

        /**
         * Default for non-reference fields is the constant name itself; for example, lagStatus
         * reads the column "lagStatus". Reference entries override this with the "Name" suffix.
         */
        public String getColumnName() {
            return this.name();
        }

        /**
         * Only reference entries override this. Calling it on any other field, such as tries,
         * throws IllegalStateException naming that field, so callers must know a field is a
         * reference before asking for its id column.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

    }

    /**
     * Protected, so only subclasses and same-package code can create instances. GWT RPC
     * serialization relies on a no-argument constructor being present.
     */
    protected SnapMirrorRelationshipDto_() {
    }
}
