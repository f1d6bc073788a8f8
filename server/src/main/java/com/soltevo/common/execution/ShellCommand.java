package com.soltevo.common.execution;

import com.soltevo.common.util.CollectionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ShellCommand implements ShellRunnable {
    /**
     * The list constructor keeps the caller's list itself, so later changes on either side are
     * shared and append can fail on a fixed-size list.
     */
    private List<String> command;
    private File workingDirectory;

    /**
     * Creates a new {@code ShellCommand} with a {@link String} array of command arguments.
     *
     * @param command shell command arguments
     */
    public ShellCommand(String... command) {
        // Copies into a LinkedList so append works even though Arrays.asList has a fixed size.
        this.command = new LinkedList<String>();
        this.command.addAll(Arrays.asList(command));
    }

    /**
     * Creates a new {@code ShellCommand} with a list of command arguments.
     *
     * @param command shell command arguments
     */
    public ShellCommand(List<String> command) {
        this.command = command;
    }

    /**
     * Returns a {@link List} of all command arguments.
     */
    @Override
    public List<String> getArgumentList() {
        return command;
    }

    @Override
    public String getUserFacingCommand() {
        // Uses the log text, so subclasses that mask passwords also hide them from users and from
        // toString.
        return getLogFacingCommand();
    }

    @Override
    public String getLogFacingCommand() {
        return CollectionUtils.collectionToString(command, " ");
    }

    /**
     * Appends given arguments to the current list of arguments.
     *
     * @param arguments arguments to append
     */
    public ShellCommand append(String... arguments) {
        command.addAll(Arrays.asList(arguments));
        return this;
    }

    /**
     * Returns a {@link String}, which contains the command arguments concatenated by a space (" ").
     */
    @Override
    public String getCommandString() {
        // Joins without quoting, so arguments that contain spaces cannot be told apart in this
        // string.
        return CollectionUtils.collectionToString(getArgumentList(), " ");
    }

    /**
     * Transforms this {@code ShellCommand} into a new {@code ShellRunnable} instance.
     *
     * @param argumentList command arguments to initialize new {@code ShellRunnable} with
     * @return newly initialized instance (not sharing state with this instance)
     */
    @Override
    public ShellRunnable transformInto(String... argumentList) {
        // The working directory is not copied; the new command takes the executor's directory
        // unless one is set on it.
        return new ShellCommand(argumentList);
    }

    @Override
    public String toString() {
        return getUserFacingCommand();
    }

    @Override
    public File getWorkingDirectory() {
        return workingDirectory;
    }

    public void setWorkingDirectory(File workingDirectory) {
        this.workingDirectory = workingDirectory;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(command).append(workingDirectory).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShellCommand)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        ShellCommand rhs = (ShellCommand) obj;

        return new EqualsBuilder().append(command, rhs.command).append(workingDirectory, rhs.workingDirectory).isEquals();
    }

}
