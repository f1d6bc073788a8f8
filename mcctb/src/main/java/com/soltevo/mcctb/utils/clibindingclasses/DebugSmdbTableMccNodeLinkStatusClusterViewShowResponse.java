/*
 * Parses the cluster-view link status output into one info object per node. The constructor runs
 * CLIParser on the raw text, then validateParsedOutput turns each parsed row into an info object.
 * A failure in either step is stored through setException and leaves the list empty, so an empty
 * getAttributes result alone does not tell a failure from output with no rows.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

import com.soltevo.mcctb.exception.MCCTBCLIException;

import java.util.ArrayList;
import java.util.HashMap;

public class DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse  extends CLIResponse{

    private ArrayList<DebugSmdbTableMccNodeLinkStatusInfo> attributes = new ArrayList<DebugSmdbTableMccNodeLinkStatusInfo>();
    
    public DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse(String commandOutput,String separator) {
        super(CLIResponseType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW, null);
        ArrayList<HashMap<String, String>> recordHashMapList = null;
        try {
            recordHashMapList = CLIParser.parseCLIOutput(commandOutput, separator);
        } catch(MCCTBCLIException mce) {
            setException(mce);
            // Returning here skips validation, so attributes stays the empty list created when the
            // field was initialized.
            return;
        }
        
        try {
            // validate parsed output
            validateParsedOutput(recordHashMapList);
        } catch(MCCTBCLIException mce) {
            setException(mce);
            // Validation may already have added rows before reaching a bad one; clearing makes the
            // result all-or-nothing.
            attributes.clear();
        }
        
    }
    
    private void validateParsedOutput (ArrayList<HashMap<String, String>> output) throws MCCTBCLIException {
        for(HashMap<String, String> hashmap : output){
            // Every row must carry all six columns, and a single row missing one rejects the whole
            // output.
            if(hashmap.containsKey("node-name") && hashmap.get("node-name") != null &&
               hashmap.containsKey("node-uuid") && hashmap.get("node-uuid") != null &&
               hashmap.containsKey("is-dr-pri-reachable") && hashmap.get("is-dr-pri-reachable") != null && 
               hashmap.containsKey("is-dr-aux-reachable") && hashmap.get("is-dr-aux-reachable") != null && 
               hashmap.containsKey("is-dr-pri-pingable") && hashmap.get("is-dr-pri-pingable") != null && 
               hashmap.containsKey("is-dr-aux-pingable") && hashmap.get("is-dr-aux-pingable") != null) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so values
                // such as "yes" or an empty field become false.
                DebugSmdbTableMccNodeLinkStatusInfo dmi = new DebugSmdbTableMccNodeLinkStatusInfo(
                          hashmap.get("node-name"),
                          hashmap.get("node-uuid"),
                          Boolean.parseBoolean(hashmap.get("is-dr-pri-reachable")),
                          Boolean.parseBoolean(hashmap.get("is-dr-aux-reachable")),
                          Boolean.parseBoolean(hashmap.get("is-dr-pri-pingable")),
                          Boolean.parseBoolean(hashmap.get("is-dr-aux-pingable")));
                attributes.add(dmi);
           } 
            else{
                MCCTBCLIException mce=new MCCTBCLIException(MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,"Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
             }
        }
       
    }
        

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse [attributes=");
        builder.append(attributes);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns the internal list itself, so callers see, and can change, the same records this
     * response holds.
     */
    public ArrayList<DebugSmdbTableMccNodeLinkStatusInfo> getAttributes() {
        return attributes;
    }
    
}
