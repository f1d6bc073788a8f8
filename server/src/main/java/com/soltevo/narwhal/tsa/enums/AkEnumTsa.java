/*
 * Declares a contract for enums that expose an int value and a display name.
 */
package com.soltevo.narwhal.tsa.enums;

public interface AkEnumTsa {	
	public int value();
	public String displayName();
}
