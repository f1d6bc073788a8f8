/*
 * Maps the annotation live-list properties to lookup entries. The four String constants name the
 * properties declared on AnnotationLiveListDto, and the enum repeats the inherited names alongside
 * them. Plain entries use their own name as the column and have no referred id column. resource is
 * the one reference entry: it overrides both column methods and is typed as
 * ManagedObjectReferenceDto. Code can turn a property name into an entry with fromFieldName, then
 * ask the entry for its type and columns.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class AnnotationLiveListDto_ extends ManagedObjectDto_ implements IsSerializable
{
    /**
     * Each constant's text equals the name of the matching enum constant, so it can be passed
     * straight to fromFieldName.
     */
    public static final String annotatedResourceType = "annotatedResourceType";
    public static final String resource = "resource";
    public static final String annotationName = "annotationName";
    public static final String annotationTypeName = "annotationTypeName";

    public static enum AnnotationLiveListDtoField implements DtoField
    {
        annotatedResourceType
        {
            @Override
            public Class<?> getType()
            {
                return ResourceType.class;
            }
        },
        healthStatus
        {
            @Override
            public Class<?> getType()
            {
                return HealthStatus.class;
            }
        },
        /**
         * The reference entry splits into two columns built from its name: resourceName for the
         * displayed name and resourceId for the referred object's id.
         */
        resource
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
                return ManagedObjectReferenceDto.class;
            }
        },
        annotationName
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
        annotationTypeName
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        fullName
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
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
         * Linear, case-sensitive search over values(). An unmatched name returns null, and a null
         * name throws NullPointerException.
         */
        public static AnnotationLiveListDtoField fromFieldName(String fieldName)
        {
            for (AnnotationLiveListDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        /**
         * This default applies to every entry except resource, so annotationTypeName maps to the
         * column annotationTypeName.
         */
        @Override
        public String getColumnName()
        {
            return name();
        }

        /**
         * Default for plain entries; only resource overrides it, so calling it on annotationName,
         * for example, throws IllegalStateException naming that entry.
         */
        @Override
        public String getReferredObjectIdColumnName()
        {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    protected AnnotationLiveListDto_()
    {
    }
}
