/*
 * Maps each field of a LUN list row to its Java type and its column through one enum constant per
 * field. fromFieldName turns a field name, such as one of the String constants, into its constant.
 * That constant then answers getType, getColumnName and, for reference fields,
 * getReferredObjectIdColumnName. Plain fields use the enum name as their column, while reference
 * fields split into a name column and an id column. Besides the protected constructor, the class
 * holds only static members.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class LunLiveListDto_ extends ManagedObjectDto_ implements IsSerializable
{
    /**
     * Protected, so the class cannot be instantiated outside its package or subclasses; it is used
     * through its static constants and enum.
     */
    protected LunLiveListDto_() {}

    /**
     * Each constant's value equals its own name, so it can be passed to fromFieldName directly.
     * There is none for the enum's id, objectId, type, fullName, name, healthStatus and
     * resourceType.
     */
    public static final String container = "container";
    public static final String qtree = "qtree";
    public static final String serialNumber = "serialNumber";
    public static final String partnerSvmId = "partnerSvmId";
    public static final String partnerLunId = "partnerLunId";
    public static final String isMapped = "isMapped";
    public static final String mappedLunIdentifier = "mappedLunIdentifier";
    public static final String isThinProvision = "isThinProvision";
    public static final String initiatorName = "initiatorName";
    public static final String isOnline = "isOnline";
    public static final String snapMirrorObjId = "snapMirrorObjId";
    public static final String cgName = "cgName";
    public static final String volume = "volume";
    public static final String vserver = "vserver";
    public static final String osType = "osType";
    public static final String lunSize = "lunSize";
    public static final String igroup = "igroup";
    /**
     * The property name stays "partnerLun" even though its column is named differently, so
     * fromFieldName must be given this value, not the column name.
     */
    public static final String partnerLun = "partnerLun";

    /**
     * Every constant overrides getType. The four reference constants also override both column
     * methods, and partnerLun overrides only getColumnName. Constants that override nothing else
     * fall back to the shared methods at the end of the enum.
     */
    public static enum LunLiveListDtoField implements DtoField
    {
        container
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        },
        partnerLunId
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        partnerSvmId
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        isMapped
        {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }
        },
        mappedLunIdentifier
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        isThinProvision
        {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }

        },
        isOnline
        {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }

        },
        /**
         * type, id, objectId, fullName, healthStatus, name and resourceType are listed in this
         * enum without a matching String constant in this class.
         */
        type
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        },
        snapMirrorObjId
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        cgName
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        },
        /**
         * Reference field: getColumnName gives "vserver" + "Name" = "vserverName" and
         * getReferredObjectIdColumnName gives "vserverId". qtree, volume and igroup follow the
         * same pattern.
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
        osType
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        },
        lunSize
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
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
        objectId
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        qtree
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
        serialNumber
        {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }

        },
        initiatorName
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
        volume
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
        igroup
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
        /**
         * Typed as String, unlike partnerLunId (Long). Only the four reference fields carry a
         * separate id column. The view names its column "partnerLunPath".
         */
        partnerLun
        {
            @Override
            public String getColumnName()
            {
                return "partnerLunPath";
            }

            @Override
            public Class<?> getType()
            {
                return String.class;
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
         * Walks values() in declaration order and returns the constant whose name() equals
         * fieldName exactly, case included. fromFieldName("vserver") returns vserver, but
         * fromFieldName("vserverName") returns null because column names are not matched. A null
         * fieldName throws NullPointerException, since equals is called on it.
         */
        public static LunLiveListDtoField fromFieldName(String fieldName)
        {
            for (LunLiveListDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        /**
         * Default for plain fields: the column is the enum name itself, e.g. lunSize maps to
         * "lunSize".
         */
        @Override
        public String getColumnName()
        {
            return name();
        }

        /**
         * Default for plain fields, which have no id column. Exactly the constants whose getType
         * is ManagedObjectReferenceDto override this, so checking that type before calling avoids
         * the exception.
         */
        @Override
        public String getReferredObjectIdColumnName()
        {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Abstract, so each constant must declare a body with getType; a new constant without one
         * does not compile.
         */
        public abstract Class<?> getType();

    }
}
