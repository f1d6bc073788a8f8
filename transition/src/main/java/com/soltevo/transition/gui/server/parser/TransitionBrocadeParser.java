package com.soltevo.transition.gui.server.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what the inventory of a Brocade fabric switch needs from the output of its commands.
 */
public final class TransitionBrocadeParser {

    private static final String VERSION_COMMAND = "version";

    private static final String SWITCHSHOW_COMMAND = "switchshow";

    /** "Fabric OS:  v7.4.1d". */
    private static final Pattern VERSION = Pattern.compile("(?m)^\\s*Fabric OS:\\s*(\\S+)");

    private TransitionBrocadeParser() {
    }

    /**
     * @param command
     *            the command whose output it is
     * @param output
     *            the output
     * @return for "version" the Fabric OS version; for "switchshow" the switch's name, its fabric's
     *         name (its "Fabric Name:", else the name of its zoning configuration) and its switch
     *         type (the model); empty if the output does not give them
     */
    public static List<String> parse(final String command, final String output) {
        final List<String> values = new ArrayList<String>();
        if (output == null) {
            return values;
        }
        if (VERSION_COMMAND.equals(command)) {
            final Matcher version = VERSION.matcher(output);
            if (version.find()) {
                values.add(version.group(1));
            }
        } else if (SWITCHSHOW_COMMAND.equals(command)) {
            final String switchName = field(output, "switchName");
            final String switchType = field(output, "switchType");
            if (switchName != null && switchType != null) {
                String fabricName = field(output, "Fabric Name");
                if (fabricName == null) {
                    // "zoning:  ON (cfgName)"
                    final Matcher zoning = Pattern.compile("(?m)^\\s*zoning:\\s*\\S+\\s*\\((\\S+)\\)").matcher(output);
                    fabricName = zoning.find() ? zoning.group(1) : switchName;
                }
                values.add(switchName);
                values.add(fabricName);
                values.add(switchType);
            }
        }
        return values;
    }

    /** The value of a "name: value" line of switchshow, null if there is none. */
    private static String field(final String output, final String name) {
        final Matcher matcher = Pattern.compile("(?m)^\\s*" + Pattern.quote(name) + ":\\s*(\\S+)").matcher(output);
        return matcher.find() ? matcher.group(1) : null;
    }
}
