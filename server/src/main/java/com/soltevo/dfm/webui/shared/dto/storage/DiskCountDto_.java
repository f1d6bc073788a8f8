/*
 * Names the twelve properties of DiskCountDto as string constants and as DiskCountDtoField
 * constants that report each property's column name and value type. A caller turns a property name
 * into its constant with fromFieldName, then reads getColumnName for the column and getType for
 * the class to expect.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class DiskCountDto_ implements IsSerializable
{

    public static final String fcalCount = "fcalCount";
    public static final String containerType = "containerType";
    public static final String znsSsdCount = "znsSsdCount";
    public static final String totalCount = "totalCount";
    public static final String sasCount = "sasCount";
    public static final String nvmeSsdCount = "nvmeSsdCount";
    public static final String capSsdCount = "capSsdCount";
    public static final String msataCount = "msataCount";
    public static final String vmdiskCount = "vmdiskCount";
    public static final String ssdCount = "ssdCount";
    public static final String sataCount = "sataCount";
    public static final String lunCount = "lunCount";

    /**
     * The constants are declared in a different order from the string fields above. values()
     * follows this declaration order, and so do fromFieldName's scan and every ordinal(), so
     * reordering the constants changes their ordinals.
     */
    public enum DiskCountDtoField implements DtoField
    {

        nvmeSsdCount {
            @Override
            public Class<?> getType()
            {
                // Counts are primitive int in DiskCountDto but are reported here as the Integer
                // wrapper class.
                return Integer.class;
            }
        },

        capSsdCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        fcalCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        msataCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        /**
         * containerType is the only constant whose type is not Integer; it maps to the enum
         * WAFLDiskContainerType.
         */
        containerType() {

            @Override
            public Class<?> getType()
            {
                return WAFLDiskContainerType.class;
            }
        },

        vmdiskCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        ssdCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        sataCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        znsSsdCount() {
            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },
        
        lunCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        totalCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },

        sasCount() {

            @Override
            public Class<?> getType()
            {
                return Integer.class;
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
            // No constant overrides this method, so every field here is a plain value. Any request
            // for a referred id column throws IllegalStateException naming the field.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();

        /**
         * Exact, case-sensitive match on name(). For example, "lunCount" returns lunCount, while
         * "LunCount" or an unknown name returns null, and null input throws NullPointerException.
         */
        public static DiskCountDtoField fromFieldName(String fieldName)
        {
            for (DiskCountDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return null;
        }

    }

    /**
     * The protected constructor blocks instances from other packages; callers use only the static
     * members.
     */
    protected DiskCountDto_()
    {
        // Do nothing
    }

}
