/*
 * Supplies the column ids for the canned events view. The events category gets a shared static
 * list, and every other category, including null, gets a new empty list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventInventoryColumnDefinition {

	private EventInventoryColumnDefinition() {
	}

	/**
	 * Fixed-size Arrays.asList list handed out as the same instance each time, so callers must not
	 * add to or remove from it.
	 */
	private static List<String> visibleEventColumnNames = Arrays.asList(
			AttributeType.TRIGGERED_TIME.getSnakeId(),
			AttributeType.EVENT_SEVERITY.getSnakeId(),
			AttributeType.EVENT_STATE.getSnakeId(),
			AttributeType.IMPACT_LEVEL.getSnakeId(),
			AttributeType.IMPACT_AREA.getSnakeId(),
			AttributeType.EVENT_NAME.getSnakeId(),
			AttributeType.SOURCE.getSnakeId(),
			AttributeType.SOURCE_RESOURCE_TYPE.getSnakeId(),
			AttributeType.ASSIGNED_TO.getSnakeId());
	
	public static List<String> getColumnNamesForCannedView(
			InventoryViewCategory category) {
		List<String> columnNames = null;
		if (InventoryViewCategory.EVENTS == category) {
			columnNames = visibleEventColumnNames;
		} else {
			columnNames = new ArrayList<String>();
		}
		return columnNames;
	}
}
