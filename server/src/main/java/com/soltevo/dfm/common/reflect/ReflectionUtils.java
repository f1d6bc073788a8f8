package com.soltevo.dfm.common.reflect;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Various utilities for reflection
 * 
 */
public class ReflectionUtils {

    /**
     * Single instance of {@link ReflectionUtils} for client to process the single instance.
     */
    private static ReflectionUtils instance;

    /**
     * Construct {@link ReflectionUtils}
     */
    private ReflectionUtils() {
        // hide constructor to limit access
    }

    /**
     * @param clazz
     * @return a collection of all the fields on the specified class, including those defined by superclasses
     */
    public Set<Field> getAllDeclaredFields(Class<?> clazz) {
        List<Field> fields = Lists.newArrayList();
        // Climbs up to Object, collecting private and inherited fields alike; interfaces
        // contribute none because they have no superclass.
        while (clazz != null) {
            fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        // Field order is lost in the set, so callers must not depend on declaration order.
        return Sets.newHashSet(fields);
    }

    /**
     * @param clazz
     * @return the types used by annotations on the declared fields of a class
     */
    public Set<Class<? extends Annotation>> getAnnotationTypesOnFieldsOfClass(final Class<?> clazz) {
        Set<Class<? extends Annotation>> annotationTypes = Sets.newHashSet();
        for (Field field : getAllDeclaredFields(clazz)) {
            for (Annotation annotation : field.getAnnotations()) {
                annotationTypes.add(annotation.annotationType());
            }
        }
        return annotationTypes;
    }

    /**
     * Get the type of an object's field.
     * 
     * @param field The Field
     * @param object The Object
     * @return The type of the object's field
     */
    public Class<?> getFieldType(final Field field, final Object object) {
        // Stays null for an empty or null collection, so callers must handle a null type.
        Class<?> fieldType = null;
        
        if (Collection.class.isAssignableFrom(field.getType())) {
            // Get the type of the first object in the collection
            org.springframework.util.ReflectionUtils.makeAccessible(field);

            Collection<?> collection = (Collection<?>) org.springframework.util.ReflectionUtils.getField(field, object);
           
            // If the collection is empty we can't determine its object type
            if (!CollectionUtils.isEmpty(collection)) {
                // Only the first element is inspected; a mixed collection reports that element's
                // class. A null first element throws a NullPointerException.
                fieldType = collection.iterator().next().getClass();
            }
        } else {
            fieldType = field.getType();
        }
       

        return fieldType;
    }

    /**
     * Get a single instance of {@link ReflectionUtils} for the client to process.
     * 
     * @return the single instance
     */
    public static synchronized ReflectionUtils getInstance() {
        if (instance == null) {
            instance = new ReflectionUtils();
        }
        return instance;
    }
}
