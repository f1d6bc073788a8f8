/*
 * Names the supported annotation values and pairs each constant with an internal string. toString,
 * toZapiValue and toOntapValue all return that same string.
 */
package com.soltevo.dfm.entity.inventory.annotation;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;

/**
 * The AnnotationEnum defines valid names for portable meta data annotation.
 *
 */
@RuntimeRetainedGwtCompatible
public enum AnnotationEnum implements OntapEnum<String> {

    MISSION_CRITICAL("mission-critical"),
    HIGH_PRIORITY("high"),
    LOW_PRIORITY("low"),
    NOT_ANNOTATED("not-annotated");

    private final String internalName;

    AnnotationEnum(final String internalName) {
        this.internalName = internalName;
    }

    public String getInternalName() {
        return internalName;
    }

    @Override
    public String toString() {
        return internalName;
    }

    /**
     * Linear scan over the constants. For example, "high" gives HIGH_PRIORITY, "medium" matches
     * nothing and falls back to NOT_ANNOTATED, and null returns null because equals(null) is
     * always false.
     */
    public final static AnnotationEnum getAnnotationNameFromInternalName(
            final String internalName) {

        for (AnnotationEnum annotation : values()) {
            if (annotation.internalName.equals(internalName)) {
                return annotation;
            }
        }

        return internalName != null ? NOT_ANNOTATED : null;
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
