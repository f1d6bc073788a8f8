package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * This class represents the type of a MetroCluster configuration environment
 * that the local cluster is part of.
 *
 */
@RuntimeRetainedGwtCompatible
public enum MetroClusterConfigurationType {

    /**
     * Stretch configuration.
     */
    STRETCH("stretch"),
    /**
     * Fabric configuration.
     */
    FABRIC("fabric"),
    /**
     * Two-node Fabric configuration.
     */
    TWO_NODE_FABRIC("two_node_fabric"),
    /**
     * IP Fabric configuration.
     */
    IP_FABRIC("ip_fabric"),
    /**
     * IP Two-node Fabric configuration.
     */
    IP_TWO_NODE_FABRIC("ip_two_node_fabric"),
    /**
     * Mixed Fabric configuration.
     */
    MIXED_FABRIC("mixed_fabric"),
    /**
     * Invalid configuration.
     */
    INVALID("invalid");

    /**
     * This list contains the MetroCluster configuration types supported by UM.
     * IP configurations are not included.
     */
    public static final MetroClusterConfigurationType[] UM_SUPPORTED_CONFIGURATIONS = { STRETCH, FABRIC,
            TWO_NODE_FABRIC };

    /**
     * This is the lowercase string matched by fromValue; renaming it changes which inputs resolve.
     */
    String configType;

    MetroClusterConfigurationType(String configType) {
        this.configType = configType;
    }

    public String getValue() {
        return configType;
    }

    /**
     * Matching ignores case, so "FABRIC" and "fabric" both resolve. Null or unmatched input falls
     * back to FABRIC rather than INVALID, so an unknown type is never distinguishable from a real
     * fabric one.
     */
    public static MetroClusterConfigurationType fromValue(String value) {
        MetroClusterConfigurationType configType = FABRIC;
        if (value != null) {
            for (MetroClusterConfigurationType type : MetroClusterConfigurationType.values()) {
                if (value.equalsIgnoreCase(type.getValue())) {
                    configType = type;
                }
            }
        }
        return configType;
    }

    /**
     * Configuration type from the value from ONTAP REST
     *
     * @param value configuration type string returned by ONTAP REST
     * @return corresponding instance of {@link MetroClusterConfigurationType}, FABRIC for unknown values
     */
    public static MetroClusterConfigurationType fromRestValue(String value) {
        // FABRIC is also the result for null input, because the switch is skipped.
        MetroClusterConfigurationType configType = FABRIC;
        if (value != null) {
            // Switching on a String compares with equals, so REST values are case-sensitive here,
            // unlike fromValue. "ip" maps only to IP_FABRIC, so no REST value yields a two-node IP
            // or mixed type.
            switch (value) {
                case "fc":
                    configType = FABRIC;
                    break;
                case "fc_2_node":
                    configType = TWO_NODE_FABRIC;
                    break;
                case "ip":
                    configType = IP_FABRIC;
                    break;
                default:
                    configType = FABRIC;
            }
        }

        return configType;
    }
}
