package com.soltevo.common.execution;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class WindowsShellExecutor extends DefaultShellExecutor
{
  WindowsShellExecutor(ShellCommandTransformer shellCommandTransformer)
  {
    super(shellCommandTransformer);

    // in windows, we should ensure that the system32 directory is put at the front of the path
    String windowsRoot = System.getenv("SystemRoot");
    // Puts %SystemRoot%\system32 ahead of the existing PATH; if SystemRoot is unset the entry
    // starts with "null".
    this.setEnvironmentVariable(new EnvironmentVariable("PATH",
        windowsRoot + File.separator + "system32" + File.pathSeparator +
            this.getEnvironmentVariable("PATH").getValue()));
  }

  /**
   * Windows variable names are case-insensitive, so lookup matches any spelling; the first match
   * wins and the result keeps the key as asked.
   */
  @Override
  public EnvironmentVariable getEnvironmentVariable(String key)
  {
    String value = null;

    for (Map.Entry<String, String> entry : getProcessBuilder().environment().entrySet()) {
      String environmentKey = entry.getKey();
      String environmentValue = entry.getValue();

      if (key.equalsIgnoreCase(environmentKey)) {
        value = environmentValue;
        break;
      }
    }

    return new EnvironmentVariable(key, value);
  }

  @Override
  public void setEnvironmentVariable(EnvironmentVariable environmentVariable)
  {
    String key = environmentVariable.getKey();

    // In windows, environment variables are not case sensitive, so let's be clear about this.

    // first, find all the ones that match this not captalized.
    Set<String> keysToRemove = new HashSet<String>();
    for (String environmentKey : getProcessBuilder().environment().keySet()) {
      if (key.equalsIgnoreCase(environmentKey)) {
        keysToRemove.add(environmentKey);
      }
    }

    // unset them
    for (String keyToRemove : keysToRemove) {
      this.unsetEnvironmentVariable(keyToRemove);
    }

    // set in uppercase
    super.setEnvironmentVariable(new EnvironmentVariable(key.toUpperCase(), environmentVariable.getValue()));
  }
}
