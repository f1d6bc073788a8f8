/*
 * Names the annotation types and pairs each constant with an internal string. toString,
 * toZapiValue and toOntapValue all return that same string.
 */
package com.soltevo.dfm.entity.inventory.annotation;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;

/**
 * The AnnotationTypeEnum defines valid type names for portable meta data annotation.
 *
 */
@RuntimeRetainedGwtCompatible
public enum AnnotationTypeEnum implements OntapEnum<String> {

    DATA_PRIORITY("data-priority"),
    NOT_ANNOTATED("not-annotated");

    private final String internalName;

    AnnotationTypeEnum(final String internalName) {
        this.internalName = internalName;
    }

    public String getInternalName() {
        return internalName;
    }

    /**
     * Linear scan over the constants. For example, "data-priority" gives DATA_PRIORITY,
     * "not-annotated" matches NOT_ANNOTATED directly, any other non-null string also falls back to
     * NOT_ANNOTATED, and null returns null.
     */
    public final static AnnotationTypeEnum getAnnotationTypeEnumFromInternalName(
            final String internalName) {

        for (AnnotationTypeEnum annotationType : values()) {
            if (annotationType.internalName.equals(internalName)) {
                return annotationType;
            }
        }

        return internalName != null ? NOT_ANNOTATED : null;
    }

    @Override
    public String toString() {
        return internalName;
    }

    @Override
    public String toZapiValue() {
        return getInternalName();
    }

    @Override
    public String toOntapValue() {
        return getInternalName();
    }
}
