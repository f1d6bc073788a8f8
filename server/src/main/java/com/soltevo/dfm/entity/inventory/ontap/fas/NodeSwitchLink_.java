/*
 * Static JPA metamodel for NodeSwitchLink. The string constants name each persistent attribute for
 * string-based queries. The volatile attribute fields are filled by the persistence provider when
 * it starts and are null before then.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NodeSwitchLink.class)
public abstract class NodeSwitchLink_ extends AbstractManagementKeyedResource_ {

    /**
     * Each string must equal the matching field name in NodeSwitchLink; renaming a field without
     * changing its constant breaks lookups by name.
     */
    public static final String LINK_STATUS = "linkStatus";
    public static final String SWITCH_PORT_WWPN = "switchPortWWPN";
    public static final String NODE_PORT_WWPN = "nodePortWWPN";
    public static final String NODE_SWITCH_CONNECTION = "nodeSwitchConnection";
    public static final String ID = "id";
    public static final String PEER_TYPE = "peerType";
    public static final String NODE_PORT = "nodePort";
    public static final String SWITCH_PORT = "switchPort";

    public static volatile SingularAttribute<NodeSwitchLink, LinkStatus> linkStatus;
    public static volatile SingularAttribute<NodeSwitchLink, String> switchPortWWPN;
    public static volatile SingularAttribute<NodeSwitchLink, String> nodePortWWPN;
    public static volatile SingularAttribute<NodeSwitchLink, NodeSwitchConnection> nodeSwitchConnection;
    public static volatile SingularAttribute<NodeSwitchLink, Long> id;
    public static volatile SingularAttribute<NodeSwitchLink, MccPeerTypeEnum> peerType;
    public static volatile EntityType<NodeSwitchLink> class_;
    public static volatile SingularAttribute<NodeSwitchLink, String> nodePort;
    public static volatile SingularAttribute<NodeSwitchLink, String> switchPort;
}
