/*
 * JPA static metamodel for VlanPort. It adds the owning port and VLAN id attributes to those
 * inherited from NetworkPort_, both as name constants and as provider-populated fields for
 * criteria queries.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VlanPort.class)
public abstract class VlanPort_ extends NetworkPort_ {
    public static final String OWNING_PORT = "owningPort";
    public static final String VLAN_IDENTIFIER = "vlanIdentifier";
    public static volatile SingularAttribute<VlanPort, NetworkPort> owningPort;
    public static volatile SingularAttribute<VlanPort, Integer> vlanIdentifier;
    public static volatile EntityType<VlanPort> class_;
}
