/*
 * Describes the columns of VolumeRelationshipLiveListDto so that other code can refer to them by
 * name and learn each column's value type. String constants give each DTO property's name as text.
 * The nested enum gives each column a getType class and a database-style column name. The columns
 * that are references to other objects override both getColumnName and
 * getReferredObjectIdColumnName, which turns one entry into a name column and an id column.
 * fromFieldName maps a plain field name back to its enum entry. The class implements
 * IsSerializable, which marks it for GWT RPC.
 */
package com.soltevo.dfm.webui.shared.dto.relationship.volume;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;

import java.util.Date;

/**
 * Field names and typed field descriptors of {@link VolumeRelationshipLiveListDto}.
 */
@SuppressWarnings("unused")
public class VolumeRelationshipLiveListDto_ extends RelationshipLiveListDto_ implements IsSerializable {

    /**
     * The value of each constant equals its own identifier and matches a property of
     * VolumeRelationshipLiveListDto; controlPlaneEnum matches the derived getter rather than a
     * stored field.
     */
    public static final String versionFlexibleReplication = "versionFlexibleReplication";
    public static final String derivedRelationshipType = "derivedRelationshipType";
    public static final String transferPriority = "transferPriority";
    public static final String unhealthyReason = "unhealthyReason";
    public static final String sourceVolumeState = "sourceVolumeState";
    public static final String destinationNodeCount = "destinationNodeCount";
    public static final String destinationVolumeState = "destinationVolumeState";
    public static final String controlPlane = "controlPlane";
    public static final String destinationClusterNode = "destinationClusterNode";
    public static final String destinationClusterVersion = "destinationClusterVersion";
    public static final String lastTransferEndTime = "lastTransferEndTime";
    public static final String controlPlaneEnum = "controlPlaneEnum";
    public static final String durationSinceLastTransferEndTime = "durationSinceLastTransferEndTime";
    public static final String sourceNodeCount = "sourceNodeCount";
    public static final String sourcePath = "sourcePath";
    public static final String sourceClusterVersion = "sourceClusterVersion";
    public static final String destinationVolume = "destinationVolume";
    public static final String sourceAggregate = "sourceAggregate";
    public static final String sourceVolumeStyle = "sourceVolumeStyle";
    public static final String relationshipType = "relationshipType";
    public static final String storageServiceName = "storageServiceName";
    public static final String destinationVolumeType = "destinationVolumeType";
    public static final String sourceVolume = "sourceVolume";
    public static final String destinationVolumeStyle = "destinationVolumeStyle";
    public static final String sourceClusterNode = "sourceClusterNode";
    public static final String sourceVolumeType = "sourceVolumeType";
    public static final String destinationPath = "destinationPath";
    public static final String destinationAggregate = "destinationAggregate";

    /**
     * Besides the properties named by the constants above, the entries include columns such as
     * relationshipStatus, id, lagStatus and healthStatus that have no constant in this class.
     * Declaration order is the order values() returns and the order fromFieldName scans.
     */
    public static enum VolumeRelationshipLiveListDtoField implements DtoField {

        derivedRelationshipType {

            public Class<?> getType() {

                return DerivedSnapMirrorRelationshipType.class;
            }
        },
        relationshipStatus {

            public Class<?> getType() {

                return SnapMirrorRelationshipStatus.class;
            }
        },
        sourceVolumeState {

            public Class<?> getType() {

                return ObjectState.class;
            }
        },
        /**
         * Reports Integer even though the DTO field is a primitive int, so consumers see the boxed
         * type.
         */
        destinationNodeCount {

            public Class<?> getType() {

                return Integer.class;
            }
        },
        type {

            public Class<?> getType() {

                return String.class;
            }
        },
        isConstituentRelationship {

            public Class<?> getType() {

                return Boolean.class;
            }
        },
        destinationVolumeState {

            public Class<?> getType() {

                return ObjectState.class;
            }
        },
        controlPlane {

            public Class<?> getType() {

                return String.class;
            }
        },
        /**
         * Date, like the DTO getter, which returns a defensive copy rather than the stored
         * instance.
         */
        lastTransferEndTime {

            public Class<?> getType() {

                return Date.class;
            }
        },
        id {

            public Class<?> getType() {

                return Long.class;
            }
        },
        sourceNodeCount {

            public Class<?> getType() {

                return Integer.class;
            }
        },
        lagStatus {

            public Class<?> getType() {

                return SnapMirrorRelationshipLagStatus.class;
            }
        },
        sourceClusterVersion {

            public Class<?> getType() {

                return OntapVersionDto.class;
            }
        },
        storageServiceName {

            public Class<?> getType() {

                return String.class;
            }
        },
        sourceClusterFqdn {

            public Class<?> getType() {

                return String.class;
            }
        },
        vserverSnapMirrorId {

            public Class<?> getType() {

                return Long.class;
            }
        },
        destinationVolumeType {

            public Class<?> getType() {

                return VolumeType.class;
            }
        },
        lagDuration {

            public Class<?> getType() {

                return Long.class;
            }
        },
        lastSuccessfulUpdateTime {

            public Class<?> getType() {

                return Date.class;
            }
        },
        /**
         * Overriding both column methods makes this a reference column: getColumnName returns
         * "snapMirrorPolicyName" and the id column is "snapMirrorPolicyId". Its value type is
         * NameIdDto, not ManagedObjectReferenceDto.
         */
        snapMirrorPolicy {

            public String getColumnName() {

                return name() + "Name";
            }

            public String getReferredObjectIdColumnName() {

                return name() + "Id";
            }

            public Class<?> getType() {

                return NameIdDto.class;
            }
        },
        healthStatus {

            public Class<?> getType() {

                return HealthStatus.class;
            }
        },
        /**
         * Same reference pattern: the columns are "sourceClusterNodeName" and
         * "sourceClusterNodeId". Without these overrides, asking for the id column would throw.
         */
        sourceClusterNode {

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
        destinationClusterFqdn {

            public Class<?> getType() {

                return String.class;
            }
        },
        name {

            public Class<?> getType() {

                return String.class;
            }
        },
        destinationAggregate {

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
        destinationPath {

            public Class<?> getType() {

                return String.class;
            }
        },
        versionFlexibleReplication {

            public Class<?> getType() {

                return VersionFlexibleReplication.class;
            }
        },
        /**
         * sourceCluster and destinationCluster are reference columns with no matching constant or
         * field in this DTO.
         */
        sourceCluster {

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
        destinationVserver {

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
        unhealthyReason {

            public Class<?> getType() {

                return String.class;
            }
        },
        transferPriority {

            public Class<?> getType() {

                return SnapMirrorTransferPriority.class;
            }
        },
        isHealthy {

            public Class<?> getType() {

                return Boolean.class;
            }
        },
        destinationClusterNode {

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
        destinationClusterVersion {

            public Class<?> getType() {

                return OntapVersionDto.class;
            }
        },
        sourceVserver {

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
         * Typed as the RelationshipControlPlane enum; it has no backing field and is filled from
         * getControlPlaneEnum, which parses the controlPlane string.
         */
        controlPlaneEnum {

            public Class<?> getType() {

                return SnapMirrorRelationshipDto.RelationshipControlPlane.class;
            }
        },
        /**
         * Long to match the DTO's nullable field, which is null whenever no last transfer end time
         * is set.
         */
        durationSinceLastTransferEndTime {

            public Class<?> getType() {

                return Long.class;
            }
        },
        sourcePath {

            public Class<?> getType() {

                return String.class;
            }
        },
        objectId {

            public Class<?> getType() {

                return Long.class;
            }
        },
        destinationVolume {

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
        sourceAggregate {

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
        sourceVolumeStyle {

            public Class<?> getType() {

                return VolumeStyle.class;
            }
        },
        relationshipType {

            public Class<?> getType() {

                return SnapMirrorRelationshipType.class;
            }
        },
        destinationCluster {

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
        lastTransferDuration {

            public Class<?> getType() {

                return Long.class;
            }
        },
        fullName {

            public Class<?> getType() {

                return String.class;
            }
        },
        protectedBy {

            public Class<?> getType() {

                return String.class;
            }
        },
        sourceVolume {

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
         * The second NameIdDto reference column, with columns "scheduleName" and "scheduleId".
         */
        schedule {

            public String getColumnName() {

                return name() + "Name";
            }

            public String getReferredObjectIdColumnName() {

                return name() + "Id";
            }

            public Class<?> getType() {

                return NameIdDto.class;
            }
        },
        destinationVolumeStyle {

            public Class<?> getType() {

                return VolumeStyle.class;
            }
        },
        relationshipState {

            public Class<?> getType() {

                return SnapMirrorRelationshipState.class;
            }
        },
        lastTransferSize {

            public Class<?> getType() {

                return Long.class;
            }
        },
        sourceVolumeType {

            public Class<?> getType() {

                return VolumeType.class;
            }
        },
        overallStatus {

            public Class<?> getType() {

                return SnapMirrorRelationshipOverallStatus.class;
            }
        },
        scheduleNameValid {

            public Class<?> getType() {

                return Boolean.class;
            }
        },
        resourceType {

            public Class<?> getType() {

                return ResourceType.class;
            }
        };

        private VolumeRelationshipLiveListDtoField() {

        }

        /**
         * A linear scan with an exact, case-sensitive match on name(). For example, "sourceVolume"
         * returns sourceVolume, while "SourceVolume" or an unknown name returns null. A null
         * argument throws NullPointerException from fieldName.equals.
         */
        public static VolumeRelationshipLiveListDtoField fromFieldName(String fieldName) {

            for (VolumeRelationshipLiveListDtoField field : values()) {

                if (fieldName.equals(field.name())) {
                    return field;
                }

            }

            return null;
        }

        /**
         * By default the column name is the field name itself, for example lagDuration maps to
         * "lagDuration"; only reference entries append "Name".
         */
        public String getColumnName() {

            return name();
        }

        /**
         * Abstract, so each constant must supply its own body; adding an entry without getType
         * fails to compile.
         */
        public abstract Class<?> getType();

        /**
         * Non-reference entries have no id column, so a call such as
         * sourceVolumeType.getReferredObjectIdColumnName() throws IllegalStateException naming the
         * field. Callers must ask only entries that override this method.
         */
        public String getReferredObjectIdColumnName() {

            throw new IllegalStateException("No id column for non reference field " + name());
        }
    };

    /**
     * Protected, so only subclasses and classes in this package can create an instance; the
     * members are all static apart from what the parent may hold.
     */
    protected VolumeRelationshipLiveListDto_() {

    }
}
