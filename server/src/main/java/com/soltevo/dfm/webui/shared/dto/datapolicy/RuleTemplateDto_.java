/*
 * Names the fields of RuleTemplateDto for generic field handling. String constants give each field
 * name, and the nested enum pairs each name with its Java type through DtoField. A caller resolves
 * a name with fromFieldName and then asks for its column name and type.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;
import java.util.Set;

public class RuleTemplateDto_ implements IsSerializable {

    public static final String commonProperties = "commonProperties";
    public static final String variableProperty = "variableProperty";
    public static final String variablePropertyValue = "variablePropertyValue";
    public static final String name = "name";
    public static final String variablePropertyValues = "variablePropertyValues";
    public static final String operator = "operator";

    public enum RuleTemplateDtoField implements DtoField {

        variableProperty {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        commonProperties {

            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        variablePropertyValue {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        name {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        variablePropertyValues {

            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        operator {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        };

        /**
         * Does a linear, case-sensitive match on the constant name and returns null for an unknown
         * name. A null fieldName throws NullPointerException.
         */
        public static RuleTemplateDtoField fromFieldName(String fieldName) {
            RuleTemplateDtoField[] fields = values();
            int fieldCount = fields.length;
            for (int i = 0; i < fieldCount; ++i) {
                RuleTemplateDtoField field = fields[i];
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * The column name is the constant name itself; for example, operator maps to "operator".
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * No constant here is a reference field, so every call throws.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        @Override
        public abstract Class<?> getType();
    }

    /**
     * Protected, so only subclasses and classes in the same package can create it; all its other
     * members are static.
     */
    protected RuleTemplateDto_() {
    }
}
