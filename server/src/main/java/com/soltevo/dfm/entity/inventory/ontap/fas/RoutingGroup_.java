/*
 * JPA static metamodel for RoutingGroup: the provider fills the volatile attribute fields, and the
 * string constants carry the same names for string-based criteria. Attribute names follow the Java
 * fields, not the columns, so addressFamily refers to the value held in addressFamilyRaw and
 * vserver to the association on vserverId.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RoutingGroup.class)
public abstract class RoutingGroup_ extends AbstractInventoryResource_ {

    public static final String DESTINATION_ADDRESS = "destinationAddress";
    public static final String VSERVER = "vserver";
    public static final String ROUTING_GROUP_NAME = "routingGroupName";
    public static final String GATEWAY_ADDRESS = "gatewayAddress";
    public static final String ADDRESS_FAMILY = "addressFamily";

    public static volatile SingularAttribute<RoutingGroup, String> destinationAddress;

    public static volatile SingularAttribute<RoutingGroup, Vserver> vserver;

    public static volatile SingularAttribute<RoutingGroup, String> routingGroupName;

    public static volatile SingularAttribute<RoutingGroup, String> gatewayAddress;

    public static volatile EntityType<RoutingGroup> class_;

    public static volatile SingularAttribute<RoutingGroup, String> addressFamily;

}
