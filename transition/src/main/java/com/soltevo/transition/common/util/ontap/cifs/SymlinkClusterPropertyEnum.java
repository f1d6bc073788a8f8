/*
 * Maps each symlink setting to the lowercase string that getProperty returns, for example
 * SYMLINKS_AND_WIDELINKS gives "symlinks_and_widelinks".
 */
package com.soltevo.transition.common.util.ontap.cifs;

public enum SymlinkClusterPropertyEnum {

	ENABLE("enable"), HIDE("hide"), READ_ONLY("read_only"), SYMLINKS("symlinks"), SYMLINKS_AND_WIDELINKS(
			"symlinks_and_widelinks"), DISABLE("disable"), NO_STRICT_SECURITY("no_strict_security");

	private final String property;

	private SymlinkClusterPropertyEnum(String property) {
		this.property = property;
	}

	public String getProperty() {
		return property;
	}
}
