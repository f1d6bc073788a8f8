/*
 * Identifies which CLI command a request carries, and also keys the per-type scheduler stats.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public enum CLIRequestType {
    STORAGE_FAILOVER_SHOW,
    METROCLUSTER_INTERCONNECT_SHOW,
    DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_SHOW,
    DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW
}
