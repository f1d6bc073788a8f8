/*
 * Maps an inventory view category to the fixed list of aggregate column ids for that canned view,
 * built from AttributeType snake-case ids. Health, performance and capacity each have their own
 * static list. Any other category, including null, gets a new empty list. Every caller shares the
 * static lists.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AggregateInventoryColumnDefinition {

	private AggregateInventoryColumnDefinition() {
	}

	/**
	 * Performance column ids. Arrays.asList gives a fixed-size list backed by its array, so add or
	 * remove throws UnsupportedOperationException. Because this same instance is handed out on
	 * each call, callers must treat it as read-only.
	 */
	private static List<String> visiblePerfColumnNames = Arrays.asList(
			AttributeType.ID.getSnakeId(),
			AttributeType.STATUS.getSnakeId(),
			AttributeType.AGGREGATE.getSnakeId(),
			AttributeType.AGGREGATE_DERIVED_TYPE.getSnakeId(),
			AttributeType.LATENCY.getSnakeId(),
			AttributeType.IOPS.getSnakeId(), AttributeType.MBPS.getSnakeId(),
			AttributeType.USED_HEADROOM.getSnakeId(),
			AttributeType.UTILIZATION.getSnakeId(),
			AttributeType.AVAILABLE_OPS.getSnakeId(),
			AttributeType.AVAILABLE_CAPACITY.getSnakeId(),
			AttributeType.TOTAL_CAPACITY.getSnakeId(),
			AttributeType.AGGREGATE_INACTIVE_DATA_REPORTING.getSnakeId(),
			AttributeType.CLUSTER.getSnakeId(),
			AttributeType.CLUSTER_FQDN.getSnakeId(),
			AttributeType.NODE.getSnakeId(),
			AttributeType.THRESHOLD_POLICY.getSnakeId());

	/**
	 * Capacity column ids. Unlike the performance and health lists, this one has no id or status
	 * entry and begins with the aggregate name.
	 */
	private static List<String> visibleCapacityColumnNames = Arrays.asList(
			AttributeType.AGGREGATE.getSnakeId(),
			AttributeType.DAILY_GROWTH_RATE.getSnakeId(),
			AttributeType.DAYS_TO_FULL.getSnakeId(),
			AttributeType.OVER_COMMITTED_CAPACITY.getSnakeId(),
			AttributeType.AVAILABLE_DATA.getSnakeId(),
			AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
			AttributeType.USED_DATA.getSnakeId(),
			AttributeType.USED_DATA_CAPACITY.getSnakeId(),
			AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
			AttributeType.LOGICAL_SPACE_USED.getSnakeId(),
			AttributeType.TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO.getSnakeId(),
			AttributeType.SNAPSHOT_RESERVE_AVAILABLE.getSnakeId(),
			AttributeType.SNAPSHOT_RESERVE_AVAILABLE_CAPACITY.getSnakeId(),
			AttributeType.SNAPSHOT_RESERVE_USED.getSnakeId(),
			AttributeType.SNAPSHOT_RESERVE_USED_CAPACITY.getSnakeId(),
			AttributeType.SNAPSHOT_RESERVE_TOTAL_CAPACITY.getSnakeId(),
			AttributeType.EXTERNAL_CAPACITY_TIER_SPACE.getSnakeId(),
			AttributeType.OBJECT_STORE_NAME.getSnakeId(),
			AttributeType.AGGR_STATE.getSnakeId(),
			AttributeType.AGGREGATE_TYPE.getSnakeId(),
			AttributeType.RAID_TYPE.getSnakeId(),
			AttributeType.SNAP_LOCK_TYPE.getSnakeId(),
			AttributeType.HA_PAIR.getSnakeId(), AttributeType.NODE.getSnakeId(),
			AttributeType.CLUSTER.getSnakeId(),
			AttributeType.CLUSTER_FQDN.getSnakeId());

	/**
	 * Health column ids, shared and fixed-size like the other two lists.
	 */
	private static List<String> visibleHealthColumnNames = Arrays.asList(
			AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
			AttributeType.AGGREGATE.getSnakeId(),
			AttributeType.NODE.getSnakeId(), AttributeType.TYPE.getSnakeId(),
			AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
			AttributeType.COMMITTED_CAPACITY.getSnakeId(),
			AttributeType.USED_DATA_CAPACITY.getSnakeId(),
			AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
			AttributeType.CLUSTER.getSnakeId(),
			AttributeType.TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO.getSnakeId());

	/**
	 * Compares with == against enum constants, so a null category is not an error and falls
	 * through to the empty list instead of throwing.
	 */
	public static List<String> getColumnNamesForCannedView(
			InventoryViewCategory category) {
		if (InventoryViewCategory.HEALTH == category) {
			return visibleHealthColumnNames;
		} else if (InventoryViewCategory.PERFORMANCE == category) {
			return visiblePerfColumnNames;
		} else if (InventoryViewCategory.CAPACITY == category) {
			return visibleCapacityColumnNames;
		} else {
			// Returns a fresh mutable list on each call, so a caller that changes it affects no
			// one else, unlike the shared lists above.
			return new ArrayList<String>();
		}
	}

}
