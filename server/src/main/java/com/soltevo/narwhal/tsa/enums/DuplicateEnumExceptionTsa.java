/*
 * Unchecked exception that EnumReverseLookupTsa throws when two enum constants share one number.
 */
package com.soltevo.narwhal.tsa.enums;

public class DuplicateEnumExceptionTsa extends RuntimeException {
	public DuplicateEnumExceptionTsa(String msg) { super(msg); }
}
