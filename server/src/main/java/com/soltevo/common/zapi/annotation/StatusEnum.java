package com.soltevo.common.zapi.annotation;

/**
 * Publication status of a ZAPI class or property, as given by the {@link Status} annotation.
 */
public enum StatusEnum
{
	/**
	 * Published for general use.
	 */
	PUBLIC,

	/**
	 * Present in the interface but not supported for use.
	 */
	UNSUPPORTED,

	/**
	 * Only for testing.
	 */
	TEST
}
