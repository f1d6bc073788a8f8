/*
 * Turns each group-file line into a GroupAttributes appended to GroupFileData in file order.
 * newConfigData creates the empty GroupFileData, and parseLine fills it, returning false for a
 * line it rejects and true after adding one entry.
 */
package com.soltevo.transition.file.parsers.groups;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
 * Parses /etc/group: "name:password:gid:member,member,..." a line. A line without a name or whose
 * ID is not a number is an invalid entry.
 */
public class GroupConfigFileParser extends AbstractConfigFileParser<GroupFileData> {

    public GroupConfigFileParser() {
        super(ConfigFileType.ETC_GROUP);
    }

    @Override
    protected GroupFileData newConfigData() {
        return new GroupFileData();
    }

    @Override
    protected boolean parseLine(final String line, final GroupFileData data) {
        // The -1 limit keeps trailing empty fields, so "staff:x:20:" yields four fields with an
        // empty member list instead of three.
        final String[] fields = line.split(":", -1);
        // The emptiness check is needed because StringUtils.isNumeric accepts an empty string; the
        // password field is never read.
        if (fields.length < 3 || StringUtils.isBlank(fields[0]) || fields[2].isEmpty()
                || !StringUtils.isNumeric(fields[2])) {
            return false;
        }
        // Each comma or space separates members and empty tokens are dropped, so "a, b,,c" gives
        // a, b and c; a missing fourth field gives no members.
        final String[] members = fields.length > 3 ? StringUtils.split(fields[3], ", ") : new String[0];
        data.getGroupsData().add(new GroupAttributes(fields[0].trim(), Long.parseLong(fields[2]),
                new ArrayList<>(Arrays.asList(members))));
        return true;
    }
}
