/*
 * Wraps an annotation as a MulticastEventQualifier whose equality and hash code are those of the
 * annotation, so annotation-based qualifiers can be compared with one another and used in sets.
 */
package com.soltevo.dfm.core.event.multicast;

import com.google.common.base.Function;

import java.lang.annotation.Annotation;

/**
 * Annotation based multicast event qualifier. This class wraps up an
 * annotation so that the annotation behaves like a qualifier.
 */
public class AnnotationMulticastEventQualifier implements MulticastEventQualifier {
    /**
     * A Guava Function for converting annotations in bulk, such as an observer's qualifier set,
     * into wrapped qualifiers.
     */
    public static final Function<Annotation, AnnotationMulticastEventQualifier> CONVERTER =
            new Function<Annotation, AnnotationMulticastEventQualifier>() {
                @Override
                public AnnotationMulticastEventQualifier apply(Annotation from) {
                    return new AnnotationMulticastEventQualifier(from);
                }
            };

    private Annotation annotation;

    public AnnotationMulticastEventQualifier(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public int hashCode() {
        return annotation.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnnotationMulticastEventQualifier)) {
            return false;
        }
        AnnotationMulticastEventQualifier other = (AnnotationMulticastEventQualifier) obj;
        // Annotation equality compares type and member values: wrappers of @Foo("a") taken from
        // two different parameters are equal, but @Foo("a") and @Foo("b") are not.
        return annotation.equals(other.annotation);
    }
}
