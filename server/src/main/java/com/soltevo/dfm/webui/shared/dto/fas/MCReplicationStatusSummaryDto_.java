/*
 * Describes the fields of MCReplicationStatusSummaryDto: string constants name its eight own
 * fields, and the nested enum lists fifteen names, adding name, fullName, id, objectId, type,
 * healthStatus and resourceType. Each enum constant reports the field's Java type and its column
 * name, and fromFieldName resolves a name to its constant before those queries. Only
 * mccDrPartnerCluster is a reference, so it alone maps to separate name and id columns; every
 * other constant uses its own name as the column and throws when asked for an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class MCReplicationStatusSummaryDto_ extends ManagedObjectDto_ implements
    IsSerializable {
    /**
     * Only the eight fields declared in MCReplicationStatusSummaryDto get a constant in this
     * class; the seven other enum names have none declared here, so resolve them through the enum.
     */
    public static final String mccModeEnum = "mccModeEnum";
    public static final String peerClusterMccModeEnum = "peerClusterMccModeEnum";
    public static final String dataServer = "dataServer";
    public static final String aggregateStatus = "aggregateStatus";
    public static final String mccDrPartnerCluster = "mccDrPartnerCluster";
    public static final String location = "location";
    public static final String nodeStatus  = "nodeStatus";
    public static final String nvramStatus  = "nvramStatus";

    /**
     * Constants follow no sorted order; values(), ordinal() and the fromFieldName scan follow this
     * declaration order, so reordering changes ordinals.
     */
    public static enum MCReplicationStatusSummaryDtoField implements
        com.soltevo.dfm.webui.shared.dto.DtoField {
        peerClusterMccModeEnum {
            @Override
            public Class<?> getType() {
                return MetroClusterMode.class;
            }
        },
        dataServer {
            @Override
            public Class<?> getType() {
                return MCDataServer.class;
            }
        },
        aggregateStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        nvramStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        nodeStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },
        mccModeEnum {
            @Override
            public Class<?> getType() {
                return MetroClusterMode.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        /**
         * The only reference field in this enum: it overrides both column methods and reports
         * ManagedObjectReferenceDto as its type.
         */
        mccDrPartnerCluster {

            // Appends "Name" to the constant name, giving "mccDrPartnerClusterName".
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            // Appends "Id", giving "mccDrPartnerClusterId"; no other constant here returns an id
            // column.
            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        location {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.api.ResourceType.class;
            }
        };

        /**
         * Case-sensitive linear scan: "location" returns location, "Location" returns null, and a
         * null argument throws NullPointerException.
         */
        public static MCReplicationStatusSummaryDtoField fromFieldName(String fieldName) {
            MCReplicationStatusSummaryDtoField[] fields =
                MCReplicationStatusSummaryDtoField.values();
            for (MCReplicationStatusSummaryDtoField field : fields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Used by every constant except mccDrPartnerCluster, e.g. nodeStatus maps to the column
         * "nodeStatus".
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Throws for all fourteen constants that are not mccDrPartnerCluster, so only that one may
         * be asked for an id column.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException(
                "No id column for non reference field " + this.name());
        }

        /**
         * Redeclared abstract so each constant must define getType or the enum will not compile.
         */
        @Override
        public abstract Class<?> getType();
    };

    /**
     * Protected, so only subclasses or package code can construct the holder.
     */
    protected MCReplicationStatusSummaryDto_() {
    }
}
