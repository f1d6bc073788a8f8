/*
 * Debug identifiers for the resource pool page and its two grid panels.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum ResourcePoolPageDebugIds {
    RESOURCE_POOL_PANEL,
    RESOURCE_POOL_GRID_PANEL,
    AGGREGATES_GRID_PANEL    
}
