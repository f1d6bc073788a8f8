/*
 * JPA static metamodel for PortSet, used to build type-checked criteria queries. The persistence
 * provider assigns the volatile attribute fields when it starts, so they are null before then.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PortSet.class)
public abstract class PortSet_ extends AbstractInventoryEventSource_ {
    /**
     * Attribute names as strings, matching PortSet's field names, for APIs that look attributes up
     * by name.
     */
    public static final String PORT_NAMES = "portNames";
    public static final String INITIATOR_GROUPS = "initiatorGroups";
    public static final String VSERVER = "vserver";
    public static final String TYPE = "type";

    public static volatile SetAttribute<PortSet, String> portNames;
    public static volatile SetAttribute<PortSet, InitiatorGroup> initiatorGroups;
    public static volatile SingularAttribute<PortSet, Vserver> vserver;
    public static volatile SingularAttribute<PortSet, String> type;

    public static volatile EntityType<PortSet> class_;
}
