/*
 * Names the properties of IgroupLiveListDto in two ways: as string constants, and as constants of
 * the nested enum, each of which reports its value type and the column names it maps to. Plain
 * fields use their own name as the column name and throw when asked for an id column. The
 * reference fields lun and vserver override both methods, giving for example "vserverName" and
 * "vserverId". fromFieldName turns a name string back into its enum constant, and the enum also
 * lists type, id, objectId and resourceType, which have no string constant in this class.
 */
package com.soltevo.dfm.webui.shared.dto.san;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Meta model for {@link IgroupLiveListDto}.
 */
public class IgroupLiveListDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * Each value equals its constant's name, so any of these strings passed to
     * IgroupLiveListDtoField.fromFieldName resolves to the enum constant of the same name.
     */
    public final static String lifMappedIgroupCount = "lifMappedIgroupCount";
    public final static String lun = "lun";
    public final static String mappedLunIdentifier = "mappedLunIdentifier";
    public final static String initiatorMappedIgroupCount = "initiatorMappedIgroupCount";
    public final static String igroupName = "igroupName";
    public final static String osType = "osType";
    public final static String vserver = "vserver";
    public final static String lunMappedIgroupCount = "lunMappedIgroupCount";
    public final static String initiatorName = "initiatorName";
    public final static String igroupType = "igroupType";

    /*
     * Do not instantiate
     */
    protected IgroupLiveListDto_() {
    }

    /**
     * Fields for {@link IgroupLiveListDto}.
     */
    public static enum IgroupLiveListDtoField implements DtoField {
        lifMappedIgroupCount {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Reference field: getColumnName gives "lunName", getReferredObjectIdColumnName gives
         * "lunId", and getType is ManagedObjectReferenceDto, unlike the scalar fields.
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

        mappedLunIdentifier {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        initiatorMappedIgroupCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        lunMappedIgroupCount {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        initiatorName {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        igroupType {

            @Override
            public Class<?> getType() {
                return String.class;
            }

        },

        /**
         * Has no string constant in this class; its value type is String.
         */
        type {

            @Override
            public Class<?> getType() {
                return String.class;
            }

        },

        igroupName {

            @Override
            public Class<?> getType() {
                return String.class;
            }

        },

        osType {

            @Override
            public Class<?> getType() {
                return String.class;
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

        id {

            @Override
            public Class<?> getType() {
                return Long.class;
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

        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */
        @Override
        public String getColumnName() {
            // Default for scalar fields: the column name is the constant's name unchanged, so
            // osType maps to "osType"; only lun and vserver override this to add the "Name"
            // suffix.
            return name();
        }

        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getReferredObjectIdColumnName()
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Scalar fields have no separate id column, so asking for one throws
            // IllegalStateException naming the field, e.g. "No id column for non reference field
            // osType"; a caller has to confirm the type is ManagedObjectReferenceDto before
            // calling this.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Return field type.
         *
         * @return type of field
         */
        public abstract Class<?> getType();

        /**
         * Scans values() in declaration order and compares against name() with case-sensitive
         * equals; an unknown name such as "OsType" returns null rather than throwing, and a null
         * fieldName throws NullPointerException at the equals call.
         */
        public static IgroupLiveListDtoField fromFieldName(String fieldName) {
            IgroupLiveListDtoField[] filterFields = IgroupLiveListDtoField.values();

            for (IgroupLiveListDtoField field : filterFields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

    }

}
