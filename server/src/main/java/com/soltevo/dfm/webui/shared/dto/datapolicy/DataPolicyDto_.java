/*
 * Metadata for DataPolicyDto. Name constants and an enum list its fields, including the inherited
 * ones, each paired with the Java class of its value. fromFieldName maps a name to its constant,
 * and each constant reports its own name as its column name.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;
import java.util.Set;

public class DataPolicyDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * The constants rule and ruleFromLabel follow the getRule and getRuleFromLabel methods. Those
     * methods take an argument and have no backing field in DataPolicyDto.
     */
    public static final String ruleFromLabel        = "ruleFromLabel";
    public static final String storageServices      = "storageServices";
    public static final String errorExist           = "errorExist";
    public static final String rulesetFormatVersion = "rulesetFormatVersion";
    public static final String rule                 = "rule";
    public static final String rules                = "rules";

    public static enum DataPolicyDtoField implements DtoField {
        ruleFromLabel {
            @Override
            public Class<?> getType() {
                return RuleDto.class;
            }
        },
        /**
         * Collection fields report only the raw Set or List class, so the element type is not part
         * of this metadata.
         */
        storageServices {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        errorExist {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        rule {
            @Override
            public Class<?> getType() {
                return RuleDto.class;
            }
        },
        rulesetFormatVersion {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        rules {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        /**
         * The constants id, type, objectId and resourceType are not declared in DataPolicyDto
         * itself, which extends DomainObjectDto.
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Matches the exact, case-sensitive constant name: "rules" gives rules, while "Rules"
         * gives null. A null name throws NullPointerException.
         */
        public static DataPolicyDtoField fromFieldName(final String fieldName) {
            for (final DataPolicyDtoField field : DataPolicyDtoField.values()) {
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
            // None of these fields is treated as a reference, so every constant throws here.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected DataPolicyDto_() {
    }

}
