package com.soltevo.ipc.mbean.aggregation;

public interface IPerfInventory {
    /**
     * Forces a refresh of the volume inventory
     */
    public String forceRefreshOfVolumeInventory();

    /**
     * Forces a refresh of the node inventory data
     */
    public String forceRefreshOfNodeInventory();

}
