/*
 * Metadata for RuleDto, a standalone serializable class. String constants name its eight
 * properties, and an enum pairs each with the Java class of its value. fromFieldName turns a name
 * into a constant, and each constant reports its own name as its column name.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class RuleDto_ implements IsSerializable {

    public static final String ruleLabel        = "ruleLabel";
    public static final String storageClass     = "storageClass";
    public static final String ruleTemplate     = "ruleTemplate";
    public static final String ruleScope        = "ruleScope";
    /**
     * isTemplate keeps its "is" prefix because the accessors getIsTemplate and setIsTemplate name
     * the property that way. defaultRule, which is read through isDefaultRule, is named without
     * the prefix.
     */
    public static final String isTemplate       = "isTemplate";
    public static final String ruleId           = "ruleId";
    public static final String error            = "error";
    public static final String defaultRule      = "defaultRule";

    /**
     * This enum has no id, type, objectId or resourceType entries, because RuleDto does not extend
     * DomainObjectDto.
     */
    public static enum RuleDtoField implements DtoField {
        ruleLabel {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        storageClass {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        ruleTemplate {
            @Override
            public Class<?> getType() {
                return RuleTemplateDto.class;
            }
        },
        ruleScope {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        isTemplate {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        ruleId {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        error {
            @Override
            public Class<?> getType() {
                return RuleErrorDto.class;
            }
        },
        defaultRule {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        };

        /**
         * Does a case-sensitive linear lookup: "ruleId" gives ruleId and "ruleid" gives null. A
         * null argument throws NullPointerException.
         */
        public static RuleDtoField fromFieldName(final String fieldName) {
            for (final RuleDtoField field : RuleDtoField.values()) {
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
            // ruleTemplate and error hold nested objects but are still not treated as references,
            // so every constant throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected RuleDto_() {
    }

}
