/*
 * Names each kind of element relationship that aggregation can work over, pairing a short code
 * with the element type it belongs to and a persisted flag. The short code is also each constant's
 * text form through toString, and getRelationshipTypeFromName maps any string that contains a code
 * back to a constant. The lookup scans in declaration order, so the order of the constants is part
 * of its behaviour.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.domain.resource.ElementType;

/**
 * Several codes are shared between two constants, namely LU_IN_VO, NO_ON_CL, AG_ON_CL and
 * VO_ON_AG, so name lookup can return only the first-declared constant of each pair.
 */
public enum AggregationElementRelationship {

    // SVMs
    SVM__SVMS_IN_SAME_CLUSTER_AVG("SV_IN_CL", ElementType.VSERVER, true),
    SVM__VOLUMES_OF_SVM_AVG("VO_OF_SV", ElementType.VSERVER, true),
    SVM__LIFS_OF_SVM_AVG("LI_OF_SV", ElementType.VSERVER, true),
    SVM__ALL_SVMS("ALL_SVMS", ElementType.VSERVER, true),

    // Volumes
    VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG("AG_OF_VO", ElementType.VOLUME, false),
    VOLUME__SVM_WITH_THIS_VOLUME_AVG("SV_OF_VO", ElementType.VOLUME, false),
    VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG("VO_ON_AG", ElementType.VOLUME, true),
    VOLUME__LUNS_IN_THIS_VOLUME_AVG("LU_IN_VO", ElementType.VOLUME, true),
    VOLUME__VOLUMES_IN_SAME_QOS_POLICY_GROUP("VO_IN_QOS", ElementType.VOLUME, true),
    VOLUME__ALL_VOLUMES("ALL_VOLUMES", ElementType.VOLUME, true),
    VOLUME__CONSTITUENTS_OF_THIS_FLEXGROUP("CO_OF_FL", ElementType.VOLUME, true),
    VOLUME__FLEXGROUP_OF_THIS_CONSTITUENT("FL_OF_CO", ElementType.VOLUME, true),

    // LUNs
    LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG("VO_OF_LU", ElementType.LUN, false),
    /**
     * Shares LU_IN_VO with VOLUME__LUNS_IN_THIS_VOLUME_AVG, which is declared earlier, so
     * getRelationshipTypeFromName never returns this constant.
     */
    LUN__LUNS_IN_SAME_VOLUME_AVG("LU_IN_VO", ElementType.LUN, true),
    LUN__LUNS_IN_SAME_QOS_POLICY_GROUP("LUN_IN_QOS", ElementType.LUN, true),
    LUN__ALL_LUNS("ALL_LUNS", ElementType.LUN, true),

    // QOS_POLICY_GROUP
    QOSPOLICYGROUP__ALL_QOSPOLICYGROUPS("ALL_QOSPOLICYGROUPS", ElementType.QOS_POLICY_GROUP, true),

    // Namespaces
    NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_AVG("VO_OF_NS", ElementType.NAMESPACE, false),
    NAMESPACE__NAMESPACES_IN_SAME_VOLUME_AVG("NS_IN_VO", ElementType.NAMESPACE, true),
    NAMESPACE__NAMESPACES_IN_SAME_SVM_AVG("NS_IN_SV", ElementType.NAMESPACE, true),
    NAMESPACE__ALL_NAMESPACES("ALL_NAMESPACES", ElementType.NAMESPACE, true),

    // Nodes
    NODE__ALL_NODES("ALL_NODES", ElementType.CLUSTER_NODE, true),
    NODE__NODES_ON_SAME_CLUSTER("NO_ON_CL", ElementType.CLUSTER_NODE, true),
    NODE__AGGREGATES_OF_THE_NODE("AG_OF_NO", ElementType.CLUSTER_NODE, true),
    NODE__PORTS_OF_THE_NODE("PO_OF_NO", ElementType.CLUSTER_NODE, true),

    // Cluster
    CLUSTER__ALL_CLUSTERS("ALL_CLUSTERS", ElementType.CLUSTER, true),
    CLUSTER__NODES_ON_CLUSTER("NO_ON_CL", ElementType.CLUSTER, true),
    CLUSTER__AGGREGATES_ON_CLUSTER("AG_ON_CL", ElementType.CLUSTER, true),
    CLUSTER__SVMS_ON_CLUSTER("SV_ON_CL", ElementType.CLUSTER, true),

    // Aggregates
    AGGREGATE__AGGREGATES_ON_SAME_CLUSTER("AG_ON_CL", ElementType.AGGREGATE, true),
    AGGREGATE__NODE_OF_THIS_AGGREGATE("NO_OF_AG", ElementType.AGGREGATE, false),
    AGGREGATE__AGGREGATES_ON_SAME_NODE("AG_ON_NO", ElementType.AGGREGATE, true),
    AGGREGATE__VOLUMES_ON_SAME_AGGREGATE("VO_ON_AG", ElementType.AGGREGATE, true),
    AGGREGATE__NODES_ON_SAME_CLUSTER("NO_ON_AGCL", ElementType.AGGREGATE, false),
    AGGREGATE__ALL_AGGREGATES("ALL_AGGREGATES", ElementType.AGGREGATE, true),

    // Ports
    PORTS__ALL_PORTS("ALL_PORTS", ElementType.PORT, true),

    // Network Ports
    NETWORKPORT__NODE_THAT_PORT_IS_ON("NO_OF_NP", ElementType.NETWORK_PORT, false),
    NETWORKPORT__PORTS_ON_THE_SAME_NODE("NP_ON_NO", ElementType.NETWORK_PORT, true),
    NETWORKPORT__LIFS_ON_THE_SAME_PORT("LI_ON_NP", ElementType.NETWORK_PORT, true),

    // Fcp Ports
    FCPPORT__NODE_THAT_PORT_IS_ON("NO_OF_FP", ElementType.FCP_PORT, false),
    FCPPORT__PORTS_ON_THE_SAME_NODE("FP_ON_NO", ElementType.FCP_PORT, true),
    FCPPORT__LIFS_ON_THE_SAME_PORT("LI_ON_FP", ElementType.FCP_PORT, true),

    // Lifs
    LIFS__ALL_LIFS("ALL_LIFS", ElementType.LIF, true),
    LIF__LIFS_ON_SAME_SVM("LI_ON_SV", ElementType.LIF, false),
    LIF__LIFS_ON_SAME_PORT("LI_ON_PO", ElementType.LIF, false),
    LIF__SVM_WITH_THIS_LIF("SV_OF_LI", ElementType.LIF, false),
    LIF__PORT_THIS_LIF_IS_ON("PO_OF_LI", ElementType.LIF, false),

    // Object Stores
    OBJECTSTORE__ALL_OBJECTSTORES("ALL_OS", ElementType.OBJECTSTORE, true),


    /**
     * Fallback for unmatched names; it has no element type and is not persisted, so getElementType
     * on it returns null.
     */
    UNSUPPORTED_RELATIONSHIP_TYPE("UNSUPPORTED_RELATIONSHIP_TYPE", null, false);

    /**
     * Holds the short code, which is separate from the constant identifier that Enum.name() still
     * returns; toString exposes this code instead.
     */
    private final String name;
    private final ElementType elementType;
    private final boolean persisted;

    private AggregationElementRelationship(String name, ElementType elementType, boolean persist) {
        this.name = name;
        this.elementType = elementType;
        this.persisted = persist;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public boolean isPersisted() {
        return persisted;
    }

    /**
     * A plain, case-sensitive substring test, so an input such as xVO_ON_AGy matches the code
     * VO_ON_AG; a null argument throws NullPointerException.
     */
    public boolean isInName(String relationName) {
        return relationName.contains(name);
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Returns the first constant whose code appears anywhere in the input, so any name containing
     * LU_IN_VO gives VOLUME__LUNS_IN_THIS_VOLUME_AVG; it returns UNSUPPORTED_RELATIONSHIP_TYPE
     * when nothing matches and never returns null.
     */
    public static AggregationElementRelationship getRelationshipTypeFromName(String name) {
        for (AggregationElementRelationship type : values()) {
            if (type.isInName(name)) {
                return type;
            }
        }
        return UNSUPPORTED_RELATIONSHIP_TYPE;
    }
}
