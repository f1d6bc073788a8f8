/*
 * Field metadata for AggregateAggregationDto: a String constant and an enum constant for each of
 * its fifteen fields, with the enum giving each field's Java type and column name. fromFieldName
 * maps a field name to its constant. No constant overrides getColumnName or
 * getReferredObjectIdColumnName, so every column equals the field name and the id column lookup
 * throws for all of them. The class extends no other class, and its enum has no id, type or
 * objectId entries.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class AggregateAggregationDto_ implements IsSerializable
{
    protected AggregateAggregationDto_() {}

    /**
     * Each constant's value equals its own name. The order here differs from the enum's, which
     * does not matter because lookup compares names.
     */
    public static final String bytesUsed = "bytesUsed";
    public static final String bytesLimit = "bytesLimit";
    public static final String snapshotBytesAvailable = "snapshotBytesAvailable";
    public static final String assignedAggregatesCount = "assignedAggregatesCount";
    public static final String committedSpace = "committedSpace";
    public static final String totalBytesUsed = "totalBytesUsed";
    public static final String assignedAggregatesHealthStatus = "assignedAggregatesHealthStatus";
    public static final String associatedObject = "associatedObject";
    public static final String totalStorableSpace = "totalStorableSpace";
    public static final String healthStatus = "healthStatus";
    public static final String snapshotBytesTotal = "snapshotBytesTotal";
    public static final String rowCount = "rowCount";
    public static final String bytesAvail = "bytesAvail";
    public static final String snapshotBytesUsed = "snapshotBytesUsed";
    public static final String totalStorableSpacePercent = "totalStorableSpacePercent";

    public static enum AggregateAggregationDtoField implements DtoField
    {
        bytesUsed
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        bytesLimit
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        snapshotBytesAvailable
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        /**
         * Integer.class, matching the Integer field; all other counts and byte sizes are
         * Long.class.
         */
        assignedAggregatesCount
        {
            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }

        },
        committedSpace
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        totalBytesUsed
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        totalStorableSpace
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        assignedAggregatesHealthStatus
        {
            @Override
            public Class<?> getType()
            {
                return HealthStatus.class;
            }

        },
        /**
         * Typed as DomainObjectReferenceDto, yet it keeps the default column name
         * "associatedObject". getReferredObjectIdColumnName throws for it, as it does for every
         * constant here.
         */
        associatedObject
        {
            @Override
            public Class<?> getType()
            {
                return DomainObjectReferenceDto.class;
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
        snapshotBytesTotal
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        rowCount
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        snapshotBytesUsed
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        bytesAvail
        {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }

        },
        /**
         * Double.class, the boxed form of the DTO's primitive double field.
         */
        totalStorableSpacePercent
        {
            @Override
            public Class<?> getType()
            {
                return Double.class;
            }

        },
        ;

        /**
         * Linear, case-sensitive search in declaration order: fromFieldName("rowCount") returns
         * rowCount, fromFieldName("row_count") returns null, and a null argument throws
         * NullPointerException.
         */
        public static AggregateAggregationDtoField fromFieldName(String fieldName)
        {
            for (AggregateAggregationDtoField field : values())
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

        /**
         * Abstract, so every constant must supply its own body; adding a constant without getType
         * fails to compile.
         */
        public abstract Class<?> getType();

    }
}
