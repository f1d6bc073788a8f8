/*
 * Static JPA metamodel for NodeBridgeLink, with string attribute names and typed handles that the
 * JPA provider populates at startup for criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NodeBridgeLink.class)
public abstract class NodeBridgeLink_ extends AbstractManagementKeyedResource_ {
    
    /**
     * Names match the entity's field names exactly, including the WWPN capitalisation, for
     * string-based attribute lookups.
     */
    public static final String LINK_STATUS = "linkStatus";
    public static final String BRIDGE_PORT = "bridgePort";
    public static final String NODE_BRIDGE_CONNECTION = "nodeBridgeConnection";
    public static final String NODE_PORT_WWPN = "nodePortWWPN";
    public static final String ID = "id";
    public static final String BRIDGE_PORT_WWPN = "bridgePortWWPN";
    public static final String NODE_PORT = "nodePort";

    /**
     * linkStatus is typed by the enum, so criteria compare LinkStatus constants while the column
     * itself holds their ordinals.
     */
    public static volatile SingularAttribute<NodeBridgeLink, LinkStatus> linkStatus;
    public static volatile SingularAttribute<NodeBridgeLink, String> bridgePort;
    /**
     * Single-valued handle to the owning connection, used to join or filter links by connection.
     */
    public static volatile SingularAttribute<NodeBridgeLink, NodeBridgeConnection> nodeBridgeConnection;
    public static volatile SingularAttribute<NodeBridgeLink, String> nodePortWWPN;
    public static volatile SingularAttribute<NodeBridgeLink, Long> id;
    public static volatile SingularAttribute<NodeBridgeLink, String> bridgePortWWPN;
    public static volatile EntityType<NodeBridgeLink> class_;
    public static volatile SingularAttribute<NodeBridgeLink, String> nodePort;

}
