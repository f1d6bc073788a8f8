/*
 * Source areas of collected data. ManifestBuilder reads only the command target, which is "file"
 * for all three constants.
 */
package com.soltevo.mcctb.autosupport.manifest;

public enum Subsystem {
	LOG("log", "file"),
	CONFIG("config", "file"),
	APP("app", "file");
	
	private String value;
    private String commandTarget;
	private Subsystem(String value, String commandTarget) {
		this.value = value;
        this.commandTarget = commandTarget;
	}
	
	public String getValue() {
		return value;
	}

    public String getCommandTarget() {
        return commandTarget;
    }
}
