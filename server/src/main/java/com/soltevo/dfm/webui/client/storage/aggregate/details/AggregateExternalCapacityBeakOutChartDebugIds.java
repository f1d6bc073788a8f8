package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug ids for the external storage space capacity panel on the aggregate
 * details page.
 */
@DebugId
public enum AggregateExternalCapacityBeakOutChartDebugIds {
	/**
	 * Ids handed to ensureDebugId on the widgets of the external capacity panel.
	 */
	EXTERNAL_STORAGE_SPACE_CHART_WRAPPER_PANEL,

	EXTERNAL_STORAGE_SPACE_CHART_PANEL,

	EXTERNAL_STORAGE_SPACE_CHART_RELATIONSHIP,

	EXTERNAL_STORAGE_SPACE_CHART_NAME,

	EXTERNAL_STORAGE_SPACE_CHART_LABELS_PANEL;
}
