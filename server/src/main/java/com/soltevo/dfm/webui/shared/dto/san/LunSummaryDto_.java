/*
 * Field metadata for LunSummaryDto: the enum gives each summary field a Java type and a column
 * name, and fromFieldName finds a constant by its exact name. vserver is the only reference field,
 * so it is the only constant whose column differs from its name and the only one with an id
 * column. Every other constant throws from getReferredObjectIdColumnName.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class LunSummaryDto_ extends ManagedObjectDto_ implements IsSerializable
{
    protected LunSummaryDto_() {}

    /**
     * Only vserver has a String constant here; the enum also lists healthStatus, name, fullName,
     * id, type, objectId and resourceType.
     */
    public static final String vserver = "vserver";

    public static enum LunSummaryDtoField implements DtoField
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
        /**
         * Reference field: the name sits in column "vserverName" and the referred object's id in
         * "vserverId".
         */
        vserver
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

        },
        ;

        /**
         * Case-sensitive linear search over the constants. It returns null for an unknown name
         * such as "Vserver", and throws NullPointerException for a null argument, since equals is
         * called on it.
         */
        public static LunSummaryDtoField fromFieldName(String fieldName)
        {
            for (LunSummaryDtoField field : values())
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
