/*
 * This metamodel of AbstractManagementKeyedResource extends the keyed-resource metamodel. It adds
 * the objVersion attribute so that criteria queries can refer to the optimistic-lock version of
 * any subclass.
 */
package com.soltevo.dfm.entity.platform.core;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (AbstractManagementKeyedResource.class)
public abstract class AbstractManagementKeyedResource_ extends AbstractKeyedResource_
{
    public static final String OBJ_VERSION = "objVersion";

    public static volatile SingularAttribute<AbstractManagementKeyedResource, Integer> objVersion;
    public static volatile MappedSuperclassType<AbstractManagementKeyedResource> class_;
}
