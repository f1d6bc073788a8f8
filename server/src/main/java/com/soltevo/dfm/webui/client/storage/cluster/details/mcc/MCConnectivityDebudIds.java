package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * 
 * The enum that provides debug ids to all components in MCConnectivityWidget.
 * 
 */
@DebugId
public enum MCConnectivityDebudIds {
    /**
     * Debug Id for MC connectivity container.
     */
    MCCONNECTIVITY_CONTAINER,
    /**
     * Debug Id for MC connectivity container title.
     */
    MCCONNECTIVITY_CONTAINER_TITLE,
    /**
     * Debug Id for MC connectivity container legend.
     */
    MCCONNECTIVITY_CONTAINER_LEGEND,
    /**
     * Debug Id for Switch component container.
     */
    SWITCH_COMPONENT_CONTAINER,
    /**
     * Debug Id for Bridge component.
     */
    BRIDGE_COMPONENT_CONTAINER,
    /**
     * Debug Id for DiskShelves component.
     */
    DISKSHELVES_COMPONENT_CONTAINER,
    /**
     * Debug Id for Disks component.
     */
    DISKS_COMPONENT_CONTAINER,
    /**
     * Debug Id for NODE SWITCH connection widget.
     */
    NODE_SWITCH_CONNCECTION_CONTAINER,
    /**
     * Debug Id for SWITCH BRIDGE connection widget.
     */
    SWITCH_BRIDGE_CONNCECTION_CONTAINER,
    /**
     * Debug Id for BRIDGE SHELF connection widget.
     */
    BRIDGE_SHELF_CONNCECTION_CONTAINER,
    /**
     * Debug Id for SHELF DISK connection widget.
     */
    SHELF_DISK_CONNCECTION_CONTAINER,
    /**
     * Debug Id for ISL (Inter Switch Link) widget.
     */
    ISL,
    /**
     * Debug Id for NODE BRIDGE connection widget.
     */
    NODE_BRIDGE_CONNCECTION_CONTAINER,
    /**
     * Debug Id for NODE DISK SHELF connection widget.
     */
    NODE_SHELF_CONNCECTION_CONTAINER;

}
