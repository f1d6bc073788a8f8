package com.soltevo.dfm.common.logging;

/**
 * The interface through which an audited request reached the server.
 */
public enum AuditProtocol {
    HTTP,
    HTTPS,
    SSH,
    CONSOLE;

    /**
     * The name used for the protocol by the API, e.g. "https".
     */
    public String toAPIString() {
        return name().toLowerCase();
    }

    /**
     * The protocol of an API name, in any case; IllegalArgumentException for an unknown one.
     */
    public static AuditProtocol fromAPIString(String apiString) {
        for (AuditProtocol protocol : values()) {
            if (protocol.toAPIString().equalsIgnoreCase(apiString)) {
                return protocol;
            }
        }
        throw new IllegalArgumentException(MsgKey.INVALID_AUDIT_PROTOCOL.localize(apiString));
    }
}
