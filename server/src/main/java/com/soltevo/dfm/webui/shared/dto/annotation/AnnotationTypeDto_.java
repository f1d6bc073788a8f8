/*
 * Names the AnnotationTypeDto properties as String constants and enum entries, each entry
 * reporting its value type: Date for createdOnTimestamp and Long for count and objectId. type,
 * description and objectId match getters that read through the nested TypeDto, not fields of
 * AnnotationTypeDto itself. No entry is a reference field, so every column name equals the entry
 * name, and every request for a referred id column throws.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.Date;

public class AnnotationTypeDto_ implements IsSerializable
{
    public static final String createdByUsername = "createdByUsername";
    public static final String count = "count";
    public static final String description = "description";
    public static final String type = "type";
    public static final String objectId = "objectId";
    public static final String createdOnTimestamp = "createdOnTimestamp";

    public static enum AnnotationTypeDtoField implements DtoField
    {
        createdByUsername
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        count
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },
        description
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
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
        createdOnTimestamp
        {
            @Override
            public Class<?> getType()
            {
                return Date.class;
            }
        };

        /**
         * Exact, case-sensitive match over the six entries. It returns null for anything else,
         * such as name, which is a TypeDto field but not an entry, and throws NullPointerException
         * for a null argument.
         */
        public static AnnotationTypeDtoField fromFieldName(String fieldName)
        {
            for (AnnotationTypeDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        /**
         * For example, createdOnTimestamp maps to the column createdOnTimestamp.
         */
        @Override
        public String getColumnName()
        {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    protected AnnotationTypeDto_()
    {
    }
}
