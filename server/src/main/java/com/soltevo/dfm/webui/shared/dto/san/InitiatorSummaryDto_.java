/*
 * Meta model for the initiator summary view, whose DTO is an empty subclass of
 * InitiatorLiveListDto. The string constants come from InitiatorLiveListDto_ by inheritance, while
 * the field enum is declared again because enums cannot be extended. It repeats the ten constants
 * of InitiatorLiveListDtoField in the same order with the same types and column rules, so the two
 * enums have to be edited together.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Meta model for {@link InitiatorSummaryDto}.
 */
public class InitiatorSummaryDto_ extends InitiatorLiveListDto_ implements IsSerializable {

    /*
     * Do not instantiate
     */
    protected InitiatorSummaryDto_() {
    }

    /**
     * Fields for {@link InitiatorSummaryDto}.
     */
    public static enum InitiatorSummaryDtoField implements DtoField {
        /**
         * Reference field: columns "lunName" and "lunId", type ManagedObjectReferenceDto.
         */
        lun {

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },

        vserver {

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },

        initiatorName {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        igroupMappedInitiatorCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        id {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * Third reference field after lun and vserver, mapping to "igroupName" and "igroupId".
         */
        igroup {

            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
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

        initiatorType {

            @Override
            public Class<?> getType() {
                return String.class;
            }

        },

        resourceType {

            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */
        @Override
        public String getColumnName() {
            // Scalar constants use their own name as the column name, e.g. initiatorName maps to
            // "initiatorName".
            return name();
        }

        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getReferredObjectIdColumnName()
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Reached by every constant except lun, vserver and igroup, which supply their own id
            // column.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Return field type.
         * 
         * @return type of field
         */
        public abstract Class<?> getType();

        /**
         * Matching is exact and case-sensitive over the constants in declaration order; an unknown
         * name returns null and a null name throws NullPointerException. The result type differs
         * from that of InitiatorLiveListDtoField.fromFieldName, so results of the two lookups
         * cannot be mixed even for the same name.
         */
        public static InitiatorSummaryDtoField fromFieldName(String fieldName) {
            InitiatorSummaryDtoField[] filterFields = InitiatorSummaryDtoField.values();

            for (InitiatorSummaryDtoField field : filterFields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

    }

}
