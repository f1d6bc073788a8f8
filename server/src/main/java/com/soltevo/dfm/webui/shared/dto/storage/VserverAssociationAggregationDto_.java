/*
 * Declares the single projectable field of a vserver association aggregation, rowCount, typed as
 * Long. It follows the same pattern as the other field descriptors: a name constant plus an enum,
 * with lookup through fromFieldName and getColumnName returning the enum name unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/** 
 * A POJO class for VserverAssociationAggregationDto.  Defines field projection 
 * constants and enums.
 */
public class VserverAssociationAggregationDto_ implements IsSerializable {

    public static final String rowCount = "rowCount";

    /**
     * Defines all fields of {@link VserverAssociationAggregationDto} POJO.
     */
    public enum VserverAssociationAggregationDtoField implements DtoField {
        rowCount {
            @Override
            public Class<?> getType() { return Long.class; }
        };
        
        @Override
        public abstract Class<?> getType();
        
        @Override
        public String getColumnName() {
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        /**
         * Returns rowCount only for the exact string "rowCount"; any other name gives null, and
         * null input throws NullPointerException.
         */
        public static VserverAssociationAggregationDtoField fromFieldName(String fieldName) {
            for (VserverAssociationAggregationDtoField f : values()) {
                if (fieldName.equals(f.name())) {
                    return f;
                }
            }

            return null;
        }
    }

    /**
     * Protected, so only subclasses and classes in this package can construct it.
     */
    protected VserverAssociationAggregationDto_() {}
}
