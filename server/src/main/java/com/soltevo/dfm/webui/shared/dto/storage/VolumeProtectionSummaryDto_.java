/*
 * Describes the properties of VolumeProtectionSummaryDto for code that works with fields by name.
 * The nested enum gives each property a Java type and the column name or names it maps to. The
 * string constants repeat the property names for places that need a plain String key. A lookup
 * method maps a name string back to its enum constant. Most constants use their own name as the
 * column and refuse an id column. Only destinationVserver and snapMirrorSourceVolume split into a
 * name column and an id column. The outer class holds no instance data.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;

import java.util.Date;
import java.util.List;

public class VolumeProtectionSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {
    /**
     * getType is abstract, so every constant must supply its own body; a new constant without one
     * will not compile. Column naming falls back to the defaults at the end of the enum.
     */
    public static enum VolumeProtectionSummaryDtoField implements DtoField {
        versionFlexibleReplication() {
          @Override
          public Class<?> getType() {
            return VersionFlexibleReplication.class;
          }
        },
        snapMirrorPolicyName() {
          @Override
          public Class<?> getType() {
            return String.class;
          }
        },
        derivedRelationshipType() {
          @Override
          public Class<?> getType() {
            return DerivedSnapMirrorRelationshipType.class;
          }
        },
        /**
         * Typed as the status enum, matching VolumeProtectionSummaryDto.getTransferStatus.
         */
        transferStatus() {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipStatus.class;
            }
        },
        /**
         * A reference field maps to two columns named from the constant. For this constant,
         * getColumnName gives "destinationVserverName" and getReferredObjectIdColumnName gives
         * "destinationVserverId".
         */
        destinationVserver() {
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
         * @gwt.typeArgs <com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto>
         */
        storageServices() {
            // Reports the raw List.class; the element type is carried only by the gwt.typeArgs tag
            // in the doc comment above.
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        maxTransferRate() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * type, id, objectId, healthStatus, fullName, name and resourceType have no field declared
         * in VolumeProtectionSummaryDto and no string constant in this class.
         */
        type() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        isConstituentRelationship() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        volType() {
            @Override
            public Class<?> getType() {
                return VolumeType.class;
            }
        },
        backupType() {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipType.class;
            }
        },
        localSnapshotPolicyName() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        relationshipControlPlane() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Typed as the Boolean wrapper even though the bean field is a primitive boolean.
         */
        isMetaDataRelationship() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * Describes the enum view that getRelationshipControlPlaneEnum derives from the stored
         * string; the bean has no field behind it.
         */
        relationshipControlPlaneEnum() {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipDto.RelationshipControlPlane.class;
            }
        },
        id() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        objectId() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        isStorageServiceManaged() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        lagStatus() {
            @Override
            public Class<?> getType() {
                return OrdinalStatus.class;
            }
        },
        vserverSnapMirrorId() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        fullName() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        protectedBy() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        snapMirrorState() {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipState.class;
            }
        },
        lagDuration() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        relationshipUpdateScheduleInfo() {
            @Override
            public Class<?> getType() {
                return OntapScheduleInfo.class;
            }
        },
        lastSuccessfulUpdateTime() {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        healthStatus() {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        /**
         * Same two-column scheme as destinationVserver: "snapMirrorSourceVolumeName" and
         * "snapMirrorSourceVolumeId".
         */
        snapMirrorSourceVolume() {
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
         * A constant called name does not clash with Enum.name(), because constants and methods
         * live in separate namespaces. Inside any constant body, name() still returns the
         * constant's identifier, here "name".
         */
        name() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        resourceType() {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Scans values() in declaration order and compares names exactly, including case. For
         * example, "lagStatus" returns lagStatus, while "LagStatus" or an unknown name returns
         * null. A null argument throws NullPointerException, because equals is called on it.
         */
        public static VolumeProtectionSummaryDtoField fromFieldName(String fieldName) {
            for (VolumeProtectionSummaryDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /**
     * The string constants repeat the enum names, but not all of them:
     * relationshipControlPlaneEnum is present, while type, id, objectId, healthStatus, fullName,
     * name and resourceType are not.
     */
    public static final String isStorageServiceManaged = "isStorageServiceManaged";
    public static final String versionFlexibleReplication = "versionFlexibleReplication";
    public static final String lagStatus = "lagStatus";
    public static final String snapMirrorPolicyName = "snapMirrorPolicyName";
    public static final String derivedRelationshipType = "derivedRelationshipType";
    public static final String transferStatus = "transferStatus";
    public static final String destinationVserver = "destinationVserver";
    public static final String storageServices = "storageServices";
    public static final String maxTransferRate = "maxTransferRate";
    public static final String vserverSnapMirrorId = "vserverSnapMirrorId";
    public static final String protectedBy = "protectedBy";
    public static final String isConstituentRelationship = "isConstituentRelationship";
    public static final String volType = "volType";
    public static final String backupType = "backupType";
    public static final String snapMirrorState = "snapMirrorState";
    public static final String lagDuration = "lagDuration";
    public static final String localSnapshotPolicyName = "localSnapshotPolicyName";
    public static final String relationshipUpdateScheduleInfo = "relationshipUpdateScheduleInfo";
    public static final String relationshipControlPlane = "relationshipControlPlane";
    public static final String lastSuccessfulUpdateTime = "lastSuccessfulUpdateTime";
    public static final String isMetaDataRelationship = "isMetaDataRelationship";
    public static final String snapMirrorSourceVolume = "snapMirrorSourceVolume";
    public static final String relationshipControlPlaneEnum = "relationshipControlPlaneEnum";

    /**
     * Protected, so only subclasses and classes in this package can create an instance.
     */
    protected VolumeProtectionSummaryDto_() {
        // gwt requires an empty constructor
    }
}
