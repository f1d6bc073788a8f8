/*
 * Value holder pairing a command string with a file name, a timeout in milliseconds and a
 * new-shell flag. Each constructor sets only some of these, and the others keep their defaults.
 */
package com.soltevo.dfm.autosupport.provider;

import java.util.concurrent.TimeUnit;

class AutoSupportCommand {

	private String fileName;
	private String command;
	/**
	 * Defaults to 60000 ms. Only the timeout constructor or setTimeout changes it.
	 */
	private long timeout = TimeUnit.MINUTES.toMillis(1);
	/**
	 * False unless the boolean constructor passes true; no setter exists.
	 */
	private boolean executeInNewShell;

	AutoSupportCommand(String fileName, String command) {
		this.command = command;
		this.fileName = fileName;
	}

	AutoSupportCommand(String fileName, String command, boolean shellFlage) {
		this.command = command;
		this.fileName = fileName;
		this.executeInNewShell = shellFlage;
	}

	AutoSupportCommand(String fileName, String command, long timeout) {
		this.command = command;
		this.fileName = fileName;
		this.timeout = timeout;
	}

	String getCommand() {
		return command;
	}

	String getFileName() {
		return fileName;
	}

	public long getTimeout() {
		return timeout;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public boolean isExecuteInNewShell() {
		return executeInNewShell;
	}
}
