package com.soltevo.dfm.webui.client.storage.node.inventory;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Defines Cluster Node Grid panel related debug IDs.
 * 
 */
@DebugId
public enum ClusterNodeGridPanelDebugIds {

    /** The Cluster Node inventory grid panel debug ID. */
    CLUSTER_NODE_INVENTORY_GRID_PANEL,
    /** The Cluster Node Grid panel debug ID. */
    CLUSTER_NODE_GRID_PANEL,
    /** The Cluster Node faceted grid panel debug ID. */
    CLUSTER_NODE_FACETED_GRID_PANEL,
    /** The Cluster Node List Pane Page debug ID. */
    CLUSTER_NODE_LIST_PANE_PAGE;

}
