/*
 * Maps the annotation rule live-list properties to lookup entries. Six String constants name the
 * properties declared on AnnotationRuleLiveListDto, and the enum adds id, type, objectId and
 * resourceType next to them. annotationType and annotationValue are reference entries typed as
 * NameIdDto that override both column methods. Every other entry uses its own name as the column
 * and has no referred id column. Primitive properties are reported as wrapper classes: Long for
 * numberOfAnnotatedObjects and Integer for rank.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;

public class AnnotationRuleLiveListDto_ extends DomainObjectDto_ implements IsSerializable
{
    public static final String numberOfAnnotatedObjects = "numberOfAnnotatedObjects";
    public static final String annotationValueFullName = "annotationValueFullName";
    public static final String name = "name";
    public static final String rank = "rank";
    public static final String annotationType = "annotationType";
    public static final String annotationValue = "annotationValue";

    public static enum AnnotationRuleLiveListDtoField implements DtoField
    {
        numberOfAnnotatedObjects
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },
        annotationValueFullName
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        name
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        /**
         * Through its overrides, annotationType maps to the column annotationTypeName and to the
         * id column annotationTypeId.
         */
        annotationType
        {
            @Override
            public String getColumnName()
            {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName()
            {
                return name() + "Id";
            }

            @Override
            public Class<?> getType()
            {
                return NameIdDto.class;
            }
        },
        rank
        {
            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },
        /**
         * Same scheme as annotationType, giving columns annotationValueName and annotationValueId.
         * The full name sits in the separate annotationValueFullName entry.
         */
        annotationValue
        {
            @Override
            public String getColumnName()
            {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName()
            {
                return name() + "Id";
            }

            @Override
            public Class<?> getType()
            {
                return NameIdDto.class;
            }
        },
        id
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },
        type
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        objectId
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },
        resourceType
        {
            @Override
            public Class<?> getType()
            {
                return ResourceType.class;
            }
        };

        /**
         * Case-sensitive linear search. It returns null for names with no entry, such as
         * annotationTypeName, because column names are not entry names, and it throws
         * NullPointerException on null.
         */
        public static AnnotationRuleLiveListDtoField fromFieldName(String fieldName)
        {
            for (AnnotationRuleLiveListDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        /**
         * Default for the eight entries without overrides; for example, rank maps to the column
         * rank.
         */
        @Override
        public String getColumnName()
        {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            // Reached only by the eight plain entries, and each call throws IllegalStateException
            // with the entry name.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    protected AnnotationRuleLiveListDto_()
    {
    }
}
