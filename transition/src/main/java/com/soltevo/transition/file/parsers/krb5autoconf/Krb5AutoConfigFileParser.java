/*
 * Reads krb5auto.conf lines into the flat name-to-value map of Krb5AutoFileData, which
 * getRealmName later consults.
 */
package com.soltevo.transition.file.parsers.krb5autoconf;

import com.soltevo.transition.file.parsers.AbstractConfigFileParser;
import com.soltevo.transition.file.parsers.ConfigFileType;

/**
 * Parses /etc/krb5auto.conf: "name = value" a line; section headers ("[name]") are accepted and not
 * kept.
 */
public class Krb5AutoConfigFileParser extends AbstractConfigFileParser<Krb5AutoFileData> {

    public Krb5AutoConfigFileParser() {
        super(ConfigFileType.ETC_KRB5AUTO_CONF);
    }

    @Override
    protected Krb5AutoFileData newConfigData() {
        return new Krb5AutoFileData();
    }

    @Override
    protected boolean parseLine(final String line, final Krb5AutoFileData data) {
        // Headers are dropped, so settings from all sections share one map and a name repeated in
        // a later section replaces the earlier value.
        if (line.startsWith("[") && line.endsWith("]")) {
            return true;
        }
        final int equals = line.indexOf('=');
        // Rejects a line with no '=' (index -1) and one starting with '=' (index 0), which would
        // give an empty name.
        if (equals <= 0) {
            return false;
        }
        // Splits at the first '=', so "kdc = a=b" stores kdc with the value "a=b".
        data.getSettings().put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
        return true;
    }
}
