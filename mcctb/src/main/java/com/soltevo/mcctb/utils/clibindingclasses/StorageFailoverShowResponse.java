/*
 * Turns the text of "storage failover show" into a list of StorageFailoverInfo rows. The
 * constructor trims the output and parses it with CLIParser.parseCLIOutput. Only if parsing yields
 * a list does validateParsedOutput check each record for seven non-null keys and append one row
 * per record. Any failure is handed to setException and leaves attributes empty.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

import com.soltevo.mcctb.exception.MCCTBCLIException;

import java.util.ArrayList;
import java.util.HashMap;

/*
 *
 *  '#################################################################
 *  '
 *  '   Class Name:StorageFailoverShowResponse
 *  '
 *  '   Abstract: This class acts as a binding class for the response
 *  '   coming from "storage failover show".
 *  '
 *  '#################################################################
 */
public class StorageFailoverShowResponse extends CLIResponse {
	private ArrayList<StorageFailoverInfo> attributes = new ArrayList<StorageFailoverInfo>();

	public StorageFailoverShowResponse(String commandOutput, String separator) {
		super(CLIResponseType.STORAGE_FAILOVER_SHOW, null);
		ArrayList<HashMap<String, String>> recordHashMapList = null;
		try {
			// Parse the raw output string into hash map format
			recordHashMapList = CLIParser.parseCLIOutput(commandOutput.trim(),
					separator);
		} catch (MCCTBCLIException mce) {
			// There is no return here. recordHashMapList stays null, and the null check below
			// skips validation.
			setException(mce);
		}
		if (recordHashMapList != null) {
			try {
				// check the key and value parsed from cli output is valid
				validateParsedOutput(recordHashMapList);
			} catch (MCCTBCLIException mce) {
				setException(mce);
				attributes.clear();
			}
		}
	}

	private void validateParsedOutput(ArrayList<HashMap<String, String>> output)
			throws MCCTBCLIException {

		for (HashMap<String, String> hashmap : output) {
			// Missing keys and keys mapped to null both fail. The exception raised uses the
			// parsing type, not the validation type.
			if (!hashmap.containsKey("node-name")
					|| hashmap.get("node-name") == null
					|| !hashmap.containsKey("partner-name")
					|| hashmap.get("partner-name") == null
					|| !hashmap.containsKey("mode")
					|| hashmap.get("mode") == null
					|| !hashmap.containsKey("enabled")
					|| hashmap.get("enabled") == null
					|| !hashmap.containsKey("possible")
					|| hashmap.get("possible") == null
					|| !hashmap.containsKey("partner-firmware-state")
					|| hashmap.get("partner-firmware-state") == null
					|| !hashmap.containsKey("local-firmware-state")
					|| hashmap.get("local-firmware-state") == null) {

				MCCTBCLIException mce = new MCCTBCLIException(
						MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_PARSING_EXCEPTION,
						" Required fields not present in storage failover show Output ");
				throw mce;
			}
			// Boolean.parseBoolean ignores case, so "TRUE" or "True" gives true, while any other
			// text, such as "yes", gives false.
			StorageFailoverInfo sfi = new StorageFailoverInfo(
					hashmap.get("node-name"), hashmap.get("partner-name"),
					hashmap.get("mode"),
					Boolean.parseBoolean(hashmap.get("enabled")), Boolean
							.parseBoolean(hashmap.get("possible")),
					hashmap.get("partner-firmware-state"),
					hashmap.get("local-firmware-state"));
			attributes.add(sfi);
		}
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public ArrayList<StorageFailoverInfo> getAttributes() {
		return attributes;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StorageFailoverShowResponse [attributes=");
		builder.append(attributes);
		builder.append("]");
		return builder.toString();
	}
}
