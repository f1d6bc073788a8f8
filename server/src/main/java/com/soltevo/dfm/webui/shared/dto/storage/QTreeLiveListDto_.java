/*
 * Field metadata for QTree list rows: each enum constant names a property and reports its value
 * type. Plain properties use their own name as the column name, while the two reference
 * properties, volume and vserver, map to separate name and id columns. fromFieldName resolves a
 * property name to its constant. The String constants repeat the names of the QTree-specific
 * properties, so renaming one means changing the constant and its string together.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class QTreeLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

	public static enum QTreeLiveListDtoField implements DtoField {
		diskThresholdUnlimited {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		diskThreshold {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		diskHardLimit {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		fileSoftLimitUnlimited {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		diskSoftLimitUnlimited {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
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
		fullName {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		diskTotal {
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
		/**
		 * Reference field that overrides both column methods: it reads its display value from the
		 * column "volumeName" and its id from "volumeId", and getType reports
		 * ManagedObjectReferenceDto.
		 */
		volume {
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
		diskHardLimitUnlimited {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		fileHardLimit {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		fileHardLimitUnlimited {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		/**
		 * Follows the same pattern as volume, giving the columns "vserverName" and "vserverId".
		 */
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
		name {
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
                /**
                 * Lookups go by name, so where isQuotaSet sits in the list only affects the order
                 * that values() returns.
                 */
                isQuotaSet {
                        @Override
                        public Class<?> getType() {
                                return Boolean.class;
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
		 * Default for every constant except volume and vserver: the column is the constant name
		 * itself, so diskTotal maps to "diskTotal".
		 */
		@Override
		public String getColumnName() {
			return name();
		}

		/**
		 * Matches the constant name, not the column name, so "volume" finds volume while
		 * "volumeName" returns null. Matching is case-sensitive, and a null argument throws
		 * NullPointerException.
		 */
		public static QTreeLiveListDtoField fromFieldName(String fieldName) {
			for (QTreeLiveListDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}

		/**
		 * Only volume and vserver override this. Any other field throws IllegalStateException
		 * naming itself, for example "No id column for non reference field diskTotal".
		 */
		@Override
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
	}

	/**
	 * String names exist only for the QTree-specific properties. fullName, type, name, id,
	 * healthStatus, objectId and resourceType have enum constants but no string here.
	 */
	public static final String diskThresholdUnlimited = "diskThresholdUnlimited";

	public static final String diskThreshold = "diskThreshold";

	public static final String diskHardLimit = "diskHardLimit";

	public static final String diskSoftLimitUnlimited = "diskSoftLimitUnlimited";

	public static final String fileSoftLimitUnlimited = "fileSoftLimitUnlimited";

	public static final String diskUsedPercent = "diskUsedPercent";

	public static final String fileUsedPercent = "fileUsedPercent";

	public static final String diskTotal = "diskTotal";

	public static final String diskSoftLimit = "diskSoftLimit";

	public static final String fileUsedUnlimited = "fileUsedUnlimited";

	/**
	 * Holds the property name "volume", not the "volumeName" column that the enum constant
	 * reports.
	 */
	public static final String volume = "volume";

	public static final String fileSoftLimit = "fileSoftLimit";

	public static final String fileHardLimit = "fileHardLimit";

	public static final String diskHardLimitUnlimited = "diskHardLimitUnlimited";

	public static final String fileHardLimitUnlimited = "fileHardLimitUnlimited";

	public static final String vserver = "vserver";

	public static final String isQuotaSet = "isQuotaSet";

	/**
	 * Because the constructor is protected, code outside the package can create instances only
	 * through subclasses.
	 */
	protected QTreeLiveListDto_() {
	}
}
