/*
 * Base for providers that attach OS log and configuration files to AutoSupport. Subclasses name
 * extra paths through getAdditionalFiles, and runCommand runs a shell command whose standard
 * output lists the files to include. On a zero exit code, each output line is included as an OS
 * file. Otherwise stderr is logged and one error entry is reported for the command. Each include
 * or error records the time elapsed since the command started.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

abstract class SystemLogFileProvider implements AutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(SystemLogFileProvider.class);

    @Inject
    protected Provider<ShellExecutor> shellExecutorProvider;

    /**
     * Support bundles allow 5 minutes (300000 ms) per command and other AutoSupport types 1 minute
     * (60000 ms); runCommand picks one by the message's type.
     */
    protected static final long DEFAULT_TIMEOUT_SUPPORT_BUNDLE = TimeUnit.MINUTES.toMillis(5);
    protected static final long DEFAULT_TIMEOUT_AUTO_SUPPORT = TimeUnit.MINUTES.toMillis(1);
    /**
     * Used only to join stderr lines into one debug message.
     */
    protected static final String LINE_SEPARATOR = System.getProperty("line.separator");

    protected abstract Collection<? extends String> getAdditionalFiles();

    protected void runCommand(ShellCommand shellCommand, ShellExecutor executor, AutoSupportBuilder message) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        long defaultTimeout = (message.getAutoSupportType() == AutoSupportType.SUPPORT_BUNDLE) ? DEFAULT_TIMEOUT_SUPPORT_BUNDLE : DEFAULT_TIMEOUT_AUTO_SUPPORT;
        // The executor is passed in rather than taken from shellExecutorProvider, so the caller
        // decides which instance runs the command.
        ShellResult result = executor.execute(shellCommand, defaultTimeout);
        if (result.isZeroExitCode()) {
            // Each stdout line is treated as a file path; the duration is read per file, so later
            // files record slightly longer elapsed times.
            for (String fileName : result.getStdOut()) {
                message.include(new File(fileName), Subsystem.OS,
                        ContentType.BASIC, new Duration(stopWatch.getElapsedTime()));
            }
        } else {
            logger.debug("There was an error copying system logs file to the AutoSupport directory: %s",
                    Joiner.on(LINE_SEPARATOR).join(result.getStdErr()));

            // The command string names the error entry and is also fed into the localized message,
            // so the report shows which command failed.
            message.reportError(shellCommand.getCommandString(), Subsystem.OS, ContentType.BASIC,
                    Status.GENERAL_ERROR,
                    MsgKey.AUTOSUPPORT_COMMAND_ERROR.localize(shellCommand.getCommandString()),
                    new Duration(stopWatch.getElapsedTime()));
        }
    }

    @VisibleForTesting
    protected String getUserName() {
        return System.getProperty("user.name");
    }
}
