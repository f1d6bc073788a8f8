/*
 * Static JPA metamodel for AbstractInventoryNamedResource, adding the name attribute to the
 * inherited resource attributes. The NAME constant holds the same field name as a string.
 */
package com.soltevo.dfm.entity.inventory;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractInventoryNamedResource.class)
public abstract class AbstractInventoryNamedResource_
        extends AbstractInventoryResource_ {

    public static final String NAME = "name";

    public static volatile SingularAttribute<AbstractInventoryNamedResource, String> name;
    public static volatile MappedSuperclassType<AbstractInventoryNamedResource> class_;
}
