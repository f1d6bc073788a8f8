/*
 * Pairs each MetroCluster configuration type with a lower-case string value and converts such
 * strings back to a constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum MetroClusterConfigurationTypeEnum {
    STRETCH("stretch"),FABRIC("fabric"),TWO_NODE_FABRIC(
    "two_node_fabric"),EIGHT_NODE_FABRIC("eight_node_fabric"),INVALID(
    "invalid");

    String configType;

    MetroClusterConfigurationTypeEnum(String configType) {
        this.configType = configType;
    }

    public String getValue() {
        return this.configType;
    }

    /**
     * Case-insensitive match on getValue(): "Stretch" gives STRETCH and "INVALID" gives INVALID,
     * but null or an unknown string such as "mesh" gives FABRIC, not INVALID. The loop does not
     * stop at a match; the values are distinct, so at most one constant matches.
     */
    public static MetroClusterConfigurationTypeEnum fromValue(String value) {
        MetroClusterConfigurationTypeEnum configType = MetroClusterConfigurationTypeEnum.FABRIC;
        if (value != null) {
            for (MetroClusterConfigurationTypeEnum type: MetroClusterConfigurationTypeEnum.values()) {
                if (value.equalsIgnoreCase(type.getValue())) {
                    configType = type;
                }
            }
        }
        return configType;
    }
}
