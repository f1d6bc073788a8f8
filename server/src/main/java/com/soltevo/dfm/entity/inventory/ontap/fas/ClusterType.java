package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The type of a cluster as the MetroCluster protection grid shows it: the MetroCluster configuration type that
 * ONTAP reports for the cluster (the cluster's mtConfigurationType, values as in
 * {@link MetroClusterConfigurationType}).
 */
@RuntimeRetainedGwtCompatible
public enum ClusterType implements OntapEnum<String> {

    STRETCH("stretch"),

    FABRIC("fabric"),

    TWO_NODE_FABRIC("two_node_fabric"),

    IP_FABRIC("ip_fabric"),

    IP_TWO_NODE_FABRIC("ip_two_node_fabric"),

    MIXED_FABRIC("mixed_fabric"),

    /**
     * Stands in for any ONTAP value that matches no other constant.
     */
    BARD_UNMAPPED(null);

    private String ontapValue;

    private ClusterType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return this.ontapValue;
    }

    /**
     * The constant of a raw ONTAP value; BARD_UNMAPPED for a value that matches none.
     */
    public static ClusterType fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(ClusterType.class, BARD_UNMAPPED, ontapValue);
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }
}
