package com.soltevo.transition.gui.server.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what the inventory of a Cisco fabric switch needs from the output of its commands.
 */
public final class TransitionCiscoParser {

    private static final String SHOW_VERSION = "show version";

    private static final String SHOW_VSAN = "show vsan";

    /** "cisco MDS 9148 FC (1 Slot) Chassis (...)": the model is what stands before "Chassis". */
    private static final Pattern MODEL = Pattern.compile("(?m)^\\s*cisco\\s+(.+?)\\s+[Cc]hassis");

    /** "system:    version 5.2(8)" (SAN-OS, MDS NX-OS) or "NXOS: version 7.0(3)I7(4)". */
    private static final Pattern VERSION = Pattern.compile("(?m)^\\s*(?:system|NXOS):\\s+version\\s+(\\S+)");

    /** "vsan 10 information" is followed by "name:fabricA  state:active ...". */
    private static final Pattern VSAN_NAME = Pattern.compile("(?m)^\\s*name:\\s*(\\S+)");

    private TransitionCiscoParser() {
    }

    /**
     * @param command
     *            the command whose output it is
     * @param output
     *            the output
     * @return for "show version" the model and the version of the switch (empty if the output names
     *         neither); for "show vsan" the names of the VSANs (the fabrics); else nothing
     */
    public static List<String> parse(final String command, final String output) {
        final List<String> values = new ArrayList<String>();
        if (output == null) {
            return values;
        }
        if (SHOW_VERSION.equals(command)) {
            final Matcher model = MODEL.matcher(output);
            final Matcher version = VERSION.matcher(output);
            if (model.find() && version.find()) {
                values.add(model.group(1));
                values.add(version.group(1));
            }
        } else if (SHOW_VSAN.equals(command)) {
            final Matcher name = VSAN_NAME.matcher(output);
            while (name.find()) {
                values.add(name.group(1));
            }
        }
        return values;
    }
}
