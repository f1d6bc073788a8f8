package com.soltevo.mcctb.monitor;

/**
 * Enum BackhoeStatus for true, false or unknown
 */
public enum BackhoeStatus {
	/**
	 * UNKNOWN is a third state, separate from FALSE, for when the status cannot be determined.
	 */
	TRUE, FALSE, UNKNOWN
}
