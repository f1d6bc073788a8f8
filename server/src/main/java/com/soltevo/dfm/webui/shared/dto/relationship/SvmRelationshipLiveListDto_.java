/*
 * Lists the fields of an Svm relationship live-list row as an enum, mapping each field name to its
 * value type and its source columns, on top of RelationshipLiveListDto_. fromFieldName resolves a
 * name to its constant, and getType, getColumnName and getReferredObjectIdColumnName then answer
 * for that field. Fields typed ManagedObjectReferenceDto or NameIdDto read from name() + "Name"
 * and name() + "Id" columns. Every other field uses its plain name and throws when asked for an id
 * column. Unlike SnapMirrorRelationshipDto_, no string constants are declared here, and fields
 * such as relationshipStatus carry enum types directly with no separate Enum entries.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Date;

/**
 * Holds no instance fields; IsSerializable marks it for GWT RPC.
 */
public class SvmRelationshipLiveListDto_ extends RelationshipLiveListDto_ implements IsSerializable {
    /**
     * Declaration order is the order values() returns and fromFieldName scans.
     */
    public enum SvmRelationshipLiveListDtoField implements DtoField {
        /**
         * Typed with the DerivedSnapMirrorRelationshipType enum itself, whereas the same-named
         * entry in SnapMirrorRelationshipDto_ is typed String.
         */
        derivedRelationshipType {
            @Override
            public Class<?> getType() {
                return DerivedSnapMirrorRelationshipType.class;
            }
        },


        /**
         * Reference field read from "sourceClusterName" and "sourceClusterId". destinationVserver,
         * sourceVserver and destinationCluster use the same naming.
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


        /**
         * Typed SnapMirrorRelationshipStatus directly rather than String.
         */
        relationshipStatus {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipStatus.class;
            }
        },


        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        isConstituentRelationship {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },


        isHealthy {
            @Override
            public Class<?> getType() {
                return Boolean.class;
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


        lagStatus {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipLagStatus.class;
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


        /**
         * A plain String next to the reference field sourceCluster. It reads the column
         * "sourceClusterFqdn" and has no id column; destinationClusterFqdn works the same way.
         */
        sourceClusterFqdn {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        /**
         * Holds a Long identifier but is not a reference field, so getReferredObjectIdColumnName
         * throws for it.
         */
        vserverSnapMirrorId {
            @Override
            public Class<?> getType() {
                return Long.class;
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


        protectedBy {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },


        lagDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        /**
         * NameIdDto reference read from "scheduleName" and "scheduleId"; snapMirrorPolicy likewise
         * uses "snapMirrorPolicyName" and "snapMirrorPolicyId".
         */
        schedule {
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
                return NameIdDto.class;
            }
        },


        /**
         * Typed java.util.Date, the only Date-typed entry in this enum.
         */
        lastSuccessfulUpdateTime {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },


        snapMirrorPolicy {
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
                return NameIdDto.class;
            }
        },


        /**
         * Carries SnapMirrorRelationshipState, an enum separate from relationshipStatus.
         */
        relationshipState {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipState.class;
            }
        },


        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },


        lastTransferSize {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        destinationClusterFqdn {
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


        overallStatus {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipOverallStatus.class;
            }
        },


        /**
         * A separate Boolean field read from its own column "scheduleNameValid". It is distinct
         * from "scheduleName", the display column derived for schedule.
         */
        scheduleNameValid {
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
        },


        /**
         * Ends the constant list so the shared methods below can be declared.
         */
        ;


        /**
         * Same lookup as in SnapMirrorRelationshipDto_: a case-sensitive scan of values() that
         * returns null when no name matches. A null fieldName throws NullPointerException at the
         * equals call.
         */
        public static SvmRelationshipLiveListDtoField fromFieldName(String fieldName) {
            for (SvmRelationshipLiveListDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Abstract, so each constant must supply its own type.
         */
        public abstract Class<?> getType();

        /**
         * Default column is the constant name, for example "lagDuration"; reference entries
         * override it.
         */
        public String getColumnName() {
            return this.name();
        }

        /**
         * Throws for every non-reference field, naming it in the message. Only the
         * ManagedObjectReferenceDto and NameIdDto entries override it.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

    }

    /**
     * Protected, so only subclasses and same-package code can create instances. GWT RPC
     * serialization relies on a no-argument constructor.
     */
    protected SvmRelationshipLiveListDto_() {
    }
}
