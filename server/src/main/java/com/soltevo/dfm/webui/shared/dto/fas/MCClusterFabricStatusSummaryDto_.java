/*
 * Names the columns of the fabric status summary. Five String constants repeat the property names
 * that MCClusterFabricStatusSummaryDto adds. The nested enum lists every column with its value
 * type, including undeclared columns such as nodeStatus, diskShelvesStatus and location.
 * fromFieldName resolves a requested name, and getColumnName and getType describe the result.
 * mccDrPartnerCluster is again the only column with a split name and id column; every other column
 * throws when asked for an id column.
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
 * Field name constants of MCClusterFabricStatusSummaryDto.
 */
public class MCClusterFabricStatusSummaryDto_ extends
        MCClusterStatusSummaryDto_  implements IsSerializable{

    /**
     * Protected, so only subclasses and the package can create an instance; the members are used
     * statically. IsSerializable marks the class for GWT RPC.
     */
    protected MCClusterFabricStatusSummaryDto_() {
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
     * switchStatus
     */
    public static final String switchStatus = "switchStatus";

    /**
     * nodeSwitchConnectStatus
     */
    public static final String nodeSwitchConnectStatus = "nodeSwitchConnectStatus";

    /**
     * switchBridgeConnectStatus
     */
    public static final String switchBridgeConnectStatus = "switchBridgeConnectStatus";


    /**
     * Enumeration of the table columns of fabric status dto
     *  
     */
    public enum MCClusterFabricStatusSummaryDtoField implements DtoField {

        /**
         * shelvesDiskConnectStatus column
         */
        shelvesDiskConnectStatus {
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
            }
        },

        /**
         * eventTypeEnumSet column
         */
        eventTypeEnumSet {
            // The raw Set class is returned, so the element type of eventTypeEnumSet is not
            // recorded here.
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
         * switchStatus column
         */
        switchStatus {
            // switchStatus, sasBridgeStatus, nodeStatus, diskShelvesStatus and disksStatus report
            // MCObjectSeverityCountDto. switchBridgeConnectStatus, nodeSwitchConnectStatus,
            // bridgeStackConnectStatus and shelvesDiskConnectStatus report
            // MCObjectInterconnectSeverityCountDto.
            @Override
            public Class<?> getType() {
                return MCObjectSeverityCountDto.class;
            }
        },

        /**
         * switchBridgeConnectStatus column
         */
        switchBridgeConnectStatus {
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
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
         * nodeSwitchConnectStatus column
         */
        nodeSwitchConnectStatus {
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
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
            // Both MCC mode columns report MetroClusterMode, a type from the inventory entity
            // package.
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
            // Maps to "mccDrPartnerClusterName" as its column and "mccDrPartnerClusterId" as its
            // id column, the only pair of overrides in this enum.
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
            // Default column name is the constant's name, e.g. "switchBridgeConnectStatus".
            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Reached for every column except mccDrPartnerCluster, e.g. "No id column for non
            // reference field switchStatus".
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public abstract Class<?> getType();

        /**
         * Gets the MCClusterFabricStatusSummaryDtoField enumeration corresponding to its name.
         *
         * @param fieldName the name of the field
         * @return the MCClusterFabricStatusSummaryDtoField enumeration, or null.
         */
        public static MCClusterFabricStatusSummaryDtoField fromFieldName(String fieldName) {
            // An exact, case-sensitive match on name(). This enum has no nodeBridgeConnectStatus
            // column, so fromFieldName("nodeBridgeConnectStatus") returns null here even though
            // the campus bridge enum resolves it. A null fieldName throws NullPointerException in
            // equals.
            for (MCClusterFabricStatusSummaryDtoField field : MCClusterFabricStatusSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            // No column has that name, so null is returned.
            return null;
        }
    }
}
