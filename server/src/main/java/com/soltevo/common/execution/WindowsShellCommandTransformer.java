/*
 * Prefixes the argument list with cmd /c, so the Windows command interpreter runs it, and stacks
 * the rewritten command over the original, which still supplies display text and working
 * directory.
 */
package com.soltevo.common.execution;

import com.soltevo.common.util.CollectionUtils;

class WindowsShellCommandTransformer extends ShellCommandTransformer {
  public WindowsShellCommandTransformer() {
    super();
  }

  public WindowsShellCommandTransformer(ShellCommandTransformer shellCommandTransformer) {
    super(shellCommandTransformer);
  }

  @Override
  protected ShellRunnable performTransformation(ShellRunnable shellCommand) {
    return new StackedShellCommand(shellCommand.transformInto(CollectionUtils.prepend(shellCommand.getArgumentList().toArray(new String[0]), new String[]{"cmd", "/c"})), shellCommand);
  }
}
