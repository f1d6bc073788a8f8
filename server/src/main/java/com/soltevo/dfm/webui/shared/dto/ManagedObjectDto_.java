/*
 * Names the managed-object DTO properties for code that looks them up by text. Each String
 * constant holds the same text as the enum constant of that name, and each enum constant reports
 * its Java value type through getType. fromFieldName turns a name back into an entry, and
 * getColumnName gives a column named after the entry. getReferredObjectIdColumnName refuses every
 * entry, because no entry here overrides it.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class ManagedObjectDto_ extends DomainObjectDto_ implements IsSerializable
{
    public static final String healthStatus = "healthStatus";
    public static final String name = "name";
    public static final String fullName = "fullName";

    public static enum ManagedObjectDtoField implements DtoField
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
         * Scans the constants in declaration order and compares with equals, so the match is
         * case-sensitive. An unknown name gives null, and a null name throws NullPointerException.
         */
        public static ManagedObjectDtoField fromFieldName(String fieldName)
        {
            for (ManagedObjectDtoField field : values())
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

        /**
         * Throws IllegalStateException carrying the entry name, for example for healthStatus,
         * since no entry in this enum is a reference field.
         */
        @Override
        public String getReferredObjectIdColumnName()
        {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    protected ManagedObjectDto_()
    {
    }
}
