package com.soltevo.narwhal.util.enums;

/**
 * 
 * This Exception is thrown when repeated value is detected in enums of type EnumReversible.
 *  
 */
public class DuplicateEnumException extends RuntimeException {

	/**
	 * Unchecked, so callers need not declare it when building a lookup.
	 */
	public DuplicateEnumException(String msg){
		super(msg);
	}
}
