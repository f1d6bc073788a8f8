/*
 * Names the columns of the glowworm status summary. One String constant repeats the
 * nodeShelvesConnectStatus property, and the nested enum lists every column with its value type,
 * including undeclared columns such as nodeStatus, disksStatus and clusterMccMode. Unlike the
 * fabric and campus bridge enums, it has no switch or bridge columns. fromFieldName resolves a
 * requested name, and getColumnName and getType describe the result. Only mccDrPartnerCluster has
 * a split name and id column.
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
 * Field name constants of MCClusterGlowwormStatusSummaryDto.
 */
public class MCClusterGlowwormStatusSummaryDto_ extends
        MCClusterStatusSummaryDto_  implements IsSerializable{

    /**
     * Protected, so only subclasses and the package can create an instance; the members are used
     * statically. IsSerializable marks the class for GWT RPC.
     */
    protected MCClusterGlowwormStatusSummaryDto_() {
        super();
    }

    /**
     * nodeShelvesConnectStatus
     */
    public static final String nodeShelvesConnectStatus = "nodeShelvesConnectStatus";


    /**
     * Enumeration of the table columns of glowworm status dto
     *  
     */
    public enum MCClusterGlowwormStatusSummaryDtoField implements DtoField {

        /**
         * nodeShelvesConnectStatus column
         */
        nodeShelvesConnectStatus {
            // nodeShelvesConnectStatus and shelvesDiskConnectStatus both report
            // MCObjectInterconnectSeverityCountDto, the connection-count type, while nodeStatus,
            // diskShelvesStatus and disksStatus report MCObjectSeverityCountDto.
            @Override
            public Class<?> getType() {
                return MCObjectInterconnectSeverityCountDto.class;
            }
        },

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
            // Returns the raw Set class, so the element type of eventTypeEnumSet is not available
            // from getType.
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
            // partnerClusterMccMode and clusterMccMode share the MetroClusterMode type from the
            // inventory entity package.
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
            // The only reference column: "mccDrPartnerClusterName" is its column name and
            // "mccDrPartnerClusterId" its id column.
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
            // Default column name is the constant's name, e.g. "nodeShelvesConnectStatus".
            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Reached for every column except mccDrPartnerCluster, e.g. "No id column for non
            // reference field location".
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public abstract Class<?> getType();

        /**
         * Gets the MCClusterGlowwormStatusSummaryDtoField enumeration corresponding to its name.
         *
         * @param fieldName the name of the field
         * @return the MCClusterGlowwormStatusSummaryDtoField enumeration, or null.
         */
        public static MCClusterGlowwormStatusSummaryDtoField fromFieldName(String fieldName) {
            // An exact, case-sensitive match on name(). "sasBridgeStatus" returns null here
            // because this enum has no bridge columns, and "NodeStatus" returns null because of
            // the capital N. A null fieldName throws NullPointerException in equals.
            for (MCClusterGlowwormStatusSummaryDtoField field : MCClusterGlowwormStatusSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            // Reached when nothing matched; callers must handle the null.
            return null;
        }
    }
}
