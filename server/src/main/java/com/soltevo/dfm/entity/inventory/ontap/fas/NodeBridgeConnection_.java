/*
 * Static JPA metamodel for NodeBridgeConnection, pairing string attribute names with typed handles
 * that the provider fills at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NodeBridgeConnection.class)
public abstract class NodeBridgeConnection_ extends AbstractManagementEventSource_ {

    /**
     * Names match the entity's fields; NODE_BRIDGE_LINKS is the set mapped by NodeBridgeLink's
     * nodeBridgeConnection field.
     */
    public static final String CLUSTER = "cluster";
    public static final String NODE = "node";
    public static final String NODE_BRIDGE_LINKS = "nodeBridgeLinks";
    public static final String ID = "id";
    public static final String BRIDGE = "bridge";

    public static volatile SingularAttribute<NodeBridgeConnection, Cluster> cluster;
    public static volatile SingularAttribute<NodeBridgeConnection, ClusterNode> node;
    /**
     * A SetAttribute, because the links are a one-to-many collection; joins through it reach
     * NodeBridgeLink rows.
     */
    public static volatile SetAttribute<NodeBridgeConnection, NodeBridgeLink> nodeBridgeLinks;
    public static volatile SingularAttribute<NodeBridgeConnection, Long> id;
    public static volatile SingularAttribute<NodeBridgeConnection, Bridge> bridge;
    public static volatile EntityType<NodeBridgeConnection> class_;

}
