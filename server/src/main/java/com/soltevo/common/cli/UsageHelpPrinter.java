package com.soltevo.common.cli;

import com.soltevo.common.logging.NALogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Prints usage help for the command line interface. Loads the help file, which should be included in the classpath.
 */
public class UsageHelpPrinter {
    private static NALogger logger       = NALogger.getLogger(UsageHelpPrinter.class);

    /** Properties file that defines command usage. */
    private static final String HELP_FILE  = "properties/help.properties";

    private Properties          props;

    /**
     * Pass in the program name
     *
     * @param productName
     */
    public UsageHelpPrinter(String productName) {
        // The product name is not used; the help file is loaded eagerly, so a missing or
        // unreadable file fails construction rather than the first lookup.
        loadHelpFile();
    }

    /**
     * Returns the usage for the specified command.
     *
     * @param command  The command to print usage for. Not Null
     * @return Command usage. Not null
     */
    public String getUsage(String command) {
        String usage;
        try {
            StringWriter sw = new StringWriter();
            // The command is lower-cased before matching, so keys in the help file must use
            // lower-case command names to be found.
            printUsage(new PrintWriter(sw),command.toLowerCase());
            usage =  sw.toString();
        } catch (Throwable t) {
            logger.internal("Could not get usage for command %s",t,command);
            usage = "";
        }
        return usage;
    }


    /**
     * Prints usage help for a command. Prints nothing if the command has no entries in the help file.
     *
     * @param pw     PrintWriter to print help to. Not null
     * @param command      Command to print help for. Not null
     */
    private void printUsage(PrintWriter pw, String command) {
        List<CommandSyntax> syntaxList = getSyntaxListForCommand(command);
        if (syntaxList.size() == 0) {
            return; // no syntax entries to display
        }
        for (CommandSyntax entry : syntaxList) {
            pw.println(entry);
        }
    }

    /**
     * Returns list of command syntax to be printed
     *
     * @param command   Command to print help for. Not null
     * @return List of syntax for command, sorted by the index in the help file. Not null
     */
    private List<CommandSyntax> getSyntaxListForCommand(String command) {
        List<CommandSyntax> syntaxList = new ArrayList<CommandSyntax>(10);
        // Every entry is checked on each call, not just those for the requested command, so one
        // bad key breaks usage for all commands.
        Set<Map.Entry<Object, Object>> propSet = props.entrySet();

        for (Map.Entry<Object, Object> entry : propSet) {
            String name = (String) entry.getKey();
            // A key splits into exactly three parts, e.g. "volcopy.start.2" gives command
            // "volcopy", subcommand "start", index 2.
            String[] strs = name.split("\\."); // "." needs to be escaped for the regex to split correctly

            if (strs.length != 3) {
                String msg = logger.internal("Invalid name in help file %s: %s. Name must be of form: 'command.subcommand.index'",
                        HELP_FILE,name);
                throw new RuntimeException(msg);
            }

            String nextCommand = strs[0];
            String nextSubcommand = strs[1];
            // A non-numeric index throws NumberFormatException, which getUsage catches and reports
            // as an empty usage.
            int index = Integer.parseInt(strs[2]);

            if (nextCommand.equals(command)) {
                String syntax = ((String) entry.getValue()).trim();
                CommandSyntax commandSyntax = new CommandSyntax(nextCommand,nextSubcommand,syntax,index);
                syntaxList.add(commandSyntax);
            }

        }
        // Properties iterates in hash order, so the index is the only thing that gives the lines
        // their file order; two entries with the same index keep no defined order.
        Collections.sort(syntaxList);  // The .properties file defines a sort order, so need to sort it here

        return syntaxList;
    }

    /**
     * Loads the usage help file.
     */
    private void loadHelpFile() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        props = new Properties();

        InputStream iStream = classLoader.getResourceAsStream(HELP_FILE);
        if (iStream != null) {
            try {
                props.load(iStream);
                // The stream is closed only on success; if load fails it is left open.
                iStream.close();
            } catch (IOException e) {
                String msg = logger.internal("Could not load properties from file '%s'",HELP_FILE);
                throw new RuntimeException(msg,e);
            }
        } else {
            String msg = logger.internal("Could not load properties from file '%s'",HELP_FILE);
            throw new RuntimeException(msg);
        }
    }




    /**
     * Holds syntax (usage) for a command. For example:
     * <p>
     * <code>volcopy -eager &lt;fromVerserver&gt;:&lt;fromVolume&gt; &lt;toVserver&gt;:&lt;toVolume&gt;</code>
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("Eq")
    static class CommandSyntax implements Comparable<CommandSyntax> {
        private String command;

        /** Not sure if we need subCommand */
        private String subCommand; // may not need this?

        /** Syntax portion of a command.  Ex: <code>&lt;fromVerserver&gt;:&lt;fromVolume&gt;</code>*/
        private String syntax;


        /**
         * This is the order values are defined in the input properties. The displayed command line should use the same
         * order.
         */
        private int index;

        /**
         * Full ctor
         *
         * All parms are not null
         *
         * @param command
         * @param subCommand
         * @param syntax
         * @param index
         */
        public CommandSyntax(String command, String subCommand, String syntax, int index) {
            this.command = command;
            this.subCommand = subCommand;
            this.syntax = syntax;
            this.index = index;
        }


        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return command + " " + subCommand + " " + syntax;
        }

        /**
         * @see java.lang.Comparable#compareTo(Object)
         */
        @Override
        public int compareTo(CommandSyntax rhs) {
            if (index > rhs.index) {
                return 1;
            } else if (index < rhs.index) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
