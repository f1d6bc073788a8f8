/*
 * Names the six AnnotationRuleDto properties both as String constants and as enum entries, each
 * entry giving its Java value type. The target and parent resource types are ResourceType, and the
 * condition and annotation values are String. No entry is a reference field, so every entry maps
 * to a column of its own name and refuses a referred id column.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class AnnotationRuleDto_ implements IsSerializable
{
    public static final String parentResourceType = "parentResourceType";
    public static final String condition = "condition";
    public static final String conditionValue = "conditionValue";
    public static final String annotationValue = "annotationValue";
    public static final String conditionParameter = "conditionParameter";
    public static final String targetResourceType = "targetResourceType";

    public static enum AnnotationRuleDtoField implements DtoField
    {
        parentResourceType
        {
            @Override
            public Class<?> getType()
            {
                return ResourceType.class;
            }
        },
        condition
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        conditionValue
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        annotationValue
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        conditionParameter
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        targetResourceType
        {
            @Override
            public Class<?> getType()
            {
                return ResourceType.class;
            }
        };

        /**
         * Finds an entry by exact, case-sensitive name, so conditionValue resolves while
         * ConditionValue gives null. A null argument throws NullPointerException.
         */
        public static AnnotationRuleDtoField fromFieldName(String fieldName)
        {
            for (AnnotationRuleDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName()
        {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            // Shared by all six entries, since none overrides it, so any call throws
            // IllegalStateException naming the entry.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    /**
     * Protected, so the class itself is not created from outside its package or subclasses; its
     * constants are static.
     */
    protected AnnotationRuleDto_()
    {
    }
}
