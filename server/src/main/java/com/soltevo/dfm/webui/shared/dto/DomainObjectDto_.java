/*
 * Property names id, type, objectId and resourceType, held both as string constants and as
 * DomainObjectDtoField constants that report each property's Java type. Column names equal the
 * constant names, and no field has a referred id column.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;

public class DomainObjectDto_ implements IsSerializable
{
    protected DomainObjectDto_()
    {
    }

    public static final String id = "id";

    public static final String type = "type";

    public static final String objectId = "objectId";

    public static final String resourceType = "resourceType";

    public enum DomainObjectDtoField implements DtoField
    {
        id {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        type {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        },
        objectId {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        resourceType {
            @Override
            public Class<?> getType()
            {
                return ResourceType.class;
            }

        };

        /**
         * Exact, case-sensitive match against the constant names. It returns null for an unknown
         * name and throws NullPointerException when fieldName is null.
         */
        public static DomainObjectDtoField fromFieldName(String fieldName)
        {
            for (DomainObjectDtoField field : values())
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
            // All four constants are non-reference fields, so this always throws
            // IllegalStateException and names the field.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();

    }

}
