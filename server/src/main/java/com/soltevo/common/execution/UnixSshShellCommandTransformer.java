/*
 * Runs a command on another host through ssh. The cd `pwd` \; tokens are prepended to the
 * arguments, the result is quoted into a single string and passed to ssh with the host, and the
 * original is stacked for display text and working directory.
 */
package com.soltevo.common.execution;

import com.soltevo.common.util.CollectionUtils;

class UnixSshShellCommandTransformer extends ShellCommandTransformer
{
  /**
   * Passed to ssh unchanged as its target argument.
   */
  protected String host;

  public UnixSshShellCommandTransformer(String host)
  {
    this.host = host;
  }

  public UnixSshShellCommandTransformer(ShellCommandTransformer shellCommandTransformer, String host)
  {
    super(shellCommandTransformer);
    this.host = host;
  }

  @Override
  protected ShellRunnable performTransformation(ShellRunnable shellCommand)
  {
    // when doing SSH, we need to set the working directory to the current working directory.
    ShellRunnable remoteCommand = shellCommand.transformInto(
        CollectionUtils.prepend(shellCommand.getArgumentList().toArray(new String[0]), new String[]{"cd", "`pwd`", "\\;"}));

    ShellRunnable sshCommand = remoteCommand.transformInto("ssh", host, createQuotedCommandString(remoteCommand));

    return new StackedShellCommand(sshCommand, shellCommand);
  }
}
