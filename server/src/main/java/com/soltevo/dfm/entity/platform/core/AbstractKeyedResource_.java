/*
 * This is the static metamodel of the AbstractKeyedResource mapped superclass. Subclass metamodels
 * extend it and so inherit the resourceKey and alertLinks attributes for criteria queries.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.event.AlertResourceLink;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (AbstractKeyedResource.class)
public abstract class AbstractKeyedResource_
{
    public static final String RESOURCE_KEY = "resourceKey";
    public static final String ALERT_LINKS = "alertLinks";

    public static volatile SingularAttribute<AbstractKeyedResource, ResourceKey> resourceKey;
    public static volatile MappedSuperclassType<AbstractKeyedResource> class_;
    // This is a SetAttribute because alertLinks is a one-to-many Set, so criteria joins to the
    // alert link rows go through it.
    public static volatile SetAttribute<AbstractKeyedResource, AlertResourceLink> alertLinks;
}
