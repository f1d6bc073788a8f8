/*
 * Lists the nine properties of DiskCapacityDto as string constants and as DiskCapacityDtoField
 * constants, each carrying the property's column name and value type. fromFieldName turns a name
 * string into its constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class DiskCapacityDto_ implements IsSerializable {

	public static final String unassignedCapacity = "unassignedCapacity";
	public static final String unassignedCount = "unassignedCount";
	/**
	 * The SSD names use the form sSDData rather than the field name isSSDData. fromFieldName
	 * matches only this exact spelling.
	 */
	public static final String sSDData = "sSDData";
	public static final String sSDCached = "sSDCached";
	public static final String sSDShared = "sSDShared";
	public static final String diskType = "diskType";
	public static final String cacheCapacity = "cacheCapacity";
	public static final String dataDiskCapacityDto = "dataDiskCapacityDto";
	public static final String spareCapacitySSDDisks = "spareCapacitySSDDisks";

	public enum DiskCapacityDtoField implements DtoField {

		unassignedCapacity {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		unassignedCount() {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		sSDData() {

			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},

		sSDCached() {

			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},

		sSDShared() {

			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},

		diskType() {

			@Override
			public Class<?> getType() {
				return WAFLDiskType.class;
			}
		},

		/**
		 * Nested DTO types are reported by their class. This constant still inherits the shared
		 * getReferredObjectIdColumnName, so it throws if asked for an id column.
		 */
		cacheCapacity() {

			@Override
			public Class<?> getType() {
				return CacheCapacityDto.class;
			}
		},

		dataDiskCapacityDto() {

			@Override
			public Class<?> getType() {
				return DataDiskCapacityDto.class;
			}
		},

		spareCapacitySSDDisks() {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		};

		@Override
		public String getColumnName() {
			return this.name();
		}

		@Override
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + this.name());
		}

		@Override
		public abstract Class<?> getType();

		/**
		 * Returns the first constant whose name() equals the argument. No match gives null, and a
		 * null argument throws NullPointerException.
		 */
		public static DiskCapacityDtoField fromFieldName(String fieldName) {
			for (DiskCapacityDtoField field : values()) {
				if (fieldName.equals(field.name()))
					return field;
			}
			return null;
		}

	}

	/**
	 * The protected constructor keeps other packages from creating instances; all useful members
	 * are static.
	 */
	protected DiskCapacityDto_() {
		// Do nothing
	}

}
