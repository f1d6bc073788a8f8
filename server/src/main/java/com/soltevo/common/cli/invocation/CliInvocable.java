package com.soltevo.common.cli.invocation;

import com.soltevo.common.cli.Command;

/**
 * Provides an invocation interface to supply commands to a command line tool.
 */
public interface CliInvocable {

    /**
     * Returns the usage text after printing it.
     */
    String help(Command command);

    void help();

    /**
     * Read only after a successful run; failures return 1 without consulting it.
     */
    int exitCode();
}
