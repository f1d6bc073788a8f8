/*
 * Executor for commands run as another user. The constructor removes BASH_ENV from the child
 * environment. Each interactive run copies the platform's library-path variable into
 * APP_LIBRARY_PATH before executing. USER, set to the target user, is the only user-relevant
 * variable reported.
 */
package com.soltevo.common.execution;

import com.soltevo.common.platform.OperatingSystem;

import java.util.Arrays;
import java.util.List;

class UnixUserSwitchingShellExecutor extends AbstractShellExecutor
{
  private static final String APPLICATION_LIBRARY_PATH = "APP_LIBRARY_PATH";

  protected String user;

  UnixUserSwitchingShellExecutor(ShellCommandTransformer shellCommandTransformer, String user)
  {
    super(shellCommandTransformer);

    this.user = user;

    this.unsetEnvironmentVariable("BASH_ENV");
  }

  @Override
  public ProcessContext executeInteractive(ShellRunnable shellCommand)
  {
    setApplicationLibraryPath();

    return this.doExecute(shellCommand);
  }

  private void setApplicationLibraryPath()
  {
    EnvironmentVariable libraryPathVariable =
        this.getEnvironmentVariable(OperatingSystem.createInstance().getLibraryEnvironmentName());
    // Copied only when the library path has a value; otherwise APP_LIBRARY_PATH is left as it was.
    if ( libraryPathVariable.getValue() != null ) {
      this.setEnvironmentVariable(new EnvironmentVariable(APPLICATION_LIBRARY_PATH, libraryPathVariable.getValue()));
    }
  }

  @Override
  public List<EnvironmentVariable> getUserRelevantEnvironmentVariables()
  {
    return Arrays.asList(new EnvironmentVariable("USER", this.user));
  }

  @Override
  public String getUser()
  {
    return user;
  }
}
