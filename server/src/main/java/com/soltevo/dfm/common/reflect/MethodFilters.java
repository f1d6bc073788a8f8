package com.soltevo.dfm.common.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ReflectionUtils.MethodFilter;

/**
 * Common {@link MethodFilter} filters.
 * 
 */
public class MethodFilters {

    /**
     * Constructs {@link MethodFilters}.
     */
    private MethodFilters() {
        // hidden constructor
    }

    /**
     * @param annotation
     * @return a filter which selects methods that are annotated with the specified annotation
     */
    public static MethodFilter hasAnnotation(final Class<? extends Annotation> annotation) {
        return new HasAnnotationMethodFilter(annotation);
    }

    /**
     * @param isBridge
     * @return a filter which selects methods based upon their bridge status
     */
    public static MethodFilter isBridge(boolean isBridge) {
        return new IsBridgeMethodFilter(isBridge);
    }

    /**
     * @param filters
     * @return an AND filter for the given filters
     */
    public static MethodFilter compositeFilter(final MethodFilter... filters) {
        return new CompositeMethodFilter(filters);
    }

    /**
     * @param filters
     * @return an OR filter for the given filters
     */
    public static MethodFilter any(final MethodFilter... filters) {
        return new DisjunctionMethodFilter(filters);
    }

    // internal types below here

    private static class HasAnnotationMethodFilter implements MethodFilter {

        private Class<? extends Annotation> annotation;

        HasAnnotationMethodFilter(Class<? extends Annotation> annotation) {
            this.annotation = annotation;
        }

        @Override
        public boolean matches(Method method) {
            // Spring's lookup also finds the annotation when it is used as a meta-annotation on
            // another annotation present on the method.
            return (AnnotationUtils.getAnnotation(method, annotation) != null);
        }

    }

    private static class IsBridgeMethodFilter implements MethodFilter {

        private final boolean isBridge;

        private IsBridgeMethodFilter(boolean bridge) {
            isBridge = bridge;
        }

        @Override
        public boolean matches(Method method) {
            // Passing false selects only non-bridge methods, which removes the synthetic
            // duplicates the compiler creates for generic overrides.
            return (isBridge == method.isBridge());
        }

    }

    private static class CompositeMethodFilter implements MethodFilter {

        private final MethodFilter[] filters;

        private CompositeMethodFilter(MethodFilter... filters) {
            this.filters = filters;
        }

        @Override
        public boolean matches(Method method) {
            // With no filters this returns true, so an empty AND accepts every method.
            for (MethodFilter f : filters) {
                if (!f.matches(method)) {
                    return false;
                }
            }
            return true;
        }

    }

    private static class DisjunctionMethodFilter implements MethodFilter {

        private final MethodFilter[] filters;

        private DisjunctionMethodFilter(MethodFilter... filters) {
            this.filters = filters;
        }

        @Override
        public boolean matches(Method method) {
            // With no filters this returns false, so an empty OR rejects every method.
            for (MethodFilter f : filters) {
                if (f.matches(method)) {
                    return true;
                }
            }
            return false;
        }

    }

}
