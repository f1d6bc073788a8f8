/*
 * Names every field of AggregateSummaryDto in two forms: public String constants that hold each
 * field name as text, and the AggregateSummaryDtoField enum, whose constants implement DtoField by
 * reporting the field's Java type and its column names. A caller holding a field name as a string
 * turns it into an enum constant with fromFieldName. It can then ask that constant for getType or
 * getColumnName, and for the three reference fields also for getReferredObjectIdColumnName. The
 * class extends ManagedObjectDto_ and is marked IsSerializable for GWT RPC.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.List;

/**
 * {@link DtoField} enumerations for DTO fields of {@link AggregateSummaryDto}
 */
public class AggregateSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {
	/**
	 * Each constant's value equals its own identifier and the enum constant of the same name. For
	 * example, fromFieldName(AggregateSummaryDto_.cluster) returns
	 * AggregateSummaryDtoField.cluster only while both spell "cluster". Renaming one side without
	 * the other makes that lookup return null.
	 */
	public static final String cluster = "cluster";

	public static final String dfBytesTotal = "dfBytesTotal";

	public static final String isRootAggregate = "isRootAggregate";

	public static final String mappedObjectStoreDtos = "mappedObjectStoreDtos";

	public static final String resyncPercent = "resyncPercent";

	public static final String dailyGrowthRatePercent = "dailyGrowthRatePercent";

	public static final String dfTotalDataReductionLogicalUsed = "dfTotalDataReductionLogicalUsed";

	public static final String snapLockType = "snapLockType";

	public static final String dataBytesUsed = "dataBytesUsed";

	public static final String dfSnapshotBytesAvail = "dfSnapshotBytesAvail";

	public static final String dfBytesActualSize = "dfBytesActualSize";

	public static final String totalCapacity = "totalCapacity";

	public static final String totalDataCapacityPercent = "totalDataCapacityPercent";

	public static final String composite = "composite";

	public static final String dataBytesUsedPercent = "dataBytesUsedPercent";

	public static final String dfSnapshotBytesAvailPercent = "dfSnapshotBytesAvailPercent";

	public static final String vserver = "vserver";

	public static final String isHybridEnabled = "isHybridEnabled";

	public static final String state = "state";

	public static final String bambooAggregate = "bambooAggregate";

	public static final String hasLocalRoot = "hasLocalRoot";

	public static final String dfBytesAvailPercent = "dfBytesAvailPercent";

	public static final String usesSharedDisks = "usesSharedDisks";

	public static final String dfSnapshotBytesOverflow = "dfSnapshotBytesOverflow";

	public static final String raidGroupCount = "raidGroupCount";

	public static final String dfBytesUsed = "dfBytesUsed";

	public static final String totalDataCapacity = "totalDataCapacity";

	public static final String dfSnapshotOverflowPercentage = "dfSnapshotOverflowPercentage";

	public static final String raidType = "raidType";

	public static final String isFavorite = "isFavorite";

	public static final String dfSnapshotBytesUsedPercent = "dfSnapshotBytesUsedPercent";

	public static final String bytesTotalPercent = "bytesTotalPercent";

	public static final String dfSnapshotBytesUsed = "dfSnapshotBytesUsed";

	public static final String aggregateType = "aggregateType";

	public static final String dfBytesOverCommittedPercent = "dfBytesOverCommittedPercent";

	public static final String dfBytesAvail = "dfBytesAvail";

	public static final String daysUntilFull = "daysUntilFull";

	public static final String snapshotTotalPercent = "snapshotTotalPercent";

	public static final String hasPartnerRoot = "hasPartnerRoot";

	public static final String dfBytesOverCommitted = "dfBytesOverCommitted";

	public static final String dfBytesUsedPercent = "dfBytesUsedPercent";

	public static final String resourceKey = "resourceKey";

	public static final String blockType = "blockType";

	public static final String snapshotReserveUsedCapacity = "snapshotReserveUsedCapacity";

	public static final String mirrorStatus = "mirrorStatus";

	public static final String clusterNode = "clusterNode";

	public static final String snapshotReserveUsedCapacityPercent = "snapshotReserveUsedCapacityPercent";

	public static final String hybridCacheSizeTotal = "hybridCacheSizeTotal";

	public static final String dfBytesTotalCommitted = "dfBytesTotalCommitted";

	public static final String dfBytesUsedPerDay = "dfBytesUsedPerDay";

	public static final String raidSize = "raidSize";

	public static final String dfSnapshotBytesUsedPerDay = "dfSnapshotBytesUsedPerDay";

	public static final String dfSnapshotBytesTotal = "dfSnapshotBytesTotal";

	/**
	 * Each constant overrides getType with a wrapper class: Long for byte counts such as
	 * dfBytesUsed, Double for percentages and rates, Boolean for flags and String for text states.
	 * The shared getColumnName and getReferredObjectIdColumnName at the end of the enum apply
	 * unless a constant overrides them, and only cluster, vserver and clusterNode do. Constant
	 * order here differs from the String constants above and does not affect lookup, since
	 * fromFieldName compares names.
	 */
	public enum AggregateSummaryDtoField implements DtoField {
		/**
		 * A reference field typed ManagedObjectReferenceDto whose two columns are derived from the
		 * constant name: getColumnName gives "clusterName" and getReferredObjectIdColumnName gives
		 * "clusterId".
		 */
		cluster {
			@Override
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}

			@Override
			public String getColumnName() {
				// Overrides the enum-wide default, which would return just "cluster". Renaming the
				// constant changes both derived column names.
				return name() + "Name";
			}

			@Override
			public String getReferredObjectIdColumnName() {
				// Returns a value where a non-reference constant would throw
				// IllegalStateException, so getReferredObjectIdColumnName on cluster yields
				// "clusterId".
				return name() + "Id";
			}
		},
		isRootAggregate {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		dfBytesTotal {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		/**
		 * Reports the raw List class only, so the element type of mappedObjectStoreDtos cannot be
		 * read from getType.
		 */
		mappedObjectStoreDtos {
			@Override
			public Class<?> getType() {
				return List.class;
			}
		},
		/**
		 * resyncPercent reports Integer, while every other percentage field in this enum reports
		 * Double.
		 */
		resyncPercent {
			@Override
			public Class<?> getType() {
				return Integer.class;
			}
		},
		dfTotalDataReductionLogicalUsed {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dailyGrowthRatePercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		/**
		 * type, id, healthStatus, name, objectId, fullName and resourceType are enum constants
		 * with no matching String constant in this class. fromFieldName accepts these names even
		 * though the list above does not spell them out.
		 */
		type {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		snapLockType {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		dataBytesUsed {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfSnapshotBytesAvail {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfBytesActualSize {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		totalDataCapacityPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		composite {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		totalCapacity {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dataBytesUsedPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		dfSnapshotBytesAvailPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		/**
		 * Second reference field, handled like cluster: getColumnName gives "vserverName" and
		 * getReferredObjectIdColumnName gives "vserverId".
		 */
		vserver {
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
		isHybridEnabled {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		id {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		state {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		bambooAggregate {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		hasLocalRoot {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		dfBytesAvailPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		usesSharedDisks {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		dfSnapshotBytesOverflow {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		raidGroupCount {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfBytesUsed {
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
		totalDataCapacity {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		name {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		dfSnapshotOverflowPercentage {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		raidType {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		isFavorite {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		dfSnapshotBytesUsedPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		bytesTotalPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		dfSnapshotBytesUsed {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		aggregateType {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		dfBytesOverCommittedPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		dfBytesAvail {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		daysUntilFull {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		snapshotTotalPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		objectId {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		hasPartnerRoot {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		dfBytesOverCommitted {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfBytesUsedPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		resourceKey {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		blockType {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		fullName {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		snapshotReserveUsedCapacity {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		mirrorStatus {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		/**
		 * Third reference field; its derived columns are "clusterNodeName" and "clusterNodeId".
		 */
		clusterNode {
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
		snapshotReserveUsedCapacityPercent {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		hybridCacheSizeTotal {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfBytesTotalCommitted {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfBytesUsedPerDay {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		dfSnapshotBytesUsedPerDay {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
		raidSize {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		dfSnapshotBytesTotal {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		/**
		 * Last constant. The semicolon after it ends the constant list, so the members that follow
		 * belong to the enum as a whole.
		 */
		resourceType {
			@Override
			public Class<?> getType() {
				return ResourceType.class;
			}
		};

		/**
		 * Scans values() in declaration order with case-sensitive equals, so "Cluster" or "cluster
		 * " returns null rather than a constant. A null fieldName throws NullPointerException,
		 * since equals is called on it.
		 */
		public static AggregateSummaryDtoField fromFieldName(String fieldName) {
			for (AggregateSummaryDtoField field : AggregateSummaryDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			// Returning null, not throwing, signals that no constant matched. Callers must check
			// the result before calling getType or the column methods on it.
			return null;
		}

		/**
		 * Default for every non-reference constant: the column name is the field name unchanged,
		 * for example dfBytesUsed maps to "dfBytesUsed".
		 */
		@Override
		public String getColumnName() {
			return name();
		}

		/**
		 * Default for every constant except cluster, vserver and clusterNode. Asking a plain field
		 * for an id column throws with the field name in the message, for example "No id column
		 * for non reference field dfBytesUsed".
		 */
		@Override
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		/**
		 * Redeclaring getType abstract forces each constant body to supply its own type, so a
		 * constant added without a getType override does not compile.
		 */
		@Override
		public abstract Class<?> getType();
	}

	/**
	 * The class has only static members; the protected constructor limits instantiation to
	 * subclasses and code in this package.
	 */
	protected AggregateSummaryDto_() {
	}

}
