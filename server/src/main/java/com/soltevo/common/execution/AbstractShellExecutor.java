/*
 * Base for shell executors whose execute variants all delegate to the subclass's
 * executeInteractive. Subclasses such as DefaultShellExecutor implement that with doExecute, which
 * runs the command through an optional transformer and starts it from one shared ProcessBuilder.
 * That builder carries state from one call to the next, including the environment changes made
 * through set/unsetEnvironmentVariable and the last working directory applied. Results are wrapped
 * in ShellResult: execute blocks through waitFor, while executeAsync returns at once.
 */
package com.soltevo.common.execution;

import com.soltevo.common.logging.NALogger;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.time.StopWatch;

abstract class AbstractShellExecutor implements ShellExecutor {
    private static final NALogger logger = NALogger.getLogger(AbstractShellExecutor.class);

    /**
     * Reused for every launch, so environment changes persist. A directory applied once stays in
     * effect for later commands until another non-null directory replaces it.
     */
    private ProcessBuilder processBuilder = new ProcessBuilder();
    private File workingDirectory;
    private ShellCommandTransformer shellCommandTransformer;
    /**
     * Records only the variables set through this executor, kept beside the builder environment so
     * they can be told apart from inherited ones.
     */
    protected List<EnvironmentVariable> nonInheritedEnvVariables;

    protected AbstractShellExecutor() {
        nonInheritedEnvVariables = new LinkedList<EnvironmentVariable>();
    }

    protected AbstractShellExecutor(ShellCommandTransformer shellCommandTransformer) {
        this();
        this.shellCommandTransformer = shellCommandTransformer;
    }

    @Override
    public abstract ProcessContext executeInteractive(ShellRunnable shellCommand);

    @Override
    public final ShellResult execute(ShellRunnable shellCommand) {
        return new ShellResult(executeInteractive(shellCommand)).waitFor();
    }

    @Override
    public final ShellResult execute(ShellRunnable shellCommand, long timeoutInMsec) {
        return new ShellResult(executeInteractive(shellCommand)).waitFor(timeoutInMsec);
    }

    @Override
    public final ShellResult executeAsync(ShellRunnable shellCommand) {
        return new ShellResult(executeInteractive(shellCommand));
    }

    protected ProcessContext doExecute(ShellRunnable shellCommand) {
        ShellRunnable shellCommandToRun = shellCommand;
        // Without a transformer the command runs as given; otherwise the transformed command is
        // the one logged, launched and stored in the returned context.
        if (shellCommandTransformer != null) {
            shellCommandToRun = shellCommandTransformer.transform(shellCommand);
        }

        try {
            logger.debug(MsgKey.EXECUTION_EXECUTING_SHELL_COMMAND,
                new Object[]{shellCommandToRun.getLogFacingCommand()});

            // A per-command directory wins over the executor default; when both are null, the
            // builder keeps whatever directory it last had.
            File directory = shellCommandToRun.getWorkingDirectory() != null
                ? shellCommandToRun.getWorkingDirectory() : workingDirectory;
            if (directory != null) {
                processBuilder.directory(directory);
            }
            processBuilder.command(shellCommandToRun.getArgumentList());

            // Started just before the process launches, so the elapsed time measures from launch.
            StopWatch timer = new StopWatch();
            timer.start();

            return new ProcessContext(shellCommandToRun, processBuilder.start(), timer);
        } catch (IOException e) {
            // TODO how to handle this?
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setEnvironmentVariable(EnvironmentVariable environmentVariable) {
        // Written into the builder environment so later launches see it, and also recorded in the
        // list. Setting the same key twice adds two list entries.
        processBuilder.environment().put(environmentVariable.getKey(), environmentVariable.getValue());
        nonInheritedEnvVariables.add(environmentVariable);
    }

    @Override
    public void unsetEnvironmentVariable(String key) {
        processBuilder.environment().remove(key);

        // Removes every list entry with this key, not just the first, because duplicates can
        // exist.
        Iterator<EnvironmentVariable> iterator = nonInheritedEnvVariables.iterator();
        while (iterator.hasNext()) {
            EnvironmentVariable next = iterator.next();
            if (next.getKey().equals(key)) {
                iterator.remove();
            }
        }
    }

    @Override
    public EnvironmentVariable getEnvironmentVariable(String key) {
        // Reads the builder environment, which also holds inherited variables; an unknown key
        // yields an EnvironmentVariable with a null value.
        return new EnvironmentVariable(key, processBuilder.environment().get(key));
    }

    public List<EnvironmentVariable> getNonInheritedEnvironmentVariables() {
        // Returns the live list, so changes made by the caller affect this executor.
        return nonInheritedEnvVariables;
    }

    @Override
    public List<EnvironmentVariable> getUserRelevantEnvironmentVariables() {
        return new LinkedList<EnvironmentVariable>();
    }

    protected ProcessBuilder getProcessBuilder() {
        return processBuilder;
    }

    @Override
    public File getWorkingDirectory() {
        return workingDirectory;
    }

    @Override
    public void setWorkingDirectory(File workingDirectory) {
        this.workingDirectory = workingDirectory;
    }

    ShellCommandTransformer getShellCommandTransformer() {
        return shellCommandTransformer;
    }

    void setShellCommandTransformer(ShellCommandTransformer shellCommandTransformer) {
        this.shellCommandTransformer = shellCommandTransformer;
    }

    @Override
    public String getUser() {
        // Processes started here run as the JVM's own user, so its user.name property is reported.
        return System.getProperty("user.name");
    }
}
