package com.soltevo.common.execution;

import java.io.File;
import java.util.List;

public interface ShellExecutor {

    /**
     * Starts the process without waiting; the caller owns the streams and the end of the process.
     */
    ProcessContext executeInteractive(ShellRunnable shellCommand);

    /**
     * Executes a command non-blocking and returns a {@code ShellResult} instance to check for completion.
     *
     * @param shellCommand command to execute
     * @return returns a {@code ShellResult} instance to check for completion
     */
    ShellResult executeAsync(ShellRunnable shellCommand);

    /**
     * Executes a command blocking and returns a instance of {@code ShellResult}.
     *
     * @param shellCommand command to execute
     * @return {@link ShellResult} instance with details about the executed command
     */
    ShellResult execute(ShellRunnable shellCommand);

    /**
     * Executes a command blocking with a specified timeout and returns a instance of {@code ShellResult}.
     *
     * @param shellCommand command to execute
     * @param msecTimeout  time in msec to timeout
     * @return {@link ShellResult} instance with details about the executed command
     */
    ShellResult execute(ShellRunnable shellCommand, long msecTimeout);

    /**
     * Takes effect for commands started afterwards, and adds to the variables inherited from the
     * JVM.
     */
    void setEnvironmentVariable(EnvironmentVariable environmentVariable);

    /**
     * Removing a key the JVM passed on also hides it from later commands.
     */
    void unsetEnvironmentVariable(String key);

    /**
     * Accesses the corresponding {@code EnvironmentVariable} instance (finding it by the {@code key} parameter).
     *
     * @param key key (or name) of the {@code EnvironmentVariable}
     * @return the corresponding {@code EnvironmentVariable}
     */
    EnvironmentVariable getEnvironmentVariable(String key);

    /**
     * Return the user relevant environment variables.
     *
     * @return a {@link List} containing user-relevant environment variables.
     */
    List<EnvironmentVariable> getUserRelevantEnvironmentVariables();

    /**
     * Sets the working directory for the command executor, which is applied to all subsequent execution commands unless
     * specified otherwise on the ShellRunnable. Pass null to work with the default working directory.
     *
     * @param workingDirectory working directory
     */
    void setWorkingDirectory(File workingDirectory);

    /**
     * Gets the current working directory for the command executor. If this returns null, the executor runs on the
     * default working directory.
     *
     * @return current working directory or null
     */
    File getWorkingDirectory();

    /**
     * Returns the user which will be used as the process executing user
     *
     * @return process executing user
     */
    String getUser();
}
