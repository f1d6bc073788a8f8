/*
 * Sorts each snapmirror.conf line into either a named connection or a relationship entry of
 * EtcSnapmirrorConfData. It tries the connection form first, then the sync form, then the
 * scheduled form, and the first form that matches decides.
 */
package com.soltevo.transition.file.parsers.snapmirror;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.snapmirror.EtcSnapmirrorConfData.SnapmirrorConfEntry;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * Parses /etc/snapmirror.conf: relationship lines "source destination arguments schedule" (a
 * schedule of four fields, or "sync" / "semi-sync") and connection lines
 * "name = multi|failover (path) (path) ...". Any other line is an invalid entry.
 */
public class SnapmirrorConfFileParser extends AbstractConfigFileParser<EtcSnapmirrorConfData> {

    /**
     * Minute, hour, day of month and day of week, so a scheduled line has 3 + 4 = 7 words.
     */
    private static final int SCHEDULE_FIELDS = 4;

    public SnapmirrorConfFileParser() {
        super(ConfigFileType.ETC_SNAPMIRROR_CONF);
    }

    @Override
    protected EtcSnapmirrorConfData newConfigData() {
        return new EtcSnapmirrorConfData();
    }

    @Override
    protected boolean parseLine(final String line, final EtcSnapmirrorConfData data) {
        final String[] words = words(line);
        // A second word of "=" marks a connection, e.g. "c1 = multi (f1-e0,f2-e0)"; the stored
        // list starts at the mode, and a repeated name replaces the earlier definition.
        if (words.length >= 3 && "=".equals(words[1])) {
            if (!"multi".equals(words[2]) && !"failover".equals(words[2])) {
                return false;
            }
            data.getConnections().put(words[0], new ArrayList<>(Arrays.asList(words).subList(2, words.length)));
            return true;
        }
        // Exactly four words with a sync or semi-sync schedule; unlike the scheduled form, source
        // and destination need no colon here.
        if (words.length == 4 && ("sync".equals(words[3]) || "semi-sync".equals(words[3]))) {
            data.getEntries().add(new SnapmirrorConfEntry(words[0], words[1], words[2], words[3]));
            return true;
        }
        // Both endpoints must have host:path form; "f1:v1 f2:v2 - 0 23 * 1,3,5" becomes an entry
        // with schedule "0 23 * 1,3,5", rejoined with single spaces.
        if (words.length == 3 + SCHEDULE_FIELDS && words[0].contains(":") && words[1].contains(":")) {
            data.getEntries().add(new SnapmirrorConfEntry(words[0], words[1], words[2],
                    StringUtils.join(words, ' ', 3, words.length)));
            return true;
        }
        // Anything else, including a four-word line with some other schedule, is invalid.
        return false;
    }
}
