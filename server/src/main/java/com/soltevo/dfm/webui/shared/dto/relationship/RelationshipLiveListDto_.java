/*
 * Describes the columns of a SnapMirror relationship list for the web UI. The string constants
 * name fields, and the nested enum maps each field to its value type and its column names. A
 * caller turns a field name into an enum constant with fromFieldName, then asks that constant for
 * getType, getColumnName and, for reference-valued fields, getReferredObjectIdColumnName. Plain
 * fields use the constant's own name as their column and refuse an id column. The six reference
 * fields (sourceCluster, sourceVserver, destinationCluster, destinationVserver, schedule,
 * snapMirrorPolicy) override both methods to add a "Name" or "Id" suffix.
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
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Date;

public class RelationshipLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Each of these constants spells the same text as the enum constant of the same name below, so
     * passing one to fromFieldName returns that constant; e.g. fromFieldName(lagStatus) gives
     * RelationshipLiveListDtoField.lagStatus. Renaming only one side breaks that lookup.
     */
    public final static String                           lagStatus                    = "lagStatus";
    public final static String                           sourceCluster                = "sourceCluster";
    public final static String                           derivedRelationshipType       = "derivedRelationshipType";
    public final static String                           destinationVserver           = "destinationVserver";
    public final static String                           destinationCluster           = "destinationCluster";
    public final static String                           sourceClusterFqdn            = "sourceClusterFqdn";
    public final static String                           lastTransferDuration         = "lastTransferDuration";
    public final static String                           vserverSnapMirrorId          = "vserverSnapMirrorId";
    public final static String                           relationshipStatus           = "relationshipStatus";
    public final static String                           protectedBy                  = "protectedBy";
    public final static String                           isConstituentRelationship    = "isConstituentRelationship";
    public final static String                           isHealthy                    = "isHealthy";
    public final static String                           lagDuration                  = "lagDuration";
    public final static String                           schedule                     = "schedule";
    public final static String                           lastSuccessfulUpdateTime     = "lastSuccessfulUpdateTime";
    public final static String                           snapMirrorPolicy             = "snapMirrorPolicy";
    public final static String                           relationshipState            = "relationshipState";
    public final static String                           lastTransferSize             = "lastTransferSize";
    public final static String                           destinationClusterFqdn       = "destinationClusterFqdn";
    public final static String                           sourceVserver                = "sourceVserver";
    public final static String                           overallStatus                = "overallStatus";
    public final static String                           scheduleNameValid            = "scheduleNameValid";


    /**
     * Protected and empty, so instances can only be made by subclasses or code in this package,
     * and nothing is set here.
     */
    protected RelationshipLiveListDto_() {

    }

    /**
     * Every constant must supply getType because it is declared abstract at the end of the enum.
     * getColumnName and getReferredObjectIdColumnName have shared defaults that the
     * reference-valued constants override.
     */
    public enum RelationshipLiveListDtoField  implements DtoField {
        derivedRelationshipType() {
            @Override
            public Class<?> getType() {
                return DerivedSnapMirrorRelationshipType.class;
            }
        },
        /**
         * Reference field: its value is a ManagedObjectReferenceDto and it maps to two columns,
         * here "sourceClusterName" for the name and "sourceClusterId" for the referred object's
         * id. Both are built from super.name(), the constant's own name, so the same pattern
         * recurs in the other reference constants with their own prefixes.
         */
        sourceCluster() {
            @Override
            public String getColumnName() {
                return super.name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return super.name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        destinationVserver() {
            @Override
            public String getColumnName() {
                return super.name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return super.name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        relationshipStatus(){
            public Class<?> getType() {
                return SnapMirrorRelationshipStatus.class;
            };
        },
        /**
         * This constant and id, objectId, fullName, healthStatus, name and resourceType have no
         * matching string constant at the top of the class. They are reached through fromFieldName
         * with their literal names or used directly as enum constants.
         */
        type() {
            public Class<?> getType() {
                return String.class;
            };
        },
        isConstituentRelationship() {
            public Class<?> getType() {
                return Boolean.class;
            };
        },
        isHealthy(){
            public Class<?> getType() {
                return Boolean.class;
            };
        },
        sourceVserver() {
            @Override
            public String getColumnName() {
                return super.name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return super.name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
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
        lagStatus(){
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipLagStatus.class;
            }
        },
        destinationCluster() {
            @Override
            public String getColumnName() {
                return super.name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return super.name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        sourceClusterFqdn() {
            public Class<?> getType() {
                return String.class;
            };
        },
        vserverSnapMirrorId(){
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        lastTransferDuration(){
            @Override
            public Class<?> getType() {
                return Long.class;
            };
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
        lagDuration() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Same two-column pattern as the cluster and vserver references, but typed as NameIdDto;
         * the columns are "scheduleName" and "scheduleId".
         */
        schedule() {
            @Override
            public String getColumnName() {
                return super.name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return super.name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return NameIdDto.class;
            }
        },
        lastSuccessfulUpdateTime() {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        snapMirrorPolicy() {
            @Override
            public String getColumnName() {
                return super.name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return super.name() + "Id";
            }
            @Override
            public Class<?> getType() {
                return NameIdDto.class;
            }
        },
        relationshipState() {
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipState.class;
            }
        },

        healthStatus() {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        lastTransferSize() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        destinationClusterFqdn(){
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * A constant called name is allowed because Enum.name() is a final method, not a field.
         * Inside this enum, super.name() and attribute.name() still call that method, and for this
         * constant they return "name".
         */
        name() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        overallStatus(){
            @Override
            public Class<?> getType() {
                return SnapMirrorRelationshipOverallStatus.class;
            }
        },
        scheduleNameValid(){
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        resourceType() {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Scans values() in declaration order and compares each constant's name() with the given
         * text, case-sensitively. It returns the match, or null when nothing matches; e.g.
         * "LagStatus" gives null. A null fieldName throws NullPointerException, because equals is
         * called on the argument.
         */
        public static RelationshipLiveListDtoField fromFieldName(final String fieldName) {
            for (final RelationshipLiveListDtoField attribute : RelationshipLiveListDtoField.values()) {
                if (fieldName.equals(attribute.name())) {
                    return attribute;
                }
            }
            return null;
        }

        /**
         * Default for non-reference fields: the column is the constant name unchanged, e.g.
         * lagDuration maps to the column "lagDuration".
         */
        @Override
        public String getColumnName() {
            return super.name();
        }

        /**
         * Non-reference fields have no separate id column, so this throws IllegalStateException
         * naming the field. Only the six constants that override this method return a value.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + super.name());
        }

        /**
         * Abstract so that every constant must declare its value type; a constant added without a
         * getType body does not compile.
         */
        @Override
        abstract public Class<?> getType();
    }
}
