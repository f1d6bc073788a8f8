/*
 * Metadata for DataPolicyPreviewDto. String constants name its properties, and an enum gives each
 * field, including the inherited id, type, objectId and resourceType, the Java class of its value.
 * Lookup goes through fromFieldName; each constant then reports its own name as its column and
 * refuses any referenced-id request.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class DataPolicyPreviewDto_ extends DomainObjectDto_ implements IsSerializable {

    public static final String reorderedRules       = "reorderedRules";
    public static final String editedRules          = "editedRules";
    public static final String deletedRules         = "deletedRules";
    /**
     * Drops the "is" prefix of the field isDataPolicyChanged, matching the property name derived
     * from the accessors.
     */
    public static final String dataPolicyChanged    = "dataPolicyChanged";
    public static final String addedRules           = "addedRules";

    public static enum DataPolicyPreviewDtoField implements DtoField {
        /**
         * All four rule lists report List.class only; the fact that they hold RuleDto objects is
         * not recorded in this metadata.
         */
        reorderedRules {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        editedRules {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        deletedRules {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        dataPolicyChanged {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * id, type, objectId and resourceType have no field in DataPolicyPreviewDto itself. They
         * are interleaved with the declared fields, so values() does not follow the class layout.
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
        addedRules {
            @SuppressWarnings("rawtypes")
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },

        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Does an exact-name linear search that returns null when nothing matches. For example,
         * "addedRules" returns addedRules and "added" returns null.
         */
        public static DataPolicyPreviewDtoField fromFieldName(final String fieldName) {
            for (final DataPolicyPreviewDtoField field : DataPolicyPreviewDtoField.values()) {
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
            // Always throws, because no field here is a reference to another object.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected DataPolicyPreviewDto_() {
    }
}
