package com.soltevo.common.execution;

class UnixUserSwitchingShellCommandTransformer extends ShellCommandTransformer {
  protected String user;

  UnixUserSwitchingShellCommandTransformer(String user) {
    super();
    this.user = user;
  }

  UnixUserSwitchingShellCommandTransformer(ShellCommandTransformer shellCommandTransformer, String user) {
    super(shellCommandTransformer);
    this.user = user;
  }

  @Override
  protected ShellRunnable performTransformation(ShellRunnable shellCommand) {
    // perform the string form of the old command so that we can escape it properly.
    String commandString = createQuotedCommandString(shellCommand);
    ShellRunnable suCommand = shellCommand.transformInto("su", user, "-c", commandString);

    return new StackedShellCommand(suCommand, shellCommand);
  }
}
