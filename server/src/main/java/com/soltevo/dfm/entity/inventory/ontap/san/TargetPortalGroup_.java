/*
 * JPA static metamodel for TargetPortalGroup. The persistence provider fills the volatile fields
 * at startup, and criteria queries use them to refer to tag, vserver and logicalInterfaces with
 * type checking.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TargetPortalGroup.class)
public abstract class TargetPortalGroup_ extends AbstractInventoryEventSource_ {
    /**
     * Field names of TargetPortalGroup as plain strings, for lookups and joins by attribute name.
     */
    public static final String VSERVER = "vserver";
    public static final String TAG = "tag";
    public static final String LOGICAL_INTERFACES = "logicalInterfaces";

    public static volatile SingularAttribute<TargetPortalGroup, Vserver> vserver;
    public static volatile SingularAttribute<TargetPortalGroup, Long> tag;
    public static volatile SetAttribute<TargetPortalGroup, EthernetLogicalInterface> logicalInterfaces;

    public static volatile EntityType<TargetPortalGroup> class_;
}
