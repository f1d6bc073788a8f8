package com.soltevo.common.cli;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A command of a command line tool, by name, with the subcommands declared for it. Two commands
 * are equal when their names are, so a command read from the command line finds its declared twin.
 */
public class Command {
    private final String name;
    private final List<Command> subCommands = new ArrayList<Command>();

    /**
     * @throws IllegalArgumentException if the name is null or blank
     */
    public Command(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("A command needs a name");
        }
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds the subcommand unless one of that name is already there.
     */
    public void addSubCommand(Command subCommand) {
        if (!subCommands.contains(subCommand)) {
            subCommands.add(subCommand);
        }
    }

    public List<Command> getSubCommands() {
        return Collections.unmodifiableList(subCommands);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Command && name.equals(((Command) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
