/*
 * Property names objectId and objectType of DomainObjectReferenceDto, held as string constants and
 * as DomainObjectReferenceDtoField constants that report Long and String. These camelCase names
 * differ from the snake_case keys that Jackson writes for the DTO.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

public class DomainObjectReferenceDto_ implements IsSerializable
{

    protected DomainObjectReferenceDto_()
    {
    }

    public static final String objectId = "objectId";
    public static final String objectType = "objectType";

    public enum DomainObjectReferenceDtoField implements DtoField
    {
        objectId {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },
        objectType {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        };

        /**
         * A case-sensitive scan. An unknown name gives null, and a null name throws
         * NullPointerException.
         */
        public static DomainObjectReferenceDtoField fromFieldName(String fieldName)
        {
            for (DomainObjectReferenceDtoField field : values())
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
            // Neither field is a reference field, so this always throws.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();
    }
}
