/*
 * Builds a map from each database name to its ordered list of sources. The map itself is the
 * parsed data, created empty by newConfigData and filled by parseLine.
 */
package com.soltevo.transition.file.parsers.nsswitch;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses /etc/nsswitch.conf: "database: source ..." a line, into the sources of each database in
 * their order.
 */
public class NsSwitchConfigFileParser extends AbstractConfigFileParser<Map<String, List<String>>> {

    public NsSwitchConfigFileParser() {
        super(ConfigFileType.ETC_NSSWITCH_CONF);
    }

    @Override
    protected Map<String, List<String>> newConfigData() {
        return new LinkedHashMap<>();
    }

    @Override
    protected boolean parseLine(final String line, final Map<String, List<String>> data) {
        final int colon = line.indexOf(':');
        // A missing colon (-1) or a leading one (0, an empty database name) makes the line
        // invalid.
        if (colon <= 0) {
            return false;
        }
        final String[] sources = words(line.substring(colon + 1));
        // A database with nothing after the colon, such as "hosts:", is rejected rather than
        // stored with no sources.
        if (sources.length == 0) {
            return false;
        }
        // A database given twice keeps its later sources, and LinkedHashMap leaves it in its first
        // position.
        data.put(line.substring(0, colon).trim(), new ArrayList<>(Arrays.asList(sources)));
        return true;
    }
}
