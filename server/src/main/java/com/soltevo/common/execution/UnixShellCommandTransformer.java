/*
 * Wraps a command as /bin/sh -c with its quoted command string as one argument, and stacks the
 * original for display and working directory.
 */
package com.soltevo.common.execution;

class UnixShellCommandTransformer extends ShellCommandTransformer {
  UnixShellCommandTransformer() {
    super();
  }

  UnixShellCommandTransformer(ShellCommandTransformer shellCommandTransformer) {
    super(shellCommandTransformer);
  }

  @Override
  protected ShellRunnable performTransformation(ShellRunnable shellCommand) {
    return new StackedShellCommand(shellCommand.transformInto("/bin/sh", "-c", createQuotedCommandString(shellCommand)), shellCommand);
  }
}
