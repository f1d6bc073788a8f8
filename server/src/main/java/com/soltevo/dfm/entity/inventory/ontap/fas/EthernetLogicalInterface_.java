/*
 * JPA static metamodel for EthernetLogicalInterface, adding its own attributes to those of
 * LogicalInterface_. The constants give attribute names for string paths, and the volatile fields
 * are filled by the JPA provider at startup for type-safe criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.san.TargetPortalGroup;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EthernetLogicalInterface.class)
public abstract class EthernetLogicalInterface_ extends LogicalInterface_ {
    public static final String HOME_PORT = "homePort";
    /**
     * Refers to the raw string field, so criteria built with it compare ONTAP strings, not enum
     * constants.
     */
    public static final String FAILOVER_POLICY = "failoverPolicy";
    public static final String ROUTING_GROUP = "routingGroup";
    public static final String TARGET_PORTAL_GROUPS = "targetPortalGroups";
    public static final String NETWORK_ADDRESS = "networkAddress";
    /**
     * Maps to the read-only copy of the id in the secondary row; it can be used in queries but
     * never written.
     */
    public static final String LOGICAL_INTERFACE_ID = "logicalInterfaceId";
    public static final String CURRENT_PORT = "currentPort";
    public static final String RESOURCE_TYPE = "resourceType";
    public static volatile SingularAttribute<EthernetLogicalInterface, NetworkPort> homePort;
    public static volatile SingularAttribute<EthernetLogicalInterface, String> failoverPolicy;
    public static volatile SingularAttribute<EthernetLogicalInterface, RoutingGroup> routingGroup;
    /**
     * A SetAttribute because the field is a Set; joins through it follow the inverse many-to-many
     * side.
     */
    public static volatile SetAttribute<EthernetLogicalInterface, TargetPortalGroup> targetPortalGroups;
    public static volatile EntityType<EthernetLogicalInterface> class_;
    /**
     * Embedded value; its address and prefix length are reached by further paths from this
     * attribute.
     */
    public static volatile SingularAttribute<EthernetLogicalInterface, NetworkAddress> networkAddress;
    public static volatile SingularAttribute<EthernetLogicalInterface, Long> logicalInterfaceId;
    public static volatile SingularAttribute<EthernetLogicalInterface, NetworkPort> currentPort;
    public static volatile SingularAttribute<EthernetLogicalInterface, String> resourceType;
}
