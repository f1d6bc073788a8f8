/*
 * Pairs each SNMPv3 privacy choice with the SNMP4J OID of its cipher, and takes its name from the
 * matching GwtPrivacyProtocol constant. SnmpTransport reads getID() when it builds the USM user.
 * get() looks a name up in a table filled at class load and returns null when the name is absent.
 */
package com.soltevo.dfm.ontap.outbound.snmp;

import com.google.common.collect.Maps;

import java.util.Map;

import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.smi.OID;

public enum PrivacyProtocol {
    AES128 (GwtPrivacyProtocol.AES128, PrivAES128.ID),
    DES (GwtPrivacyProtocol.DES, PrivDES.ID);

    private static final Map<String, PrivacyProtocol> NAME_TO_PROTOCOL = Maps.newHashMap();

    private GwtPrivacyProtocol protocol;
    private OID id;

    static {
        for (PrivacyProtocol name : PrivacyProtocol.values()) {
            NAME_TO_PROTOCOL.put(name.getName(), name);
        }
    }

    PrivacyProtocol(GwtPrivacyProtocol protocol, OID id) {
        this.protocol = protocol;
        this.id = id;
    }

    public OID getID() {
        return id;
    }

    public String getName() {
        return protocol.getName();
    }

    public static PrivacyProtocol get(String name) {
        return NAME_TO_PROTOCOL.get(name);
    }
}
