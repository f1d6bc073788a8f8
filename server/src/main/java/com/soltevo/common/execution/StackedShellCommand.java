/*
 * Pairs the command that is actually run (parent) with the command it wraps (child). The argument
 * list, command string and further transforms come from the parent, while the user-facing text and
 * working directory come from the child. Children that are themselves stacks form a chain.
 */
package com.soltevo.common.execution;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class StackedShellCommand implements ShellRunnable {
  
  private ShellRunnable parentCommand;
  private Command childCommand;

  public StackedShellCommand(ShellRunnable parentCommand, Command childCommand) {
    this.parentCommand = parentCommand;
    this.childCommand = childCommand;
  }

  public List<String> getArgumentList() {
    return parentCommand.getArgumentList();
  }

  public String getUserFacingCommand() {
    return childCommand.getUserFacingCommand();
  }
  
  public String toString() {
    return getUserFacingCommand();
  }
  
  /**
   * Example with two layers: "\n0:" plus the outer parent's text, "\n1:" plus the inner parent's,
   * "\n2:" plus the innermost child's.
   */
  public String getLogFacingCommand() {
    StringBuilder stringBuilder = new StringBuilder();
    
    int i = 0;
    for ( Command command : commandStack() ) {
      stringBuilder.append("\n");
      stringBuilder.append(i++ + ":");
      stringBuilder.append(command.getUserFacingCommand());
    }
    
    return stringBuilder.toString();
  }
  
  /**
   * Flattens the chain recursively, outermost parent first.
   */
  private List<Command> commandStack() {
    List<Command> stack = new LinkedList<Command>();
    
    stack.add(parentCommand);
    
    if ( childCommand instanceof StackedShellCommand ) {
      stack.addAll(((StackedShellCommand) childCommand).commandStack());
    } else {
      stack.add(childCommand);
    }
    
    return stack;
  }
  
  public String getCommandString() {
    return parentCommand.getCommandString();
  }

  /**
   * Null when the child is a plain Command without a directory.
   */
  public File getWorkingDirectory() {
    if ( childCommand instanceof ShellRunnable ) {
      return ((ShellRunnable)childCommand).getWorkingDirectory();
    } else {
      return null;
    }
  }
  
  public ShellRunnable transformInto(String ... argumentList) {
    return parentCommand.transformInto(argumentList);
  }
}
