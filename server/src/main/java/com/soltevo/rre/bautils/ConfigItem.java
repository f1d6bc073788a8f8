/*
 * A named config entry that reports whether it must be rewritten, and why.
 */
package com.soltevo.rre.bautils;

public interface ConfigItem {
	public String getName();
	public boolean needsWrite();
	public String getWriteReason();
}
