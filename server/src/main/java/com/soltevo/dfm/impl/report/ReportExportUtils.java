package com.soltevo.dfm.impl.report;

public class ReportExportUtils {
	private ReportExportUtils(){}
	
	/**
	 * For csv type export, escapes a report field value by doubling its double quotes.
	 * @param name
	 * @return escapedName, or an empty string for null
	 */
	public static String getEscapedExportedFieldValue (String name){
		if (null == name){
			return "";
		}else{
			// Only the double quote is doubled; commas and line breaks pass through, so the caller
			// must wrap the field in quotes.
			name = name.replaceAll("\"", "\"\"");
			return name;
		}
	}

}
