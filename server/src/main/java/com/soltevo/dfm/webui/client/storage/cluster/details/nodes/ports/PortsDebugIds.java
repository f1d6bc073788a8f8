package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Debug IDs for Ports creates a dialog on command click of Lif summary panel in
 * cluster details.
 */
@DebugId
public enum PortsDebugIds {

    /** The ports dialog error label. */
    PORTS_DIALOG_ERROR_LABEL,

    /** The ports dialog error icon. */
    PORTS_DIALOG_ERROR_ICON,

    /** The ports dialog lifs grid label. */
    PORTS_DIALOG_LIFS_GRID_LABEL,

    /** The ports dialog lifs grid. */
    PORTS_DIALOG_LIFS_GRID,

}
