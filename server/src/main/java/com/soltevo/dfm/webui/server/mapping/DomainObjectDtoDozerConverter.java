/*
 * Dozer converter whose source value is a DomainObject class, not an instance. The destination
 * field type picks the result: a String target receives the entity type name, and a ResourceType
 * target receives the resource type, or null when the class is not a KeyedResource.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.dozer.CustomConverter;

/**
 * Converter that returns the type name or the resourceType for the source DomainObject type provided.
 */
@RequestScoped
@Named
public class DomainObjectDtoDozerConverter implements CustomConverter {

    @SuppressFBWarnings("URV_INHERITED_METHOD_WITH_RELATED_TYPES")
    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue,
            Class<?> destinationClass, Class<?> sourceClass) {
        // The checks reject null, any non-Class value, and any class outside the DomainObject
        // hierarchy.
        Preconditions.checkArgument(sourceFieldValue instanceof Class);

        Class entityClass = (Class) sourceFieldValue;
        Preconditions.checkArgument(DomainObject.class.isAssignableFrom(entityClass));

        if (destinationClass == String.class) {
            return DomainObjectUtils.getTypeName(entityClass);
        } else if (destinationClass == ResourceType.class) {
            // Only KeyedResource subclasses reach ResourceTypeUtils; every other domain class maps
            // to null.
            return !KeyedResource.class.isAssignableFrom(entityClass) ? null
                    : ResourceTypeUtils.fromEntityClass(entityClass);
        } else {
            // Any other target type, or a null one, fails, and the message names the class that
            // was requested.
            throw new RuntimeException("Unexpected target field class: "
                    + (destinationClass == null ? null : destinationClass.getName()));
        }
    }

}
