/*
 * Property names name and objectId, held as string constants and as IdNameDtoField constants typed
 * String and Long. Each constant's column name is its own name.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

public class IdNameDto_ implements IsSerializable
{
    protected IdNameDto_()
    {
    }

    public static final String name = "name";

    public static final String objectId = "objectId";

    public enum IdNameDtoField implements DtoField
    {
        name {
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

        };

        public static IdNameDtoField fromFieldName(String fieldName)
        {
            for (IdNameDtoField field : values())
            {
                // Inside this enum, name() is still the inherited Enum method even though one
                // constant is called name, so the comparison uses constant names. "name" returns
                // name and "objectId" returns objectId, an unknown name gives null, and a null
                // input throws NullPointerException.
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
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();
    }
}
