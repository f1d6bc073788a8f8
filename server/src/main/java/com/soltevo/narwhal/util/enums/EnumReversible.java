package com.soltevo.narwhal.util.enums;

import java.io.Serializable;

/**
 * An enumerated type whose constants have well-defined, fixed numeric values,
 * so that they can be mapped to and from integers predictably.
 * 
 */
public interface EnumReversible extends Serializable {

	/**
	 * Numeric value reserved for an unknown or invalid type. Not to be used to
	 * map actual enum values.
	 */
	public static final int UNKNOWN_TYPE = -1;

	/**
	 * @return Returns a fixed-value numerical representation of this enum.
	 */
	public int toInt();
}
