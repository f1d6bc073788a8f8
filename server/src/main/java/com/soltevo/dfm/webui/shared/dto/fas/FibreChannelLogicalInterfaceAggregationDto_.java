/*
 * Field metadata for FibreChannelLogicalInterfaceAggregationDto: String constants name its two
 * fields, and the enum gives each field's column name and Java type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class FibreChannelLogicalInterfaceAggregationDto_ implements IsSerializable {

    public final static String rowCount = "rowCount";
    public final static String associatedObject = "associatedObject";
    
    /**
     * Neither constant overrides the column methods, so associatedObject's column is plain
     * associatedObject, and asking either field for an id column throws IllegalStateException.
     */
    public enum FibreChannelLogicalInterfaceAggregationDtoField implements DtoField 
    {
        rowCount() {

            @Override
            public Class<?> getType() {
              return Long.class;
            }
        },
        associatedObject() {

            @Override
            public Class<?> getType() {
              return DomainObjectReferenceDto.class;
            }
        };

        /**
         * Matches exactly and case-sensitively over both constants: "rowCount" returns rowCount,
         * any other string returns null, and null throws NullPointerException.
         */
        public static FibreChannelLogicalInterfaceAggregationDtoField fromFieldName(String fieldName)
        {
            for (FibreChannelLogicalInterfaceAggregationDtoField field : FibreChannelLogicalInterfaceAggregationDtoField.values()) {
                if (fieldName.equals(field.name())) {
                  return field;
                }
            }
            return null;
        }

        public String getColumnName()
        {
            return name();
        }

        public String getReferredObjectIdColumnName()
        {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();
    }

    /**
     * Protected, so only subclasses can create instances; the class is read through its static
     * members.
     */
    protected FibreChannelLogicalInterfaceAggregationDto_() {
        // NO-OP
    }
}
