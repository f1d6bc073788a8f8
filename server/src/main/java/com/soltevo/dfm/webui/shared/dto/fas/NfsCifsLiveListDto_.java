/*
 * Holds the field-name strings and a field-descriptor enum for NFS/CIFS list rows, and extends the
 * managed-object descriptor set. Each enum constant reports its value type and the column to read.
 * Constants typed ManagedObjectReferenceDto also name a companion id column, built by appending
 * "Name" and "Id" to the constant name. A caller turns an incoming field name into a descriptor
 * with fromFieldName, then asks that descriptor for its column name and type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;

public class NfsCifsLiveListDto_ extends ManagedObjectDto_ implements
        IsSerializable {
    /**
     * Protected and empty: the class only carries static constants and the nested enum, so it is
     * not meant to be instantiated outside its package or subclasses.
     */
    protected NfsCifsLiveListDto_() {
    }
    
    /**
     * Each string equals the name of a matching enum constant, so it can be passed to
     * fromFieldName; renaming one without the other makes that lookup return null.
     */
    public final static String volume = "volume";
    public final static String qtree = "qtree";
    public final static String unAvailableParentVolumeId = "unAvailableParentVolumeId";    
    public final static String volumeState = "volumeState";
    public final static String exportPolicy = "exportPolicy";
    public final static String isJunctionPathActive = "isJunctionPathActive";
    public final static String junctionPath = "junctionPath";
    public final static String vserver = "vserver";
    public final static String isVserverRoot="isVserverRoot";
    public final static String securityStyle="securityStyle";

    /**
     * Constants override the defaults below only where needed: every one supplies getType, and the
     * reference-valued ones also replace both column-name methods.
     */
    public enum NfsCifsLiveListDtoField implements DtoField {
        /**
         * Reference field: getColumnName gives "qtreeName" and getReferredObjectIdColumnName gives
         * "qtreeId", because name() here is the constant's own name; exportPolicy, volume and
         * vserver follow the same pattern.
         */
        qtree() {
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
        volumeState() {
            @Override
            public Class<?> getType() {
                return ObjectState.class;
            }
        },
        exportPolicy() {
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
        isJunctionPathActive() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        fullName() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        type() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        securityStyle() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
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
        unAvailableParentVolumeId() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthStatus() {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        junctionPath() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * The constant is called name, but the name() calls elsewhere in this enum still resolve
         * to the Enum.name() method, not to this constant.
         */
        name() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        vserver() {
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
        isVserverRoot() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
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
         * Linear, case-sensitive scan over values(). An unknown name returns null, so callers must
         * check the result, and a null argument throws NullPointerException from equals. Example:
         * "volume" returns volume, while "Volume" returns null.
         */
        public static NfsCifsLiveListDtoField fromFieldName(String fieldName) {
            for (NfsCifsLiveListDtoField field : NfsCifsLiveListDtoField
                    .values()) {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return null;
        }

        /**
         * Default for non-reference fields: the column is the constant name itself, e.g.
         * healthStatus maps to "healthStatus".
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Only reference fields have an id column; calling this on any other constant, e.g.
         * volumeState, throws IllegalStateException.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Redeclared abstract so that every constant must supply its own value type, which the
         * compiler checks.
         */
        @Override
        public abstract Class<?> getType();
    }
}
