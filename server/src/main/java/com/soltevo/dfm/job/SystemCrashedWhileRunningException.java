/*
 * Checked exception with no fields of its own.
 */
package com.soltevo.dfm.job;

public class SystemCrashedWhileRunningException extends Exception {
}
