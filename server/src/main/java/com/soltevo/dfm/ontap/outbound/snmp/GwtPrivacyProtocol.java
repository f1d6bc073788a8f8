/*
 * Lists the privacy protocol names with their plain name strings, which PrivacyProtocol reuses as
 * its own. A table filled at class load backs get(), which returns null for an unknown name.
 */
package com.soltevo.dfm.ontap.outbound.snmp;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Map;

@RuntimeRetainedGwtCompatible
public enum GwtPrivacyProtocol {
    AES128 ("AES128"),
    DES ("DES");

    private static final Map<String, GwtPrivacyProtocol> NAME_TO_PROTOCOL = Maps.newHashMap();

    private String name;

    static {
        for (GwtPrivacyProtocol name : GwtPrivacyProtocol.values()) {
            NAME_TO_PROTOCOL.put(name.getName(), name);
        }
    }

    GwtPrivacyProtocol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static GwtPrivacyProtocol get(String name) {
        return NAME_TO_PROTOCOL.get(name);
    }

}
