/*
 * Property names of DomainObjectImpactDto, given as string constants and as
 * DomainObjectImpactDtoField constants. Each enum constant reports the Java type of its property,
 * and its column name is its own name. Asking any constant for a referred id column throws.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;

public class DomainObjectImpactDto_ implements IsSerializable
{

    protected DomainObjectImpactDto_()
    {
    }

    /**
     * The values match the bean property names of the DomainObjectImpactDto getters and setters,
     * and the enum constant names below.
     */
    public static final String eventImpactLevel = "eventImpactLevel";
    public static final String eventImpactArea = "eventImpactArea";
    public static final String resourceType = "resourceType";

    public enum DomainObjectImpactDtoField implements DtoField
    {
        eventImpactLevel {
            @Override
            public Class<?> getType()
            {
                return EventImpactLevel.class;
            }
        },
        eventImpactArea {
            @Override
            public Class<?> getType()
            {
                return EventImpactArea.class;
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
         * A case-sensitive linear lookup. "resourceType" gives resourceType, any other spelling
         * gives null, and a null input throws NullPointerException.
         */
        public static DomainObjectImpactDtoField fromFieldName(String fieldName)
        {
            for (DomainObjectImpactDtoField field : values())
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
            // None of the three constants is a reference field, so this always fails.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();

    }
}
