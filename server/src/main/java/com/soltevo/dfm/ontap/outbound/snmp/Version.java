package com.soltevo.dfm.ontap.outbound.snmp;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * The SNMP version of the trap destination (SnmpTransport's option, set from the web UI's notification
 * settings); the value is the option's stored form.
 */
@RuntimeRetainedGwtCompatible
public enum Version {
    V1 ("V1"),
    V3 ("V3");

    private String value;

    Version(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
