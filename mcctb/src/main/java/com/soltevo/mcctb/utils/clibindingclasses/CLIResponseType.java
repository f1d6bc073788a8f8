/*
 * Matches CLIRequestType constant for constant and adds INVALID as one extra value for responses.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public enum CLIResponseType {
    STORAGE_FAILOVER_SHOW,
    METROCLUSTER_INTERCONNECT_SHOW,
    DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_SHOW,
    DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW,
    INVALID
}
