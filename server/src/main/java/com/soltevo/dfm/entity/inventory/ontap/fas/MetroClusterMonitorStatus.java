package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * This enum represents the status of the MetroCluster monitor on a MetroCluster node.
 *
 */
@RuntimeRetainedGwtCompatible
public enum MetroClusterMonitorStatus {
    /**
     * MetroCluster monitor not initialized on this node.
     */
    UNINITIALIZED,
    /**
     * MetroCluster monitor failed to initialize.
     */
    FAILED,
    /**
     * MetroCluster monitor is running.
     */
    SUCCEEDED
}
