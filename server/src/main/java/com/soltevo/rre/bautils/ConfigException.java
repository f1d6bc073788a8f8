package com.soltevo.rre.bautils;

/**
 * A configuration file that cannot be read, or whose content is wrong.
 */
public class ConfigException extends Exception {
	private static final long serialVersionUID = 1L;

	public ConfigException(final String msg) {
		super(msg);
	}

	public ConfigException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
}
