/*
 * Dozer converter that maps a collection field to its element count; for example, a three-element
 * list becomes the Integer 3.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;

import java.util.Collection;

import org.dozer.CustomConverter;

public class CollectionToCountConverter implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue,
            Class<?> destinationClass, Class<?> sourceClass) {

        // A null source, a non-collection source or a non-Number target throws
        // IllegalArgumentException.
        Preconditions.checkArgument(sourceFieldValue instanceof Collection
                && Number.class.isAssignableFrom(destinationClass));

        return ((Collection<?>) sourceFieldValue).size();
    }

}
