/*
 * Field metadata for ParsedVolumePathDto: each enum constant names one of its four properties with
 * that property's value type, and the String constants give the same names for use as keys.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class ParsedVolumePathDto_ implements IsSerializable {
    public static enum ParsedVolumePathDtoField implements DtoField {
        volumeId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dirPath {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        clusterId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        svmId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };


        /**
         * The column name equals the property name, so clusterId maps to the column "clusterId".
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Exact, case-sensitive match on the constant name. Unknown names return null, and a null
         * argument throws NullPointerException.
         */
        public static ParsedVolumePathDtoField fromFieldName(String fieldName) {
            for (ParsedVolumePathDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        /**
         * None of the four fields is a reference, so every constant throws here.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    };

    public static final String volumeId = "volumeId";

    public static final String dirPath = "dirPath";

    public static final String clusterId = "clusterId";

    public static final String svmId = "svmId";

    protected ParsedVolumePathDto_() {
    }
}
