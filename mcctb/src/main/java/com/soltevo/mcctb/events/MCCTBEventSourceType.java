/*
 * Names the component that raised an MCCTBEvent; each event stores one as its source, read back
 * through getSource.
 */
package com.soltevo.mcctb.events;

/**
 * Enum for MCCTB components
 * 
 */
public enum MCCTBEventSourceType {
    /**
     * FileListener tags its file create, change and delete notifications with this value.
     */
    MCCTB_EVENT_SOURCE_FILE_LISTENER,
    MCCTB_EVENT_SOURCE_MCC_MONITOR,
    MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
    MCCTB_EVENT_SOURCE_HA_MONITOR,
    MCCTB_EVENT_SOURCE_NODE_MONITOR,
    MCCTB_EVENT_SOURCE_SSH_CONNECTIONS_MANAGER,
    MCCTB_EVENT_SOURCE_SSH_CONNECTION,
    MCCTB_EVENT_SOURCE_CONFIGURATION,
}
