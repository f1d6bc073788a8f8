package com.soltevo.common.execution;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * A command with separate argument list, command string and working directory, which can be
 * rewrapped into a new command through transformInto.
 */
public interface ShellRunnable extends Command, Serializable
{
  List<String> getArgumentList();
  
  /**
   * Returns the command string portion of this shell command.
   * 
   * @return the command string portion of the command
   */
  String getCommandString();

  File getWorkingDirectory();
  
  ShellRunnable transformInto(String ... arguments);
}
