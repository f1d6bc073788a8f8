/*
 * Collects one UserAttributes per accepted passwd line into a list, in file order; duplicate user
 * names are all kept.
 */
package com.soltevo.transition.file.parsers.passwds;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Parses /etc/passwd: "name:password:uid:gid:full-name:home:shell" a line. A line without a name or
 * whose IDs are not numbers is an invalid entry.
 */
public class PasswdConfigFileParser extends AbstractConfigFileParser<List<UserAttributes>> {

    public PasswdConfigFileParser() {
        super(ConfigFileType.ETC_PASSWD);
    }

    @Override
    protected List<UserAttributes> newConfigData() {
        return new ArrayList<>();
    }

    @Override
    protected boolean parseLine(final String line, final List<UserAttributes> data) {
        // The -1 limit keeps trailing empty fields, so the field count reflects the colons
        // present.
        final String[] fields = line.split(":", -1);
        // Needs at least name, password, uid and gid; the isEmpty checks matter because
        // StringUtils.isNumeric accepts an empty string.
        if (fields.length < 4 || StringUtils.isBlank(fields[0]) || !StringUtils.isNumeric(fields[2])
                || !StringUtils.isNumeric(fields[3]) || fields[2].isEmpty() || fields[3].isEmpty()) {
            return false;
        }
        // Only the full-name field is taken beyond the IDs, and home and shell are ignored;
        // "bin:x:2:2" gives an empty full name.
        data.add(new UserAttributes(fields[0].trim(), Long.parseLong(fields[2]), Long.parseLong(fields[3]),
                fields.length > 4 ? fields[4].trim() : ""));
        return true;
    }
}
