/*
 * Describes the properties of VolumeSnapshotDto for code that works with fields by name. The
 * nested enum gives each property a type and column naming, and the string constants repeat the
 * property names. volume is the only reference field, so it is the only one that yields a name
 * column and an id column. Every other constant uses its own name as its column. The outer class
 * holds no instance data.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Date;

public class VolumeSnapshotDto_ extends DomainObjectDto_ implements IsSerializable {
    /**
     * Each constant overrides the abstract getType; column naming otherwise comes from the
     * defaults below the constant list.
     */
    public static enum VolumeSnapshotDtoField implements DtoField {
        versionUuid() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The primitive boolean and int bean fields are reported here as their wrapper types:
         * Boolean and Integer.
         */
        isBusy() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        cumulativePercentageOfTotalBlocks() {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        creationTime() {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        dependency() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * type, id, objectId and resourceType have no field in VolumeSnapshotDto and no string
         * constant in this class.
         */
        type() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Maps to two columns: getColumnName gives "volumeName" and getReferredObjectIdColumnName
         * gives "volumeId". The bean's VOLUME_NAME and VOLUME_ID instead use the dotted forms
         * "volume.name" and "volume.id".
         */
        volume() {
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
        percentageOfTotalBlocks() {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        /**
         * Inside any constant body, name() is Enum.name(), not this constant; for this constant it
         * returns "name".
         */
        name() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        instanceUuid() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        id() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        objectId() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        resourceType() {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };


        /**
         * Does a case-sensitive linear search and returns null when nothing matches. For example,
         * "creationTime" finds creationTime and "creationtime" finds nothing. A null argument
         * throws NullPointerException.
         */
        public static VolumeSnapshotDtoField fromFieldName(String fieldName) {
            for (VolumeSnapshotDtoField field : values()) {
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
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    /**
     * The string constants cover only the nine properties declared in VolumeSnapshotDto, not type,
     * id, objectId or resourceType.
     */
    public static final String volume = "volume";
    public static final String versionUuid = "versionUuid";
    public static final String isBusy = "isBusy";
    public static final String percentageOfTotalBlocks = "percentageOfTotalBlocks";
    public static final String creationTime = "creationTime";
    public static final String cumulativePercentageOfTotalBlocks = "cumulativePercentageOfTotalBlocks";
    public static final String dependency = "dependency";
    public static final String instanceUuid = "instanceUuid";
    public static final String name = "name";

    /**
     * Protected, so only subclasses and classes in this package can create an instance.
     */
    protected VolumeSnapshotDto_() {
        // gwt requires an empty constructor
    }
}
