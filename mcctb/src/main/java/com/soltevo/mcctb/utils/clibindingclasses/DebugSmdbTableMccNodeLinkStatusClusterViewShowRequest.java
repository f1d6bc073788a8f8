/*
 * Builds the cluster-view link status command at diagnostic privilege, with confirmations off, all
 * fields shown and # as separator. It fetches either every row or only the rows for the given node
 * UUIDs.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public class DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest  extends CLIRequest {
    public DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest() {
        super(
                CLIRequestType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW,
                "diagnostic",
                "off",
                "true",
                "#",
                "debug smdb table mccNodeLinkStatusClusterView show");
    }
    
    /**
     * nodeUuidList is appended as given after -node-uuid; by Java string concatenation a null
     * argument becomes the text null.
     */
    public DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest(String nodeUuidList) {
        super(
                CLIRequestType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW,
                "diagnostic",
                "off",
                "true",
                "#",
                "debug smdb table mccNodeLinkStatusClusterView show -node-uuid "+nodeUuidList);
    }
}
