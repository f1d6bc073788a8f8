/*
 * This metamodel of AbstractManagementNamedResource extends the keyed-resource metamodel and adds
 * the name attribute for criteria queries on any subclass.
 */
package com.soltevo.dfm.entity.platform.core;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (AbstractManagementNamedResource.class)
public abstract class AbstractManagementNamedResource_ extends AbstractManagementKeyedResource_
{
    public static final String NAME = "name";

    public static volatile SingularAttribute<AbstractManagementNamedResource, String> name;
    public static volatile MappedSuperclassType<AbstractManagementNamedResource> class_;
}
