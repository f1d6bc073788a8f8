/*
 * Holds the JPA static metamodel for InterNodeLink, used for type-checked criteria queries on its
 * ports, WWPNs, status and owning connection.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(InterNodeLink.class)
public abstract class InterNodeLink_ extends AbstractManagementKeyedResource_ {

    /**
     * Each string must equal the matching field name in InterNodeLink, including the WWPN
     * capitalisation, for string-based queries to resolve.
     */
    public static final String LINK_STATUS = "linkStatus";
    public static final String FIRST_NODE_PORT = "firstNodePort";
    public static final String SECOND_NODE_PORT = "secondNodePort";
    public static final String FIRST_NODE_PORT_WWPN = "firstNodePortWWPN";
    public static final String SECOND_NODE_PORT_WWPN = "secondNodePortWWPN";
    public static final String INTER_NODE_CONNECTION = "interNodeConnection";
    public static final String ID = "id";

    /**
     * The attribute types follow the entity fields; linkStatus carries the enum type even though
     * it is stored by ordinal.
     */
    public static volatile SingularAttribute<InterNodeLink, LinkStatus> linkStatus;
    public static volatile SingularAttribute<InterNodeLink, String> firstNodePort;
    public static volatile SingularAttribute<InterNodeLink, String> secondNodePort;
    public static volatile SingularAttribute<InterNodeLink, String> firstNodePortWWPN;
    public static volatile SingularAttribute<InterNodeLink, String> secondNodePortWWPN;
    /**
     * Joining through this attribute reaches the owning InterNodeConnection, whose metamodel
     * offers the node and cluster attributes.
     */
    public static volatile SingularAttribute<InterNodeLink, InterNodeConnection> interNodeConnection;
    public static volatile SingularAttribute<InterNodeLink, Long> id;

    /**
     * Populated by the JPA provider along with the attributes when the persistence unit starts; it
     * is null before that.
     */
    public static volatile EntityType<InterNodeLink> class_;
}
