package com.soltevo.dfm.webui.shared.dto.storage;

/**
 * Type of the object containing a CIFS path
 */
public enum CifsContainingObjectType {

	/**
	 * Volume
	 */
	VOLUME("VOLUME"),

	/**
	 * Qtree on volume
	 */
	QTREE_ON_VOLUME("QTREE_ON_VOLUME"),

	/**
	 * Directory on qtree on volume
	 */
	DIR_ON_QTREE_ON_VOLUME("DIR_ON_QTREE_ON_VOLUME"),

	/**
	 * Directory on volume
	 */
	DIR_ON_VOLUME("DIR_ON_VOLUME"),

	/**
	 * Unknown containing object type
	 */
	UNKNOWN("unknown");

	private final String value;

	/**
	 * The stored string is the constant name, except UNKNOWN, which stores lowercase "unknown".
	 */
	CifsContainingObjectType(String value) {
		this.value = value;
	}

	/**
	 * Get the string representing this enumeration value
	 *
	 * @return {@link String}
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Get the enumeration value for the given string
	 *
	 * @param value
	 *            The string for which to obtain the enumeration value
	 * @return The enumeration value for the given string or <code>null</code> if <code>value</code> is <code>null</code> or <code>UNKNOWN</code>
	 *         if no enumeration value exists for the given string
	 */
	public static CifsContainingObjectType fromValue(String value) {
		// Null input gives null, not UNKNOWN, so callers must handle both results.
		if (value == null) {
			return null;
		}
		for (CifsContainingObjectType containingObjectType : values()) {
			// Case-insensitive, so "volume" maps to VOLUME and "UNKNOWN" maps to UNKNOWN; any
			// unmatched string also falls back to UNKNOWN.
			if (value.equalsIgnoreCase(containingObjectType.getValue())) {
				return containingObjectType;
			}
		}
		return UNKNOWN;
	}
}
