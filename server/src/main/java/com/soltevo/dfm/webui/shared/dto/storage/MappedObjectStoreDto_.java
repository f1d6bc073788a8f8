/*
 * Lists the property names of MappedObjectStoreDto as String constants and as DtoField entries
 * that report each property's Java type. fromFieldName maps a name string to its entry and returns
 * null when nothing matches. The column methods reuse the entry name as the column.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

@SuppressWarnings("serial")
public class MappedObjectStoreDto_ implements IsSerializable {
    public static final String externalSpaceLicensed = "externalSpaceLicensed";
    public static final String usedExternalCapacity = "usedExternalCapacity";
    public static final String objectstoreConfigDto = "objectstoreConfigDto";
    public static final String primary = "primary";

    /**
     * None of these entries overrides getReferredObjectIdColumnName, so it throws for every one.
     * objectstoreConfigDto is typed as the nested DTO class, not as a reference with an id column.
     */
    public static enum MappedObjectStoreDtoField implements DtoField {
        externalSpaceLicensed() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        usedExternalCapacity() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        objectstoreConfigDto() {
            @Override
            public Class<?> getType() {
                return ObjectstoreConfigDto.class;
            }
        },
        primary() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        };

        /**
         * Exact, case-sensitive match on name(): "primary" resolves, "isPrimary" returns null, and
         * a null argument throws NullPointerException.
         */
        public static MappedObjectStoreDtoField fromFieldName(String fieldName) {
            for (MappedObjectStoreDtoField field : MappedObjectStoreDtoField.values()) {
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

        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected MappedObjectStoreDto_() {
    }
}
