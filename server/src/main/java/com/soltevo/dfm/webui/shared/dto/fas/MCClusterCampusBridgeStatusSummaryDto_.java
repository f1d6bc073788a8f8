/*
 * Names the columns of the campus bridge status summary. Three String constants repeat the
 * property names that MCClusterCampusBridgeStatusSummaryDto adds. The nested enum lists every
 * column with its value type, including columns not declared here such as nodeStatus, location and
 * clusterMccMode. fromFieldName turns a requested name into a column, and getColumnName and
 * getType then describe it. mccDrPartnerCluster is the only column whose column name and id column
 * differ from its own name; every other column throws when asked for an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Set;

/**
 * Field name constants of MCClusterCampusBridgeStatusSummaryDto.
 */
public class MCClusterCampusBridgeStatusSummaryDto_ extends
        MCClusterStatusSummaryDto_  implements IsSerializable{

    /**
     * Protected, so only subclasses and the package can create an instance; the members are used
     * statically. IsSerializable marks the class for GWT RPC.
     */
    protected MCClusterCampusBridgeStatusSummaryDto_() {
        super();
    }

    /**
     * sasBridgeStatus
     */
    public static final String sasBridgeStatus = "sasBridgeStatus";

    /**
     * bridgeStackConnectStatus
     */
    public static final String bridgeStackConnectStatus = "bridgeStackConnectStatus";

    /**
     * nodeBridgeConnectStatus
     */
    public static final String nodeBridgeConnectStatus = "nodeBridgeConnectStatus";


    /**
     * Enumeration of the table columns of campus bridge status dto
     *  
     */
    public enum MCClusterCampusBridgeStatusSummaryDtoField implements DtoField {

        /**
         * shelvesDiskConnectStatus column
         */
        shelvesDiskConnectStatus {
            // Connection columns report MCObjectInterconnectSeverityCountDto, while per-object
            // columns such as nodeStatus, disksStatus and sasBridgeStatus report
            // MCObjectSeverityCountDto. The type separates the two kinds of count.
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
            }
        },

        /**
         * eventTypeEnumSet column
         */
        eventTypeEnumSet {
            // getType returns the raw Set class, so the element type of eventTypeEnumSet cannot be
            // read from this enum.
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },

        /**
         * dataServer column
         */
        dataServer {
            @Override
            public Class<?> getType() {
                return MCDataServer.class;
            }
        },

        /**
         * nodeBridgeConnectStatus column
         */
        nodeBridgeConnectStatus {
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
            }
        },

        /**
         * bridgeStackConnectStatus column
         */
        bridgeStackConnectStatus {
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
            }
        },

        /**
         * fullName column
         */
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * nodeStatus column
         */
        nodeStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },

        /**
         * type column
         */
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * diskShelvesStatus column
         */
        diskShelvesStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },

        /**
         * partnerClusterMccMode column
         */
        partnerClusterMccMode {
            // partnerClusterMccMode and clusterMccMode both report MetroClusterMode, a type from
            // the inventory entity package rather than a DTO.
            @Override
            public Class<?> getType() {
                return MetroClusterMode.class;
            }
        },

        /**
         * healthStatus column
         */
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },

        /**
         * sasBridgeStatus column
         */
        sasBridgeStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },

        /**
         * disksStatus column
         */
        disksStatus {
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },

        /**
         * name column
         */
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * mccDrPartnerCluster column
         */
        mccDrPartnerCluster {
            // The only reference column. mccDrPartnerCluster.getColumnName() returns
            // "mccDrPartnerClusterName" and getReferredObjectIdColumnName() returns
            // "mccDrPartnerClusterId", splitting the reference into a name column and an id
            // column.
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
         * location column
         */
        location {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * clusterMccMode column
         */
        clusterMccMode {
            @Override
            public Class<?> getType() {
                return MetroClusterMode.class;
            }
        },

        /**
         * id column
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * objectId column
         */
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * resourceType column
         */
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * {@inheritDoc}
         */
        @Override
        public String getColumnName() {
            // Used by every other column: the constant's own name, e.g. "sasBridgeStatus", which
            // equals the String constant of the same name above.
            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Every column except mccDrPartnerCluster lands here, e.g. with "No id column for non
            // reference field nodeStatus".
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public abstract Class<?> getType();

        /**
         * Gets the MCClusterCampusBridgeStatusSummaryDtoField enumeration corresponding to its name.
         *
         * @param fieldName the name of the field
         * @return the MCClusterCampusBridgeStatusSummaryDtoField enumeration, or null.
         */
        public static MCClusterCampusBridgeStatusSummaryDtoField fromFieldName(String fieldName) {
            // An exact, case-sensitive scan over values(). "location" returns location, while
            // "Location" and "mccDrPartnerClusterName" return null. A null fieldName throws
            // NullPointerException in equals.
            for (MCClusterCampusBridgeStatusSummaryDtoField field : MCClusterCampusBridgeStatusSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            // No constant matched, so the caller gets null rather than an exception.
            return null;
        }
    }
}
