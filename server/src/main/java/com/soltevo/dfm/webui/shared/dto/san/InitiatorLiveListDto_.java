/*
 * Describes the properties of InitiatorLiveListDto for access by name: string constants give the
 * property names, and the nested enum maps each name to a value type and column names. Three
 * constants, lun, vserver and igroup, are references that map to a name column such as "lunName"
 * and an id column such as "lunId". The rest map to a column of their own name and reject requests
 * for an id column. fromFieldName converts a name string into its constant.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Meta model for {@link InitiatorLiveListDto}.
 */
public class InitiatorLiveListDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * lun and igroup have constants here, while InitiatorLiveListDto returns null from getLun and
     * getIgroup without storing either value.
     */
    public final static String lun = "lun";
    public final static String vserver = "vserver";
    public final static String initiatorName = "initiatorName";
    public final static String igroupMappedInitiatorCount = "igroupMappedInitiatorCount";
    public final static String igroup = "igroup";
    public final static String initiatorType = "initiatorType";

    /*
     * Do not instantiate
     */
    protected InitiatorLiveListDto_() {
    }

    /**
     * Fields for {@link InitiatorLiveListDto}.
     */
    public static enum InitiatorLiveListDtoField implements DtoField {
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

        /**
         * id, type and objectId have no string constant in this class; id and objectId are typed
         * Long and type is typed String.
         */
        id {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * Reference field like lun and vserver: getColumnName gives "igroupName" and
         * getReferredObjectIdColumnName gives "igroupId".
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
            // Used by every scalar constant, e.g. initiatorType maps to the column
            // "initiatorType".
            return name();
        }

        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getReferredObjectIdColumnName()
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Thrown for all constants except lun, vserver and igroup; a caller wanting an id
            // column should first test getType against ManagedObjectReferenceDto.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Return field type.
         *
         * @return type of field
         */
        public abstract Class<?> getType();

        /**
         * Scans values() in declaration order for a case-sensitive match on name();
         * "initiatorname" returns null, and a null argument throws NullPointerException.
         */
        public static InitiatorLiveListDtoField fromFieldName(String fieldName) {
            InitiatorLiveListDtoField[] filterFields = InitiatorLiveListDtoField.values();

            for (InitiatorLiveListDtoField field : filterFields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

    }

}
