/*
 * Runs a command line tool by parsing the invocable's class for its commands, binding the
 * arguments to a command, setting global fields on the invocable and executing the command, with
 * the invocable's exitCode as the result. Any failure is logged, kept for getInvocationThrowable
 * and turned into exit code 1. Parse, binding, validation and unexpected errors also print usage
 * for the command named by the first argument.
 */
package com.soltevo.common.cli.invocation;

import com.soltevo.common.cli.BindingException;
import com.soltevo.common.cli.CliParser;
import com.soltevo.common.cli.Command;
import com.soltevo.common.cli.MsgKey;
import com.soltevo.common.cli.binding.CommandBinding;
import com.soltevo.common.cli.validator.ValidationException;
import com.soltevo.common.logging.NALogger;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.cli2.OptionException;

/**
 * Provides the logic to manage invocation of a command line tool.
 */
public class CliInvocation {

    private static final NALogger logger = NALogger.getLogger();

    private String[] args;
    private CliInvocable invocable;
    private Throwable invocationThrowable;

    public CliInvocation(String[] args, CliInvocable invocable) {
        // Copied so later changes to the caller's array do not affect parsing.
        this.args = args.clone();
        this.invocable = invocable;
    }

    public int invoke() {
        try {
            CliParser cliParser = new CliParser(invocable.getClass());
            CommandBinding commandBinding = cliParser.parse(args);
            // Global fields are set before execute so the command sees them.
            commandBinding.setGlobalFields(invocable);
            commandBinding.execute(invocable);
            return invocable.exitCode();
        }
        catch (InvocationTargetException e) {
            // Display the cause of this invocation exception; usage is not
            // shown for failures inside the invoked command
            logger.error(MsgKey.CLI_INVOCATION_INVOCATION_ERROR, e, new Object[] { niceThrowableMessage(e.getCause()) });
            // The cause, not the reflective wrapper, is kept so callers see the command's own
            // failure.
            invocationThrowable = e.getCause();
            return 1;
        }
        catch (OptionException e) {
            logger.error(MsgKey.CLI_INVOCATION_PARSE_ERROR, e, new Object[] { e.getLocalizedMessage() });
            invocationThrowable = e;
            showUsage(invocable, args);
            return 1;
        }
        catch (BindingException e) {
            logger.error(MsgKey.CLI_INVOCATION_PARSE_ERROR, e, new Object[] { e.getLocalizedMessage() });
            invocationThrowable = e;
            showUsage(invocable, args);
            return 1;
        }
        catch (ValidationException e) {
            logger.error(MsgKey.CLI_INVOCATION_VALIDATION_ERROR, e, new Object[] { e.getLocalizedMessage() });
            invocationThrowable = e;
            showUsage(invocable, args);
            return 1;
        }
        catch (Throwable t) {
            // Catches every remaining Throwable, errors included, so invoke returns 1 instead of
            // propagating it.
            logger.error(MsgKey.CLI_INVOCATION_UNEXPECTED_ERROR, t, new Object[] { niceThrowableMessage(t) });
            invocationThrowable = t;
            showUsage(invocable, args);
            return 1;
        }
    }

    private void showUsage(CliInvocable cliInvocable, String[] args) {
        try {
            // With no arguments there is no command name, so the generic usage is shown; for
            // example, args {"sync","-x"} asks for help on sync.
            if (args.length > 0) {
                cliInvocable.help(new Command(args[0]));
            }
            else {
                cliInvocable.help();
            }
        }
        catch (IllegalArgumentException e) {
            // Fall back to the generic usage
            cliInvocable.help();
        }
    }

    private String niceThrowableMessage(Throwable t) {
        // Falls back to toString when the message is null, so the log still shows the exception
        // class.
        return t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
    }

    public Throwable getInvocationThrowable() {
        return invocationThrowable;
    }
}
