/*
 * Lists the authentication protocol names, each holding the plain name string that
 * AuthenticationProtocol reuses as its own. get() looks a name up in a table filled at class load
 * and returns null when the name is absent.
 */
package com.soltevo.dfm.ontap.outbound.snmp;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Map;

@RuntimeRetainedGwtCompatible
public enum GwtAuthenticationProtocol {
    MD5 ("MD5"),
    SHA ("SHA");

    private static final Map<String, GwtAuthenticationProtocol> NAME_TO_PROTOCOL = Maps.newHashMap();

    private String name;

    static {
        for (GwtAuthenticationProtocol name : GwtAuthenticationProtocol.values()) {
            NAME_TO_PROTOCOL.put(name.getName(), name);
        }
    }

    GwtAuthenticationProtocol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static GwtAuthenticationProtocol get(String name) {
        return NAME_TO_PROTOCOL.get(name);
    }

}
