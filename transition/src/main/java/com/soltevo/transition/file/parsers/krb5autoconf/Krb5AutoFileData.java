package com.soltevo.transition.file.parsers.krb5autoconf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings of /etc/krb5auto.conf ("name = value" lines) and the realm they name.
 */
public class Krb5AutoFileData {

    private final Map<String, String> settings = new LinkedHashMap<>();

    public Map<String, String> getSettings() {
        return settings;
    }

    /** The realm: the "realm" setting, else "default_realm"; null if neither is set. */
    public String getRealmName() {
        final String realm = settings.get("realm");
        return realm != null ? realm : settings.get("default_realm");
    }
}
