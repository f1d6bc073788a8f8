/*
 * Enumerates names whose toString values become GWT debug ids for vserver inventory widgets, such
 * as the preview link, the preview bubble, and its chart, legend and details panels.
 */
package com.soltevo.dfm.webui.client.storage.vserver.inventory;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum VserverInventoryDebugIds
{
    VSERVER_INVENTORY_PANE_PAGE_PANEL,
    VSERVER_INVENTORY_GRID_PANEL,

    OC_VSERVER_PREVIEW_PANEL_URL_LINK,
    VSERVER_NAME_PREVIEW,

    VSERVER_GRID_PANEL,
    VSERVER_FACETED_GRID_PANEL,
    VSERVER_FACETED_ANNOTATION_FILTER,

    VSERVER_NAME_PREVIEW_CONFIGURATION_BUILDER,
    VSERVER_NAME_PREVIEW_SPACE_BREAKOUT_CHART_PANEL,
    VSERVER_NAME_PREVIEW_CAPACITY_LEGEND_PANEL,
}
