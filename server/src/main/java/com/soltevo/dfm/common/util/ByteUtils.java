package com.soltevo.dfm.common.util;

public class ByteUtils {
	/**
	 * Binary units: 1 KiB = 1024 bytes, and each unit is 1024 of the one below.
	 */
	static long kilo = 1024;
	static long mega = kilo * kilo;
	static long giga = mega * kilo;
	static long tera = giga * kilo;

	private ByteUtils() {

	}
	
	/**
	 * return a string pretty printing the input number
	 * 
	 * @param size to be converted to pretty string.
	 * @return converted pretty string value of the size
	 */
	public static String getPrettyString(long size) {
		String prettyString = "";
		double kb = (double) size / kilo;
		double mb = kb / kilo;
		double gb = mb / kilo;
		double tb = gb / kilo;
		// For example, 1536 gives "1.50 KiB" and 500 gives "500 Bytes"; negative sizes fall into
		// the bytes case.
		if (size < kilo)
			prettyString = size + " Bytes";
		else if (size >= kilo && size < mega)
			prettyString = String.format("%.2f", kb) + " KiB";
		else if (size >= mega && size < giga)
			prettyString = String.format("%.2f", mb) + " MiB";
		else if (size >= giga && size < tera)
			prettyString = String.format("%.2f", gb) + " GiB";
		else if (size >= tera)
			prettyString = String.format("%.2f", tb) + " TiB";
		return prettyString;
	}
}
