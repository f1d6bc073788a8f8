package com.soltevo.dfm.common.logging;

/**
 * What an audit log entry records: a request coming in, an answer going out, an error, or an
 * action the server took.
 */
public enum AuditLabel {
    IN,
    OUT,
    ERR,
    ACTION;

    /**
     * The name used for the label by the API, e.g. "action".
     */
    public String toAPIString() {
        return name().toLowerCase();
    }

    /**
     * The label of an API name, in any case; IllegalArgumentException for an unknown one.
     */
    public static AuditLabel fromAPIString(String apiString) {
        for (AuditLabel label : values()) {
            if (label.toAPIString().equalsIgnoreCase(apiString)) {
                return label;
            }
        }
        throw new IllegalArgumentException(MsgKey.INVALID_AUDIT_LABEL.localize(apiString));
    }
}
