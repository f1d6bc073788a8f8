/*
 * Describes the three string fields of the quota email address rules DTO (rules, defaultRule,
 * exampleRule) as enum constants and as matching string constants. It gives each field's type and
 * column name and resolves field names, without holding any data itself.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class QuotaEmailAddressGenerationRulesDto_ implements IsSerializable {

    public static enum QuotaEmailAddressGenerationRulesDtoField implements DtoField {

        exampleRule {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        rules {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        defaultRule {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                };

        /**
         * The lookup is exact and case-sensitive. An unknown name returns null, and a null name
         * throws NullPointerException.
         */
        public static QuotaEmailAddressGenerationRulesDtoField fromFieldName(String fieldName) {
            for (QuotaEmailAddressGenerationRulesDtoField fieldEnum : values()) {
                if (fieldName.equals(fieldEnum.name())) {
                    return fieldEnum;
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
            // None of these fields is a reference, so every constant throws here.
            throw new IllegalStateException("No id column for non reference field "
                    + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    public static final String exampleRule = "exampleRule";
    public static final String rules = "rules";
    public static final String defaultRule = "defaultRule";

    /**
     * The protected constructor blocks instantiation from outside the package.
     */
    protected QuotaEmailAddressGenerationRulesDto_() {
    }
}
