/*
 * Lists the two properties of ObjectstoreSpaceDetailDto as string constants and as a DtoField enum
 * whose constants report their value types. Neither field is a reference, so both use the shared
 * column name, which equals the constant name. Both throw when asked for an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Fields for ObjectstoreSpaceDetailDto
 */
public class ObjectstoreSpaceDetailDto_ implements IsSerializable {

    public static final String usedSpace = "usedSpace";
    
    public static final String providerType = "providerType";

    public static enum ObjectstoreSpaceDetailDtoField implements DtoField {
        
        usedSpace {
            @Override
            public Class<?> getType() {
                // The boxed Long type is reported even though the dto stores usedSpace as a
                // primitive long.
                return Long.class;
            }
        },
        
        providerType {
            @Override
            public Class<?> getType() {
                return ProviderType.class;
            }
        };
        
        /**
         * Return a field by the the field name
         * 
         * @param fieldName name of field to match
         *        
         * @return ObjectstoreSpaceDetailDtoField that matches the name; 
         *         null if no match
         */
        public static ObjectstoreSpaceDetailDtoField fromFieldName(final String fieldName) {
            // Case-sensitive exact match on the constant name. A null input throws
            // NullPointerException, and an unknown name returns null.
            for (ObjectstoreSpaceDetailDtoField field : ObjectstoreSpaceDetailDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
        
        /* (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */
        @Override
        public String getColumnName() {
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // No constant in this enum overrides this method, so every call throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }
    
    /*
     * Do not allow direct instantiation.
     */
    protected ObjectstoreSpaceDetailDto_() {}
}
