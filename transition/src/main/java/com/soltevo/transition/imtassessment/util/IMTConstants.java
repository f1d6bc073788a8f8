/*
 * Holds shared separator strings, assessment status labels and driver-assessment failure messages,
 * plus an enum that names the columns of the SAN sheet and gives each one a position. IMTSANSheet
 * builds a lookup map when the enum class initializes. The map is keyed by each description
 * trimmed and lowercased, so getType matches header text regardless of case and surrounding
 * spaces.
 */
package com.soltevo.transition.imtassessment.util;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class IMTConstants {

	private IMTConstants() {
	}

	public static final String SEMICOLON = ";";
	public static final String SPACE = " ";
	public static final String COMMA = ",";
	public static final String EQUAL = "=";
	public static final String COPYRIGHT = "©";
	public static final String REGISTERED = "®";

	/**
	 * Colour-named constants hold status text, and GREEN's text itself contains the SEMICOLON
	 * separator.
	 */
	public static final String RED = "Unsupported";
	public static final String YELLOW = "Supported";
	public static final String GREEN = "Supported; Latest";

	public static final String MPIO_ASSESS_FAIL = "MPIO driver information not available for assessment";
	public static final String HBA_ASSESS_FAIL = "HBA driver information not available for assessment";

	public static enum IMTSANSheet {

		/**
		 * Positions run 0 to 15 in declaration order, and every description is distinct, so no
		 * INDEX entry overwrites another.
		 */
		NAME("Name", 0), STATUS("Status", 1), FOOT_NOTES("Foot notes", 2), PROTOCOL(
				"Protocol", 3), HOST_UTILITIES("Host Utilities", 4), HOST_OS(
				"Host OS", 5), HOST_PLATFORM("Host Platform", 6), SOFTWARE_INITIATOR(
				"Software Initiator", 7), HOST_HBA("Host HBA", 8), HOST_VOLUME_MANAGER(
				"Host Volume Manager", 9), HOST_MULTIPATH("Host Multipath", 10), HOST_FILE_SYSTEM(
				"Host File System", 11), HOST_CLUSTERING("Host Clustering", 12), HOST_FEATURE(
				"Host Feature", 13), ONTAP_OS("ONTAP OS", 14), GUEST_OS(
				"Guest OS", 15);

		private String description;
		private int position;

		/**
		 * Enum constants are constructed before the static block runs, so each description is
		 * already set when the loop reads it.
		 */
		private static final Map<String, IMTSANSheet> INDEX = new HashMap<String, IMTSANSheet>();
		static {
			for (IMTSANSheet imtField : EnumSet.allOf(IMTSANSheet.class)) {
				INDEX.put(imtField.description.trim().toLowerCase(), imtField);
			}

		}

		/**
		 * Returns null for null, empty or whitespace-only input and for text matching no
		 * description; for example, "  HOST os " becomes "host os" and yields HOST_OS.
		 */
		public static IMTSANSheet getType(String s) {
			if (StringUtils.isBlank(s))
				return null;
			return INDEX.get(s.trim().toLowerCase());

		}

		IMTSANSheet(String description, int pos) {
			this.description = description;
			this.position = pos;
		}

		public String getDescription() {
			return description;
		}

		public int getPosition() {
			return position;
		}

	}

}
