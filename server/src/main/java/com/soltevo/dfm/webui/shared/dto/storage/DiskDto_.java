/*
 * Lists the properties a disk DTO exposes for columns as DiskDtoField constants. Each constant
 * gives its value type and its column name, and reference properties also give the column holding
 * the referred object's id. Most constants use the shared column name equal to name() and throw if
 * asked for an id column. The four reference constants (cluster, impactedAggregate, storagePool
 * and ownerNode) replace both methods, returning name()+"Name" and name()+"Id". The class extends
 * DiskLiveListDto_ and adds two string constants of its own.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRaidType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Set;

public class DiskDto_ extends DiskLiveListDto_ implements IsSerializable {

	/**
	 * The role is listed in both a string form and an enum form. The same pairing appears for raid
	 * type, container type, disk type and effective type, and for raid state, whose enum form is
	 * spelled raidStatEnum.
	 */
	public static final String roleEnum = "roleEnum";
	public static final String role = "role";

	public enum DiskDtoField implements DtoField {

		raidState {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		/**
		 * Overrides the column names for a reference field: cluster reads its display value from
		 * the column clusterName and its id from clusterId.
		 */
		cluster {
			@Override
			public String getColumnName() {
				return this.name() + "Name";
			}

			@Override
			public String getReferredObjectIdColumnName() {
				return this.name() + "Id";
			}

			@Override
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}
		},

		roleEnum() {
			@Override
			public Class<?> getType() {
				return DiskDto.Role.class;
			}
		},

		role() {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		effectiveTypeEnum() {

			@Override
			public Class<?> getType() {
				return WAFLDiskType.class;
			}
		},

		containerTypeEnum() {

			@Override
			public Class<?> getType() {
				return WAFLDiskContainerType.class;
			}
		},

		/**
		 * Set-valued fields report only Set.class. The element type is not carried, so consumers
		 * must know it from elsewhere.
		 */
		sSDDisksSpare() {

			@Override
			public Class<?> getType() {
				return Set.class;
			}
		},

		impactedAggregatesCount() {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		ownerNodeClusterId() {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		type() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		effectiveType() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		wearLevelPercent() {

			@Override
			public Class<?> getType() {
				return Integer.class;
			}
		},

		percentRatedLifeUsed() {

			@Override
			public Class<?> getType() {
				return Integer.class;
			}
		},

		diskTypeEnum() {

			@Override
			public Class<?> getType() {
				return WAFLDiskType.class;
			}
		},

		totalBytes() {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		model() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		diskType() {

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

		bay() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		/**
		 * Follows the same reference pattern as cluster: the column is impactedAggregateName and
		 * the id column is impactedAggregateId.
		 */
		impactedAggregate {
			@Override
			public String getColumnName() {
				return this.name() + "Name";
			}

			@Override
			public String getReferredObjectIdColumnName() {
				return this.name() + "Id";
			}

			@Override
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}
		},

		storagePool {

			@Override
			public String getColumnName() {
				return this.name() + "Name";
			}

			@Override
			public String getReferredObjectIdColumnName() {
				return this.name() + "Id";
			}

			@Override
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}
		},

		objectId() {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		firmwareRevision() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		/**
		 * Declared with empty parentheses like the plain constants, but it overrides both column
		 * methods. That makes it a reference field with columns ownerNodeName and ownerNodeId.
		 */
		ownerNode() {
			@Override
			public String getColumnName() {
				return this.name() + "Name";
			}

			@Override
			public String getReferredObjectIdColumnName() {
				return this.name() + "Id";
			}

			@Override
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}
		},

		raidStatEnum() {

			@Override
			public Class<?> getType() {
				return WAFLDiskRaidState.class;
			}
		},

		raidTypeEnum() {

			@Override
			public Class<?> getType() {
				return WAFLDiskRaidType.class;
			}
		},

		containerType() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		sSDDisksUsedForData() {

			@Override
			public Class<?> getType() {
				return Set.class;
			}
		},

		fullName() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		usedBytes() {

			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},

		vendorName() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		rpm() {

			@Override
			public Class<?> getType() {
				return Integer.class;
			}
		},

		shelf() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		raidGroupName() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		isLocalAttach() {

			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},

		sSDDisksUsedForCache() {

			@Override
			public Class<?> getType() {
				return Set.class;
			}
		},

		impactedDisksByAggregateDegraded() {
			@Override
			public Class<?> getType() {
				return Set.class;
			}
		},

		healthStatus() {

			@Override
			public Class<?> getType() {
				return HealthStatus.class;
			}
		},

		/**
		 * A constant called name does not clash with Enum.name(), because fields and methods live
		 * in separate namespaces. name.name() returns "name", and its column is "name".
		 */
		name() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		raidType() {

			@Override
			public Class<?> getType() {
				return String.class;
			}
		},

		resourceType() {

			@Override
			public Class<?> getType() {
				return ResourceType.class;
			}
		};

		/**
		 * Default for every constant that does not override it. The column equals the constant's
		 * name; for example, wearLevelPercent maps to the column wearLevelPercent.
		 */
		@Override
		public String getColumnName() {
			return this.name();
		}

		@Override
		public String getReferredObjectIdColumnName() {
			// Plain value fields have no referred object, so this throws IllegalStateException.
			// Only the four reference constants return an id column.
			throw new IllegalStateException("No id column for non reference field " + this.name());
		}

		@Override
		public abstract Class<?> getType();

		/**
		 * Scans only DiskDtoField constants. For example, "storagePool" returns storagePool, any
		 * name not declared here returns null, and a null argument throws NullPointerException.
		 */
		public static DiskDtoField fromFieldName(String fieldName) {
			for (DiskDtoField field : values()) {
				if (fieldName.equals(field.name()))
					return field;
			}
			return null;
		}

	}

	/**
	 * The protected constructor blocks instances from other packages, while subclasses can still
	 * call it.
	 */
	protected DiskDto_() {
		// Do nothing
	}

}
