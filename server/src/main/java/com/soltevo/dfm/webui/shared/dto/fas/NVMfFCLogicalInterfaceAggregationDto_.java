/*
 * Describes the two fields of NVMfFCLogicalInterfaceAggregationDto as string constants and as an
 * enum whose constants report a Java type and a column name. fromFieldName resolves a name to its
 * constant for those queries.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

public class NVMfFCLogicalInterfaceAggregationDto_ implements
    com.google.gwt.user.client.rpc.IsSerializable {
    public static final String rowCount = "rowCount";
    public static final String associatedObject = "associatedObject";

    public static enum NVMfFCLogicalInterfaceAggregationDtoField implements
        com.soltevo.dfm.webui.shared.dto.DtoField {
        rowCount {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        /**
         * Though typed DomainObjectReferenceDto, it overrides neither column method, so its column
         * is "associatedObject" and asking for its id column throws.
         */
        associatedObject {
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        };

        /**
         * Returns rowCount or associatedObject on an exact, case-sensitive match, otherwise null;
         * a null argument throws NullPointerException.
         */
        public static NVMfFCLogicalInterfaceAggregationDtoField fromFieldName(
            String fieldName) {
            NVMfFCLogicalInterfaceAggregationDtoField[] fields =
                NVMfFCLogicalInterfaceAggregationDtoField.values();
            for (NVMfFCLogicalInterfaceAggregationDtoField field : fields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Throws for both constants, since neither overrides it.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException(
                "No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();
    };

    /**
     * Protected, so only subclasses or package code can construct the holder.
     */
    protected NVMfFCLogicalInterfaceAggregationDto_() {
    }
}
