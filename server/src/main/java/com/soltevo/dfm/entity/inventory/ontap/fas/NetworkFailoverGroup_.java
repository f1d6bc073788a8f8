/*
 * Static JPA metamodel for NetworkFailoverGroup. VSERVER and NAME name its two own fields, and the
 * inherited fields come from AbstractInventoryResource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NetworkFailoverGroup.class)
public abstract class NetworkFailoverGroup_ extends AbstractInventoryResource_ {

    public static final String VSERVER = "vserver";
    public static final String NAME = "name";

    public static volatile SingularAttribute<NetworkFailoverGroup, Vserver> vserver;
    public static volatile SingularAttribute<NetworkFailoverGroup, String> name;

    /**
     * The JPA provider assigns this at startup; it is null before then.
     */
    public static volatile EntityType<NetworkFailoverGroup> class_;
}
