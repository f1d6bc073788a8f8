/*
 * Pairs each SNMPv3 authentication choice with the SNMP4J OID of its protocol, and takes its name
 * from the matching GwtAuthenticationProtocol constant. The static block fills a name table once
 * all the constants exist. get() looks names up in that table and returns null for a name it does
 * not hold.
 */
package com.soltevo.dfm.ontap.outbound.snmp;

import com.google.common.collect.Maps;

import java.util.Map;

import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.smi.OID;

public enum AuthenticationProtocol {
    MD5 (GwtAuthenticationProtocol.MD5, AuthMD5.ID),
    SHA (GwtAuthenticationProtocol.SHA, AuthSHA.ID);

    private static final Map<String, AuthenticationProtocol> NAME_TO_PROTOCOL = Maps.newHashMap();

    private OID id;
    private GwtAuthenticationProtocol protocol;

    static {
        for (AuthenticationProtocol name : AuthenticationProtocol.values()) {
            NAME_TO_PROTOCOL.put(name.getName(), name);
        }
    }

    AuthenticationProtocol (GwtAuthenticationProtocol protocol, OID id) {
        this.protocol = protocol;
        this.id = id;
    }

    public OID getID() {
        return id;
    }

    public String getName() {
        return protocol.getName();
    }

    public static AuthenticationProtocol get(String name) {
        return NAME_TO_PROTOCOL.get(name);
    }
}
