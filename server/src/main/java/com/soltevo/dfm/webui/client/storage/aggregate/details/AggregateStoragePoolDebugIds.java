package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug ids for the aggregate storage pool grid.
 */
@DebugId
public enum AggregateStoragePoolDebugIds {
	/**
	 * Debug id for the storage pool grid panel.
	 */
	AGGREGATE_STORAGE_POOL_GRID_PANEL
}
