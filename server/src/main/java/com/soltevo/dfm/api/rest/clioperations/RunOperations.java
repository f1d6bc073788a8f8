/*
 * Pairs each of its two run modes with a short command name, cmd or query, returned by
 * getCommandName.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum RunOperations {
    ONTAP_COMMAND("cmd"),
    SQL_QUERY("query");

    private String commandName;

    RunOperations(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return commandName;
    }
}
