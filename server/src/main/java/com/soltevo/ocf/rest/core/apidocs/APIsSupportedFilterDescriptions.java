/*
 * Builds fixed HTML tables that tell an API's caller which filter operators work on each column
 * data type. Each private row constant gives a data type, its operators with their meanings, and a
 * usage hint, with spacer cells between them. Each public constant joins a heading, the header row
 * and a chosen set of rows, then closes with a trailing <br>, which the media-type tables lack.
 * Every value is a compile-time constant and the class cannot be instantiated.
 */
package com.soltevo.ocf.rest.core.apidocs;

public class APIsSupportedFilterDescriptions {
	/**
	 * Five cells: type, spacer, operators, spacer, usage. Each row below must keep the same layout
	 * to line up.
	 */
	private static final String FILTER_HEADER = "<tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>";

	private static final String STRING_FILTER = "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr>";

	private static final String BOOLEAN_FILTER = "<tr><td>Boolean</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>eq (equal to)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use true or false</td></tr>";

	private static final String NUMBER_FILTER = "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr>";

	/**
	 * Relative windows use lst, as in LAST_2h for two hours. Absolute bounds use an ISO-style
	 * timestamp with btw, ge or le.
	 */
	private static final String DATE_TIME_FILTER = "<tr><td>DateTime</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>lst (in the last), btw (between), ge (greater than or equal to), le (less than or equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Use LAST_2h for last 2 hours, LAST_2d for last 2 days with lst.<br>Use timestamp (2017-11-08T14:56:19+05:30) with btw, ge and le</td></tr>";

	public static final String SUPPORTED_FILTERS_FOR_STRING = "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody>" + FILTER_HEADER + STRING_FILTER
			+ "</tbody></table><br>";

	public static final String SUPPORTED_FILTERS_FOR_BOOLEAN = "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody>" + FILTER_HEADER + BOOLEAN_FILTER
			+ "</tbody></table><br>";

	/**
	 * Rows follow the order in the name, string then number.
	 */
	public static final String SUPPORTED_FILTERS_FOR_STRING_NUMBER = "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody>" + FILTER_HEADER + STRING_FILTER
			+ NUMBER_FILTER + "</tbody></table><br>";

	public static final String SUPPORTED_FILTERS_FOR_STRING_NUMBER_DATETIME = "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody>" + FILTER_HEADER + STRING_FILTER
			+ NUMBER_FILTER + DATE_TIME_FILTER + "</tbody></table><br>";

	/**
	 * This row has the same 'Number' label and the same operators as NUMBER_FILTER; only the usage
	 * hint differs.
	 */
	private static final String INTEGER_FILTER = "<tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td>"
			+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any integer</td></tr>";

	public static final String SUPPORTED_FILTERS_FOR_STRING_INTEGER = "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody>" + FILTER_HEADER + STRING_FILTER
			+ INTEGER_FILTER + "</tbody></table><br>";

	/**
	 * The private constructor blocks instances; the class only holds constants.
	 */
	private APIsSupportedFilterDescriptions() {
	}
}
