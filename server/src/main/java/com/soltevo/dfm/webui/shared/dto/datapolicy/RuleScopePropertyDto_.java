/*
 * Name constants and an enum describe three string fields: property, value and operator. Each
 * reports String.class as its type and its own name as its column name, and fromFieldName maps a
 * name back to its constant.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class RuleScopePropertyDto_ implements IsSerializable {

    public static final String property = "property";
    public static final String value    = "value";
    public static final String operator = "operator";

    public static enum RuleScopePropertyDtoField implements DtoField {
        property {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        value {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * operator is a String here, whereas RuleErrorDto marks an operator problem only with a
         * boolean.
         */
        operator {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        };

        /**
         * Does an exact-name search: "value" returns value, "Value" returns null, and a null
         * argument throws NullPointerException.
         */
        public static RuleScopePropertyDtoField fromFieldName(final String fieldName) {
            for (final RuleScopePropertyDtoField field : RuleScopePropertyDtoField.values()) {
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
            // No field here refers to another object, so this always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected RuleScopePropertyDto_() {
    }

}
