/*
 * Field-name strings and descriptor enum for NFS export list rows. The class extends
 * NfsCifsLiveListDto_, so it inherits those string constants and adds four of its own. The enum
 * cannot extend NfsCifsLiveListDtoField, so it repeats every one of that enum's constants
 * alongside the new ones. A caller resolves a name with fromFieldName and reads the column name
 * and type from the descriptor; reference-typed fields also give an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;

public class NfsExportLiveListDto_ extends NfsCifsLiveListDto_ implements IsSerializable {
    
    /**
     * Protected empty constructor: the class only holds constants and the enum.
     */
    protected NfsExportLiveListDto_() {
    }

    /**
     * These four names exist only here, while the rest are inherited from NfsCifsLiveListDto_;
     * each of the four has a matching constant in the enum below.
     */
    public final static String nfsExportStatus = "nfsExportStatus";

    public final static String securityPermission = "securityPermission";
    
    public final static String derivedStyle = "derivedStyle";
    
    public final static String isNfsEnabled = "isNfsEnabled";

    /**
     * This is a separate type from NfsCifsLiveListDtoField, so adding or changing a field there
     * does not carry over and needs a matching edit here. Its constants mirror the parent set plus
     * nfsExportStatus, securityPermission, derivedStyle and isNfsEnabled.
     */
    public enum NfsExportLiveListDtoField implements DtoField {
        /**
         * Reference field: column "qtreeName", id column "qtreeId", type
         * ManagedObjectReferenceDto; exportPolicy, volume and vserver are built the same way.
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
        /**
         * Value type Long, unlike the other three new fields, which are String or Boolean.
         */
        securityPermission() {
            @Override
            public Class<?> getType() {
                return Long.class;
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
        derivedStyle() {
            @Override
            public Class<?> getType() {
                return String.class;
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
        nfsExportStatus() { 
            @Override
            public Class<?> getType() {
                return String.class; 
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
        isNfsEnabled() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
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
         * Linear, case-sensitive search: unknown names give null and null input throws
         * NullPointerException. The inherited "volume" string resolves here to this enum's volume
         * constant, not the parent enum's.
         */
        public static NfsExportLiveListDtoField fromFieldName(String fieldName) {
            for (NfsExportLiveListDtoField field : NfsExportLiveListDtoField
                    .values()) {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return null;
        }

        /**
         * Default column for non-reference constants is their own name, e.g. derivedStyle reads
         * the column "derivedStyle".
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Throws IllegalStateException for every constant that does not override it, which is
         * every constant except the four reference fields.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Abstract again so that each constant must declare its value type.
         */
        @Override
        public abstract Class<?> getType();
    }
}
