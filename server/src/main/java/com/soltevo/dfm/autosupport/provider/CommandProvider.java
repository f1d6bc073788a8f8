/*
 * Serves as the base for providers that run shell commands and attach each command's output as a
 * file under a "diagnostics" directory inside the message directory. attachToAutosupport runs, in
 * order, the subclass's default commands, its additional commands, and any commands parsed from
 * the configured command-list file, all through one ShellExecutor. Each output file holds the
 * command text, its combined output and its exit code. A zero exit includes the file, while a
 * nonzero exit or a write failure reports an error under the same name. A command whose execution
 * throws is logged and skipped, with no file and no report.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProperties;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Status;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.joda.time.Duration;

/**
 * 
 * This class is responsible for executing various commands and attaching the
 * output to AutoSupport.<br/>
 *
 */
abstract class CommandProvider implements AutoSupportProvider {
    /**
     * The logger is named after the concrete subclass, so log lines show which provider ran the
     * command.
     */
    private final SystemLogger logger = SystemLogger.getLogger(this.getClass().getName());

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String COMMAND_DIRECTORY_NAME = "diagnostics";
    /**
     * Line format is "fileName,command". Group 1 takes everything before the first comma and group
     * 2 takes the rest, further commas included: "df.txt,df -h, x" gives file "df.txt" and command
     * "df -h, x". Lines with no comma, or with nothing on one side of it, don't match.
     */
    private static final Pattern COMMAND_PATTERN = Pattern.compile("^([^,]+),(.+)");
    private static final int COMMAND_PATTERN_FILE_NAME_POSITION = 1;
    private static final int COMMAND_PATTERN_COMMAND_POSITION = 2;

    @Inject private Provider<ShellExecutor> shellExecutorProvider;
    @Inject private AutoSupportProperties autoSupportProperties;

    /**
     * Subclasses must implement this to specify which commands to run on the
     * target platform.
     * 
     * @return The commands to execute.
     */
    abstract Collection<? extends AutoSupportCommand> getDefaultCommands();
        
    /**
     * Subclasses must implement this to specify which additional commands to run on the
     * target platform.
     * 
     * @return The additional commands to execute.
     */
    abstract Collection<? extends AutoSupportCommand> getAdditionalCommands();
    
    @Override
    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED_BAD_PRACTICE")
    public void attachToAutosupport(AutoSupportBuilder message) {
        // The subclass results are copied into a mutable list because the wildcard-typed
        // collections cannot accept the additional and file-supplied commands that are appended
        // next.
        List<AutoSupportCommand> commands = Lists.newArrayList(getDefaultCommands());
        
        // Add the additional commands
        commands.addAll(getAdditionalCommands());
        
        // The user command file is optional; when it is missing, only the built-in commands run.
        if (autoSupportProperties.getCommandListFile().exists()) {
            commands.addAll(parseCommandFile(autoSupportProperties.getCommandListFile()));
        }

        // The directory must exist before any output file is written. The mkdirs result is
        // ignored, which is what the FindBugs suppression covers; if creation fails, each write
        // below hits IOException and is reported per command.
        new File(message.getDirectory(), COMMAND_DIRECTORY_NAME).mkdirs();
        ShellExecutor shellExecutor = shellExecutorProvider.get();
        for (AutoSupportCommand command : commands) {
            // The measured time spans both the execution and the file write, and is passed as the
            // duration in include or reportError.
            StopWatch stopWatch = new StopWatch();
            stopWatch.start();

            ShellResult result = null;
            try {
                // We need to kick off a new shell for some commands
                if (command.isExecuteInNewShell()) {
                    // Running through "sh -c" lets the shell interpret pipes, redirects and
                    // quoting in the command text.
                    result = shellExecutor.execute(new ShellCommand("sh", "-c", command.getCommand()), command.getTimeout());
                } else {
                    // The command is split on single spaces with no quoting, so "ls -l /tmp" runs
                    // as ["ls", "-l", "/tmp"] and a quoted argument containing spaces is split
                    // apart.
                    result = shellExecutor.execute(new ShellCommand(command.getCommand().split(" ")), command.getTimeout());
                }
            } catch (Throwable t) {
                // One command may fail without causing a problem in other commands.
                logger.debug(MsgKey.AUTOSUPPORT_PROVIDER_FAILED, t, this.getClass());
                // Skipping here is what keeps result non-null in the code below.
                continue;
            }

            // File layout: the command with line separators removed, a blank line, all output, a
            // blank line, then "Exit code: N".
            StringBuilder fileContents = new StringBuilder(command.getCommand().replaceAll(LINE_SEPARATOR, ""))
                    .append(LINE_SEPARATOR)
                    .append(LINE_SEPARATOR)
                    .append(result.allOutAsString())
                    .append(LINE_SEPARATOR)
                    .append(LINE_SEPARATOR)
                    .append(String.format("Exit code: %s", result.getExitValue()))
                    .append(LINE_SEPARATOR);
            
            // This relative name, "diagnostics/<fileName>", is used both to build the file path
            // and as the name in error reports.
            String commandOutputFileName = String.format("%s%s%s", COMMAND_DIRECTORY_NAME, File.separator, command.getFileName());
            File commandOutput = new File(message.getDirectory(), commandOutputFileName);
            try {
                // Output the result of the command
                Files.asCharSink(commandOutput, Charset.defaultCharset()).write(fileContents);
                // The file is written even for a nonzero exit, but only a zero exit includes it in
                // the message.
                if(result.isZeroExitCode()) {
                    message.include(commandOutput, Subsystem.OS, ContentType.BASIC, new Duration(stopWatch.getElapsedTime()));
                } else {
                    logger.debug("There was an error executing '%s': %s", command.getCommand(), Joiner.on(LINE_SEPARATOR).join(result.getStdErr()));
                    message.reportError(commandOutputFileName, Subsystem.OS, ContentType.BASIC, Status.GENERAL_ERROR, MsgKey.AUTOSUPPORT_COMMAND_ERROR.localize(command.getCommand()), new Duration(stopWatch.getElapsedTime()));
                }
            } catch (IOException e) {
                // The report carries the exception message and reuses the same relative name, so
                // the failure is tied to the expected file.
                message.reportError(commandOutputFileName, Subsystem.OS, ContentType.BASIC, Status.GENERAL_ERROR, e.getMessage(), new Duration(stopWatch.getElapsedTime()));
                logger.debug("Error persisting command output to %s", e, commandOutput.getAbsolutePath());
            }
        }
    }

    /**
     * Parses user supplied commands.
     * 
     * @param commandFile
     *            The user supplied file of commands.
     * @return The parsed commands.
     */
    private Collection<AutoSupportCommand> parseCommandFile(File commandFile) {
        List<String> lines = null;
        try {
            // A read failure is logged and yields no extra commands, so the built-in commands
            // still run.
            lines = FileUtils.readLines(commandFile, "UTF-8");
        } catch (IOException e) {
            logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_READING_CONFIG_FILE.localize(commandFile.getAbsolutePath()), e);
            return Collections.emptyList();
        }
        Collection<AutoSupportCommand> commands = Lists.newArrayList();
        for (String line : lines) {
        	Matcher matcher = COMMAND_PATTERN.matcher(line);
            if (matcher.matches()) {
            	// Both parts are trimmed, so "top.txt , top -b -n 1" gives file "top.txt" and
            	// command "top -b -n 1".
            	commands.add(new AutoSupportCommand(matcher.group(COMMAND_PATTERN_FILE_NAME_POSITION).trim(), matcher.group(COMMAND_PATTERN_COMMAND_POSITION).trim()));
            } else {
            	// Blank and malformed lines are logged and skipped without stopping the rest of
            	// the parse.
            	logger.debug(String.format("Malformed input command line: %s", line));
            }
        }
        return commands;
    }
}
