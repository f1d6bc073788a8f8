package com.soltevo.dfm.autosupport.manifest;

/**
 * List of all the sub-systems collected information as a part of AutoSupport
 */
public enum Subsystem {
    /**
     * The second argument is the command target written to the manifest; DB and APP both report
     * "file".
     */
    OS("os", "os"),
    DB("db", "file"),
    APP("app", "file"),
    ;

    private String value;

    private String commandTarget;

    private Subsystem(String value, String commandTarget) {
        this.value = value;
        this.commandTarget = commandTarget;
    }

    /**
     * Not used by ManifestBuilder, which reads only the command target.
     */
    public String getValue() {
        return value;
    }

    public String getCommandTarget() {
        return commandTarget;
    }

}
