/*
 * Property names id and objectId, held as string constants and as HasUniqueIdDtoField constants.
 * Each constant's column name equals its name, and none has a referred id column.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

public class HasUniqueIdDto_ implements IsSerializable
{
    protected HasUniqueIdDto_()
    {
    }

    public static final String id = "id";
    public static final String objectId = "objectId";

    public enum HasUniqueIdDtoField implements DtoField
    {
        id {
            @Override
            public Class<?> getType()
            {
                // Both id and objectId report String.class here. In IdNameDto_ and
                // DomainObjectDto_, objectId is Long.
                return String.class;
            }

        },
        objectId {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        };

        /**
         * An exact-name lookup that returns null for unknown names; a null input throws
         * NullPointerException.
         */
        public static HasUniqueIdDtoField fromFieldName(String fieldName)
        {
            for (HasUniqueIdDtoField field : values())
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
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();
    }
}
