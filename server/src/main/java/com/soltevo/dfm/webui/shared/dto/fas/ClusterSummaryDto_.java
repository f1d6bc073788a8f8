/*
 * Lists the property names of ClusterSummaryDto as string constants and as a field enum that
 * gives, for each name, its value class and its column names. A caller can turn a name string into
 * a constant with fromFieldName, then ask getType for the value class and getColumnName for the
 * column. Only the partner-cluster reference answers getReferredObjectIdColumnName; every other
 * constant throws there. The enum also covers names with no string constant in this class, such as
 * id, objectId, name, fullName, type, healthStatus and resourceType.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationState;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Set;

/**
 * Static metamodel for {@link ClusterSummaryDto}.
 */
public class ClusterSummaryDto_ extends ManagedObjectDto_ implements IsSerializable{

    /**
     * Each constant's value equals its identifier, so passing one of these strings to
     * fromFieldName finds the enum constant of the same name.
     */
    public static final String mediators = "mediators";
    public static final String mccConfigurationType = "mccConfigurationType";
    public static final String isMccGatewayConfigured = "isMccGatewayConfigured";
    public static final String numberOfNodes = "numberOfNodes";
    public static final String isMetrocluster = "isMetrocluster";
    /**
     * Names the enum produced by the getMccModeEnum getter, not a stored field; mccMode names the
     * raw string.
     */
    public static final String mccModeEnum = "mccModeEnum";
    public static final String personality = "personality";
    public static final String personalityRaw = "personalityRaw";
    /**
     * Names the value the DTO derives from ontapVersion in getShortOSVersion, not one set through
     * a setter.
     */
    public static final String shortOSVersion = "shortOSVersion";

    public static final String contact = "contact";
    public static final String durationSinceLastUpdate = "durationSinceLastUpdate";
    /**
     * Follows the isGlowWorm/setGlowWorm accessor pair, not the DTO field name isGlowWorm.
     */
    public static final String glowWorm = "glowWorm";
    public static final String isMcRelationshipFound = "isMcRelationshipFound";
    public static final String mccMode = "mccMode";
    public static final String resourceKey = "resourceKey";
    public static final String fqdn = "fqdn";
    public static final String ontapVersion = "ontapVersion";
    public static final String mccConfigurationState = "mccConfigurationState";
    public static final String primaryHostName = "primaryHostName";
    public static final String communicationStatus = "communicationStatus";
    /**
     * Like mccModeEnum, names a getter-only enum value derived from the mccConfigurationState
     * string.
     */
    public static final String mccConfigurationStateEnum = "mccConfigurationStateEnum";
    public static final String isMccAutomaticUso = "isMccAutomaticUso";
    public static final String mccDrPartnerCluster = "mccDrPartnerCluster";

    public static final String location = "location";
    public static final String lastUpdateTime = "lastUpdateTime";
    public static final String isFavorite = "isFavorite";

    public static final String aggrTotalDataReductionLogicalUsed="aggrTotalDataReductionLogicalUsed";


    /**
     * Constant names are the property names, and each constant overrides getType with the class of
     * its value; column naming is inherited from the shared methods below unless a constant
     * overrides it.
     */
    public static enum ClusterSummaryDtoField implements DtoField {
        mediators {
            @Override
            public Class<?> getType() {
                // Raw Set.class, so the MediatorDto element type is not recorded.
                return Set.class;
            }
        },
        isMccGatewayConfigured {
            @Override
            public Class<?> getType() {
                // Reported as Boolean.class although the DTO stores and exposes this flag as a
                // primitive boolean; personalityRaw below is the same.
                return Boolean.class;
            }
        },
        mccConfigurationType {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        numberOfNodes {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        isMetrocluster {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        mccModeEnum {
            @Override
            public Class<?> getType() {
                // Enum type, matching getMccModeEnum, while the mccMode constant further down
                // reports String.
                return MetroClusterMode.class;
            }
        },
        personality {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        personalityRaw {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        contact {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        shortOSVersion {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        durationSinceLastUpdate {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        glowWorm {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        isMcRelationshipFound {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        mccMode {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        resourceKey {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fqdn {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        ontapVersion {
            @Override
            public Class<?> getType() {
                return OntapVersionDto.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        mccConfigurationState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        primaryHostName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        communicationStatus {
            @Override
            public Class<?> getType() {
                return DataSourceCommunicationStatus.class;
            }
        },
        isMccAutomaticUso {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        mccConfigurationStateEnum {
            @Override
            public Class<?> getType() {
                return MetroClusterConfigurationState.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The only constant treated as a reference. Its column names get suffixes, giving
         * mccDrPartnerClusterName for the display column and mccDrPartnerClusterId for the
         * referred object's id.
         */
        mccDrPartnerCluster {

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
    location {
        @Override
        public Class<?> getType() {
            return String.class;
        }
    },
    lastUpdateTime {
        @Override
        public Class<?> getType() {
            return Long.class;
        }
    },
    isFavorite {
        @Override
        public Class<?> getType() {
            return Boolean.class;
        }
    },
    aggrTotalDataReductionLogicalUsed {
        @Override
        public Class<?> getType() {
            return Long.class;
        }
    },
    resourceType {
        @Override
        public Class<?> getType() {
            return ResourceType.class;
        }
    };


    /**
     * Linear, case-sensitive scan over values(). For example, "mccMode" returns mccMode, while
     * "MccMode" or an unknown name returns null. A null argument throws NullPointerException from
     * fieldName.equals.
     */
    public static ClusterSummaryDtoField fromFieldName(String fieldName) {
        for (ClusterSummaryDtoField field : values()) {
            if (fieldName.equals(field.name())) {
                return field;
            }
        }
        return null;
    }

    @Override
    public String getColumnName() {

        // Default column name is the constant name itself; for example, fqdn maps to column
        // "fqdn".
        return name();
    }

    @Override
    public String getReferredObjectIdColumnName() {

        // Every constant except mccDrPartnerCluster reaches this, so a caller must check that the
        // field is a reference before asking for its id column.
        throw new IllegalStateException("No id column for non reference field " + name());
    }

    /**
     * Redeclared abstract, so each constant is forced to supply its own getType body.
     */
    @Override
    public abstract Class<?> getType();
}

/**
 * Protected, so only the package and subclasses can create an instance; all the data is in static
 * members.
 */
protected ClusterSummaryDto_() {
    super();
}


}
