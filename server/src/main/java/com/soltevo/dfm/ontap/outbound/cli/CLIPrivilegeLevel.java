/*
 * CLI privilege levels, sent in ZAPI requests as lower-case names.
 */
package com.soltevo.dfm.ontap.outbound.cli;

public enum CLIPrivilegeLevel {

    ADMIN, ADVANCED;

    public String toZapiString() {
        return toString().toLowerCase();
    }

}
