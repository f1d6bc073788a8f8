/*
 * Names the fields of UserQuotaLiveListDto for code that handles them by name. String constants
 * give each DTO-specific property as text. The nested enum gives every field a Java type and
 * column names, including id, objectId, name, fullName, type, healthStatus and resourceType. Most
 * constants use their own name as the column, while vserver, volume and qtree override both column
 * methods to return a name column and an id column. fromFieldName resolves a name string to its
 * constant, and the class holds no instance state.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * DBReflection utility class for {@link UserQuotaLiveListDto}
 */

@SuppressWarnings({"PMD.AvoidDuplicateLiterals", "PMD.LocalVariableCouldBeFinal"})
public class UserQuotaLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {
    // Each constant's text is its own identifier, equal to name() of the matching enum constant,
    // so it works with fromFieldName; for reference fields it is the property name "qtree", not
    // the column "qtreeName".
    public static final String qtree = "qtree";
    
    public static final String diskThresholdUnlimited = "diskThresholdUnlimited";
    
    public static final String diskThreshold = "diskThreshold";
    
    public static final String diskHardLimit = "diskHardLimit";
    
    public static final String diskSoftLimitUnlimited = "diskSoftLimitUnlimited";
    
    public static final String fileSoftLimitUnlimited = "fileSoftLimitUnlimited";
    
    public static final String diskUsedPercent = "diskUsedPercent";
    
    public static final String fileUsedPercent = "fileUsedPercent";
    
    public static final String diskTotal = "diskTotal";
    
    public static final String isQuotaOnQtree = "isQuotaOnQtree";
    
    public static final String diskSoftLimit = "diskSoftLimit";
    
    public static final String fileUsedUnlimited = "fileUsedUnlimited";
    
    public static final String volume = "volume";
    
    public static final String quotaType = "quotaType";
    
    public static final String fileSoftLimit = "fileSoftLimit";
    
    public static final String emailAddress = "emailAddress";
    
    public static final String quota = "quota";
    
    public static final String diskHardLimitUnlimited = "diskHardLimitUnlimited";
    
    public static final String fileHardLimit = "fileHardLimit";
    
    public static final String fileHardLimitUnlimited = "fileHardLimitUnlimited";
    
    public static final String vserver = "vserver";
    
    public static final String quotaSource = "quotaSource";
    
    // Every constant overrides the abstract getType; only the reference fields also override
    // getColumnName and getReferredObjectIdColumnName, and all others inherit the defaults at the
    // end of the enum.
    public enum UserQuotaLiveListDtoField implements DtoField {
        diskThreshold {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        diskSoftLimitUnlimited {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        fileSoftLimitUnlimited {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * Double, unlike the Long limit and total fields.
         */
        diskUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        fileUsedPercent {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },
        diskTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        isQuotaOnQtree {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fileUsedUnlimited {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        diskSoftLimit {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        emailAddress {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fileHardLimitUnlimited {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        diskHardLimitUnlimited {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        quota {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fileHardLimit {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Reference field: getType is ManagedObjectReferenceDto, and both column methods append a
         * suffix to name(), giving "vserverName" and "vserverId".
         */
        vserver {
            @Override
            public Class<?> getType() {
               return ManagedObjectReferenceDto.class;
            }
			// Overrides the enum-wide default, which would return "vserver"; this one returns
			// "vserverName".
			@Override
			public String getColumnName() {
			   return name() + "Name";
			}
			// Overrides the default that throws IllegalStateException, so asking this reference
			// field for its id column succeeds.
			@Override
			public String getReferredObjectIdColumnName() {
				return name() + "Id";
			}
        },
        quotaSource {
            @Override
            public Class<?> getType() {
                return String.class;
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
        /**
         * Same reference pattern as vserver, with columns "qtreeName" and "qtreeId".
         */
        qtree {
            @Override
            public Class<?> getType() {
               return ManagedObjectReferenceDto.class;
            }
			@Override
			public String getColumnName() {
			   return name() + "Name";
			}
			@Override
			public String getReferredObjectIdColumnName() {
				return name() + "Id";
			}
        },
        diskThresholdUnlimited {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        diskHardLimit {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Same reference pattern, with columns "volumeName" and "volumeId".
         */
        volume {
            @Override
            public Class<?> getType() {
               return ManagedObjectReferenceDto.class;
            }
			@Override
			public String getColumnName() {
			   return name() + "Name";
			}
			@Override
			public String getReferredObjectIdColumnName() {
				return name() + "Id";
			}
        },
        /**
         * Typed as the UserQuotaType enum, not String, matching the DTO's quotaType property.
         */
        quotaType {
            @Override
            public Class<?> getType() {
                return UserQuotaType.class;
            }
        },
        fileSoftLimit {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        name {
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
        }
        /**
         * Ends the constant list; new constants go before this semicolon.
         */
        ;

        public abstract Class<?> getType();

        /**
         * Compares with name(), so reference fields resolve by property name: "vserver" returns
         * vserver, but "vserverName" returns null, as does any unknown or differently cased name;
         * a null argument throws NullPointerException.
         */
        public static UserQuotaLiveListDtoField fromFieldName(String fieldName) {
            for (UserQuotaLiveListDtoField f : values()) {
                if (fieldName.equals(f.name())) {
                    return f;
                }
            }

            return null;
        }

        @Override
        public String getColumnName() {
            // Default for plain fields: the column is the constant's name, e.g. diskTotal maps to
            // "diskTotal".
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // Default for plain fields, which have no id column; only vserver, qtree and volume
            // override it.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    // Protected, so only subclasses or same-package code can create an instance; the class is used
    // through its static members.
    protected UserQuotaLiveListDto_() {
        // No-op
    }
    
}
