/*
 * Supplies the two help commands for command line tools. Each builds a CliParser from the runtime
 * subclass and prints its usage, headed by a localized line that names the executable given by
 * getExecutableName.
 */
package com.soltevo.common.cli.invocation;

import com.soltevo.common.cli.CliCommand;
import com.soltevo.common.cli.CliParser;
import com.soltevo.common.cli.Command;
import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.logging.MessageBundle;

/**
 * Provides a base implementation of common require methods of CliInvocable
 * classes.
 */
public abstract class AbstractCliInvocable implements CliInvocable {

    protected abstract String getExecutableName();

    @Override
    @CliCommand(command = "help")
    public final void help() {
        CliParser cliParser = new CliParser(getClass());
        String usage = cliParser.getUsage(getExecutableName());
        System.out.println(MessageBundle.localizeMessage(MsgKey.CLI_INVOCATION_GENERIC_USAGE_HEADER, new Object[] { getExecutableName() }));
        System.out.println(usage);
    }

    @Override
    public final String help(Command command) {
        CliParser cliParser = new CliParser(getClass());
        String usage = cliParser.getUsage(getExecutableName(), command);
        // The command-specific header is printed only for a command the parser knows; otherwise
        // only the usage text from getUsage is printed and returned.
        if (cliParser.isCommandValid(command)) {
            System.out.println(MessageBundle.localizeMessage(MsgKey.CLI_INVOCATION_USAGE_HEADER, new Object[] { getExecutableName(), command.getName() }));
        }
        System.out.println(usage);
        return usage;
    }
}
