/*
 * Builds a host label that is safe in a file name by turning each character other than a Unicode
 * letter, digit or hyphen into a hyphen.
 */
package com.soltevo.ipc.ui.server.rest.logging;

import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.regex.Pattern;

public class AuditLogUtil {

    private AuditLogUtil() {
    }

    public static String getFqdnPartForAuditLogFileName() {
        // Example: a.b_c becomes a-b-c.
        final String regex = "[^\\p{L}\\p{N}\\-]";
        return Pattern.compile(regex).matcher(DfmEnvironmentProperties.getHostName())
                .replaceAll("-");
    }
}
