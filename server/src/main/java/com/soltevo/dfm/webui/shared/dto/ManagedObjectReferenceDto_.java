/*
 * Lists the same seven property entries as ManagedObjectDto_ under an enum of its own, so lookups
 * for managed object references resolve against a separate type. Each entry reports its value
 * type, and its column name is its own name.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class ManagedObjectReferenceDto_ extends ManagedObjectDto_ implements IsSerializable
{
    public static enum ManagedObjectReferenceDtoField implements DtoField
    {
        healthStatus
        {
            @Override
            public Class<?> getType()
            {
                return HealthStatus.class;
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
         * Returns the first constant whose name equals fieldName exactly, or null when none
         * matches. Passing null throws NullPointerException, because equals is called on the
         * argument.
         */
        public static ManagedObjectReferenceDtoField fromFieldName(String fieldName)
        {
            for (ManagedObjectReferenceDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        /**
         * No entry overrides this, so every entry maps to a column of the same name, for example
         * objectId to objectId.
         */
        @Override
        public String getColumnName()
        {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            // Every entry is a plain field here, so any call ends in this exception.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    protected ManagedObjectReferenceDto_()
    {
    }
}
