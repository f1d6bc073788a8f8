/*
 * Builds the node link status show command at diagnostic privilege, with confirmations off, all
 * fields shown and # as separator, and with no node filter.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public class DebugSmdbTableMccNodeLinkStatusShowRequest extends CLIRequest {
    
    public DebugSmdbTableMccNodeLinkStatusShowRequest() {
        super(
                CLIRequestType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_SHOW,
                "diagnostic",
                "off",
                "true",
                "#",
                "debug smdb table mccNodeLinkStatus show");
    }

}
