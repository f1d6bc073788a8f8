/*
 * Static JPA metamodel for VserverNameMapping. The provider fills the volatile attribute fields
 * when the persistence unit starts, and the String constants give the same names for string-based
 * criteria paths.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VserverNameMapping.class)
public abstract class VserverNameMapping_ extends AbstractInventoryResource_
{
    /**
     * Names the lazy many-to-one attribute; a fetch join on it loads the Vserver in the same query
     * instead of on first access through getVserver.
     */
    public static final String VSERVER = "vserver";
    public static final String PATTERN = "pattern";
    public static final String POSITION = "position";
    public static final String REPLACEMENT = "replacement";
    public static final String DIRECTION = "direction";
    public static volatile SingularAttribute<VserverNameMapping, Vserver> vserver;
    public static volatile SingularAttribute<VserverNameMapping, String> pattern;
    /**
     * Typed Integer although the entity field is a primitive int, since metamodel attributes use
     * the boxed type.
     */
    public static volatile SingularAttribute<VserverNameMapping, Integer> position;
    public static volatile EntityType<VserverNameMapping> class_;
    public static volatile SingularAttribute<VserverNameMapping, String> replacement;
    public static volatile SingularAttribute<VserverNameMapping, String> direction;
}
