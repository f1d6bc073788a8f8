package com.soltevo.common.execution;

/**
 * Plain executor: runs each command directly, after the optional transformer.
 */
public class DefaultShellExecutor extends AbstractShellExecutor {

    /**
     * Creates a vanilla {@code ShellExecutor}
     */
    public DefaultShellExecutor() {
    }

    /**
     * Creates a {@code ShellExecutor} with the specified {@link ShellCommandTransformer}.
     *
     * @param shellCommandTransformer shell command transformer for command transformation
     */
    public DefaultShellExecutor(ShellCommandTransformer shellCommandTransformer) {
        super(shellCommandTransformer);
    }

    @Override
    public ProcessContext executeInteractive(ShellRunnable shellCommand) {
        // Starts the process and returns at once; waiting is left to ShellResult.
        return doExecute(shellCommand);
    }

}
