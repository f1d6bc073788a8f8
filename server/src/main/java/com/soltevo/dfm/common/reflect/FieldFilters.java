/*
 * Builds Spring FieldFilter instances and applies them to a class. The factory methods wrap the
 * nested filters: one tests for an annotation, one tests for an assignable field type, and one
 * ANDs other filters together. filterFields hands a filter to Spring's
 * ReflectionUtils.doWithFields, which walks the class and its superclasses and calls back for each
 * field the filter accepts. The callback collects those fields into a set that is returned
 * read-only.
 */
package com.soltevo.dfm.common.reflect;

import com.google.common.collect.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils.FieldFilter;

/**
 * Holds commonly used {@link FieldFilter} implementation.
 * 
 */
public class FieldFilters {

    /**
     * Constructs {@link FieldFilters}.
     */
    private FieldFilters() {
        // hidden constructor
    }

    public static FieldFilter hasAnnotation(final Class<? extends Annotation> annotation) {
        return new HasAnnotationFieldFilter(annotation);
    }

    public static FieldFilter isAssignable(final Class<?> assignableFrom) {
        return new IsAssignableFieldFilter(assignableFrom);
    }

    
    /**
     * The filters are combined with AND and checked in the order given, and at least one filter is
     * required or the constructor's assertion fails.
     */
    public static FieldFilter composite(final FieldFilter... fieldFilters) {
        return new CompositeFieldFilter(fieldFilters);
    }

    public static Set<Field> filterFields(final Class<?> clazz, final FieldFilter filter) {
        final Set<Field> fields = Sets.newHashSet();
        org.springframework.util.ReflectionUtils.doWithFields(clazz, new org.springframework.util.ReflectionUtils.FieldCallback() {
            @Override
            public void doWith(final Field field) throws IllegalAccessException {
                // Fields declared in different classes of the hierarchy are distinct Field
                // objects. A subclass field that hides a superclass field of the same name is
                // therefore kept alongside it.
                fields.add(field);
            }
        }, filter);
        return Collections.unmodifiableSet(fields);
    }

    /**
     * {@link FieldFilter} implementation which matches if a field has a specified annotation.
     */
    public static class HasAnnotationFieldFilter implements FieldFilter {
        private final Class<? extends Annotation> annotation;

        /**
         * Constructs {@link HasAnnotationFieldFilter}.
         * 
         * @param annotation
         */
        public HasAnnotationFieldFilter(final Class<? extends Annotation> annotation) {
            this.annotation = annotation;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean matches(final Field field) {
            // Field annotations are not inherited, so only annotations present on this exact field
            // declaration count.
            return field.getAnnotation(annotation) != null;
        }
    }

    /**
     * {@link FieldFilter} implementation which matches if a field is assignable to a specified class.
     */
    public static class IsAssignableFieldFilter implements FieldFilter {
        private final Class<?> assignableFrom;

        /**
         * Constructs {@link IsAssignableFieldFilter}.
         * 
         * @param assignableFrom
         */
        public IsAssignableFieldFilter(final Class<?> assignableFrom) {
            this.assignableFrom = assignableFrom;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean matches(final Field field) {
            // Matches when the field's declared type is the given class or a subtype of it. For
            // example, isAssignable(Number.class) accepts an Integer field but not an Object field
            // or a primitive int field.
            return assignableFrom.isAssignableFrom(field.getType());
        }
    }

    /**
     * {@link FieldFilter} implementation which matches if all of the specified {@link FieldFilter} match.
     */
    public static class CompositeFieldFilter implements FieldFilter {
        private final FieldFilter[] fieldFilters;

        /**
         * Constructs {@link CompositeFieldFilter}.
         * 
         * @param fieldFilters
         */
        public CompositeFieldFilter(final FieldFilter... fieldFilters) {
            // Spring's Assert.notEmpty throws IllegalArgumentException for a null or empty array,
            // so a composite always holds at least one filter.
            Assert.notEmpty(fieldFilters, "FieldFilter object empty");

            this.fieldFilters = fieldFilters;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean matches(final Field field) {
            for (int i = 0; i < fieldFilters.length; i++) {
                // Stops at the first filter that rejects the field, so later filters are not
                // evaluated for that field.
                if (!fieldFilters[i].matches(field)) {
                    return false;
                }
            }
            return true;
        }
    }

}
