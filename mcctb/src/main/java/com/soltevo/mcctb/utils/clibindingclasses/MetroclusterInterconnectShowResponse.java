/*
 * Turns the text of "metrocluster interconnect show" into a list of MetroclusterInterconnectInfo
 * rows. The constructor parses the raw output with CLIParser.parseCLIOutput. validateParsedOutput
 * then checks each parsed record for five keys and appends one row per record to attributes. On
 * either failure the exception is handed to setException and the list ends up empty. An empty list
 * alone therefore does not distinguish failure from output with no records.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

import com.soltevo.mcctb.exception.MCCTBCLIException;

import java.util.ArrayList;
import java.util.HashMap;

/*
 *
 *  '#################################################################
 *  '
 *  '   Class Name: MetroclusterInterconnectShowResponse
 *  '
 *  '   Abstract:This class acts as a binding class for the response
 *  '   coming from metrocluster interconnect show
 *  '
 *  '#################################################################
 */

public class MetroclusterInterconnectShowResponse extends CLIResponse {
	private ArrayList<MetroclusterInterconnectInfo> attributes = new ArrayList<MetroclusterInterconnectInfo>();

	public MetroclusterInterconnectShowResponse(String commandOutput,
			String separator) {
		super(CLIResponseType.METROCLUSTER_INTERCONNECT_SHOW, null);
		ArrayList<HashMap<String, String>> recordHashMapList = null;
		try {
			// Parse the raw output string into hash map format
			recordHashMapList = CLIParser.parseCLIOutput(commandOutput,
					separator);
		} catch (MCCTBCLIException mce) {
			setException(mce);
			return;
		}

		try {
			// check the keys parsed from cli output are present
			validateParsedOutput(recordHashMapList);
		} catch (MCCTBCLIException mce) {
			// on exception empty the array list and set exception
			setException(mce);
			// Rows appended before the failing record are dropped, so the list is either complete
			// or empty.
			attributes.clear();
		}
	}

	private void validateParsedOutput(ArrayList<HashMap<String, String>> output)
			throws MCCTBCLIException {

		for (HashMap<String, String> hashmap : output) {

			// Only the presence of each key is checked. A key mapped to null passes, and the row
			// then gets a null field.
			if (!hashmap.containsKey("node")
					|| !hashmap.containsKey("partner-name")
					|| !hashmap.containsKey("partner-type")
					|| !hashmap.containsKey("status")
					|| !hashmap.containsKey("mirror-status")) {
				MCCTBCLIException mce = new MCCTBCLIException(
						MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_OUTPUT_VALIDATION_EXCEPTION,
						" Required fields not present in metrocluster interconnect show Output ");
				throw mce;
			}

			MetroclusterInterconnectInfo miInfo = new MetroclusterInterconnectInfo(
					hashmap.get("node"), hashmap.get("partner-name"),
					hashmap.get("partner-type"), hashmap.get("status"),
					hashmap.get("mirror-status"));

			attributes.add(miInfo);
		}
	}

	/**
	 * Returns the live list rather than a copy, so changes made by the caller show in this
	 * response.
	 */
	public ArrayList<MetroclusterInterconnectInfo> getAttributes() {
		return attributes;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("\n<MetroclusterInterconnectShowResponse>\n\t<type>");
		builder.append(type);
		builder.append("</type>\n\t<exception>");
		builder.append(exception);
		builder.append("</exception>\n\t<attributes>");
		builder.append(attributes);
		builder.append("</attributes>\n</MetroclusterInterconnectShowResponse>\n");
		return builder.toString();
	}
}
