/*
 * Supplies the column ids for LIF canned views. Only the performance category has a list, and
 * every other category, including null, gets a new empty list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LifInventoryColumnDefinition {

	private LifInventoryColumnDefinition() {
	}

	/**
	 * Performance column ids as a fixed-size Arrays.asList list, returned as the same instance on
	 * every performance request, so callers must not modify it.
	 */
	private static List<String> visiblePerfColumnNames = Arrays.asList(
			AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
			AttributeType.LIF.getSnakeId(),
			AttributeType.LIF_TYPE.getSnakeId(),
			AttributeType.LATENCY.getSnakeId(), AttributeType.IOPS.getSnakeId(),
			AttributeType.MBPS.getSnakeId(),
			AttributeType.CLUSTER.getSnakeId(),
			AttributeType.CLUSTER_FQDN.getSnakeId(),
			AttributeType.SVM.getSnakeId(),
			AttributeType.HOME_LOCATION.getSnakeId(),
			AttributeType.CURRENT_LOCATION.getSnakeId(),
			AttributeType.ROLE.getSnakeId(),
			AttributeType.THRESHOLD_POLICY.getSnakeId());

	
	public static List<String> getColumnNamesForCannedView(
			InventoryViewCategory category) {
		List<String> columnNames = null;
		if (InventoryViewCategory.PERFORMANCE == category) {
			columnNames = visiblePerfColumnNames;
		} else {
			// A new list per call, so changes by one caller stay local.
			columnNames = new ArrayList<String>();
		}
		return columnNames;
	}

}
