/*
 * Field metadata for ScriptDto: each enum constant gives a field's Java type and column name, and
 * fromFieldName looks a constant up by its exact name. No constant overrides the column methods.
 * So every column equals the enum name, and getReferredObjectIdColumnName throws for all of them.
 */
package com.soltevo.dfm.webui.shared.dto.script;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class ScriptDto_ extends DomainObjectDto_ implements IsSerializable
{
    protected ScriptDto_() {}

    /**
     * The constant values equal the enum names, so fromFieldName(description) returns
     * ScriptDtoField.description.
     */
    public static final String name = "name";
    public static final String description = "description";

    public static enum ScriptDtoField implements DtoField
    {
        name
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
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

        },
        ;

        /**
         * Returns null when nothing matches, e.g. for "Name", because the comparison is
         * case-sensitive; a null argument throws NullPointerException.
         */
        public static ScriptDtoField fromFieldName(String fieldName)
        {
            for (ScriptDtoField field : values())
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
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

    }
}
