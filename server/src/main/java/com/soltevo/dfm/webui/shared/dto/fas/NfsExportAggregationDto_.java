/*
 * Field-name strings and field-descriptor enum for NfsExportAggregationDto. Each string matches an
 * enum constant name, and fromFieldName turns that name into the descriptor, which reports the
 * column name and value type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class NfsExportAggregationDto_ implements IsSerializable {
    protected NfsExportAggregationDto_() {
    }

    public final static String nfsExportStatus = "nfsExportStatus";

    public final static String nfsExportsCount = "nfsExportsCount";

    public final static String nfsExportUpCount = "nfsExportUpCount";

    public final static String nfsExportDownCount = "nfsExportDownCount";

    /**
     * The three counts are typed Long and the status String. None is a reference, so the column
     * name is the constant name and asking for an id column throws IllegalStateException.
     */
    public enum NfsExportAggregationDtoField implements DtoField {
        nfsExportStatus() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        nfsExportsCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nfsExportDownCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        nfsExportUpCount() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Returns null for a name that matches no constant and throws NullPointerException on null
         * input; e.g. "nfsExportsCount" resolves, but "nfsExportCount" does not.
         */
        public static NfsExportAggregationDtoField fromFieldName(String fieldName) {

            for (NfsExportAggregationDtoField field : NfsExportAggregationDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        public String getColumnName() {

            return name();
        }

        public String getReferredObjectIdColumnName() {

            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }
}
