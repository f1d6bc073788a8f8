/*
 * Stores two boot-argument console settings as strings, kept and returned exactly as given. Both
 * are null until their setters are called.
 */
package com.soltevo.transition.operations.util.cft.revert;

public class RevertCftPrepareInfo {
	
	private transient String bootargInitConsoleMutedDisabled;
	private transient String bootargInitConsoleLevel;

	public final String getBootargInitConsoleMutedDisabled() {
		return bootargInitConsoleMutedDisabled;
	}

	public final void setBootargInitConsoleMutedDisabled(
			String bootargInitConsoleMutedDisabled) {
		this.bootargInitConsoleMutedDisabled = bootargInitConsoleMutedDisabled;
	}

	public final String getBootargInitConsoleLevel() {
		return bootargInitConsoleLevel;
	}

	public final void setBootargInitConsoleLevel(String bootargInitConsoleLevel) {
		this.bootargInitConsoleLevel = bootargInitConsoleLevel;
	}

}
