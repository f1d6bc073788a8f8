/*
 * Binds the output of the "debug smdb table mccNodeLinkStatus show" command to one node's name,
 * its UUID and four link flags. The constructor passes the raw text and separator to
 * CLIParser.parseCLIOutput. validateParsedOutput then checks every parsed record for six required
 * keys and copies their values into the fields. A parse failure goes to setException and leaves
 * the fields at their Java defaults. A validation failure also goes to setException, and the
 * fields are then reset to placeholder values. Callers read the result through the getters after
 * construction.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

import com.soltevo.mcctb.exception.MCCTBCLIException;

import java.util.ArrayList;
import java.util.HashMap;

/*
*
*  '#################################################################
*  '
*  '   Class Name:DebugSmdbTableMccNodeLinkStatusShowResponse
*  '
*  '   Abstract: This class acts as a binding class for the response
*  '   coming from "debug smdb table mccNodeLinkStatus show" .
*  '
*  '#################################################################
*/
public class DebugSmdbTableMccNodeLinkStatusShowResponse extends CLIResponse {

    /**
     * Holds the last parsed record's node-name, or a single space after a failed validation. It
     * stays null if parsing failed or no records were parsed.
     */
    String nodeName;
    String nodeUuid;
    boolean isDrPrimaryReachable;
    boolean isDrAuxiliaryReachable;
    /**
     * Filled from the is-dr-pri-pingable key. In the same way, isIcAuxiliaryLinkUp is filled from
     * is-dr-aux-pingable.
     */
    boolean isIcPrimaryLinkUp;
    boolean isIcAuxiliaryLinkUp;

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public boolean isDrPrimaryReachable() {
        return isDrPrimaryReachable;
    }

    public boolean isDrAuxiliaryReachable() {
        return isDrAuxiliaryReachable;
    }

    public boolean isIcPrimaryLinkUp() {
        return isIcPrimaryLinkUp;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // nodeName is not part of this text; only the UUID and the four flags appear.
        builder.append("DebugSmdbTableMccNodeLinkStatusShowResponse [nodeUuid=");
        builder.append(nodeUuid);
        builder.append(", isDrPrimaryReachable=");
        builder.append(isDrPrimaryReachable);
        builder.append(", isDrAuxiliaryReachable=");
        builder.append(isDrAuxiliaryReachable);
        builder.append(", isIcPrimaryLinkUp=");
        builder.append(isIcPrimaryLinkUp);
        builder.append(", isIcAuxiliaryLinkUp=");
        builder.append(isIcAuxiliaryLinkUp);
        builder.append("]");
        return builder.toString();
    }

    public boolean isIcAuxiliaryLinkUp() {
        return isIcAuxiliaryLinkUp;
    }

    public DebugSmdbTableMccNodeLinkStatusShowResponse(String commandOutput,
            String separator) {
        super(CLIResponseType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_SHOW, null);
        ArrayList<HashMap<String, String>> recordHashMapList = null;
        try {
            recordHashMapList = CLIParser.parseCLIOutput(commandOutput, separator);
        } catch (MCCTBCLIException mce) {
            // Returning here skips validation, so nodeName and nodeUuid stay null and all four
            // flags stay false.
            setException(mce);
            return;
        }

        try {
            validateParsedOutput(recordHashMapList);
        } catch (MCCTBCLIException mce) {
            setException(mce);

            // Validation may already have copied values from earlier records before a later record
            // failed. These resets overwrite those values, so a failed validation never leaves a
            // partial record behind. The names become a single space rather than null.
            nodeName = " ";
            nodeUuid = " ";
            isDrAuxiliaryReachable = false;
            isDrPrimaryReachable = false;
            isIcPrimaryLinkUp = false;
            isIcAuxiliaryLinkUp = false;
        }
    }

    private void validateParsedOutput(ArrayList<HashMap<String, String>> output)
            throws MCCTBCLIException {
        // Each record overwrites the same fields, so with records A then B the getters return B's
        // values. An empty list leaves the fields at their defaults and raises no exception.
        for (HashMap<String, String> hashmap : output) {
            // A key present with a null value fails in the same way as a missing key. The five
            // checks below repeat this pattern for the other required keys.
            if (!hashmap.containsKey("node-name") || hashmap.get("node-name") == null) {
                MCCTBCLIException mce = new MCCTBCLIException(
                        MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
                        "Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
            }
            if (!hashmap.containsKey("node-uuid") || hashmap.get("node-uuid") == null) {
                MCCTBCLIException mce = new MCCTBCLIException(
                        MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
                        "Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
            }
            if (!hashmap.containsKey("is-dr-pri-reachable") || hashmap.get("is-dr-pri-reachable") == null) {
                MCCTBCLIException mce = new MCCTBCLIException(
                        MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
                        "Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
            }
            if (!hashmap.containsKey("is-dr-aux-reachable") || hashmap.get("is-dr-aux-reachable") == null) {
                MCCTBCLIException mce = new MCCTBCLIException(
                        MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
                        "Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
            }
            if (!hashmap.containsKey("is-dr-pri-pingable") || hashmap.get("is-dr-pri-pingable") == null) {
                MCCTBCLIException mce = new MCCTBCLIException(
                        MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
                        "Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
            }
            if (!hashmap.containsKey("is-dr-aux-pingable") || hashmap.get("is-dr-aux-pingable") == null) {
                MCCTBCLIException mce = new MCCTBCLIException(
                        MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
                        "Required fields not present in \"debug smdb table mccNodeLinkStatus show\" Output ");
                throw mce;
            }
            nodeName = hashmap.get("node-name");
            nodeUuid = hashmap.get("node-uuid");

            // The comparison is exact and case-sensitive: "true" gives true, while "TRUE", "yes"
            // or any other text gives false. The values cannot be null here because the checks
            // above passed.
            isDrPrimaryReachable = hashmap.get("is-dr-pri-reachable").equals(
                    "true");
            isDrAuxiliaryReachable = hashmap.get("is-dr-aux-reachable").equals(
                    "true");
            isIcPrimaryLinkUp = hashmap.get("is-dr-pri-pingable").equals("true");
            isIcAuxiliaryLinkUp = hashmap.get("is-dr-aux-pingable").equals(
                    "true");
        }
    }
}
