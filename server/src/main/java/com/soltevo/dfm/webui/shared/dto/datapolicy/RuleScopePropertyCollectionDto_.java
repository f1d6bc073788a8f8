/*
 * Metadata for RuleScopePropertyCollectionDto: one name constant and a single-entry enum. Its one
 * field, ruleScopeProperties, reports the raw List class and uses its own name as the column name.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class RuleScopePropertyCollectionDto_ implements IsSerializable {

    public static final String ruleScopeProperties = "ruleScopeProperties";

    public static enum RuleScopePropertyCollectionDtoField implements DtoField {
        ruleScopeProperties {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        };

        /**
         * With only one constant, only the exact string "ruleScopeProperties" returns a field. Any
         * other string returns null, and a null argument throws NullPointerException.
         */
        public static RuleScopePropertyCollectionDtoField fromFieldName(final String fieldName) {
            for (final RuleScopePropertyCollectionDtoField field : RuleScopePropertyCollectionDtoField.values()) {
                if (fieldName.equals(field.name())) {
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
            // The list field is not a reference to an object id, so this always throws
            // IllegalStateException naming the field.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected RuleScopePropertyCollectionDto_() {
    }

}
