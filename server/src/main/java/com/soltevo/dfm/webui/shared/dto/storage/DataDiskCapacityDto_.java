/*
 * Describes the five properties of DataDiskCapacityDto as string constants and as
 * DataDiskCapacityDtoField constants that give each property's column name and value type. Code
 * that holds a property name as text converts it with fromFieldName, then asks the constant for
 * getColumnName or getType.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class DataDiskCapacityDto_ implements IsSerializable
{

    public static final String totalSpareCapacity = "totalSpareCapacity";
    public static final String spareCapacityPartionedDisk = "spareCapacityPartionedDisk";
    public static final String spareCapacityDedicatedDisk = "spareCapacityDedicatedDisk";
    public static final String totalUsedCapacity = "totalUsedCapacity";
    public static final String totalAvailableCapacity = "totalAvailableCapacity";

    public enum DataDiskCapacityDtoField implements DtoField
    {

        totalSpareCapacity {

            @Override
            public Class<?> getType()
            {
                // Reports the boxed Long class even though the DTO field is a primitive long, so
                // type checks must compare against the wrapper class.
                return Long.class;
            }
        },

        spareCapacityPartionedDisk() {

            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },

        spareCapacityDedicatedDisk() {

            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },

        totalUsedCapacity() {

            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },

        totalAvailableCapacity() {

            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        };

        @Override
        public String getColumnName()
        {
            return this.name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            // None of these properties points to another object, so asking for a referred id
            // column is treated as a caller error and throws.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();

        /**
         * Compares against name() in declaration order. For example, "totalUsedCapacity" returns
         * the fourth constant, while "TotalUsedCapacity" returns null because equals is
         * case-sensitive.
         */
        public static DataDiskCapacityDtoField fromFieldName(String fieldName)
        {
            for (DataDiskCapacityDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return null;
        }

    }

    protected DataDiskCapacityDto_()
    {
        // Do nothing
    }

}
