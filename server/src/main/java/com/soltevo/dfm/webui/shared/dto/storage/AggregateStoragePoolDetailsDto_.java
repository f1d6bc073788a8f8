/*
 * Describes the two properties of AggregateStoragePoolDetailsDto as String constants equal to
 * their names, and as descriptors giving each value's type and column; neither is a reference
 * field.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

public class AggregateStoragePoolDetailsDto_ implements com.google.gwt.user.client.rpc.IsSerializable
{
    public static final String storagePoolCount = "storagePoolCount";
    public static final String storagePoolTotalUsedSize = "storagePoolTotalUsedSize";
    public static enum AggregateStoragePoolDetailsDtoField implements com.soltevo.dfm.webui.shared.dto.DtoField
    {
        /**
         * Reports Integer and Long, although the DTO stores a primitive int and long.
         */
        storagePoolCount
        {
            @Override
            public Class<?> getType() {
                return java.lang.Integer.class;
            }
        },
        storagePoolTotalUsedSize
        {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        };
        /**
         * Exact, case-sensitive name match: unknown names give null, and a null name throws
         * NullPointerException.
         */
        public static AggregateStoragePoolDetailsDtoField fromFieldName(String fieldName) {
            for(AggregateStoragePoolDetailsDtoField field: values()) {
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
            // Both fields are plain, so asking for an id column always throws
            // IllegalStateException.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        public abstract Class<?> getType();
    }
    protected AggregateStoragePoolDetailsDto_()
    {
    }
}
