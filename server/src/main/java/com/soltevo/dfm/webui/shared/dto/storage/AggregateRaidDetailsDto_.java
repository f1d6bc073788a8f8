/*
 * Describes the three properties of AggregateRaidDetailsDto as String constants equal to their
 * names, and as an enum of descriptors reporting each value's type and column name. None of them
 * is a reference field, so each uses its plain name as the column and has no id column.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

public class AggregateRaidDetailsDto_ implements com.google.gwt.user.client.rpc.IsSerializable
{
    public static final String raidGroupCount = "raidGroupCount";
    public static final String raidType = "raidType";
    public static final String raidSize = "raidSize";
    public static enum AggregateRaidDetailsDtoField implements com.soltevo.dfm.webui.shared.dto.DtoField
    {
        raidGroupCount
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        raidType
        {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        raidSize
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        };
        /**
         * Exact, case-sensitive scan; returns null for an unknown name and throws
         * NullPointerException for a null one.
         */
        public static AggregateRaidDetailsDtoField fromFieldName(String fieldName) {
            for(AggregateRaidDetailsDtoField field: values()) {
                if(fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
        @Override
        public String getColumnName() {
            return name();
        }
        @Override
        public String getReferredObjectIdColumnName() {
            // Always throws here; for example, raidSize gives "No id column for non reference
            // field raidSize".
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        public abstract Class<?> getType();
    }
    protected AggregateRaidDetailsDto_()
    {
    }
}
