/*
 * Names eight MetroCluster component kinds as plain constants.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

public enum MetroClusterComponentType{
    NODES,FC_SWITCHES,FC_SAS_BRIDGES, DISK_SHELVES, DISKS, NVRAM, AGGREGATES, PLEX;
}
